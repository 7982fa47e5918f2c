// Stand-in for com.inqbarna.adapters.VariableBinding (the com.inqbarna adapters library, not served here).
package com.inqbarna.adapters;

/** A row's data binding, seen by an ItemBinder: sets one of the row layout's variables by its BR id. */
public interface VariableBinding {
    void bindValue(int brId, Object value);
}
