/*
 * A data-binding view model for a lesson's audio screen. It owns a PlayController for the current
 * lesson's audio file, turns the controller's callbacks into bindable properties (play or pause
 * icon, progress, elapsed time text, duration, slide image, action button state) and forwards user
 * actions to the controller or handler while logging them to Firebase analytics. setLesson drives
 * the flow: a lesson with a different id recreates the controller, reloads the image timings and
 * reads whether the action button starts enabled. Saved instance state from the constructor goes
 * only to the controller created by the first setLesson that loads a lesson.
 */
package com.belvotia.teenstweens.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.BR;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.audioplayer.ActivityLifeCycle;
import com.belvotia.teenstweens.audioplayer.MediaUtil;
import com.belvotia.teenstweens.audioplayer.PlayController;
import com.belvotia.teenstweens.audioplayer.PlayStateListener;
import com.belvotia.teenstweens.data.Lesson;
import com.belvotia.teenstweens.handlers.ActionButtonHandler;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.util.UIUtils;
import com.belvotia.teenstweens.util.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class AudioPlayerVM extends BaseObservable implements ActivityLifeCycle {

    private static final int PLAY = 0;
    private static final int PAUSE = 1;
    /**
     * Becomes true when the controller reports that playback finished; read through
     * isAudioCompleted.
     */
    public boolean audioCompleted;

    public interface PlayCompletionListener {
        void onPlayCompleted();
    }

    /**
     * Second marks at which the slide image changes, parsed from the lesson's comma-separated
     * list; null when the lesson has none.
     */
    private Integer[] imageSeconds;
    private boolean enableAudioPlayerButtons = false;
    private int mProgress = 0;
    private int mProgressDuration;
    private int playResource = R.drawable.play_triangle_big;
    private PlayController mPlayController;
    private Lesson mLesson;
    private Context mContext;
    private String imagePath;
    private String composedExeId;
    private FbAnalytics mFbAnalytics;
    private Bundle mDelayedStateRecover;
    private ActionButtonHandler mActionButtonHandler;
    private boolean mActionButtonEnabled;
    private PlayCompletionListener mPlayCompletionListener;
    /**
     * Passed to the controller before every toggle; what the pair means is up to PlayController.
     */
    private Pair<Integer, Integer> mRange;
    /**
     * Indexed by PLAY and PAUSE. The icon shows the opposite action: the pause icon while audio
     * plays.
     */
    private int[] mButtonResources;
    private int decoratorRes;

    public AudioPlayerVM(Context context, int playId, int pauseId, Bundle savedInstanceState) {
        mContext = context;
        // Resolved once from the term selected when the view model is built; later term changes do
        // not affect it.
        decoratorRes = UIUtils.getLessonScreenDecoratorRes(context, App.selectedTermIdx);
        mFbAnalytics = App.globals(context).getGATracker();
        mButtonResources = new int[2];
        mButtonResources[PLAY] = playId;
        mButtonResources[PAUSE] = pauseId;

        mDelayedStateRecover = savedInstanceState;
    }

    public Lesson getLesson() {
        return mLesson;
    }

    public AudioPlayerVM(Context context, Bundle savedInstanceState) {
        this(context, R.drawable.play_triangle_big, R.drawable.pause_big, savedInstanceState);
    }

    public void setRange(Pair<Integer, Integer> range) {
        mRange = range;
    }

    public void pause() {
        if (mPlayController != null && mPlayController.isPlaying()) {
            mPlayController.pause();
        }
    }

    /**
     * Without a controller it shows the default big play icon, not the icon passed to the
     * constructor.
     */
    private void updatePlayButton() {
        if (mPlayController !=null){
            this.playResource = mPlayController.isPlaying() ? mButtonResources[PAUSE] : mButtonResources[PLAY];
        }else{
            this.playResource = R.drawable.play_triangle_big;
        }
        notifyPropertyChanged(BR.playResource);
    }

    @Bindable
    public Uri getImagePath() {
        return MediaUtil.getPicassoUri(this.imagePath);
    }

    public void setImagePath(int position) {
        if (mLesson.getAudioImages() != null && mLesson.getAudioImages().size() > position) {
            // Notifies only when the file name differs, so repeated ticks at the same slide do not
            // reload the image.
            if (!imagePath.equals(mLesson.getAudioImages().get(position).getFileName())) {
                this.imagePath = mLesson.getAudioImages().get(position).getFileName();
                notifyPropertyChanged(BR.imagePath);
            }
        }
    }

    private void setupImageSeconds() {
        // A lesson without image seconds keeps no image or timings of the lesson before it.
        imageSeconds = null;
        imagePath = null;
        if (mLesson != null && !TextUtils.isEmpty(mLesson.getAudioImagesSeconds())) {
            // For example, "0,12,30" gives [0, 12, 30]; Integer.valueOf throws
            // NumberFormatException on entries with spaces or blanks, such as "0, 12".
            String[] seconds = mLesson.getAudioImagesSeconds().split(",");

            this.imageSeconds = new Integer[seconds.length];

            for (int i = 0; i < seconds.length; i++) {
                imageSeconds[i] = Integer.valueOf(seconds[i]);
            }
            // initialize first image if there is one
            if (mLesson.getAudioImages() != null && mLesson.getAudioImages().size() != 0) {
                imagePath = mLesson.getAudioImages().get(0).getFileName();
            }
        }
    }

    public void setComposedExeId(String composedExeId) {
        this.composedExeId = composedExeId;
    }

    public void setPlayCompletionListener(PlayCompletionListener listener) {
        mPlayCompletionListener = listener;
    }

    public void setLesson(Lesson lesson) {

        String currentLessonId = mLesson != null ? mLesson.getId() : null;
        String newLessonId = lesson != null ? lesson.getId() : null;

        // A null-safe comparison by id, so setting the same lesson again, or null twice, keeps the
        // running controller and notifies nothing.
        boolean sameLesson = currentLessonId == null ? newLessonId == null : currentLessonId.equals(newLessonId);

        if (!sameLesson) {
            mLesson = lesson;

            // A null lesson only clears mLesson and notifies; the existing controller is left as
            // it is.
            if (mLesson != null) {
                initPlayController(mLesson.getAudioFileName());

                // Dropped after the first controller is built, so later lessons start without the
                // saved state.
                mDelayedStateRecover = null;

                // The action button starts enabled only for a lesson whose audio was already
                // completed.
                mActionButtonEnabled = mLesson.isAudioCompleted();

                setupImageSeconds();
            }
            // notifyChange refreshes every bound property at once, since many of them change with
            // the lesson.
            this.notifyChange();
        }
    }

    /**
     * Destroys any existing controller first, so only one player exists. If opening the file
     * throws, mPlayController stays null, and every action method then does nothing because each
     * checks for null.
     */
    public void initPlayController(String audioFileName) {
        try {
            if (mPlayController != null) {
                mPlayController.onDestroy();
                mPlayController = null;
            }

            mPlayController = new PlayController(mContext, audioFileName, playStateListener,
                    mDelayedStateRecover);
        } catch (IOException e) {
            Timber.e(e, "Error opening audio file: %s", mLesson.getAudioFileName());
        }
    }

    /**
     * Callbacks from the controller: each one updates fields first and then fires property
     * notifications, so bound views read the new values.
     */
    private PlayStateListener playStateListener = new PlayStateListener() {

        @Override
        public void onPlayStateUpdated(PlayController playController) {
            updatePlayButton();
        }

        @Override
        public void onPlayerReady(PlayController playController) {
            // The duration is known only once the player is ready, which is also when the player
            // buttons become usable.
            mProgressDuration = playController.getDuration();
            enableAudioPlayerButtons = true;
            notifyPropertyChanged(BR.enableAudioPlayerButtons);
            notifyPropertyChanged(BR.progressDuration);
            updatePlayButton();
        }

        @Override
        public void onPlayCompleted(PlayController playController) {
            audioCompleted = true;
            mActionButtonEnabled = true;
            // Jumps progress to the full duration, so the bar fills and the time shows the total
            // length even if the last tick came earlier.
            mProgress = mProgressDuration;
            notifyPropertyChanged(BR.progress);
            notifyPropertyChanged(BR.time);
            notifyPropertyChanged(BR.actionButtonEnabled);

            if (mPlayCompletionListener != null) {
                mPlayCompletionListener.onPlayCompleted();
            }
        }

        @Override
        public void onPlaying(PlayController playController, int progress) {
            mProgress = progress;

            // The image is rechecked only when the current whole second is a listed mark. For
            // example, 12400 ms gives 12, which with marks [0, 12, 30] triggers a check; ticks
            // that skip a mark wait until the next mark.
            if (imageSeconds != null && Arrays.asList(imageSeconds).contains(progress / 1000)) {
                checkAudioImage();
            }

            notifyPropertyChanged(BR.progress);
            notifyPropertyChanged(BR.time);
        }
    };

    public void skip() {
        if (mPlayController != null) {
            mPlayController.skip();
        }
    }

    public void toggle() {
        if (mPlayController != null) {
            // The range is applied again before every toggle, so a range set between toggles takes
            // effect on the next one.
            mPlayController.startRange(mRange);
            // Returns true when playback starts, which decides which analytics events are sent.
            boolean play = mPlayController.toggle();
            if (mLesson != null) {
                performPlayStateForGA(play);
            }
            updatePlayButton();
        }
    }

    public boolean getCanSkip() {
        return false;
    }

    /**
     * On play it always logs lesson_completed with 1 or 0 from the lesson's completed flag. It
     * then logs "play" with the lesson id, or "in_game" with the exercise id when one is set. On
     * pause it logs "pause" only outside an exercise.
     */
    private void performPlayStateForGA(boolean play) {
        String action = null;
        if (play) {
            sendGALessonCompleted(FbAnalytics.ACTION_LESSON_COMPLETED,
                    mLesson.getComposedId(), mLesson.isCompleted());
            if (composedExeId == null) {
                action = FbAnalytics.ACTION_PLAY;
            } else {
                sendGASimpleAction(FbAnalytics.ACTION_IN_GAME, composedExeId);
            }
        } else {
            if (composedExeId == null) {
                action = FbAnalytics.ACTION_PAUSE;
            }
        }
        if (action != null) {
            sendGASimpleAction(action, mLesson.getComposedId());
        }
    }

    public void rewind(int nSecs) {
        if (mPlayController != null) {

            // -1 means rewind to start; every other count is logged as the 5-second rewind.
            String repeatOrBeginning = nSecs == -1 ? FbAnalytics.ACTION_REWIND_TO_START :
                    FbAnalytics.ACTION_REWIND_5_SECONDS;
            sendGASimpleAction(repeatOrBeginning, mLesson.getComposedId());
            mPlayController.rewind(nSecs);

            // Recomputes the image from the new position, because onPlaying switches images only
            // at listed marks.
            checkAudioImage();
        }
    }

    /**
     * Picks image i when the current second lies between marks i and i+1, and stops there. If no
     * earlier pair matches, the last index is chosen. For example, marks [0, 12, 30] at 20 s give
     * image 1, and at 45 s give image 2.
     */
    private void checkAudioImage() {
        if (imageSeconds != null) {
            int seconds = mPlayController.getCurrentPosition() / 1000;

            for (int i = 0; i < imageSeconds.length; i++) {
                if (i < imageSeconds.length - 1) {
                    if (Utils.isNumberBetween(seconds, imageSeconds[i],
                            imageSeconds[i + 1])) {
                        setImagePath(i);
                        break;
                    }
                } else {
                    setImagePath(i);
                }
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if (mPlayController != null) {
            mPlayController.onDestroy();
            mPlayController = null;
            // The lesson is cleared together with the controller, so a later setLesson with the
            // same lesson counts as new and builds a fresh controller.
            mLesson = null;
            notifyChange();
        }
    }

    private void sendGASimpleAction(String action, String sectionId) {
        mFbAnalytics.send(action, sectionId);
    }

    private void sendGALessonCompleted(String action, String sectionId, boolean completed) {
        mFbAnalytics.send(action, sectionId, completed ?
                FbAnalytics.POSITIVE_VALUE : FbAnalytics.NEGATIVE_VALUE);
    }

    @Bindable
    public boolean getPlaying() {
        return mPlayController != null && mPlayController.isPlaying();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With no controller, nothing is written to the bundle.
        if (mPlayController != null) {
            mPlayController.onSaveInstanceState(outState);
        }
    }

    public void onContinueClicked() {
        if (mActionButtonHandler != null) {
            mActionButtonHandler.onActionButtonClicked();
        }
    }

    @Bindable
    public int getPlayResource() {
        return playResource;
    }

    @Bindable
    public boolean isEnableAudioPlayerButtons() {
        return enableAudioPlayerButtons;
    }

    @Bindable
    public boolean isActionButtonEnabled() {
        return mActionButtonEnabled;
    }

    public void setActionButtonHandler(ActionButtonHandler actionButtonHandler) {
        mActionButtonHandler = actionButtonHandler;
    }

    @Bindable
    public int getProgress() {
        return mProgress;
    }

    public int getDecoratorRes() {
        return decoratorRes;
    }

    @Bindable
    public String getTime() {
        // Minutes and leftover seconds of the progress. For example, 75400 ms gives 1 minute and
        // 75 - 60 = 15 seconds, so "01:15".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(mProgress),
                TimeUnit.MILLISECONDS.toSeconds(mProgress) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mProgress))
        );
    }

    @Bindable
    public int getProgressDuration() {
        return mProgressDuration;
    }

    public boolean isAudioCompleted() {
        return audioCompleted;
    }
}
