/*
 * Feeds a rankings list to a RecyclerView through a binding adapter and shows a no-results view
 * when the list is empty. Each row binds its RowRankingVM as the model; setData replaces the whole
 * list and updates the visibility in one step.
 */
package com.belvotia.teenstweens.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.adapters.BindingArrayListAdapter;

import java.util.List;

public class RankingsListVM extends BaseObservable implements RecyclerAdapterProvider {

    private int mNoResultsVisibility;
    private BindingArrayListAdapter<RowRankingVM> mBindingAdapter;

    public RankingsListVM() {
        // The no-results view starts hidden, so nothing shows it until the first setData.
        mNoResultsVisibility = View.GONE;
        mBindingAdapter = new BindingArrayListAdapter<>();
        mBindingAdapter.setItemBinder(new ItemBinder() {
            @Override
            public void bindVariables(@NonNull VariableBinding variableBinding, int pos, @NonNull TypeMarker dataAtPos) {
                variableBinding.bindValue(BR.model, dataAtPos);
            }
        });
    }

    @Override
    public RecyclerView.Adapter provideAdapter() {
        return mBindingAdapter;
    }

    public void setData(List<RowRankingVM> data) {
        // An empty list shows the no-results view and a non-empty one hides it; for example, size
        // 0 gives VISIBLE and size 3 gives GONE.
        setNoResultsVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        mBindingAdapter.setItems(data);
    }

    @Bindable
    public int getNoResultsVisibility() {
        return mNoResultsVisibility;
    }

    public void setNoResultsVisibility(int noResultsVisibility) {
        // Notifies only on a real change, so setData calls that keep the same visibility cause no
        // rebinding of that property.
        if (noResultsVisibility != mNoResultsVisibility) {
            this.mNoResultsVisibility = noResultsVisibility;
            notifyPropertyChanged(BR.noResultsVisibility);
        }
    }
}
