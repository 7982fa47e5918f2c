/*
 * Abstract binding for the unlock_term_content layout with one bindable variable, an UnlockTermVM,
 * and no view fields. The overloads without a component pass the default one to the
 * component-taking forms. Those forms call the data binding library to inflate or bind that
 * layout.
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
import com.belvotia.teenstweens.activities.UnlockTermActivity;

public abstract class UnlockTermContentBinding extends ViewDataBinding {
  /**
   * Read back by getModel; setModel is left to the concrete binding.
   */
  @Bindable
  protected UnlockTermActivity.UnlockTermVM mModel;

  /**
   * Only the observable count is passed on, since the binding exposes no views as fields.
   */
  protected UnlockTermContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable UnlockTermActivity.UnlockTermVM model);

  @Nullable
  public UnlockTermActivity.UnlockTermVM getModel() {
    return mModel;
  }

  @NonNull
  public static UnlockTermContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static UnlockTermContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<UnlockTermContentBinding>inflateInternal(inflater, R.layout.unlock_term_content, root, attachToRoot, component);
  }

  @NonNull
  public static UnlockTermContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static UnlockTermContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is unattached and has no layout params from a container.
    return ViewDataBinding.<UnlockTermContentBinding>inflateInternal(inflater, R.layout.unlock_term_content, null, false, component);
  }

  @NonNull
  public static UnlockTermContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static UnlockTermContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from unlock_term_content instead of inflating a new one.
    return (UnlockTermContentBinding)bind(component, view, R.layout.unlock_term_content);
  }
}
