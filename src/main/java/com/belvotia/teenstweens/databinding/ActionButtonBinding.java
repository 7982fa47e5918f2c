/*
 * Declares the action_button layout binding: it holds a single TextView and three bindable
 * variables (text, an enabled flag and a click handler). The concrete subclass implements the
 * setters, and the getters return whatever was last stored. The static factories fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind R.layout.action_button.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.handlers.ActionButtonHandler;

public abstract class ActionButtonBinding extends androidx.databinding.ViewDataBinding {
    /**
     * In the implementation this is bindings slot 0, the layout's root view.
     */
    @NonNull
    public final TextView actionButton;
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    /**
     * The getters return the last value passed to the matching setter, or null before any call.
     */
    public String getText() {
        return mText;
    }
    /**
     * The setters are abstract; the implementation stores the value and schedules a rebind.
     */
    public abstract void setText(@Nullable String Text);
    public Boolean getEnabled() {
        return mEnabled;
    }
    public abstract void setEnabled(@Nullable Boolean Enabled);
    public ActionButtonHandler getHandler() {
        return mHandler;
    }
    public abstract void setHandler(@Nullable ActionButtonHandler Handler);

    @Bindable
    @Nullable
    protected String mText;
    /**
     * A boxed Boolean, so null is allowed; the implementation treats null as disabled.
     */
    @Bindable
    @Nullable
    protected Boolean mEnabled;
    /**
     * Read when the button is clicked, not at bind time, so replacing it affects the next click.
     */
    @Bindable
    @Nullable
    protected ActionButtonHandler mHandler;
    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, R.layout.action_button, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent layout parameters applied.
     */
    @NonNull
    public static ActionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, R.layout.action_button, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated action_button layout.
     */
    @NonNull
    public static ActionButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActionButtonBinding)bind(bindingComponent, view, R.layout.action_button);
    }
}
