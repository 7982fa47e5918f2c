package com.belvotia.teenstweens.data;

/**
 * Callbacks for swipe deletion and drag reordering of list items.
 */
public interface ItemTouchCallback {
    /** called on deletion from touch swipe */
    void onItemDismiss(int pos);

    /** for swapping items while dnd */
    void onItemMove(int fromPosition, int toPosition);
}
