/*
 * Drives a swipe deck in which each card holds one query, with the left choice at index 0 and the
 * right choice at index 1. Swiping a card checks the choice for that side, shows a centered image
 * toast for a correct or wrong answer, counts errors and moves the labels to the next card. After
 * the last card, a rating computed from the error count is passed to onExerciseFinished once a
 * delay has passed. onNewExercise must run before any swipe, since it fills the adapter, creates
 * the validator and sets the labels for card 0.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.adapters.SwipeDeckAdapter;
import com.belvotia.teenstweens.data.DataEntry;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseQuery;
import com.belvotia.teenstweens.data.Validator;
import com.belvotia.teenstweens.data.ValidatorFactory;
import com.belvotia.teenstweens.databinding.ToastViewBinding;
import com.belvotia.teenstweens.util.Delayer;
import com.belvotia.teenstweens.util.UIUtils;

import io.realm.RealmList;

import java.util.List;

import link.fls.swipestack.SwipeStack;

public class ExeTrueFalseVM extends BaseExeVM {

    /**
     * The side constants double as indexes into each query's choices.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    private Context mContext;
    private String mLeftText;
    private String mRightText;

    private Delayer mDelayer;
    private Validator mValidator;
    private SwipeDeckAdapter mAdapter;
    /**
     * Counts wrong swipes. It is only set to zero in the constructor, so it spans every exercise
     * passed to onNewExercise on this instance.
     */
    private int mErrorCount;

    private boolean mTrueFalse;

    /**
     * One toast and its bound view are reused for every swipe, and only the image resource
     * changes.
     */
    private ToastViewBinding mToastBinding;
    private Toast mToast;

    private SwipeStack.SwipeStackListener mSwipeStackListener = new SwipeStack.SwipeStackListener() {

        @Override
        public void onViewSwipedToLeft(int position) {
            onSwipeDone(position, LEFT);
        }

        @Override
        public void onViewSwipedToRight(int position) {
            onSwipeDone(position, RIGHT);
        }

        @Override
        public void onStackEmpty() {
        }

        private void onSwipeDone(final int position, final int chosenIdx) {
            // position is the swiped card's index in the adapter; it locates the card's query and
            // later detects the last card.
            final ExerciseQuery query = mAdapter.getItem(position).getExerciseQuery();
            final RealmList<DataEntry> choices = query.getChoices();
            final int toastResId;
            if (mValidator.validate(query, choices.get(chosenIdx).getId())) {
                toastResId = UIUtils.getToastCorrectRes(mContext, App.selectedTermIdx);
            } else {
                toastResId = UIUtils.getToastWrongRes(mContext, App.selectedTermIdx);
                mErrorCount++;
            }
            mToastBinding.setImageResource(toastResId);

            mToastBinding.notifyChange();
            mToast.show();

            final int totalQueries = mAdapter.getCount();
            // With 5 cards, swiping position 4 starts the finish delay instead of updating the
            // labels.
            if (totalQueries == position + 1) {
                final int rate = ValidatorFactory.calculateRating(mErrorCount, 1);
                // The delayer is fetched only here, so onDestroy clears it only after the last
                // card has been reached.
                mDelayer = App.globals(mContext).getDelayer();
                mDelayer.delay(Delayer.EXE_COMPLETED_DELAY, new Delayer.DelayCallback() {
                    @Override
                    public void afterDelay() {
                        onExerciseFinished(rate);
                        mToast.cancel();
                    }
                });
            } else {
                // Labels advance only when a next card exists, so updateTextViews is never asked
                // for a position past the deck.
                updateTextViews(position + 1);
            }
        }
    };

    public ExeTrueFalseVM(Context context) {
        super(context);

        mContext = context;

        final LayoutInflater inflater = LayoutInflater.from(mContext);
        mToastBinding = DataBindingUtil.inflate(inflater, R.layout.toast_view, null, false);
        // The toast starts with the first correct image until a swipe sets the real one.
        mToastBinding.setImageResource(R.drawable.toast_correct_1);

        mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setView(mToastBinding.getRoot());

        mAdapter = new SwipeDeckAdapter(mContext);
        mErrorCount = 0;
        mTrueFalse = false;
    }

    public SwipeStack.SwipeStackListener getSwipeStackListener() {
        return mSwipeStackListener;
    }

    @Override
    public void onNewExercise(Exercise exercise) {
        super.onNewExercise(exercise);
        if (exercise != null) {
            // One card is built per question of the exercise.
            final List<TrueFalseChoiceVM> trueFalseChoiceVMS = TrueFalseChoiceVM.from(exercise.getQuestions());
            mAdapter.setData(trueFalseChoiceVMS);
            mValidator = ValidatorFactory.newValidator(exercise);

            updateTextViews(0);
        }
    }

    /**
     * Both choices are read by fixed index, so each query needs at least two choices.
     */
    private void updateTextViews(int position) {
        final TrueFalseChoiceVM item = mAdapter.getItem(position);
        final ExerciseQuery exerciseQuery = item.getExerciseQuery();
        RealmList<DataEntry> choices = exerciseQuery.getChoices();

        setLeftText(choices.get(LEFT).getValue());
        setRightText(choices.get(RIGHT).getValue());
    }

    public SwipeDeckAdapter getAdapter() {
        return mAdapter;
    }

    @Bindable
    public boolean isTrueFalse() {
        return mTrueFalse;
    }

    @Bindable
    public String getLeftText() {
        return mLeftText;
    }

    @Bindable
    public String getRightText() {
        return mRightText;
    }

    public void setLeftText(String leftText) {
        // leftText must be non-null, because equals is called on it.
        if (!leftText.equals(mLeftText)) {
            mLeftText = leftText;
            // Sent only when the text changes.
            notifyPropertyChanged(BR.leftText);
        }
    }

    public void setRightText(String rightText) {
        // rightText must be non-null, because equals is called on it.
        if (!rightText.equals(mRightText)) {
            mRightText = rightText;
        }
        // Unlike the left text, this notification is sent on every call.
        notifyPropertyChanged(BR.rightText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDelayer != null) {
            mDelayer.clearCallback();
        }
    }
}
