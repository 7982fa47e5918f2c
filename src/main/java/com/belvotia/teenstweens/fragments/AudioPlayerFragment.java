/*
 * Hosts the audio player for one lesson. It loads the lesson by id into an AudioPlayerVM and
 * reports completion back to the host activity. The fragment is retained, so the model, its
 * subscription and the exercise manager survive configuration changes. Only the binding is rebuilt
 * with each view. Analytics events mark opening the screen and, at destruction, whether the audio
 * was completed, both labelled with the composed lesson id taken from the arguments.
 */
package com.belvotia.teenstweens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.AudioPlayerActivity;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.databinding.FragmentAudioPlayerBinding;
import com.belvotia.teenstweens.handlers.ActionButtonHandler;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.viewmodel.AudioPlayerVM;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

public class AudioPlayerFragment extends BaseFragment implements ActionButtonHandler {
    /**
     * Argument keys are namespaced with the class name so they cannot clash with other extras in
     * the same bundle.
     */
    private static final String ARG_LESSON_ID = "com.belvotia.teenstweens.fragments.AudioPlayerFragment.ARG_LESSON_ID";
    private static final String ARG_COMPOSED_LESSON_ID = "com.belvotia.teenstweens.fragments.AudioPlayerFragment.ARG_COMPOSED_LESSON_ID";
    private ExerciseManager mExerciseManager;
    private FragmentAudioPlayerBinding mBinding;
    private Subscription mSubscription;
    private AudioPlayerVM mModel;
    private String mLessonId;
    private String composedLessonId;
    private FbAnalytics mFbAnalytics;

    /**
     * The model calls this when playback ends. With an AudioPlayerActivity host and a loaded
     * lesson, it passes the lesson id to the activity's playCompleted. Otherwise it only logs a
     * warning.
     */
    private AudioPlayerVM.PlayCompletionListener mCompletionListener = new AudioPlayerVM.PlayCompletionListener() {
        @Override
        public void onPlayCompleted() {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                // This case can be produced in case of manual abandonment of Activity
                // No more work is needed
                return;
            }

            Lesson lesson = mModel.getLesson();
            if (lesson == null || !(activity instanceof AudioPlayerActivity)) {
                Timber.w("Extrange fact, played file without LESSON?!");
            } else {
                ((AudioPlayerActivity) activity).playCompleted(lesson.getId());
            }
        }
    };

    public AudioPlayerFragment() {
        // A retained instance keeps mModel across rotation, so the null check in onCreateView
        // skips building a second player and re-querying the lesson.
        setRetainInstance(true);// Avoid recreation of AudioPlayer
    }

    /**
     * The lesson id loads the lesson; the composed id labels the analytics events.
     */
    public static Bundle makeArguments(Lesson lesson) {
        Bundle args = new Bundle();
        args.putString(ARG_LESSON_ID, lesson.getId());
        args.putString(ARG_COMPOSED_LESSON_ID, lesson.getComposedId());
        return args;
    }

    public static AudioPlayerFragment newInstance(Bundle args) {
        AudioPlayerFragment fragment = new AudioPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Completion is read and sent while the model is still alive. The model is destroyed only
        // after the subscription is ended and the manager released.
        sendGAAudioCompleted();
        endSubscription();
        mExerciseManager.release();
        mModel.onDestroy();
        super.onDestroy();
    }

    private void sendGAAudioCompleted() {
        boolean audioCompleted = mModel.isAudioCompleted();
        // The completion flag is sent as a value of 1 or 0 under the composed lesson id.
        mFbAnalytics.send("audio_completed", composedLessonId, (audioCompleted)?1L:0L);
    }

    @Override
    public void onStart() {
        super.onStart();
        mModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mModel.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        mLessonId =  arguments.getString(ARG_LESSON_ID);
        composedLessonId = arguments.getString(ARG_COMPOSED_LESSON_ID);
        mFbAnalytics = App.globals(getActivity()).getGATracker();
        // The open event is sent only on a fresh start, not after a restore with a saved state.
        if (savedInstanceState == null) {
            mFbAnalytics.send("open_main_audio", composedLessonId);
        }
        mExerciseManager = new ExerciseManager(getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The model writes its playback state into the same bundle that later reaches the
        // AudioPlayerVM constructor in onCreateView.
        mModel.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_player, container, false);
        // Only the first view creates the model and starts the lesson query. Later views on the
        // retained instance just bind the existing model.
        if (mModel == null) {
            mModel = new AudioPlayerVM(getContext(), savedInstanceState);
            mModel.setActionButtonHandler(this);
            mModel.setPlayCompletionListener(mCompletionListener);

            // Every emitted lesson replaces the model's lesson.
            mSubscription = mExerciseManager.queryForLesson(mLessonId).subscribe(new Action1<Lesson>() {
                @Override
                public void call(Lesson lesson) {
                    mModel.setLesson(lesson);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Timber.e(throwable, "Error loading lesson: %s", mLessonId);
                    // Error and completion both drop the subscription so onDestroy finds
                    // nothing to unsubscribe.
                    endSubscription();
                }
            }, new Action0() {
                @Override
                public void call() {
                    endSubscription();
                }
            });
        }

        mBinding.setModel(mModel);

        return mBinding.getRoot();
    }

    private void endSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding drops the binding's hold on the model, which outlives the view on this
        // retained fragment.
        mBinding.unbind();
        super.onDestroyView();

    }

    @Override
    public void onActionButtonClicked() {
        // The action button behaves like the system back button.
        getActivity().onBackPressed();
    }
}
