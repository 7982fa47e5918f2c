/*
 * Static data binding adapters that turn layout attributes into ImageView, View and RecyclerView
 * calls. Image loads go through Picasso; an avatar falls back to the bundled drawable when its
 * path is empty or loading fails. The touch-listener adapter tracks the previous listener on the
 * view so that a new bind swaps it rather than adding another.
 */
package com.belvotia.teenstweens.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.ListenerUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

import timber.log.Timber;

public class StaticBinding {

    @BindingAdapter("bind:imageState")
    public static void mergeImageState(ImageView iv, int[] state) {
        // Passing true merges the given state into the view's own drawable state instead of
        // replacing it.
        iv.setImageState(state, true);
    }

    @BindingAdapter("bind:imageUri")
    public static void setPicassoUri(ImageView iv, Uri uri) {
        // A null uri leaves whatever image the view already shows.
        if(uri != null) {
            App.globals(iv.getContext()).getPicasso().load(uri).fit().centerInside().into(iv);
        }
    }

    @BindingAdapter("bind:avatarPath")
    public static void setAvatar(final ImageView iv, final String avatarPath) {
        // A null or empty path skips file loading and shows the bundled avatar.
        if("".equals(avatarPath) || avatarPath == null) {
            fallbackImage(iv);
        }else {
            // The app's one Picasso instance loads it, as in setPicassoUri; a failure is logged in
            // onError below.
            App.globals(iv.getContext()).getPicasso().load(new File(avatarPath))
                    .fit()
                    .centerCrop()
                    .into(iv, new Callback() {
                        @Override
                        public void onSuccess() {

                        }
                        @Override
                        public void onError(Exception ex) {
                            Timber.e(ex, "Error loading image");
                            fallbackImage(iv);
                        }
                    });
        }
    }

    private static void fallbackImage(ImageView iv) {
        // Uses the default Picasso.get() instance rather than the App one.
        Picasso.get().load(R.drawable.avatar).fit().centerCrop().into(iv);
    }

    /**
     * Assumes the view background is a GradientDrawable; any other background throws
     * ClassCastException. It is mutated first, so views sharing the drawable resource keep their own
     * colours.
     */
    @BindingAdapter("android:bgShapeColor")
    public static void setBgShapeColor(View v, int color) {
        ((GradientDrawable)v.getBackground().mutate()).setColor(color);
    }

    @BindingAdapter("itemTouchListener")
    public static void setItemTouchListener(RecyclerView v, RecyclerView.OnItemTouchListener itemTouchListener) {
        // The listener of the previous binding is replaced, so repeated binds do not accumulate them.
        RecyclerView.OnItemTouchListener old = ListenerUtil.trackListener(v, itemTouchListener, R.id.itemTouchListener);
        if (old != null) {
            v.removeOnItemTouchListener(old);
        }
        v.addOnItemTouchListener(itemTouchListener);
    }

    /**
     * Alpha is forced to 255 and only the RGB parts are kept, so 0x80FF0000 becomes 0xFFFF0000;
     * unlike setBgShapeColor, the background is not mutated first.
     */
    @BindingAdapter("ringColorState")
    public static void onChangeCategoryState(View ringView, int color) {
        ((GradientDrawable)ringView.getBackground()).setColor(
                Color.argb(255,
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color))
        );
    }
}
