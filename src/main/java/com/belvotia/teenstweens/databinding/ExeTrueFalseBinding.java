/*
 * Abstract binding for the exe_true_false layout. It exposes eight views as public final fields
 * and holds the @Bindable ExeTrueFalseVM model, which a subclass sets through setModel. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.exe_true_false, using DataBindingUtil's default component when the caller passes none.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.inqbarna.commonwidgets.ARatioFrameLayout;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.ExeTrueFalseVM;

import link.fls.swipestack.SwipeStack;

public abstract class ExeTrueFalseBinding extends ViewDataBinding {
  @NonNull
  public final ARatioFrameLayout ARatioFrameLayout;

  @NonNull
  public final ImageButton falseBtn;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final SwipeStack swipedeck;

  @NonNull
  public final ImageButton trueBtn;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setModel; getModel returns it, or null when no model has been set.
   */
  @Bindable
  protected ExeTrueFalseVM mModel;

  protected ExeTrueFalseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ARatioFrameLayout ARatioFrameLayout, ImageButton falseBtn, TextView instruction,
      TextView leftBtn, TextView rightBtn, SwipeStack swipedeck, ImageButton trueBtn, View view2) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ARatioFrameLayout = ARatioFrameLayout;
    this.falseBtn = falseBtn;
    this.instruction = instruction;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.swipedeck = swipedeck;
    this.trueBtn = trueBtn;
    this.view2 = view2;
  }

  public abstract void setModel(@Nullable ExeTrueFalseVM model);

  @Nullable
  public ExeTrueFalseVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExeTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged to inflateInternal.
    return ViewDataBinding.<ExeTrueFalseBinding>inflateInternal(inflater, R.layout.exe_true_false, root, attachToRoot, component);
  }

  @NonNull
  public static ExeTrueFalseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeTrueFalseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<ExeTrueFalseBinding>inflateInternal(inflater, R.layout.exe_true_false, null, false, component);
  }

  public static ExeTrueFalseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExeTrueFalseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (ExeTrueFalseBinding)bind(component, view, R.layout.exe_true_false);
  }
}
