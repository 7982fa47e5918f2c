/*
 * Defines the typed handle for the score_exe_fragment layout. It exposes the included action
 * button binding, the background image, the page indicator and the pager, and it holds a
 * ScoreExeVM in mModel. setModel is abstract, so the subclass controls how the model is observed
 * and bound. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.score_exe_fragment, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.ScoreExeVM;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class ScoreExeFragmentBinding extends ViewDataBinding {
  /**
   * Holds a nested binding for the included action_button layout rather than a plain view, so
   * callers reach its views through this object.
   */
  @NonNull
  public final ActionButtonBinding actionButton;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final CirclePageIndicator pageindicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Set by the subclass's setModel; getModel returns null before that.
   */
  @Bindable
  protected ScoreExeVM mModel;

  /**
   * The four views are resolved by the subclass from the inflated tree and stored as final fields,
   * so they cannot be swapped after construction.
   */
  protected ScoreExeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding actionButton, ImageView bg, CirclePageIndicator pageindicator,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bg = bg;
    this.pageindicator = pageindicator;
    this.pager = pager;
  }

  public abstract void setModel(@Nullable ScoreExeVM model);

  @Nullable
  public ScoreExeVM getModel() {
    return mModel;
  }

  @NonNull
  public static ScoreExeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreExeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attachment follows LayoutInflater's rules.
    return ViewDataBinding.<ScoreExeFragmentBinding>inflateInternal(inflater, R.layout.score_exe_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreExeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreExeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the fragment's view comes back detached and is not added to any
    // container.
    return ViewDataBinding.<ScoreExeFragmentBinding>inflateInternal(inflater, R.layout.score_exe_fragment, null, false, component);
  }

  public static ScoreExeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreExeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view against the score_exe_fragment layout id,
    // then narrows the result to this type.
    return (ScoreExeFragmentBinding)bind(component, view, R.layout.score_exe_fragment);
  }
}
