/*
 * Ties the toast_view layout to two nullable values, a text String and an image resource Integer.
 * No views are exposed as fields. The implementation keeps its bound ImageView and TextView
 * private, so callers change the toast only through setText and setImageResource. The static
 * inflate and bind methods reach ViewDataBinding through R.layout.toast_view, using the default
 * binding component unless one is passed.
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

public abstract class ToastViewBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected Integer mImageResource;

  protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the text and schedules a rebind. The TextView changes on the next binding pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Stores the id and schedules a rebind. The ImageView changes on the next binding pass.
   */
  public abstract void setImageResource(@Nullable Integer imageResource);

  @Nullable
  public Integer getImageResource() {
    return mImageResource;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent, and the caller must place the root view.
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, null, false, component);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the toast_view layout id and narrows
    // the result to this type.
    return (ToastViewBinding)bind(component, view, R.layout.toast_view);
  }
}
