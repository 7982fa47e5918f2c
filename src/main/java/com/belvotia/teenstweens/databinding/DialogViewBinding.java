/*
 * Abstract binding for the dialog_view layout: it holds the layout's views as public fields and a
 * KusDialogFragment as its bindable model. The inflate and bind overloads without a component pass
 * the default one to the component-taking forms. Those forms call the data binding library to
 * inflate or bind the layout and return the binding for it.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.fragments.KusDialogFragment;

public abstract class DialogViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ball;

  @NonNull
  public final FrameLayout ball2;

  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final TextView leftOption;

  @NonNull
  public final TextView rightOption;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected KusDialogFragment mModel;

  /**
   * The views are looked up by the concrete subclass and passed in; _localFieldCount is the number
   * of observables it watches.
   */
  protected DialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ball, FrameLayout ball2, LinearLayout imageView, TextView leftOption, TextView rightOption, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ball = ball;
    this.ball2 = ball2;
    this.imageView = imageView;
    this.leftOption = leftOption;
    this.rightOption = rightOption;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Left to the concrete binding; getModel only returns what was stored in mModel.
   */
  public abstract void setModel(@Nullable KusDialogFragment model);

  @Nullable
  public KusDialogFragment getModel() {
    return mModel;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<DialogViewBinding>inflateInternal(inflater, R.layout.dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is unattached and gets no layout params from a container.
    return ViewDataBinding.<DialogViewBinding>inflateInternal(inflater, R.layout.dialog_view, null, false, component);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_view instead of inflating a new one.
    return (DialogViewBinding)bind(component, view, R.layout.dialog_view);
  }
}
