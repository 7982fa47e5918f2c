// Stand-in for com.inqbarna.adapters.TypeMarker (the com.inqbarna adapters library, not served here).
package com.inqbarna.adapters;

/** A list item that names its row: the layout id it is shown with, also the adapter's view type. */
public interface TypeMarker {
    int getItemType();
}
