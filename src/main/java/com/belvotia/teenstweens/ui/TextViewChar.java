package com.belvotia.teenstweens.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One letter of the word bubbles: a touched letter grows, an untouched one returns to its size.
 */
public class TextViewChar extends AppCompatTextView {

    /**
     * A touched letter grows to 120% of its size.
     */
    private static final float TOUCHED_SCALE = 1.2f;

    public TextViewChar(Context context) {
        super(context);
    }

    /**
     * Layouts using this constructor must give the view a background; getBackground() is
     * dereferenced right away.
     */
    public TextViewChar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each letter is coloured on its own, so its shape must not share state with the others.
        getBackground().mutate();
    }

    public void animate(boolean touched) {
        float scale = touched ? TOUCHED_SCALE : 1f;
        // Each call runs a 150 ms scale toward the target; a call mid-way starts from the current
        // scale.
        animate().scaleX(scale).scaleY(scale).setDuration(150);
    }
}
