/*
 * Declares the menu-row binding's two variables, a menu item model and a click handler, with
 * getters and abstract setters. It also supplies static factories that inflate the row_menu_item
 * layout or attach to an existing view. The non-deprecated factories pass the default binding
 * component to their deprecated overloads, which perform the inflation or binding and cast the
 * result to this type.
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
import com.belvotia.teenstweens.handlers.MenuHandler;
import com.belvotia.teenstweens.viewmodel.MenuItemVM;

public abstract class RowMenuItemBinding extends ViewDataBinding {
  /**
   * The subclass's setModel writes this field; getModel returns the last value set, which may be
   * null.
   */
  @Bindable
  protected MenuItemVM mModel;

  /**
   * The subclass's setHandler writes this field; the row's click callback reads it at click time.
   */
  @Bindable
  protected MenuHandler mHandler;

  protected RowMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MenuItemVM Model);

  public abstract void setHandler(@Nullable MenuHandler Handler);

  @Nullable
  public MenuItemVM getModel() {
    return mModel;
  }

  @Nullable
  public MenuHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return (RowMenuItemBinding)ViewDataBinding.<RowMenuItemBinding>inflateInternal(inflater, R.layout.row_menu_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the row is neither attached nor given parent layout parameters.
    return (RowMenuItemBinding)ViewDataBinding.<RowMenuItemBinding>inflateInternal(inflater, R.layout.row_menu_item, null, false, bindingComponent);
  }

  @NonNull
  public static RowMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from row_menu_item, because the layout id passed here selects the binding
    // class.
    return (RowMenuItemBinding)bind(bindingComponent, view, R.layout.row_menu_item);
  }
}
