/*
 * Declares the activity_play layout binding: it exposes the player buttons container and the
 * toolbar, plus a PlayVM model slot whose setter is left to a subclass. The static factories fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads, which inflate
 * or bind R.layout.activity_play.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.viewmodel.PlayVM;

public abstract class ActivityPlayBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor from the views the subclass passes in.
     */
    @NonNull
    public final FrameLayout playerButtons;
    @NonNull
    public final Toolbar toolbar;
    protected ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout playerButtons
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerButtons = playerButtons;
        this.toolbar = toolbar;
    }
    /**
     * Returns the value last stored by setModel, or null before any model is set.
     */
    public PlayVM getModel() {
        return mModel;
    }
    public abstract void setModel(@Nullable PlayVM Model);

    @Bindable
    @Nullable
    protected PlayVM mModel;
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters from it.
     */
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attachment, so no parent layout parameters apply.
     */
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityPlayBinding>inflateInternal(inflater, R.layout.activity_play, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated activity_play layout.
     */
    @NonNull
    public static ActivityPlayBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPlayBinding)bind(bindingComponent, view, R.layout.activity_play);
    }
}
