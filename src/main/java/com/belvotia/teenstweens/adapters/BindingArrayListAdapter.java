package com.belvotia.teenstweens.adapters;

import com.inqbarna.adapters.BindingAdapter;
import com.inqbarna.adapters.TypeMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapter over a list; each item's type names its row layout.
 */
public class BindingArrayListAdapter<T extends TypeMarker> extends BindingAdapter {

    protected List<T> mData = new ArrayList<>();

    /**
     * Replaces the items with a copy of the given list.
     */
    public void setItems(List<? extends T> items) {
        // Copies the list, so later edits to the caller's list cannot change rows without a
        // notify. A null list throws.
        mData = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        // Returns the live list. Edits made through it are not notified.
        return mData;
    }

    @Override
    public TypeMarker getDataAt(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
