/*
 * Lets exercise fragments report each new query and the final result.
 */
package com.belvotia.teenstweens.data;

public interface ExerciseFragmentCallback {
    void onNewExerciseQuery(ExerciseQuery query);
    void onExerciseFinished(int result);
}
