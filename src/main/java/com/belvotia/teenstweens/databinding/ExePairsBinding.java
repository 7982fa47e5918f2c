/*
 * Declares what the pairs exercise layout exposes: the instruction TextView, the included
 * recyclerview binding and a bindable ExePairsVM. Static factories either inflate
 * R.layout.exe_pairs or bind an existing view. Subclasses supply setModel, and getModel returns
 * whatever is held in mModel.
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
import com.belvotia.teenstweens.viewmodel.ExePairsVM;

public abstract class ExePairsBinding extends ViewDataBinding {
  @NonNull
  public final TextView instruction;

  @NonNull
  public final RecyclerviewBinding recyclerview;

  @Bindable
  protected ExePairsVM mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The views
   * passed in are only stored here.
   */
  protected ExePairsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instruction, RecyclerviewBinding recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instruction = instruction;
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable ExePairsVM model);

  @Nullable
  public ExePairsVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExePairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass the default binding component on to the overloads that take it
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExePairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExePairsBinding>inflateInternal(inflater, R.layout.exe_pairs, root, attachToRoot, component);
  }

  @NonNull
  public static ExePairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExePairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ExePairsBinding>inflateInternal(inflater, R.layout.exe_pairs, null, false, component);
  }

  public static ExePairsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExePairsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the exe_pairs layout id and casts the result to this
    // type.
    return (ExePairsBinding)bind(component, view, R.layout.exe_pairs);
  }
}
