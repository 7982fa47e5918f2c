/*
 * Abstract view binding for the player_layout layout. It holds final references to seven views
 * (four ImageViews, a Button, a ProgressBar and a FrameLayout) plus the bindable AudioPlayerVM
 * model. A concrete subclass supplies the views from the inflated tree through the constructor and
 * implements setModel. inflate builds the tree from R.layout.player_layout, and bind wraps one
 * already built.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.AudioPlayerVM;

public abstract class PlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFullRewind;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView decorator;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Assigned only by the subclass's setModel and returned unchanged by getModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected AudioPlayerVM mModel;

  /**
   * Each view argument is stored as given. The fields are marked non-null, so the subclass must
   * pass every view found in the inflated layout.
   */
  protected PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFullRewind, ImageView btnPlay, ImageView btnRewind, Button button3,
      ImageView decorator, ProgressBar horizontalProgress, FrameLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullRewind = btnFullRewind;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.button3 = button3;
    this.decorator = decorator;
    this.horizontalProgress = horizontalProgress;
    this.progressContainer = progressContainer;
  }

  public abstract void setModel(@Nullable AudioPlayerVM model);

  @Nullable
  public AudioPlayerVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerLayoutBinding>inflateInternal(inflater, R.layout.player_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view must be added to a
   * container by the caller.
   */
  @NonNull
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerLayoutBinding>inflateInternal(inflater, R.layout.player_layout, null, false, component);
  }

  public static PlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The cast holds only for a view
   * built from R.layout.player_layout.
   */
  @Deprecated
  public static PlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerLayoutBinding)bind(component, view, R.layout.player_layout);
  }
}
