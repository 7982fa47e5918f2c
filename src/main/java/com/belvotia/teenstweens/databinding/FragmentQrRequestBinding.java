/*
 * Declares the views of the QR request layout (the button, the edit text and the binding of its
 * included unlock-term content) and the UnlockTermVM they show. Static factories inflate
 * R.layout.fragment_qr_request or attach to a view already inflated from it. The subclass provides
 * setModel and all the update logic.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.UnlockTermActivity;

public abstract class FragmentQrRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final UnlockTermContentBinding mainContent;

  /**
   * Stays null until setModel runs, so getModel can return null.
   */
  @Bindable
  protected UnlockTermActivity.UnlockTermVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and is passed straight
   * to ViewDataBinding; the three views are fixed for the life of the binding.
   */
  protected FragmentQrRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText, UnlockTermContentBinding mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.mainContent = mainContent;
  }

  public abstract void setModel(@Nullable UnlockTermActivity.UnlockTermVM model);

  @Nullable
  public UnlockTermActivity.UnlockTermVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentQrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, as with LayoutInflater;
    // with true the new tree is added to it.
    return ViewDataBinding.<FragmentQrRequestBinding>inflateInternal(inflater, R.layout.fragment_qr_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentQrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back unattached.
    return ViewDataBinding.<FragmentQrRequestBinding>inflateInternal(inflater, R.layout.fragment_qr_request, null, false, component);
  }

  public static FragmentQrRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQrRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_qr_request and casts it to
    // this type.
    return (FragmentQrRequestBinding)bind(component, view, R.layout.fragment_qr_request);
  }
}
