/*
 * Declares the typed binding for the home fragment layout. It exposes the avatar view and the
 * list, holds the view model and the avatar handler that a subclass binds, and offers static
 * inflate and bind entry points over R.layout.home_fragment. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads that take one
 * explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.inqbarna.commonwidgets.RoundedImageView;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.handlers.AvatarHandler;
import com.belvotia.teenstweens.viewmodel.HomeVM;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomeVM mModel;

  @Bindable
  protected AvatarHandler mAvatarHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two views arrive
   * already resolved from the subclass's mapped bindings array.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable HomeVM model);

  @Nullable
  public HomeVM getModel() {
    return mModel;
  }

  public abstract void setAvatarHandler(@Nullable AvatarHandler avatarHandler);

  @Nullable
  public AvatarHandler getAvatarHandler() {
    return mAvatarHandler;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_fragment.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
