/*
 * Abstract binding for the recyclerview layout. It holds the RecyclerView and a nullable
 * RecyclerAdapterProvider model, which subclasses set through setModel and getModel reads back.
 * The static inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.recyclerview, and the shorter forms supply DataBindingUtil's default component.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;

public abstract class RecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Written only by the subclass setter. RankingsListFragmentBindingImpl passes its
     * RankingsListVM here, so that type must be assignable to RecyclerAdapterProvider.
     */
    @Bindable
    protected com.belvotia.teenstweens.viewmodel.RecyclerAdapterProvider mModel;

    /**
     * The RecyclerView comes in already found by the subclass's mapBindings call and is kept
     * final.
     */
    protected RecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setModel(@Nullable com.belvotia.teenstweens.viewmodel.RecyclerAdapterProvider model);
    @Nullable
    public com.belvotia.teenstweens.viewmodel.RecyclerAdapterProvider getModel() {
        return mModel;
    }
    @NonNull
    public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return (RecyclerviewBinding)inflateInternal(inflater, R.layout.recyclerview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no container layout parameters apply.
        return (RecyclerviewBinding)inflateInternal(inflater, R.layout.recyclerview, null, false, bindingComponent);
    }
    @NonNull
    public static RecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a recyclerview layout for the cast to succeed.
        return (RecyclerviewBinding)bind(bindingComponent, view, R.layout.recyclerview);
    }
}
