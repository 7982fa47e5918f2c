/*
 * Gives typed access to eight TextViews in the tmp_home_activity layout. The layout binds no
 * variables, so there is no model, setter or dirty state. The binding only holds view references,
 * which the constructor sets once. The static inflate and bind methods reach ViewDataBinding
 * through R.layout.tmp_home_activity, using the default binding component unless one is passed.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;

public abstract class TmpHomeActivityBinding extends ViewDataBinding {
  /**
   * Each TextView field is a view with an id in the layout. All eight are final and are assigned
   * only by the constructor.
   */
  @NonNull
  public final TextView audioPlayer;

  @NonNull
  public final TextView dragNDrop;

  @NonNull
  public final TextView fillGaps;

  @NonNull
  public final TextView matchImage;

  @NonNull
  public final TextView matchPairs;

  @NonNull
  public final TextView multiSelection;

  @NonNull
  public final TextView trueFalse;

  @NonNull
  public final TextView whacAMole;

  /**
   * The TextView arguments are matched by position. Swapping two of them would still compile but
   * would store the wrong view in each field.
   */
  protected TmpHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioPlayer, TextView dragNDrop, TextView fillGaps, TextView matchImage,
      TextView matchPairs, TextView multiSelection, TextView trueFalse, TextView whacAMole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayer = audioPlayer;
    this.dragNDrop = dragNDrop;
    this.fillGaps = fillGaps;
    this.matchImage = matchImage;
    this.matchPairs = matchPairs;
    this.multiSelection = multiSelection;
    this.trueFalse = trueFalse;
    this.whacAMole = whacAMole;
  }

  @NonNull
  public static TmpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static TmpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<TmpHomeActivityBinding>inflateInternal(inflater, R.layout.tmp_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TmpHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static TmpHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, and the caller must attach the root view itself.
    return ViewDataBinding.<TmpHomeActivityBinding>inflateInternal(inflater, R.layout.tmp_home_activity, null, false, component);
  }

  @NonNull
  public static TmpHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TmpHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the tmp_home_activity layout id and
    // narrows the result to this type.
    return (TmpHomeActivityBinding)bind(component, view, R.layout.tmp_home_activity);
  }
}
