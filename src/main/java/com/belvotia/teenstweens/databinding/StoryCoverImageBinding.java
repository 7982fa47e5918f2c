/*
 * Ties the story_cover_image layout to one nullable Uri and exposes the layout's ImageView as
 * imageView5. Callers get an instance from one of the static inflate or bind methods. Each one
 * ends in a ViewDataBinding call keyed by R.layout.story_cover_image, using the default binding
 * component unless the caller passes one. The subclass decides how setImage stores the Uri and
 * refreshes the view.
 */
package com.belvotia.teenstweens.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;

public abstract class StoryCoverImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  /**
   * The implementation's setImage writes this field, and getImage returns it unchanged, so it
   * stays null until a Uri is set.
   */
  @Bindable
  protected Uri mImage;

  protected StoryCoverImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
  }

  /**
   * In StoryCoverImageBindingImpl this stores the Uri and schedules a rebind. The ImageView is
   * updated on the later binding pass, not inside this call.
   */
  public abstract void setImage(@Nullable Uri image);

  @Nullable
  public Uri getImage() {
    return mImage;
  }

  @NonNull
  public static StoryCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static StoryCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<StoryCoverImageBinding>inflateInternal(inflater, R.layout.story_cover_image, root, attachToRoot, component);
  }

  @NonNull
  public static StoryCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static StoryCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<StoryCoverImageBinding>inflateInternal(inflater, R.layout.story_cover_image, null, false, component);
  }

  @NonNull
  public static StoryCoverImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static StoryCoverImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the story_cover_image layout id, then
    // narrows the ViewDataBinding result to this type.
    return (StoryCoverImageBinding)bind(component, view, R.layout.story_cover_image);
  }
}
