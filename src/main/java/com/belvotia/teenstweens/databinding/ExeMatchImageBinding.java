/*
 * Declares the binding for the exe_match_image layout. It holds the instruction text, an image
 * view, and the included list and action-button bindings, and it keeps the bound ExeMultiOptionVM
 * in mModel for getModel. Every static inflate and bind method passes R.layout.exe_match_image to
 * the data binding library and returns the binding for that layout, whose subclass implements
 * setModel.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.ExeMultiOptionVM;

public abstract class ExeMatchImageBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding actionButtonLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final RecyclerviewBinding recyclerview;

  /**
   * Read by the subclass in its binding pass; getModel returns the last value set, and null until
   * a model is set.
   */
  @Bindable
  protected ExeMultiOptionVM mModel;

  /**
   * The views arrive already resolved from the mapped bindings; _localFieldCount sizes the slots
   * for observed objects in the base class.
   */
  protected ExeMatchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding actionButtonLayout, ImageView imageView3, TextView instruction,
      RecyclerviewBinding recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.imageView3 = imageView3;
    this.instruction = instruction;
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable ExeMultiOptionVM model);

  @Nullable
  public ExeMultiOptionVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExeMatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component; the overloads that
    // take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeMatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExeMatchImageBinding>inflateInternal(inflater, R.layout.exe_match_image, root, attachToRoot, component);
  }

  @NonNull
  public static ExeMatchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeMatchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ExeMatchImageBinding>inflateInternal(inflater, R.layout.exe_match_image, null, false, component);
  }

  public static ExeMatchImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExeMatchImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from exe_match_image.
    return (ExeMatchImageBinding)bind(component, view, R.layout.exe_match_image);
  }
}
