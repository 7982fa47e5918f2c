/*
 * Abstract binding for the ratingbar layout: it exposes three image views, score1 to score3, and a
 * nullable Float rate that subclasses store through setRate. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.ratingbar. The shorter overloads only
 * supply DataBindingUtil's default component.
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

public abstract class RatingbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView score1;
    @NonNull
    public final android.widget.ImageView score2;
    @NonNull
    public final android.widget.ImageView score3;
    /**
     * Written only by the subclass's setRate. getRate returns it as stored, which is null until a
     * rate is set.
     */
    @Bindable
    protected Float mRate;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. RatingbarBindingImpl
     * passes 0 because it observes nothing.
     */
    protected RatingbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView score1, android.widget.ImageView score2, android.widget.ImageView score3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.score1 = score1;
        this.score2 = score2;
        this.score3 = score3;
    }
    public abstract void setRate(@Nullable Float rate);
    @Nullable
    public Float getRate() {
        return mRate;
    }
    @NonNull
    public static RatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RatingbarBinding)inflateInternal(inflater, R.layout.ratingbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RatingbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the view gets no layout parameters
        // from a container.
        return (RatingbarBinding)inflateInternal(inflater, R.layout.ratingbar, null, false, bindingComponent);
    }
    @NonNull
    public static RatingbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a ratingbar layout for the cast to RatingbarBinding to
        // hold.
        return (RatingbarBinding)bind(bindingComponent, view, R.layout.ratingbar);
    }
}
