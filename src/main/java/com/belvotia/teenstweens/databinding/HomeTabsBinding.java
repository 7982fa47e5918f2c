/*
 * Declares the typed binding for the home tabs layout: it holds the home view model that a
 * subclass applies, and it offers static inflate and bind entry points over R.layout.home_tabs.
 * The overloads without a component pass DataBindingUtil's default component on.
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
import com.belvotia.teenstweens.viewmodel.HomeVM;

public abstract class HomeTabsBinding extends ViewDataBinding {
  @Bindable
  protected HomeVM mModel;

  /**
   * Takes no view arguments; the subclass casts its tab views out of the mapped bindings array
   * itself.
   */
  protected HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable HomeVM model);

  @Nullable
  public HomeVM getModel() {
    return mModel;
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<HomeTabsBinding>inflateInternal(inflater, R.layout.home_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<HomeTabsBinding>inflateInternal(inflater, R.layout.home_tabs, null, false, component);
  }

  @NonNull
  public static HomeTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_tabs.
    return (HomeTabsBinding)bind(component, view, R.layout.home_tabs);
  }
}
