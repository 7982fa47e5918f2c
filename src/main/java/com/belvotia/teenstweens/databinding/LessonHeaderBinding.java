/*
 * Abstract view binding for the lesson_header layout. It holds final references to five views that
 * a concrete subclass pulls out of the inflated tree, plus the bindable LessonHeaderVM model.
 * Callers get an instance in one of two ways: inflate builds the tree from R.layout.lesson_header,
 * and bind wraps a view already inflated from it. After that, the subclass's setModel is what
 * drives the view updates.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.adapters.LessonsAdapter;

public abstract class LessonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout ratingBarContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view;

  /**
   * Assigned only by the subclass's setModel and returned unchanged by getModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected LessonsAdapter.LessonHeaderVM mModel;

  protected LessonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView imageView, FrameLayout ratingBarContainer, TextView textView2,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView = imageView;
    this.ratingBarContainer = ratingBarContainer;
    this.textView2 = textView2;
    this.view = view;
  }

  public abstract void setModel(@Nullable LessonsAdapter.LessonHeaderVM model);

  @Nullable
  public LessonsAdapter.LessonHeaderVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static LessonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LessonHeaderBinding>inflateInternal(inflater, R.layout.lesson_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LessonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LessonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LessonHeaderBinding>inflateInternal(inflater, R.layout.lesson_header, null, false, component);
  }

  /**
   * The base bind result is cast, so the view must come from R.layout.lesson_header for the cast
   * to hold.
   */
  public static LessonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LessonHeaderBinding)bind(component, view, R.layout.lesson_header);
  }
}
