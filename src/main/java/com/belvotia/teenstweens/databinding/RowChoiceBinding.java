/*
 * Abstract binding for the row_choice layout with two bindable variables, a ChoiceVM model and a
 * ChoiceHandler handler. Each has an abstract setter and a plain getter, and there are no view
 * fields. The inflate and bind overloads all use R.layout.row_choice, and the shorter ones supply
 * DataBindingUtil's default component.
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

public abstract class RowChoiceBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setModel; null until set.
     */
    @Bindable
    protected com.belvotia.teenstweens.viewmodel.ChoiceVM mModel;
    /**
     * Written only by the subclass's setHandler and kept apart from the model, so each can be
     * replaced on its own.
     */
    @Bindable
    protected com.belvotia.teenstweens.handlers.ChoiceHandler mHandler;

    /**
     * No views are passed up because this layout exposes none as fields.
     */
    protected RowChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.belvotia.teenstweens.viewmodel.ChoiceVM model);
    @Nullable
    public com.belvotia.teenstweens.viewmodel.ChoiceVM getModel() {
        return mModel;
    }
    public abstract void setHandler(@Nullable com.belvotia.teenstweens.handlers.ChoiceHandler handler);
    @Nullable
    public com.belvotia.teenstweens.handlers.ChoiceHandler getHandler() {
        return mHandler;
    }
    @NonNull
    public static RowChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (RowChoiceBinding)inflateInternal(inflater, R.layout.row_choice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (RowChoiceBinding)inflateInternal(inflater, R.layout.row_choice, null, false, bindingComponent);
    }
    @NonNull
    public static RowChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowChoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a row_choice layout for the cast to hold.
        return (RowChoiceBinding)bind(bindingComponent, view, R.layout.row_choice);
    }
}
