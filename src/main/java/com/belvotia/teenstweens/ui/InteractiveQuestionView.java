/*
 * Frame layout that shows a question as an optional round play icon plus a line of text, and
 * rebuilds both child views on each setData call. init reads the icon size and padding once and
 * builds a single two-second fade-in that every rebuilt text view shares. For a text-only
 * question, setData centres the text and fades it in at once. With audio, the text stays hidden
 * while the icon sits in the centre, until setCompleted(true) slides the icon to the left edge.
 * The end of that slide fades the text in beside the icon.
 */
package com.belvotia.teenstweens.ui;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.data.InteractiveQuestionData;

public class InteractiveQuestionView extends FrameLayout {

    private TextView mTextView;
    private ImageView mImageView;
    /**
     * Pixel sizes from dimension resources, truncated to int; the icon is a square of mIconSize,
     * and the text's left margin is mIconSize plus mIconPadding.
     */
    private int mIconSize, mIconPadding;
    /**
     * One Animation object shared across text views; each rebuild attaches it to the new TextView.
     */
    private Animation mFadeIn;

    public InteractiveQuestionView(Context context) {
        super(context);
        init();
    }

    public InteractiveQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InteractiveQuestionView(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        init();
    }

    private void init() {
        mIconSize = (int) getResources().getDimension(R.dimen.question_audio_ic_size);
        mIconPadding = (int) getResources().getDimension(R.dimen.question_audio_ic_padding);

        mFadeIn = new AlphaAnimation(0, 1);
        mFadeIn.setInterpolator(new DecelerateInterpolator());
        mFadeIn.setDuration(2000);
        mFadeIn.setFillEnabled(true);
        mFadeIn.setFillBefore(false);
        // Fill-after keeps the text fully opaque once the two-second fade has ended, instead of
        // snapping back to transparent.
        mFadeIn.setFillAfter(true);
    }

    private void initViews() {
        // Detaches the shared fade from the outgoing text view before it is removed, because
        // initTextView attaches the same object to its replacement.
        if (mTextView != null) {
            mTextView.clearAnimation();
        }
        // Drops the previous children so that repeated setData calls don't stack icons and texts.
        removeAllViews();
        initImageView();
        initTextView();
        // The image is added first, so the text is drawn above it where they overlap.
        addView(mImageView);
        addView(mTextView);
    }

    private void initTextView() {
        mTextView = new TextView(getContext());

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Starts the text just past the icon plus a padding gap, which is where the icon's right
        // edge lands after animateView slides it to the left edge.
        lp.leftMargin = mIconSize + mIconPadding;
        lp.gravity = Gravity.CENTER_VERTICAL;
        mTextView.setGravity(Gravity.LEFT);
        mTextView.setLayoutParams(lp);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mTextView.setTextAppearance(R.style.TntTextAppearance_Statement);
        } else {
            mTextView.setTextAppearance(getContext(), R.style.TntTextAppearance_Statement);
        }
        // The text starts hidden, and the fade is only attached here; animateQuestion starts it
        // and makes the text visible.
        mTextView.setVisibility(View.GONE);
        mTextView.setAnimation(mFadeIn);
    }

    private void initImageView() {
        mImageView = new ImageView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(mIconSize, mIconSize);
        lp.gravity = Gravity.CENTER;
        mImageView.setLayoutParams(lp);
        mImageView.setBackgroundResource(R.drawable.question_audio_bg);
        mImageView.setImageResource(R.drawable.ic_play_simple);
        // The padding sits inside the mIconSize square, so the play glyph is drawn smaller than
        // its background.
        mImageView.setPadding(mIconPadding, mIconPadding, mIconPadding, mIconPadding);
        mImageView.setVisibility(View.GONE);
    }

    public void setData(InteractiveQuestionData data) {
        // With neither audio nor text there is nothing to show, so the whole view is hidden until
        // a question with either comes.
        if (data == null || (!data.getHasAudio() && TextUtils.isEmpty(data.getQuestion()))) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        initViews();

        // The text is set even when there is audio; it stays hidden until setCompleted(true) runs
        // the slide.
        mTextView.setText(data.getQuestion());
        boolean hasAudio = data.getHasAudio();
        mImageView.setVisibility(hasAudio ? View.VISIBLE : View.GONE);

        // With no icon on the left, the margin reserved for it is cleared and the text is centred,
        // then faded in straight away.
        if (!hasAudio) {
            mTextView.setGravity(Gravity.CENTER);
            FrameLayout.LayoutParams lp = (LayoutParams) mTextView.getLayoutParams();
            lp.leftMargin = 0;
            lp.gravity = Gravity.CENTER;
            animateQuestion();
        }
    }

    /**
     * Passing false does nothing; nothing here moves the icon back.
     */
    public void setCompleted(boolean completed) {
        if (completed) {
            animateView();
        }
    }

    private void animateView() {
        // Moves the centred icon so that its left edge reaches x = 0. For example, with a width of
        // 400 and mIconSize of 80: -200 + 40 = -160, so the centre goes from 200 to 40. mIconSize
        // / 2 is integer division.
        float x = -1 * (getWidth() / 2.0f) + (mIconSize / 2);
        mImageView.animate()
                .translationX(x)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The text fades in only after the 1200 ms slide reports its end.
                        animateQuestion();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }

                    @Override
                    public void onAnimationStart(Animator animator) {

                    }
                })
                .setDuration(1200)
                .start();

    }

    private void animateQuestion() {
        mFadeIn.start();
        mTextView.setVisibility(VISIBLE);
    }
}
