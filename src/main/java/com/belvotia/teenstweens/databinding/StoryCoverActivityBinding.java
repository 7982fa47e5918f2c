/*
 * Defines the typed handle for the story_cover_activity layout. It holds a StoryCoverVM in mModel
 * and exposes no view fields, so views are reached only through the subclass. setModel is abstract
 * and decides how the model is observed. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.story_cover_activity, and the shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the component.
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
import com.belvotia.teenstweens.story.StoryCoverVM;

public abstract class StoryCoverActivityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel; getModel returns null until a model is set.
   */
  @Bindable
  protected StoryCoverVM mModel;

  /**
   * Only the component, the root and the local field count are passed, because no views are stored
   * at this level.
   */
  protected StoryCoverActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StoryCoverVM model);

  @Nullable
  public StoryCoverVM getModel() {
    return mModel;
  }

  @NonNull
  public static StoryCoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and inflates the same layout as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryCoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attachment follows LayoutInflater's rules.
    return ViewDataBinding.<StoryCoverActivityBinding>inflateInternal(inflater, R.layout.story_cover_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StoryCoverActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryCoverActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the cover view comes back detached.
    return ViewDataBinding.<StoryCoverActivityBinding>inflateInternal(inflater, R.layout.story_cover_activity, null, false, component);
  }

  public static StoryCoverActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryCoverActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against the story_cover_activity layout id, then
    // narrows the result to this type.
    return (StoryCoverActivityBinding)bind(component, view, R.layout.story_cover_activity);
  }
}
