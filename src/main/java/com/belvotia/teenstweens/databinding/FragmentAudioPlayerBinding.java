/*
 * Declares the binding for the fragment_audio_player layout, exposing ten views as public final
 * fields (four image views, a text view, a button, two progress bars and two frame layouts) plus
 * the bindable AudioPlayerVM. A subclass supplies setModel and the change tracking. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout's id, and the shorter ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.AudioPlayerVM;

public abstract class FragmentAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final FrameLayout audioImageContainer;

  @NonNull
  public final ImageView btnFullRewind;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final Button button3;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Null until a model is stored; getModel returns it as it stands.
   */
  @Bindable
  protected AudioPlayerVM mModel;

  /**
   * The ten views arrive already cast, in the order the subclass passes them; each final field is
   * assigned once here and never changes.
   */
  protected FragmentAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, FrameLayout audioImageContainer, ImageView btnFullRewind,
      ImageView btnPlay, ImageView btnRewind, Button button3, ProgressBar horizontalProgress,
      ImageView imageView5, ProgressBar progress, FrameLayout progressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.audioImageContainer = audioImageContainer;
    this.btnFullRewind = btnFullRewind;
    this.btnPlay = btnPlay;
    this.btnRewind = btnRewind;
    this.button3 = button3;
    this.horizontalProgress = horizontalProgress;
    this.imageView5 = imageView5;
    this.progress = progress;
    this.progressContainer = progressContainer;
  }

  public abstract void setModel(@Nullable AudioPlayerVM model);

  @Nullable
  public AudioPlayerVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters to
    // the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These overloads take the component explicitly; the layout id fixes which view tree is built.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FragmentAudioPlayerBinding>inflateInternal(inflater, R.layout.fragment_audio_player, null, false, component);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_audio_player layout.
    return (FragmentAudioPlayerBinding)bind(component, view, R.layout.fragment_audio_player);
  }
}
