/*
 * Wraps a list so that each positional set, add or remove updates the list first and then tells a
 * RecyclerView adapter which position changed. Reads pass straight through, and the adapter may be
 * null, in which case no notification is sent. Because AbstractList's add(T) calls add(size(), T),
 * appends also notify.
 */
package com.inqbarna.common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;
import java.util.List;

public class AdapterSyncList<T> extends AbstractList<T> {
    private List<T> mWrappedList;
    private RecyclerView.Adapter mAdapter;

    public AdapterSyncList(List<T> wrappedList, RecyclerView.Adapter adapter) {
        mWrappedList = wrappedList;
        mAdapter = adapter;
    }

    @Override
    public int size() {
        return mWrappedList.size();
    }

    @Override
    public T get(int position) {
        return mWrappedList.get(position);
    }

    @Override
    public T set(int position, T object) {
        T old = mWrappedList.set(position, object);

        if (null != mAdapter) {
            // Notifying after the change means the adapter already sees the new contents when it
            // rebinds that row.
            mAdapter.notifyItemChanged(position);
        }

        return old;
    }

    @Override
    public void add(int position, T object) {
        mWrappedList.add(position, object);
        if (null != mAdapter) {
            mAdapter.notifyItemInserted(position);
        }
    }

    @Override
    public T remove(int position) {
        T old = mWrappedList.remove(position);
        if (null != mAdapter) {
            mAdapter.notifyItemRemoved(position);
        }

        return old;
    }
}
