/*
 * Declares the typed binding for the exe_fill_gaps layout, with the same view fields and factory
 * methods as ExeDragNDropBinding but an ExeMultiOptionVM model. The inflate and bind overloads go
 * through inflateInternal or ViewDataBinding.bind with the exe_fill_gaps layout id, and the short
 * forms add DataBindingUtil's default component. A subclass implements setModel and updates the
 * views.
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

public abstract class ExeFillGapsBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding actionButtonLayout;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final RecyclerviewBinding recyclerview;

  /**
   * Set by the subclass's setModel and returned unchanged by getModel, which may return null.
   */
  @Bindable
  protected ExeMultiOptionVM mModel;

  protected ExeFillGapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding actionButtonLayout, TextView instruction,
      RecyclerviewBinding recyclerview) {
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
  public static ExeFillGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeFillGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExeFillGapsBinding>inflateInternal(inflater, R.layout.exe_fill_gaps, root, attachToRoot, component);
  }

  @NonNull
  public static ExeFillGapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeFillGapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ExeFillGapsBinding>inflateInternal(inflater, R.layout.exe_fill_gaps, null, false, component);
  }

  public static ExeFillGapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExeFillGapsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind creates for the view and the exe_fill_gaps
    // layout id.
    return (ExeFillGapsBinding)bind(component, view, R.layout.exe_fill_gaps);
  }
}
