/*
 * Declares what the spin-the-wheel exercise layout exposes: an included action button binding, the
 * instruction TextView and a bindable ExeSpinOptionVM. A subclass supplies setModel. The static
 * inflate and bind methods create or attach an instance for R.layout.exe_spin_the_wheel, and each
 * shorter overload passes the default binding component on.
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
import com.belvotia.teenstweens.viewmodel.ExeSpinOptionVM;

public abstract class ExeSpinTheWheelBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding actionButtonLayout;

  @NonNull
  public final TextView instruction;

  @Bindable
  protected ExeSpinOptionVM mModel;

  /**
   * Stores the views the subclass has already located, while _localFieldCount sizes the base
   * class's observer slots.
   */
  protected ExeSpinTheWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding actionButtonLayout, TextView instruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.instruction = instruction;
  }

  public abstract void setModel(@Nullable ExeSpinOptionVM model);

  @Nullable
  public ExeSpinOptionVM getModel() {
    // Returns null until a model has been stored in mModel.
    return mModel;
  }

  @NonNull
  public static ExeSpinTheWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeSpinTheWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root as well as returned.
    return ViewDataBinding.<ExeSpinTheWheelBinding>inflateInternal(inflater, R.layout.exe_spin_the_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static ExeSpinTheWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeSpinTheWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<ExeSpinTheWheelBinding>inflateInternal(inflater, R.layout.exe_spin_the_wheel, null, false, component);
  }

  public static ExeSpinTheWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExeSpinTheWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the spin-the-wheel layout id and casts the result to
    // this type.
    return (ExeSpinTheWheelBinding)bind(component, view, R.layout.exe_spin_the_wheel);
  }
}
