/*
 * A text view that can carry one of two extra drawable states, correct or incorrect, so a
 * state-list drawable or color can style an answer choice. The two flags exclude each other:
 * setting one to true clears the other. Each real change rebuilds the drawable state, which then
 * merges in the attribute for whichever flag is set.
 */
package com.belvotia.teenstweens.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvotia.teenstweens.R;

public class ChoiceTextView extends AppCompatTextView {

    private static final int[] STATE_CORRECT = {R.attr.state_correct};
    private static final int[] STATE_INCORRECT = {R.attr.state_incorrect};
    private boolean mCorrect;
    private boolean mIncorrect;

    public ChoiceTextView(Context context) {
        super(context);
    }

    public ChoiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIncorrect(boolean value) {
        // Assigning the same value again does nothing, so no needless drawable refresh happens.
        if (mIncorrect != value) {
            mIncorrect = value;
            if (mIncorrect) mCorrect = false;

            refreshDrawableState();
        }
    }

    public void setCorrect(boolean value) {
        if (mCorrect != value) {
            mCorrect = value;
            if (mCorrect) mIncorrect = false;

            refreshDrawableState();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is enough because the setters keep at most one flag true, so at most one
        // attribute is merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + (mCorrect || mIncorrect ? 1: 0));
        if (mCorrect)
            mergeDrawableStates(drawableState, STATE_CORRECT);

        if (mIncorrect)
            mergeDrawableStates(drawableState, STATE_INCORRECT);

        return drawableState;
    }
}
