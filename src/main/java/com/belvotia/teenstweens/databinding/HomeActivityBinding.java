/*
 * Declares the views of the home_activity layout (the drawer layout, the fragment container, the
 * navigation view and the recycler view) together with the NavigationMenuVM bound to them. Static
 * inflate and bind factories create the binding from the layout or attach to a view already
 * inflated from it. setModel and the update logic belong to the subclass.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.NavigationMenuVM;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Null until the subclass's setModel stores a model, so getModel can return null.
   */
  @Bindable
  protected NavigationMenuVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches and goes straight to
   * ViewDataBinding; the four views are assigned once and never change.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout fragmentContent, NavigationView navigation,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.fragmentContent = fragmentContent;
    this.navigation = navigation;
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable NavigationMenuVM model);

  @Nullable
  public NavigationMenuVM getModel() {
    return mModel;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload below takes it as a plain
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_activity; attachToRoot decides whether the new tree is added to root or root
    // only supplies layout parameters.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from home_activity, creating one if the view has
    // none yet, cast to this type.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
