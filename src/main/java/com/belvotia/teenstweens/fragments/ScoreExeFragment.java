/*
 * Shows the score for one finished exercise and decides what follows when continue is pressed.
 * onCreate requires a lesson id, an exercise id and a score from the arguments. Each view creation
 * binds a ScoreExeVM, sends analytics and saves the rating, and once the save completes it starts
 * the score upload service and the rating animation. Continue loads the lesson: its last exercise
 * opens the story back cover, finishes, or marks the lesson played and shows a summary alert,
 * while any other exercise just finishes. The cover returns through onActivityResult, and
 * onDestroyView cancels the stored subscriptions and releases the manager.
 */
package com.belvotia.teenstweens.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.PlayActivity;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.data.LessonResume;
import com.belvotia.teenstweens.data.LessonResumeData;
import com.belvotia.teenstweens.data.Rating;
import com.belvotia.teenstweens.data.UploadScoreService;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.data.ValidatorFactory;
import com.belvotia.teenstweens.databinding.ScoreExeFragmentBinding;
import com.belvotia.teenstweens.handlers.ActionButtonHandler;
import com.belvotia.teenstweens.story.StoryCoverActivity;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.util.UIUtils;
import com.belvotia.teenstweens.util.UtilsKt;
import com.belvotia.teenstweens.viewmodel.ScoreExeVM;

import java.util.List;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Listens to the lesson summary dialog: OK (the right button) finishes the activity, and the left
 * button does nothing.
 */
public class ScoreExeFragment extends BaseFragment implements KusDialogFragment.KusDialogListener {

    private ScoreExeVM mScoreExeVM;
    private Subscription mMainSubscription;
    private Subscription mRateSubscription;
    private String mLessonId;
    private String mExerciseId;
    private int mScore;
    private UserPreferences mUserPreferences;
    private FbAnalytics mFbAnalytics;
    private ExerciseManager mExerciseManager;

    private static final int REQUEST_ANIMATION_MAP = 251;
    private static final int REQUEST_STORY_COVER = 231;

    /**
     * Both stay null until continue loads the lesson; mStoryId is set only on the back-cover path.
     */
    private Integer mTermOrdinal;
    private Subscription mCoverSubscription;
    private String mStoryId;

