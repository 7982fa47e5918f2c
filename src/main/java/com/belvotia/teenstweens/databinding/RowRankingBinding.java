/*
 * Defines the typed handle for the row_ranking layout: it exposes the rating bar and its container
 * as fields and holds the current RowRankingVM in mModel. setModel is abstract, so a subclass
 * decides how a new model reaches the views. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_ranking, and the shorter overloads
 * pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.RowRankingVM;

public abstract class RowRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final FrameLayout ratingBarContainer;

  /**
   * Written only by a subclass's setModel; getModel just reads it, so getModel returns null until
   * a model has been set.
   */
  @Bindable
  protected RowRankingVM mModel;

  /**
   * The views arrive already resolved from the inflated tree; the third argument is the count of
   * observable local fields handed to the base class.
   */
  protected RowRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar ratingBar, FrameLayout ratingBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingBarContainer = ratingBarContainer;
  }

  public abstract void setModel(@Nullable RowRankingVM model);

  @Nullable
  public RowRankingVM getModel() {
    return mModel;
  }

  @NonNull
  public static RowRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot pair passes through unchanged, so whether the row is attached to
    // root follows LayoutInflater's rules.
    return ViewDataBinding.<RowRankingBinding>inflateInternal(inflater, R.layout.row_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static RowRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached and gets no layout
    // params from a container.
    return ViewDataBinding.<RowRankingBinding>inflateInternal(inflater, R.layout.row_ranking, null, false, component);
  }

  public static RowRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the row_ranking layout id, then narrows
    // the result to this type.
    return (RowRankingBinding)bind(component, view, R.layout.row_ranking);
  }
}
