/*
 * NumberPicker that restyles its own text field as it is added. It intercepts addView, and any
 * EditText child gets white text and is made non-focusable, so it takes no keyboard focus.
 * Children of other types pass through unchanged.
 */
package com.belvotia.teenstweens.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class SpinWheelPicker extends NumberPicker {

    public SpinWheelPicker(Context context) {
        super(context);
    }

    public SpinWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinWheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateEditText(child);
    }

    private void updateEditText(View child) {
        if(child instanceof EditText){
            ((EditText) child).setTextColor(Color.WHITE);
            ((EditText) child).setFocusable(false);
        }
    }
}
