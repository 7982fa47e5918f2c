/*
 * Data-binding base type for the achievement_view layout. It exposes five id views, including
 * midScore, and a single bindable AchievementDetailVM model in place of separate variables; a
 * subclass implements setModel. Its static inflate and bind overloads follow the same pattern as
 * AchievementDetailBinding, using R.layout.achievement_view and DataBindingUtil's default
 * component when none is given.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.achievements.AchievementDetailVM;

public abstract class AchievementViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ach;
    @NonNull
    public final ImageView achBg;
    @NonNull
    public final TextView achMessage;
    @NonNull
    public final TextView achTitle;
    @NonNull
    public final ImageView midScore;
    /**
     * Stays null until setModel is called; getModel returns it as stored.
     */
    @Nullable
    @Bindable
    protected AchievementDetailVM mModel;

    /**
     * The subclass passes in views already found in the inflated tree, in this order.
     */
    protected AchievementViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ach, ImageView achBg, TextView achMessage, TextView achTitle, ImageView midScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ach = ach;
        this.achBg = achBg;
        this.achMessage = achMessage;
        this.achTitle = achTitle;
        this.midScore = midScore;
    }

    public abstract void setModel(@Nullable AchievementDetailVM model);

    @Nullable
    public AchievementDetailVM getModel() {
        return mModel;
    }

    @NonNull
    public static AchievementViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.achievement_view, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static AchievementViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AchievementViewBinding>inflateInternal(inflater, R.layout.achievement_view, root, attachToRoot, component);
    }

    @NonNull
    public static AchievementViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.achievement_view, null, false, component)
     */
    @Deprecated
    @NonNull
    public static AchievementViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates without a parent, so the result is detached.
        return ViewDataBinding.<AchievementViewBinding>inflateInternal(inflater, R.layout.achievement_view, null, false, component);
    }

    public static AchievementViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AchievementViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated achievement_view layout for the cast to hold.
        return (AchievementViewBinding) bind(component, view, R.layout.achievement_view);
    }
}
