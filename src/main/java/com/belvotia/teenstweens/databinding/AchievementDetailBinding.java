/*
 * Data-binding base type for the achievement_detail layout. It exposes the four id views and three
 * bindable variables, a title, an image URI and a message. The setters are abstract and are
 * supplied by AchievementDetailBindingImpl, which pushes the values into the views. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.achievement_detail.
 */
package com.belvotia.teenstweens.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvotia.teenstweens.R;

public abstract class AchievementDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ach;
    @NonNull
    public final ImageView achBg;
    @NonNull
    public final TextView achMessage;
    @NonNull
    public final TextView achTitle;
    /**
     * Backing fields for the getters; they are null until a subclass setter assigns them.
     */
    @Nullable
    @Bindable
    protected String mTitle;
    @Nullable
    @Bindable
    protected Uri mImageUri;
    @Nullable
    @Bindable
    protected String mMessage;

    /**
     * The views arrive already looked up in the inflated tree; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected AchievementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ach, ImageView achBg, TextView achMessage, TextView achTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ach = ach;
        this.achBg = achBg;
        this.achMessage = achMessage;
        this.achTitle = achTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setImageUri(@Nullable Uri imageUri);

    @Nullable
    public Uri getImageUri() {
        return mImageUri;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public static AchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot decides whether the new view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.achievement_detail, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static AchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AchievementDetailBinding>inflateInternal(inflater, R.layout.achievement_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.achievement_detail, null, false, component)
     */
    @Deprecated
    @NonNull
    public static AchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates without a parent, so the view is not attached and has no parent layout params.
        return ViewDataBinding.<AchievementDetailBinding>inflateInternal(inflater, R.layout.achievement_detail, null, false, component);
    }

    public static AchievementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AchievementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated achievement_detail layout for the cast to hold.
        return (AchievementDetailBinding) bind(component, view, R.layout.achievement_detail);
    }
}
