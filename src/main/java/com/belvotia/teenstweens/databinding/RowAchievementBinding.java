/*
 * Abstract binding for the row_achievement layout. It exposes no view fields, only a nullable
 * RowAchievementsVM model that subclasses set and getModel returns. Every inflate and bind
 * overload uses R.layout.row_achievement, and the shorter ones supply DataBindingUtil's default
 * component.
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

public abstract class RowAchievementBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; it stays null until a model is set.
     */
    @Bindable
    protected com.belvotia.teenstweens.achievements.RowAchievementsVM mModel;

    /**
     * No views are passed up because this binding has no public view fields.
     */
    protected RowAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.belvotia.teenstweens.achievements.RowAchievementsVM model);
    @Nullable
    public com.belvotia.teenstweens.achievements.RowAchievementsVM getModel() {
        return mModel;
    }
    @NonNull
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return (RowAchievementBinding)inflateInternal(inflater, R.layout.row_achievement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (RowAchievementBinding)inflateInternal(inflater, R.layout.row_achievement, null, false, bindingComponent);
    }
    @NonNull
    public static RowAchievementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAchievementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a row_achievement layout for the cast to hold.
        return (RowAchievementBinding)bind(bindingComponent, view, R.layout.row_achievement);
    }
}
