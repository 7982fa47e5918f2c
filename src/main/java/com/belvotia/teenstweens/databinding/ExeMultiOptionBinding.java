/*
 * Declares the binding for the exe_multi_option layout. It holds the instruction text and the
 * included list and action-button bindings, and it keeps the bound ExeMultiOptionVM in mModel for
 * getModel. Every static inflate and bind method hands R.layout.exe_multi_option to the data
 * binding library and returns the binding for that layout; setModel is left to the subclass.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM;

public abstract class ExeMultiOptionBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding actionButtonLayout;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final RecyclerviewBinding recyclerview;

  /**
   * Holds the last model given to setModel, and is null before that; getModel returns it
   * unchanged.
   */
  @Bindable
  protected ExeMultiOptionVM mModel;

  /**
   * The views arrive already resolved; _localFieldCount sizes the base class's slots for observed
   * objects.
   */
  protected ExeMultiOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding actionButtonLayout, TextView instruction, RecyclerviewBinding recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.instruction = instruction;
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable ExeMultiOptionVM model);

  @Nullable
  public ExeMultiOptionVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExeMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the overloads that
    // take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExeMultiOptionBinding>inflateInternal(inflater, R.layout.exe_multi_option, root, attachToRoot, component);
  }

  @NonNull
  public static ExeMultiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ExeMultiOptionBinding>inflateInternal(inflater, R.layout.exe_multi_option, null, false, component);
  }

  public static ExeMultiOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExeMultiOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from exe_multi_option.
    return (ExeMultiOptionBinding)bind(component, view, R.layout.exe_multi_option);
  }
}
