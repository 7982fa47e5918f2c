/*
 * Declares the binding for the toolbar_audio_widget layout, which exposes no view fields and
 * carries a single AudioPlayerVM model variable. setModel is left to a concrete subclass. getModel
 * returns whatever model that subclass last stored in mModel. The static inflate and bind methods
 * reach ViewDataBinding through R.layout.toolbar_audio_widget, using the default binding component
 * unless one is passed.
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
import com.belvotia.teenstweens.viewmodel.AudioPlayerVM;

public abstract class ToolbarAudioWidgetBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getModel. It stays null until a subclass's setModel writes it.
   */
  @Bindable
  protected AudioPlayerVM mModel;

  protected ToolbarAudioWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The layout exposes no views, so the constructor only forwards the component, the root and
    // the observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how the model is stored and whether its changes are observed.
   */
  public abstract void setModel(@Nullable AudioPlayerVM model);

  @Nullable
  public AudioPlayerVM getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarAudioWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ToolbarAudioWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ToolbarAudioWidgetBinding>inflateInternal(inflater, R.layout.toolbar_audio_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarAudioWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ToolbarAudioWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must attach the root view.
    return ViewDataBinding.<ToolbarAudioWidgetBinding>inflateInternal(inflater, R.layout.toolbar_audio_widget, null, false, component);
  }

  @NonNull
  public static ToolbarAudioWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ToolbarAudioWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the toolbar_audio_widget layout id and
    // narrows the result to this type.
    return (ToolbarAudioWidgetBinding)bind(component, view, R.layout.toolbar_audio_widget);
  }
}
