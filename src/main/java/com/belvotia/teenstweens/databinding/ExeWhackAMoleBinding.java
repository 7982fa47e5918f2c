/*
 * Abstract binding for the exe_whack_a_mole layout. It exposes the action button, instruction and
 * question TextViews and a RecyclerView, and it holds the @Bindable ExeWhackAMoleVM model, which a
 * subclass sets through setModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.exe_whack_a_mole, using DataBindingUtil's
 * default component when the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.ExeWhackAMoleVM;

public abstract class ExeWhackAMoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView question;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setModel; getModel returns it and can be null.
   */
  @Bindable
  protected ExeWhackAMoleVM mModel;

  protected ExeWhackAMoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, TextView instruction, TextView question, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.instruction = instruction;
    this.question = question;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable ExeWhackAMoleVM model);

  @Nullable
  public ExeWhackAMoleVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExeWhackAMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeWhackAMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExeWhackAMoleBinding>inflateInternal(inflater, R.layout.exe_whack_a_mole, root, attachToRoot, component);
  }

  @NonNull
  public static ExeWhackAMoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeWhackAMoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<ExeWhackAMoleBinding>inflateInternal(inflater, R.layout.exe_whack_a_mole, null, false, component);
  }

  public static ExeWhackAMoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExeWhackAMoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ExeWhackAMoleBinding)bind(component, view, R.layout.exe_whack_a_mole);
  }
}
