/*
 * ItemTouchHelper callback that allows vertical drags only and reports each move and dismissal to
 * the given ItemTouchCallback as adapter positions.
 */
package com.belvotia.teenstweens.data;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the user reorder a vertical list by long-press dragging; moves go to the adapter.
 */
public class DragAndDropTouchHelper extends ItemTouchHelper.Callback {

    private final ItemTouchCallback mAdapter;

    public DragAndDropTouchHelper(ItemTouchCallback adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags of 0 turn swiping off, so only drags up or down start.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true keeps the drag going from the target slot; the adapter must move its item
        // to match.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
