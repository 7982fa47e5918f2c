package com.belvotia.teenstweens.data;

/**
 * Objects ordered by their ordinal position.
 */
public interface Sortable {
    /** Returns the position used for sorting */
    Integer getOrdinal();
}
