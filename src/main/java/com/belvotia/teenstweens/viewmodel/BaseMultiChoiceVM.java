package com.belvotia.teenstweens.viewmodel;

import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ValidatorFactory;

/**
 * Multi-choice exercises whose validator reports back the expected answers through this view
 * model.
 */
public abstract class BaseMultiChoiceVM extends BaseStandardExeVM implements ValidatorFactory.BaseMultiChoiceValidator.CorrectAnswersCallback {

    public BaseMultiChoiceVM(Exercise currentExercise, ActivityComponent activityComponent) {
        super(currentExercise, activityComponent);
    }

    /**
     * Important! if override this method it is mandatory to call super.onNewExercise()
     *
     * @param newEx the {@link Exercise} to interact with
     */
    @Override
    public void onNewExercise(Exercise newEx) {
        // The parent call replaces mValidator, so the callback must be attached after it.
        super.onNewExercise(newEx);
        if (newEx == null) return;

        // Other validator types have no callback and are left untouched.
        if (mValidator instanceof ValidatorFactory.BaseMultiChoiceValidator)
            ((ValidatorFactory.BaseMultiChoiceValidator) mValidator).setCallback(this);
    }
}
