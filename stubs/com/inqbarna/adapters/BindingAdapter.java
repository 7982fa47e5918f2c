// Stand-in for com.inqbarna.adapters.BindingAdapter (the com.inqbarna adapters library, not served here).
package com.inqbarna.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are data-binding layouts: the row of each item is inflated from the
 * layout its TypeMarker names and bound through the ItemBinder.
 */
public abstract class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingHolder> {

    private ItemBinder mItemBinder;

    public abstract TypeMarker getDataAt(int position);

    public void setItemBinder(ItemBinder itemBinder) {
        mItemBinder = itemBinder;
    }

    @Override
    public int getItemViewType(int position) {
        return getDataAt(position).getItemType();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        mItemBinder.bindVariables(holder, position, getDataAt(position));
        holder.mBinding.executePendingBindings();
    }

    /** A row: its binding, whose variables the ItemBinder sets. */
    public static class BindingHolder extends RecyclerView.ViewHolder implements VariableBinding {
        private final ViewDataBinding mBinding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        @Override
        public void bindValue(int brId, Object value) {
            // A layout without that variable ignores it, as the rows of one list differ.
            mBinding.setVariable(brId, value);
        }
    }
}
