/*
 * Abstract view binding for the login_fragment layout. It holds the two edit texts and an image
 * view that a concrete subclass maps out of the inflated tree, plus the bindable LoginVM model.
 * inflate builds the tree from R.layout.login_fragment, and bind wraps a view already inflated
 * from it. The subclass's setModel then drives the hints, texts, visibility and action button from
 * the model.
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.LoginVM;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageView2;

  /**
   * Assigned only by the subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected LoginVM mModel;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirst, EditText etPassword, ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etPassword = etPassword;
    this.imageView2 = imageView2;
  }

  public abstract void setModel(@Nullable LoginVM model);

  @Nullable
  public LoginVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from R.layout.login_fragment.
   */
  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
