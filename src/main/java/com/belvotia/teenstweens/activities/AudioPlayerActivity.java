/*
 * Loads the lesson named in its starting intent and shows the audio player fragment for it. When
 * the player reports completion, the activity sets the lesson id as an OK result. onDestroy
 * releases the lookup subscription and the ExerciseManager.
 */
package com.belvotia.teenstweens.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.fragments.AudioPlayerFragment;

import rx.Subscription;

/**
 * Plays the audio of the lesson whose id it is started with, and returns that id as its result
 * once the audio has been heard to the end.
 */
public class AudioPlayerActivity extends BaseActivity {

    /**
     * The same key is used for the incoming extra and for the result, so getLessonId can read
     * either the start intent or the result data.
     */
    private static final String EXTRA_LESSON_ID = "com.belvotia.teenstweens.activities.AudioPlayerActivity.EXTRA_LESSON_ID";

    private ExerciseManager mExerciseManager;
    private Subscription mSubscription;

    public static String getLessonId(Intent intent) {
        return intent.getStringExtra(EXTRA_LESSON_ID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExerciseManager = new ExerciseManager(this);
        // After recreation, the fragment manager restores the player fragment, so the query runs
        // only on first creation and mSubscription stays null.
        if (savedInstanceState == null) {
            // first() takes only the first lesson emitted, so later emissions don't replace the
            // fragment again.
            mSubscription = mExerciseManager.queryForLesson(getLessonId(getIntent())).first().subscribe(lesson ->
                    getSupportFragmentManager().beginTransaction()
                            .replace(android.R.id.content, AudioPlayerFragment.newInstance(AudioPlayerFragment.makeArguments(lesson)))
                            .commit());
        }
    }

    public void playCompleted(String lessonId) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_LESSON_ID, lessonId));
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // The manager is made in every onCreate, so it is released here whether or not the query
        // ran.
        mExerciseManager.release();
        super.onDestroy();
    }
}
