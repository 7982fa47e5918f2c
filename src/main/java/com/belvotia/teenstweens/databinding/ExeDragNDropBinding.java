/*
 * Declares the typed binding for the exe_drag_n_drop layout: an instruction TextView, two nested
 * bindings (recyclerview and actionButtonLayout), and a bindable ExeDragNDropVM model. The static
 * inflate and bind methods each resolve to inflateInternal or ViewDataBinding.bind with that
 * layout id, and the short forms fill in DataBindingUtil's default component. The subclass
 * supplies setModel and does the actual view updates.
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
import com.belvotia.teenstweens.viewmodel.ExeDragNDropVM;

public abstract class ExeDragNDropBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding actionButtonLayout;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final RecyclerviewBinding recyclerview;

  /**
   * Written by the subclass's setModel. getModel returns whatever was last set, which may be null.
   */
  @Bindable
  protected ExeDragNDropVM mModel;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * slots by it.
   */
  protected ExeDragNDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding actionButtonLayout, TextView instruction,
      RecyclerviewBinding recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.instruction = instruction;
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable ExeDragNDropVM model);

  @Nullable
  public ExeDragNDropVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExeDragNDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short inflate forms only add DataBindingUtil.getDefaultComponent() and defer to the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeDragNDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExeDragNDropBinding>inflateInternal(inflater, R.layout.exe_drag_n_drop, root, attachToRoot, component);
  }

  @NonNull
  public static ExeDragNDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeDragNDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ExeDragNDropBinding>inflateInternal(inflater, R.layout.exe_drag_n_drop, null, false, component);
  }

  public static ExeDragNDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExeDragNDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, with the layout id telling it which
    // binding to create for the view.
    return (ExeDragNDropBinding)bind(component, view, R.layout.exe_drag_n_drop);
  }
}
