/*
 * Data-binding adapter that maps an integer typeface attribute on TextViewChar views to a bold or
 * normal style.
 */
package com.belvotia.teenstweens.bindings;

import android.graphics.Typeface;

import androidx.databinding.BindingAdapter;

import com.belvotia.teenstweens.ui.TextViewChar;

public class KidsBindingAdapters {
    @BindingAdapter({"bind:android:typeface"})
    public static void setTypeface(TextViewChar view, int typeface) {
        // Only Typeface.BOLD yields bold; any other value, such as Typeface.ITALIC or BOLD_ITALIC,
        // falls back to NORMAL.
        switch (typeface) {
            case Typeface.BOLD:
                view.setTypeface(null, Typeface.BOLD);
                break;
            default:
                view.setTypeface(null, Typeface.NORMAL);
        }
    }
}
