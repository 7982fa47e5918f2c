/*
 * Declares the achievements_fragment layout binding: it holds the binding of the included
 * recyclerview layout and an AchievementsVM model slot, and it offers static inflate and bind
 * factories. The overloads without a component argument fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads, which inflate or bind R.layout.achievements_fragment.
 * The model is stored and pushed by the concrete subclass's setModel.
 */
package com.belvotia.teenstweens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.achievements.AchievementsVM;

public abstract class AchievementsFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Binding of the included recyclerview layout, assigned once in the constructor; the subclass
     * forwards the model and lifecycle calls into it.
     */
    @NonNull
    public final com.belvotia.teenstweens.databinding.RecyclerviewBinding included;
    protected AchievementsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvotia.teenstweens.databinding.RecyclerviewBinding included
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
    }
    /**
     * Returns the value last stored by setModel, or null before any model is set.
     */
    public AchievementsVM getModel() {
        return mModel;
    }
    public abstract void setModel(@Nullable AchievementsVM Model);

    @Bindable
    @Nullable
    protected AchievementsVM mModel;
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters from it.
     */
    @NonNull
    public static AchievementsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AchievementsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AchievementsFragmentBinding>inflateInternal(inflater, R.layout.achievements_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and no attachment, so no parent layout parameters are applied to
     * the root view.
     */
    @NonNull
    public static AchievementsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AchievementsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<AchievementsFragmentBinding>inflateInternal(inflater, R.layout.achievements_fragment, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated achievements_fragment layout.
     */
    @NonNull
    public static AchievementsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AchievementsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AchievementsFragmentBinding)bind(bindingComponent, view, R.layout.achievements_fragment);
    }
}
