/*
 * Declares the typed binding for the view_whacka_a_mole layout. It holds the WhackVM model that a
 * concrete subclass observes, and its static inflate and bind methods turn a layout inflation or
 * an existing view into an instance of that subclass.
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
import com.belvotia.teenstweens.viewmodel.WhackVM;

public abstract class ViewWhackaAMoleBinding extends ViewDataBinding {
  @Bindable
  protected WhackVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ViewWhackaAMoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable WhackVM model);

  @Nullable
  public WhackVM getModel() {
    return mModel;
  }

  @NonNull
  public static ViewWhackaAMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil's default component on to the overloads that take
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhackaAMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWhackaAMoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_whacka_a_mole, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWhackaAMoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhackaAMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ViewWhackaAMoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_whacka_a_mole, null, false, component);
  }

  @NonNull
  public static ViewWhackaAMoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWhackaAMoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding class is built for the view.
    return (ViewWhackaAMoleBinding)bind(component, view, R.layout.view_whacka_a_mole);
  }
}
