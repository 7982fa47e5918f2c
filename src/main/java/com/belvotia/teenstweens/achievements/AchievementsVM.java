/*
 * Gives the achievements screen a RecyclerView adapter whose rows are RowAchievementsVM items. The
 * item binder puts each row object into its layout's model variable, and setData replaces all
 * rows. The adapter is made in the constructor, so provideAdapter can hand it out before any data
 * arrives.
 */
package com.belvotia.teenstweens.achievements;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.adapters.ItemBinder;
import com.inqbarna.adapters.TypeMarker;
import com.inqbarna.adapters.VariableBinding;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.adapters.BindingArrayListAdapter;
import com.belvotia.teenstweens.viewmodel.RecyclerAdapterProvider;

import java.util.List;

/**
 * List model of the achievements screen: one row per achievement.
 */
public class AchievementsVM extends BaseObservable implements RecyclerAdapterProvider {

    private final BindingArrayListAdapter<RowAchievementsVM> mBindingAdapter;

    public AchievementsVM(Context context) {
        mBindingAdapter = new BindingArrayListAdapter<>();
        mBindingAdapter.setItemBinder(new ItemBinder() {
            @Override
            public void bindVariables(@NonNull VariableBinding variableBinding, int pos, @NonNull TypeMarker dataAtPos) {
                // Every row's layout comes from its getItemType, and this binder sets the same
                // model variable whatever that layout is.
                variableBinding.bindValue(BR.model, dataAtPos);
            }
        });
    }

    @Override
    public RecyclerView.Adapter provideAdapter() {
        return mBindingAdapter;
    }

    public void setData(List<RowAchievementsVM> data) {
        mBindingAdapter.setItems(data);
    }
}
