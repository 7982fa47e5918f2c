// Stand-in for com.inqbarna.adapters.ItemBinder (the com.inqbarna adapters library, not served here).
package com.inqbarna.adapters;

/** Puts a row's values into its layout's variables each time the row is bound. */
public interface ItemBinder {
    void bindVariables(VariableBinding binding, int position, TypeMarker data);
}
