/*
 * Hosts the home screen. onCreate builds a HomeVM from the activity component, a HomeHandler, the
 * saved state and the child fragment manager, and onCreateView binds it with the activity as
 * AvatarHandler. The handler opens the unlock-term screen, shows alerts and starts the story cover
 * for a result. It remembers the lesson so onActivityResult can mark the cover seen through
 * ExerciseManager and tell the model. The binding, manager and subscription made per view are
 * released in onDestroyView.
 */
package com.belvotia.teenstweens.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belvotia.teenstweens.activities.AudioPlayerActivity;
import com.belvotia.teenstweens.activities.UnlockTermActivity;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.databinding.HomeFragmentBinding;
import com.belvotia.teenstweens.handlers.AvatarHandler;
import com.belvotia.teenstweens.handlers.HomeHandler;
import com.belvotia.teenstweens.story.StoryCoverActivity;
import com.belvotia.teenstweens.util.SoundPlayer;
import com.belvotia.teenstweens.viewmodel.HomeVM;

import rx.Subscription;

/**
 * Home fragment that shows the current state of the course.
 * Shows the progress of the units, a circle with max stars
 * and current percentage of each unit and a play button.
 * Manages presentation to the user of unlocked terms and the declared avatars.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Request code for the story cover; it must differ from REQUEST_PLAY_LESSON_AUDIO (1) for the
     * switch in onActivityResult to tell the results apart.
     */
    public static final int REQUEST_STORY_COVER = 54;

    private static final int REQUEST_PLAY_LESSON_AUDIO = 1;
    private HomeFragmentBinding mBinding;
    private HomeVM mModel;
    /**
     * UI callbacks for the model; each uses the host context or fragment manager, so they only
     * work while the fragment is attached.
     */
    private HomeHandler mHandler = new HomeHandler() {
        @Override
        public void onTermUnlockRequested(Term term) {
            startActivity(UnlockTermActivity.getCallingIntent(getContext(), term));
        }

        @Override
        public void displayAlert(@StringRes int title, @StringRes int msg) {
            KusDialogFragment kusDialogFragment = KusDialogFragment.newAlertInstance(getActivity().getString(title), getActivity().getString(msg));
            kusDialogFragment.show(getChildFragmentManager(), "HomeAlert");
        }

        @Override
        public void showFrontCover(Lesson lesson) {
            // Kept because the REQUEST_STORY_COVER result is handled without reading the returned
            // intent; a second call before that result overwrites it.
            mLesson = lesson;
            startActivityForResult(StoryCoverActivity.IntentOptions.callingIntent(getActivity(), true, lesson.getStory()), REQUEST_STORY_COVER);
        }
    };
    private ExerciseManager mExerciseManager;
    private Subscription mSubscribe;
    private Lesson mLesson;

    public HomeFragment() {
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Cancels any earlier write first, so only one markCoverAsSeen subscription is held; its
     * result is ignored.
     */
    private void markCoverAsSeen(String lessonId) {
        unsubscribe();

        mSubscribe = mExerciseManager.markCoverAsSeen(lessonId)
                .subscribe();
    }

    /**
     * Clears the field only for a live subscription; a finished one stays referenced until
     * replaced.
     */
    private void unsubscribe() {
        if ((mSubscribe != null) && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only a RESULT_OK audio result reports completion, and this case breaks without
            // calling super.
            case REQUEST_PLAY_LESSON_AUDIO:
                if (resultCode == Activity.RESULT_OK) {
                    mModel.audioPlayCompletedFor(AudioPlayerActivity.getLessonId(data));
                }
                break;
            case REQUEST_STORY_COVER:
                // A cancelled cover, or a null mLesson, which onSaveInstanceState does not save,
                // skips the update; on success the story id is marked seen.
                if (resultCode == Activity.RESULT_OK) {
                    if (mLesson != null) {
                        markCoverAsSeen(mLesson.getStory().getId());
                        mModel.onFrontCoverFinished(mLesson);
                    }
                }
                // falls through to the default handling
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before onCreateView and onStart use it; savedInstanceState holds what the model
        // wrote in onSaveInstanceState.
        mModel = new HomeVM(getActivityComponent(), mHandler, savedInstanceState, getChildFragmentManager());
        mSoundPlayer = new SoundPlayer(getActivity());
        mSoundPlayer.setLoop(true);
        playSound();
    }

    private SoundPlayer mSoundPlayer;

    private int mBgSoundId;
    private boolean mBgSoundPaused;

    /**
     * When set, the next resume is skipped once and the flag cleared.
     */
    private boolean mAvoidPlayAudioBG;

    private void playSound() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mModel.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mModel.onStart();
        resumeBgAudio();
    }

    private void pauseBgAudio() {
    }

    /**
     * Acts only while the sound is marked paused. A pending skip consumes itself and leaves it
     * paused; otherwise the sound with mBgSoundId resumes and the flag clears.
     */
    private void resumeBgAudio() {
        if (mBgSoundPaused) {
            if (mAvoidPlayAudioBG) {
                mAvoidPlayAudioBG = false;
                return;
            }
            mSoundPlayer.resumeSound(mBgSoundId);
            mBgSoundPaused = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mModel.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = HomeFragmentBinding.inflate(inflater, container, false);
        mBinding.setModel(mModel);
        Activity activity = getActivity();
        // Any host that does not implement AvatarHandler, or no host at all, fails here with
        // IllegalArgumentException.
        if (!(activity instanceof AvatarHandler)) throw new IllegalArgumentException("HomeFragment parent activity must implements AvatarHandler!");
        mBinding.setAvatarHandler((AvatarHandler) activity);
        // Made with each view, as onDestroyView releases it.
        mExerciseManager = new ExerciseManager(getActivity());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unbinding stops the binding observing the model, which lives on until onDestroy.
        mBinding.unbind();
        mBinding = null;
        mExerciseManager.release();
        unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this mModel is null, so nothing may call into it.
        mSoundPlayer.release();
        mModel.onDestroy();
        mModel = null;
        super.onDestroy();
    }

}
