/*
 * Base for exercise screens. It loads one exercise by id, passes its lesson audio to a shared
 * AudioPlayerVM and forwards the exercise to the subclass's view model from getExerciseVM. The
 * subclass must create that model before onViewCreated, because onExerciseUpdate calls it. When an
 * exercise query arrives, the lesson-audio play widget is added to the host toolbar if the query
 * has no question audio of its own, and removed otherwise. Finishing opens the score screen, and
 * its return closes the host activity.
 */
package com.belvotia.teenstweens.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.ScoreExeActivity;
import com.belvotia.teenstweens.activities.ToolbarWidgetProvider;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseFragmentCallback;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.ExerciseQuery;
import com.belvotia.teenstweens.databinding.ToolbarAudioWidgetBinding;
import com.belvotia.teenstweens.viewmodel.AudioPlayerVM;
import com.belvotia.teenstweens.viewmodel.BaseExeVM;
import com.belvotia.teenstweens.viewmodel.BaseStandardExeVM;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

public abstract class BaseExeFragment extends BaseFragment
        implements ExerciseFragmentCallback, KusDialogFragment.KusDialogListener, BaseStandardExeVM.OnWrongAnswersListener {

    /**
     * Argument keys: the exercise id to load and the composed lesson id passed on to the score
     * screen.
     */
    private interface Extras {
        String EXERCISE = "Exercise";
        String LESSON = "LessonId";

    }
    /**
     * Shared with subclasses. onDestroy sets it to null, and onCreate or onViewCreated rebuild it
     * when it is missing.
     */
    protected AudioPlayerVM mAudioPlayerVM;
    private Exercise mExercise;
    private ExerciseManager mExerciseManager;
    private Subscription mSubscription;
    /**
     * Request code used to recognise the score screen's return in onActivityResult.
     */
    private static final int REQUEST_SCORE_ACTIVITY = 845;
    private ToolbarAudioWidgetBinding mAudioWidget;

    protected Exercise getExercise() {
        return mExercise;
    }

    /**
     * The audio player is pointed at the exercise's lesson and composed id before the view model
     * sees the exercise.
     */
    private void setExercise(Exercise exercise) {
        mExercise = exercise;
        if (mExercise != null) {
            mAudioPlayerVM.setLesson(mExercise.getLesson());
            mAudioPlayerVM.setComposedExeId(mExercise.getComposedObjectId());
        }
        // Runs even for a null exercise, so the view model is always notified.
        onExerciseUpdate();
    }

    /**
     * Re-registers the wrong-answers listener on every call, because a recreated view brings a new
     * view model.
     */
    private void onExerciseUpdate() {
        BaseExeVM exerciseVM = getExerciseVM();
        if (exerciseVM instanceof BaseStandardExeVM) {
            ((BaseStandardExeVM) exerciseVM).setListener(this);
        }

        exerciseVM.onNewExercise(mExercise);
    }

    /**
     * When the lesson widget is shown, this button plays or pauses the lesson audio. Otherwise it
     * toggles the question audio of a standard exercise.
     */
    @Override
    public void onRightButton() {
        if (mAudioWidget != null) {
            mAudioPlayerVM.toggle();
        } else  {
            BaseExeVM exerciseVM = getExerciseVM();
            if (exerciseVM instanceof BaseStandardExeVM) {
                ((BaseStandardExeVM) exerciseVM).toggleQuestionAudio();
            }
        }
    }

    protected abstract BaseExeVM getExerciseVM();

    @Override
    public void onLeftButton() {
    }

    /**
     * Sets the arguments on this fragment itself, so it must be called before the fragment is
     * added. onViewCreated throws if the exercise id is absent.
     */
    public void createArguments(String exerciseId, String composedLessonId) {
        Bundle bundle = new Bundle();
        bundle.putString(Extras.EXERCISE, exerciseId);
        bundle.putString(Extras.LESSON, composedLessonId);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mExerciseManager = new ExerciseManager(getContext());

        // Play and pause icons for the toolbar widget, which switches between them.
        if (mAudioPlayerVM == null) {
            mAudioPlayerVM = new AudioPlayerVM(getContext(), R.drawable.ic_action_play, R.drawable.ic_action_pause, savedInstanceState);
        }
    }

    /**
     * Throws if the host is not a ToolbarWidgetProvider. A null activity passes the check and
     * yields null.
     */
    private ToolbarWidgetProvider getToolbarWidgetProvider() {
        FragmentActivity activity = getActivity();
        if (activity != null && !(activity instanceof ToolbarWidgetProvider)) {
            throw new IllegalArgumentException("This fragment needs to be hosted in an activity implementing ToolbarWidgetProvider");
        }

        return (ToolbarWidgetProvider) activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Bundle arguments = getArguments();

        // Covers the case where onDestroy has already nulled the player.
        if (mAudioPlayerVM == null) {
            mAudioPlayerVM = new AudioPlayerVM(getContext(), R.drawable.ic_action_play, R.drawable.ic_action_pause, savedInstanceState);
        }

        final String exerciseId = arguments.getString(Extras.EXERCISE);
        if (exerciseId == null) {
            throw new IllegalArgumentException("An extension of BaseExeFragment should have at least one exercise passed as argument!");
        }

        // First Load
        if (mExercise == null) {
            // Only the first emitted exercise is used, and the stream ends after it. A later view
            // that finds mExercise already set skips the query.
            mSubscription = mExerciseManager.queryForExercise(exerciseId).first().subscribe(new Action1<Exercise>() {
                @Override
                public void call(Exercise exercise) {
                    setExercise(exercise);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Timber.e(throwable, "Error getting exercise with id: %s", exerciseId);
                    // The stream has already terminated here, so only the reference is cleared.
                    // onDestroyView passes true to cancel a query that is still pending.
                    endSubscription(false);
                }
            }, new Action0() {
                @Override
                public void call() {
                    endSubscription(false);
                }
            });
        } else {
            // Hands the already loaded exercise to the new view's model without querying again.
            onExerciseUpdate();
        }
    }

    /**
     * The early return stops repeated queries without question audio from stacking duplicate
     * widgets.
     */
    private void addLessonAudioWidget() {
        if (mAudioWidget != null) return;

        ToolbarWidgetProvider toolbarWidgetProvider = getToolbarWidgetProvider();
        mAudioWidget = (ToolbarAudioWidgetBinding) toolbarWidgetProvider.addToolbarWidget(R.layout.toolbar_audio_widget);
        mAudioWidget.setModel(mAudioPlayerVM);

    }

    private void endSubscription(boolean unsubscribe) {
        if (mSubscription != null) {
            if (unsubscribe) mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mAudioPlayerVM.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mAudioPlayerVM.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        mAudioPlayerVM.onStop();

        getExerciseVM().onStop();
    }

    @Override
    public void onDestroyView() {
        // The widget lives in the activity's toolbar, so it must be removed with this view or it
        // would outlast it.
        removeLessonAudioWidget();

        endSubscription(true);

        super.onDestroyView();
    }

    private void removeLessonAudioWidget() {
        if (mAudioWidget != null) {
            getToolbarWidgetProvider().removeWidget(mAudioWidget);
        }
        mAudioWidget = null;
    }

    @Override
    public void onDestroy() {
        // The player and manager are released and nulled before the exercise view model is told. A
        // later onCreate or onViewCreated builds a fresh player.
        mAudioPlayerVM.onDestroy();
        mExerciseManager.release();
        mExerciseManager = null;
        mAudioPlayerVM = null;

        getExerciseVM().onDestroy();

        super.onDestroy();
    }

    /**
     * The score screen receives the composed lesson id from the arguments, the loaded exercise's
     * id and the final score.
     */
    @Override
    public void onExerciseFinished(int finalScore) {
        String composedLessonId = getArguments().getString(Extras.LESSON);
        String exerciseId = mExercise.getId();
        Intent scoreExeActivity = ScoreExeActivity.getCallingIntent(getActivity(), ScoreExeFragment.createArguments(composedLessonId,exerciseId, finalScore));
        startActivityForResult(scoreExeActivity, REQUEST_SCORE_ACTIVITY);
    }

    @Override
    public void onNewExerciseQuery(ExerciseQuery query) {
        // Playback is paused before the range changes, so audio from the previous question does
        // not continue.
        if (mAudioPlayerVM.getPlaying()) {
            mAudioPlayerVM.toggle();
        }

        // The player is limited to the query's slice of lesson audio, for example from 12000 ms to
        // 18000 ms.
        Pair<Integer, Integer> range = new Pair<>(query.getAudioStartMillis(), query.getAudioEndMillis());
        mAudioPlayerVM.setRange(range);

        // A question with its own audio file drops the lesson widget, so the right button falls
        // back to toggling question audio.
        boolean hasQuestionAudio = query.getQuestionAudioFileName() != null;
        if (hasQuestionAudio) {
            removeLessonAudioWidget();
        } else {
            addLessonAudioWidget();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Any result from the score screen, whatever its result code, closes the host activity.
        switch (requestCode) {
            case REQUEST_SCORE_ACTIVITY:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onWrongAnswers() {
        // Shown in the child fragment manager, so the dialog belongs to this fragment; this
        // fragment is its listener.
        KusDialogFragment kusDialogFragment = KusDialogFragment.newInstance(KusDialogFragment.Type.WRONG_ANSWERS);
        kusDialogFragment.setListener(this);
        kusDialogFragment.show(getChildFragmentManager(), "WrongAnswers");
    }
}