    public static ScoreExeFragment newInstance(Bundle arguments) {
        ScoreExeFragment fragment = new ScoreExeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onRightButton() {
        getActivity().finish();
    }

    @Override
    public void onLeftButton() {

    }

    /**
     * Builds the bundle onCreate expects; a score of -1 is rejected there.
     */
    public static Bundle createArguments(String lessonId, String exerciseId, int score) {
        Bundle arguments = new Bundle();
        arguments.putString(Extras.LESSON_ID, lessonId);
        arguments.putString(Extras.EXERCISE_ID, exerciseId);
        arguments.putInt(Extras.SCORE, score);
        return arguments;
    }

    private interface Extras {
        String LESSON_ID = "lessonId";
        String EXERCISE_ID = "exerciseId";
        String SCORE = "score";
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // -1 marks a missing score. A bundle without a SCORE key still yields 0 from getInt and
        // passes the check, so only an explicit -1 or null arguments fail.
        mScore = -1;
        mFbAnalytics = App.globals(getActivity()).getGATracker();
        mUserPreferences = new UserPreferences(getContext());
        if (arguments != null){
            mLessonId = arguments.getString(ScoreExeFragment.Extras.LESSON_ID);
            mExerciseId = arguments.getString(ScoreExeFragment.Extras.EXERCISE_ID);
            mScore = arguments.getInt(Extras.SCORE);
        }
        mExerciseManager = new ExerciseManager(getContext());

        if (mLessonId == null || mExerciseId == null || mScore == -1){
            throw new IllegalArgumentException("Lesson id or Exercise id are null, or score is -1, could not manage that in ScoreExeFragment!");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Data Binding
        ScoreExeFragmentBinding binder = DataBindingUtil.inflate(inflater, R.layout.score_exe_fragment, container, false);

        // Create model and pass it to the view
        mScoreExeVM = new ScoreExeVM(getActivity(), mScore,
                UIUtils.getColorScoreTerm(getActivity(), App.selectedTermIdx));
        binder.setModel(mScoreExeVM);

        //Set text for action button
        binder.actionButton.setText(getActivity().getString(R.string.common_continue));
        binder.actionButton.setHandler(new ActionButtonHandler() {
            @Override
            public void onActionButtonClicked() {
                // first() takes a single lesson. The subscription is stored so onDestroyView can
                // cancel it if the view goes away mid-query.
                mMainSubscription = mExerciseManager
                        .queryForLesson(mLessonId)
                        .first()
                        .subscribe(
                        new Action1<Lesson>() {
                            @Override
                            public void call(Lesson lesson) {
                                List<Exercise> exercises = lesson.getExercises();
                                Exercise lastExercise = exercises.get(exercises.size() - 1);
                                // Only the lesson's last exercise leads to the back cover or the lesson summary
                                if (lastExercise.getId().equals(mExerciseId)) {
                                    if (lesson.isLastOfStory() && lesson.getStory().canShowBackCover()) {
                                        // Kept so the back cover can be marked as seen on return
                                        mStoryId = lesson.getStory().getId();
                                        startActivityForResult(StoryCoverActivity.IntentOptions.callingIntent(getActivity(), false, lesson.getStory()),REQUEST_STORY_COVER);
                                    } else if ((lesson.isLastOfStory() && LessonResume.Data.getSkipLastStoryLesson()) || lesson.isPlayed()) {
                                        getActivity().finish();
                                    } else {
                                        showDialog(mLessonId);
                                    }
                                } else {
                                    getActivity().finish();
                                }
                                // Recorded on every path, but only the story cover result reads
                                // it.
                                mTermOrdinal = lesson.getTerm().getOrdinal();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // If the lesson cannot be loaded, the error is logged and the
                                // activity finishes instead of staying on the score screen.
                                Timber.e(throwable, "Something went wrong trying to retrieve lesson on ScoreExeFragment...");
                                getActivity().finish();
                            }
                        });

            }
        });

        // Runs on each view creation, so a recreated view saves the rating and sends analytics
        // again.
        reportExercise();

        return binder.getRoot();
    }

    private void showDialog(String lessonId) {
        // Marking the lesson played makes a later continue on this lesson take the isPlayed finish
        // branch. Neither subscription is stored, so neither is cancelled in onDestroyView.
        mExerciseManager.markLessonAsPlayed(lessonId).first().subscribe();

        // If the sum cannot be read, the summary still shows, with a null sum passed to
        // provideResumeData.
        mExerciseManager.getLessonScoreSum(lessonId).first().subscribe(scoreSum -> showLessonResumeDialog(scoreSum),
            e -> {
                Timber.e(e);
                showLessonResumeDialog(null);
            });
        }

    private void showLessonResumeDialog(Integer scoreSum) {
        FragmentActivity activity = getActivity();
        // The sum arrives asynchronously, so the fragment may be detached by then; in that case no
        // dialog is shown.
        if (activity == null) {
            return;
        }
        LessonResumeData data = LessonResume.Data.provideResumeData(activity, scoreSum);
        KusDialogFragment dialog = KusDialogFragment.newAlertInstance(data.getTitle(), data.getMessage());
        dialog.setListener(this);
        UtilsKt.showAllowStateLoss(dialog, getChildFragmentManager());
    }


    /**
     * With no stored rating it sends first_score, plus one attempt if this score equals
     * ValidatorFactory.SCORE. With a stored score below SCORE and SCORE now, it sends the stored
     * attempt count: for example, 3 stored attempts send 3. Any other combination sends nothing.
     */
    private void reportExercise(){
        mExerciseManager
                .queryForExercise(mExerciseId)
                .first()
                .subscribe(new Action1<Exercise>() {
                    @Override
                    public void call(Exercise exercise) {
                        Rating rating = exercise.getRating();
                        if (rating == null){
                            sendGAFirstScore();
                            if (mScore == ValidatorFactory.SCORE){
                                sendGAAttempts(1);
                            }
                        } else {
                            if (rating.getScore() < ValidatorFactory.SCORE && mScore == ValidatorFactory.SCORE){
                                sendGAAttempts(rating.getNumAttempts());
                            }
                        }
                    }
                });

        // The upload service and the rating animation start only once the save completes, and only
        // while an activity is attached.
        mRateSubscription = mExerciseManager.rateExercise(mLessonId, mExerciseId, mScore)
                .doOnCompleted(new Action0() {
            @Override
            public void call() {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.startService(new Intent(activity, UploadScoreService.class)
                            .setAction(UploadScoreService.FORCE_UPDATE_SCORE));
                    // Show score animation
                    mScoreExeVM.showRating();
                }
            }
        }).subscribe();
    }


    private void sendGAAttempts(int numAttempts){
        // The attempt count is sent as the event's numeric value; first_score sends the score the
        // same way.
        mFbAnalytics.send("number_attempts_3_stars", null, numAttempts);
    }

    private void sendGAFirstScore(){
        mFbAnalytics.send("first_score", null, mScore);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mScoreExeVM.onDestroy();

        // Unsubscribe any active subscription
        if (mMainSubscription != null) {
            mMainSubscription.unsubscribe();
            mMainSubscription = null;
        }
        if (mRateSubscription != null) {
            mRateSubscription.unsubscribe();
            mRateSubscription = null;
        }
        if (mCoverSubscription  != null) {
            mCoverSubscription.unsubscribe();
            mCoverSubscription = null;
        }
        // The manager is released last, after every stored subscription on it has been cancelled.
        mExerciseManager.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_STORY_COVER:
                // Terms with ordinal up to 1 continue in PlayActivity after the cover; higher ones
                // just finish. mStoryId and mTermOrdinal are set together before the cover starts and
                // are null after the fragment is recreated, which finishes too.
                if (mStoryId != null && mTermOrdinal <= 1) {
                    mCoverSubscription = mExerciseManager.markBackcoverAsSeen(mStoryId).subscribe();
                    Intent intent = PlayActivity.newInstance(getContext(), mLessonId, true);
                            // CLEAR_TOP removes any activities above an existing PlayActivity in
                            // the task instead of stacking another copy on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    getActivity().finish();
                }
                break;
            default:
                // Other request codes, including any from nested fragments, go to the default
                // handling.
                super.onActivityResult(requestCode, resultCode, data);
        }

    }

}
