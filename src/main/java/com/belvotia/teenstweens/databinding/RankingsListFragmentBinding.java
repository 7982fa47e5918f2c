/*
 * Declares the abstract binding for the rankings_list_fragment layout, whose only exposed view is
 * an included layout that has its own RecyclerviewBinding. It holds a bindable RankingsListVM that
 * a subclass sets through setModel. The inflate and bind overloads without a component use
 * DataBindingUtil's default component. The remaining overloads inflate the fixed layout id, or
 * bind to a view already built from it.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.viewmodel.RankingsListVM;

public abstract class RankingsListFragmentBinding extends ViewDataBinding {

    /**
     * The included layout has a binding object of its own, so its views are reached through
     * included rather than through fields of this class.
     */
    @NonNull
    public final com.belvotia.teenstweens.databinding.RecyclerviewBinding included;
    /**
     * Null until setModel runs; getModel returns this field unchanged.
     */
    @Bindable
    protected RankingsListVM mModel;

    protected RankingsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvotia.teenstweens.databinding.RecyclerviewBinding included
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
    }
    public abstract void setModel(@Nullable com.belvotia.teenstweens.viewmodel.RankingsListVM model);
    @Nullable
    public com.belvotia.teenstweens.viewmodel.RankingsListVM getModel() {
        return mModel;
    }

    @NonNull
    public static RankingsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RankingsListFragmentBinding>inflateInternal(inflater, com.belvotia.teenstweens.R.layout.rankings_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RankingsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the returned root view is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<RankingsListFragmentBinding>inflateInternal(inflater, com.belvotia.teenstweens.R.layout.rankings_list_fragment, null, false, component);
    }
    @NonNull
    public static RankingsListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingsListFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RankingsListFragmentBinding)bind(component, view, com.belvotia.teenstweens.R.layout.rankings_list_fragment);
    }
}
