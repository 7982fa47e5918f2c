/*
 * Abstract base of the data binding for the view_char layout; it holds a CharVM model that
 * subclasses store through setModel. Every inflate and bind overload ends in one of two calls that
 * name R.layout.view_char. The non-deprecated overloads pass DataBindingUtil's default component
 * on to the deprecated ones, which call ViewDataBinding.inflateInternal or bind. The overloads
 * without a parent inflate with a null root and attachToRoot false, so the caller adds the
 * returned root view itself.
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
import com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM;

public abstract class ViewCharBinding extends ViewDataBinding {
  @Bindable
  protected ExeWordBubblesVM.CharVM mModel;

  protected ViewCharBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ExeWordBubblesVM.CharVM model);

  @Nullable
  public ExeWordBubblesVM.CharVM getModel() {
    return mModel;
  }

  @NonNull
  public static ViewCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCharBinding>inflateInternal(inflater, R.layout.view_char, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ViewCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCharBinding>inflateInternal(inflater, R.layout.view_char, null, false, component);
  }

  @NonNull
  public static ViewCharBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ViewCharBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view passed in must have been inflated from
    // view_char.
    return (ViewCharBinding)bind(component, view, R.layout.view_char);
  }
}
