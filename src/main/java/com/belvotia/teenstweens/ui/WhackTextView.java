/*
 * ChoiceTextView that slides up into place and down out of view over 300 ms, reporting each finish
 * to one optional listener. Both animations are built only in the two-argument constructor.
 * startShowing moves the text from 80% of its own height below its slot up to the slot, then calls
 * onShown. startHiding does the reverse, then calls onHidden, and its fill-after keeps the text
 * lowered afterwards.
 */
package com.belvotia.teenstweens.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.belvotia.teenstweens.util.ChoiceTextView;

public class WhackTextView extends ChoiceTextView {

    private Animation mShowAnim;
    private TranslateAnimation mHideAnim;
    private OnFinishAnimation mListener;

    public WhackTextView(Context context) {
        super(context);
    }

    public WhackTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Offsets are fractions of the view's own size; for a view 100 px tall, the text starts 80
        // px lower and rises to 0.
        mShowAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,// fromXType and fromXValue
                Animation.RELATIVE_TO_SELF, 0.0f, //toXType and toXValue
                Animation.RELATIVE_TO_SELF, 0.80f, // fromYType and fromYValue
                Animation.RELATIVE_TO_SELF, 0.0f); //toYType and toYValue
        mShowAnim.setDuration(300);
        mShowAnim.setFillBefore(true);
        mShowAnim.setFillEnabled(true);
        mShowAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}

            @Override public void onAnimationEnd(Animation animation) {
                // The listener is optional; with none set, the end of the animation simply passes
                // without a callback.
                if(mListener != null){
                    mListener.onShown();
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });

        mHideAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,// fromXType and fromXValue
                Animation.RELATIVE_TO_SELF, 0.0f, //toXType and toXValue
                Animation.RELATIVE_TO_SELF, 0.0f, // fromYType and fromYValue
                Animation.RELATIVE_TO_SELF, 0.80f); //toYType and toYValue
        mHideAnim.setDuration(300);
        // Fill-after holds the text at 80% of its height down once hidden, until another animation
        // replaces this one.
        mHideAnim.setFillAfter(true);
        mHideAnim.setFillBefore(true);
        mHideAnim.setFillEnabled(true);
        mHideAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            if(mListener != null){
                mListener.onHidden();
            }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        setAnimation(mHideAnim);
    }

    /**
     * Animates only when start is true; false is a no-op, and no callback fires.
     */
    public void startShowing(boolean start) {
        if(start) {
            startAnimation(mShowAnim);
        }
    }

    public void startHiding(boolean start) {
        if(start){
            // startAnimation replaces whatever animation the view is running, so hiding during a
            // show restarts from the top of the hide.
            startAnimation(mHideAnim);
        }
    }

    public interface OnFinishAnimation {
        void onShown();
        void onHidden();
    }

    /**
     * There is one listener slot; a later call replaces the earlier listener, and null stops the
     * callbacks.
     */
    public void setOnFinishAnimation(OnFinishAnimation listener) {
        mListener = listener;
    }
}
