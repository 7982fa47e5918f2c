/*
 * View model base for an exercise screen. It keeps the loaded exercise's composed id and bindable
 * instruction text, and sends two analytics events when the screen is destroyed. The time spent
 * runs from construction to the first onExerciseFinished call, or to onDestroy if that never
 * happens. Subclasses call onExerciseFinished, which also marks the exercise finished and passes
 * the rating to the callback set through setOnExerciseFinished.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.audioplayer.ActivityLifeCycle;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseFragmentCallback;
import com.belvotia.teenstweens.util.FbAnalytics;

public class BaseExeVM extends BaseObservable implements ActivityLifeCycle {
    /**
     * Placeholder id that stays until onNewExercise gets a non-null exercise; while it stays, the
     * finish event is not sent.
     */
    public static final String NO_VALUE = "no_value_at_all";

    /**
     * Sent as the finish event's value: 0 until onExerciseFinished sets it to 1.
     */
    private long mExerciseFinished = 0;
    private String composedExeId = NO_VALUE;
    private final long mStartPointInMillis = System.currentTimeMillis();
    private long mEndTimeInMillis;
    private String mInstruction;

    private FbAnalytics mFbAnalytics;
    protected ExerciseFragmentCallback mOnExerciseFinished;

    public BaseExeVM(Context ctx) {
        this.mFbAnalytics = App.globals(ctx).getGATracker();
    }

    public void onNewExercise(Exercise newEx) {
        if (newEx == null) return;

        this.composedExeId = newEx.getComposedObjectId();
        App.setLastComposedExeId(composedExeId);
        this.mInstruction = newEx.getInstructions();
        notifyPropertyChanged(BR.instruction);
    }

    @Bindable
    public String getInstruction() {
        return mInstruction;
    }

    public void setOnExerciseFinished(ExerciseFragmentCallback callback) {
        this.mOnExerciseFinished = callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Zero means onExerciseFinished never ran, so the time spent is measured up to
        // destruction.
        if (this.mEndTimeInMillis == 0) {
            this.mEndTimeInMillis = System.currentTimeMillis();
        }
        sendGATimeSpend();
        sendGAExeFinished();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    private void sendGATimeSpend() {
        // Whole seconds, truncated: 90500 ms gives 90.
        int seconds = ((int) ((mEndTimeInMillis - mStartPointInMillis) / 1000));
        mFbAnalytics.send("time_in_exercise", composedExeId, seconds);
    }

    private void sendGAExeFinished() {
        if (!composedExeId.equals(NO_VALUE))
            mFbAnalytics.send("finish_after_open", composedExeId, mExerciseFinished);
    }

    /**
     * Marks the exercise as finished and passes the rating to the callback.
     *
     * @param normalizedValueFromExercisesCount the exercise rating
     */
    void onExerciseFinished(int normalizedValueFromExercisesCount) {
        mEndTimeInMillis = System.currentTimeMillis();
        mExerciseFinished = 1;
        // Requires setOnExerciseFinished to have been called first.
        mOnExerciseFinished.onExerciseFinished(normalizedValueFromExercisesCount);
    }
}
