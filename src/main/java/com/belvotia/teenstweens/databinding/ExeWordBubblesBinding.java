/*
 * Declares the binding for the exe_word_bubbles layout, exposing the instruction text and the
 * word-bubble recycler view as final fields and holding the bindable ExeWordBubblesVM, with
 * setModel left to a subclass. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id, the shorter overloads supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvotia.teenstweens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.ui.WordBubbleRecyclerView;
import com.belvotia.teenstweens.viewmodel.ExeWordBubblesVM;

public abstract class ExeWordBubblesBinding extends ViewDataBinding {
  @NonNull
  public final TextView instruction;

  @NonNull
  public final WordBubbleRecyclerView recyclerView;

  @Bindable
  protected ExeWordBubblesVM mModel;

  /**
   * _localFieldCount is the number of observables the concrete binding watches; it is passed
   * straight to ViewDataBinding.
   */
  protected ExeWordBubblesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instruction, WordBubbleRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instruction = instruction;
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable ExeWordBubblesVM model);

  @Nullable
  public ExeWordBubblesVM getModel() {
    return mModel;
  }

  @NonNull
  public static ExeWordBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeWordBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExeWordBubblesBinding>inflateInternal(inflater, R.layout.exe_word_bubbles, root, attachToRoot, component);
  }

  @NonNull
  public static ExeWordBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeWordBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ExeWordBubblesBinding>inflateInternal(inflater, R.layout.exe_word_bubbles, null, false, component);
  }

  @NonNull
  public static ExeWordBubblesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExeWordBubblesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an exe_word_bubbles layout.
    return (ExeWordBubblesBinding)bind(component, view, R.layout.exe_word_bubbles);
  }
}
