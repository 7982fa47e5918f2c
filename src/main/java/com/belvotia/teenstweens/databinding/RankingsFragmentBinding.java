/*
 * Declares the abstract binding for the rankings_fragment layout: five views with ids as public
 * final fields, a bindable RankingsVM, and static factories. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the overloads that do. Those
 * inflate the fixed layout through inflateInternal, or attach to a view already built from it. A
 * concrete subclass supplies setModel and the view wiring.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.viewmodel.RankingsVM;

public abstract class RankingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftArrow;
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator pageindicator;
    @NonNull
    public final android.widget.ImageView rightArrow;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * The subclass's setModel writes this field and getModel reads it back; it stays null until a
     * model is set.
     */
    @Bindable
    protected RankingsVM mModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     */
    protected RankingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftArrow
        , com.viewpagerindicator.CirclePageIndicator pageindicator
        , android.widget.ImageView rightArrow
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftArrow = leftArrow;
        this.pageindicator = pageindicator;
        this.rightArrow = rightArrow;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
    public abstract void setModel(@Nullable com.belvotia.teenstweens.viewmodel.RankingsVM model);
    @Nullable
    public com.belvotia.teenstweens.viewmodel.RankingsVM getModel() {
        return mModel;
    }

    @NonNull
    public static RankingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RankingsFragmentBinding>inflateInternal(inflater, com.belvotia.teenstweens.R.layout.rankings_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view itself.
     */
    @NonNull
    public static RankingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RankingsFragmentBinding>inflateInternal(inflater, com.belvotia.teenstweens.R.layout.rankings_fragment, null, false, component);
    }
    @NonNull
    public static RankingsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so view must come from the rankings_fragment layout.
     */
    @NonNull
    @Deprecated
    public static RankingsFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RankingsFragmentBinding)bind(component, view, com.belvotia.teenstweens.R.layout.rankings_fragment);
    }
}
