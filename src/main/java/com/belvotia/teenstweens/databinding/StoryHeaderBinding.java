/*
 * Ties the story_header layout to a LessonsAdapter.StoryHeaderVM and exposes three of its views:
 * an ImageView, the title TextView and a plain View. The static inflate and bind methods all end
 * in ViewDataBinding calls keyed by R.layout.story_header, using the default binding component
 * unless the caller passes one. setModel is left to the subclass. StoryHeaderBindingImpl also
 * registers the model so that the model's own change events refresh the views.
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
import com.belvotia.teenstweens.adapters.LessonsAdapter;

public abstract class StoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  /**
   * This view has an id in the layout but no bound expression. It is exposed so callers can reach
   * it directly.
   */
  @NonNull
  public final View view;

  /**
   * Written by the implementation's setModel. getModel returns it unchanged, so it stays null
   * until a model is set.
   */
  @Bindable
  protected LessonsAdapter.StoryHeaderVM mModel;

  protected StoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.title = title;
    this.view = view;
  }

  /**
   * In the implementation this also moves the change listener to the new model before a rebind is
   * scheduled.
   */
  public abstract void setModel(@Nullable LessonsAdapter.StoryHeaderVM model);

  @Nullable
  public LessonsAdapter.StoryHeaderVM getModel() {
    return mModel;
  }

  @NonNull
  public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Either way, root supplies its
    // layout parameters.
    return ViewDataBinding.<StoryHeaderBinding>inflateInternal(inflater, R.layout.story_header, root, attachToRoot, component);
  }

  @NonNull
  public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static StoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must add it to a container.
    return ViewDataBinding.<StoryHeaderBinding>inflateInternal(inflater, R.layout.story_header, null, false, component);
  }

  @NonNull
  public static StoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static StoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the story_header layout id and narrows
    // the result to this type.
    return (StoryHeaderBinding)bind(component, view, R.layout.story_header);
  }
}
