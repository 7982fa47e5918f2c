/*
 * Declares the exercise-row binding's single variable, a play model, with its getter and an
 * abstract setter. It also supplies static factories that inflate the row_exercices layout or
 * attach to an existing view. The non-deprecated factories pass the default binding component to
 * their deprecated overloads, which do the work and cast the result to this type.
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

public abstract class RowExercicesBinding extends ViewDataBinding {
    protected RowExercicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.belvotia.teenstweens.viewmodel.PlayVM Model);
    @Nullable
    public com.belvotia.teenstweens.viewmodel.PlayVM getModel() {
        return mModel;
    }
    /**
     * The subclass's setModel writes this field; getModel returns the last value set, which may be
     * null.
     */
    @Bindable
    @Nullable
    protected com.belvotia.teenstweens.viewmodel.PlayVM mModel;
    @NonNull
    public static RowExercicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static RowExercicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return (RowExercicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_exercices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowExercicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static RowExercicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is neither attached nor given parent layout parameters.
        return (RowExercicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_exercices, null, false, bindingComponent);
    }
    @NonNull
    public static RowExercicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RowExercicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from row_exercices, because the layout id passed here selects the
        // binding class.
        return (RowExercicesBinding)bind(bindingComponent, view, R.layout.row_exercices);
    }
}
