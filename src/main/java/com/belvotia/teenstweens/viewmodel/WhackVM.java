/*
 * A bindable view model for one tile of a whack-a-mole word game: it holds the tile's word, starts
 * show and hide animations by raising startShowing or startHiding, and records correct or
 * incorrect feedback when touched. The listener from getOnFinishAnimation moves mState to SHOWN or
 * HIDDEN when invoked. Finishing a hide clears the feedback and re-enables the tile for its next
 * word. setNewWord must run before setTouched(true) or isWordCorrect, since both read mWhackWord.
 */
package com.belvotia.teenstweens.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.inqbarna.adapters.TypeMarker;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.data.WhackWord;
import com.belvotia.teenstweens.ui.WhackTextView;

public class WhackVM extends BaseObservable implements TypeMarker {

    private boolean mStartShowing = false;
    private boolean mStartHiding = false;
    private String mText;

    private boolean mTouched = false;
    private boolean mIncorrect = false;
    private boolean mCorrect = false;
    private boolean mEnabled = false;

    /**
     * Wall-clock time of the last onShown callback; 0 until the first one fires.
     */
    private long mLastShownInMillis;

    private WhackWord mWhackWord;

    public enum State{
        SHOWING, HIDING, SHOWN, HIDDEN
    }

    private WhackTextView.OnFinishAnimation mOnFinishAnimation = new WhackTextView.OnFinishAnimation() {
        @Override
        public void onHidden() {
            mState = State.HIDDEN;
            resetStates();
        }

        @Override
        public void onShown() {
            mState = State.SHOWN;
            mLastShownInMillis = System.currentTimeMillis();
        }
    };

    /**
     * Starts as SHOWN, so the first startHiding call goes through and touches are accepted before
     * any animation has finished.
     */
    private State mState = State.SHOWN;

    public WhackVM() {
        mText = "";
    }

    @Bindable
    public boolean isStartShowing() {
        return mStartShowing;
    }

    /**
     * Repeated calls while already SHOWING do not notify again; the state stays SHOWING until
     * onShown sets SHOWN.
     */
    public void startShowing() {
        if(mState != State.SHOWING) {
            mState = State.SHOWING;
            mStartShowing = true;
            notifyPropertyChanged(BR.startShowing);

        }

    }

    @Bindable
    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    @Bindable
    public boolean isStartHiding() {
        return mStartHiding;
    }

    public void startHiding() {
        if(mState != State.HIDING) {
            mState = State.HIDING;
            mStartHiding = true;
            notifyPropertyChanged(BR.startHiding);
        }
    }

    public WhackTextView.OnFinishAnimation getOnFinishAnimation() {
        return mOnFinishAnimation;
    }

    /**
     * Ignored when the value does not change. A new touch on a HIDDEN tile is dropped without
     * setting mTouched. Otherwise the tile is disabled at once, so further taps cannot score
     * again, and the feedback is chosen from the word's correct flag. A release (false) only
     * clears mTouched.
     */
    public void setTouched(boolean touched) {
        if(mTouched != touched) {
            if (touched) {
                if (mState.equals(State.HIDDEN)) {
                    return;
                }
                setEnabled(false);
                changeViewState(mWhackWord.correct);
            }
            mTouched = touched;
        }
    }

    public boolean isTouched() {
        return mTouched;
    }

    private void changeViewState(boolean correct) {
        if(correct) {
            setCorrect(true);
        }else {
            setIncorrect(true);
        }
    }

    @Bindable
    public boolean isIncorrect() {
        return mIncorrect;
    }

    private void setIncorrect(boolean incorrect) {
        if(incorrect != mIncorrect) {
            mIncorrect = incorrect;
            notifyPropertyChanged(BR.incorrect);
        }
    }

    @Bindable
    public boolean isCorrect() {
        return mCorrect;
    }

    private void setCorrect(boolean correct) {
        if(correct != mCorrect) {
            mCorrect = correct;
            notifyPropertyChanged(BR.correct);
        }
    }

    /**
     * Called from onHidden, so a tile that scored comes back with no feedback and can be tapped
     * again.
     */
    public void resetStates() {
        setCorrect(false);
        setIncorrect(false);
        setEnabled(true);
    }

    /**
     * Replaces the text and notifies the binding, which setText does not do.
     */
    public void setNewWord(WhackWord whackWord) {
        mWhackWord = whackWord;
        mText = whackWord.text;
        notifyPropertyChanged(BR.text);
    }

    public State getState() {
        return mState;
    }


    @Bindable
    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        if(enabled != mEnabled) {
            mEnabled = enabled;
            notifyPropertyChanged(BR.enabled);
        }
    }

    public boolean isWordCorrect() {
        return mWhackWord.correct;
    }

    public long getLastShownInMillis() {
        return mLastShownInMillis;
    }

    @Override
    public int getItemType() {
        // The adapter's item type is the layout resource id.
        return R.layout.view_whacka_a_mole;
    }
}
