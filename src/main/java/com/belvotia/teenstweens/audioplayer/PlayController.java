/*
 * Wraps one MediaPlayer playing a single audio asset and reports to a PlayStateListener. The
 * constructor restores position and playing flag from a saved Bundle, then prepares
 * asynchronously, and the prepared callback seeks and starts if playback was saved as running.
 * While playing, a Handler polls the position every 100 ms, forwarding it to onPlaying and pausing
 * at the end of an optional window set by startRange. The host must forward its lifecycle: onStop
 * remembers and pauses, onStart resumes, and onDestroy releases the player.
 */
package com.belvotia.teenstweens.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.util.Pair;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Controller for a media player
 */
public class PlayController implements ActivityLifeCycle {
    /**
     * Any negative numSeconds passed to rewind, this one included, jumps to position 0.
     */
    public static final int FULL_REWIND = -1;
    public static final int STEP_REWIND = 5;

    /**
     * Bundle keys written by onSaveInstanceState and read by the constructor; renaming either
     * breaks restoring state.
     */
    public static final String AUDIO_PLAYER_CURRENT_POSITION = "AUDIO_PLAYER_CURRENT_POSITION";
    public static final String AUDIO_PLAYER_IS_PLAYING = "AUDIO_PLAYER_IS_PLAYING";

    private MediaPlayer mediaPlayer;
    private Handler mHandler;

    /**
     * Position in ms sought by the prepared callback; taken from the saved Bundle, otherwise 0.
     */
    private int startPosition;
    /**
     * Remembered intent to play, not the live player state: set from the Bundle, refreshed by
     * onStop and onComplete, and read by onStart and the prepared callback.
     */
    private boolean isPlaying;
    private String mAssetName;
    private Context context;
    private PlayStateListener playStateListener;
    private boolean mPrepared;
    /**
     * Optional playback window in ms as (start, end); null means play to the end of the file.
     */
    private Pair<Integer, Integer> mRange;

    /**
     * Once the position reaches the window end it pauses through toggle and reports completion;
     * otherwise it reports the position and reschedules itself, and it stops rescheduling when the
     * player is paused or gone.
     */
    private Runnable mCurrentPosRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                final int currentPosition = mediaPlayer.getCurrentPosition();
                if (mRange != null && currentPosition >= mRange.second) {
                    toggle();
                    onComplete();
                } else {
                    playStateListener.onPlaying(PlayController.this, currentPosition);
                    postCurrentPosRunnableDelayed();
                }
            }
        }
    };

    private final MediaPlayer.OnPreparedListener mPreparedListener =
            new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mPrepared = true;
                    // startPosition is only sought when playback is to resume, so a saved paused
                    // state reopens at 0.
                    if (isPlaying) {
                        mediaPlayer.seekTo(startPosition);
                        mediaPlayer.start();
                        postCurrentPosRunnableDelayed();
                    }
                    if (playStateListener != null)
                        playStateListener.onPlayerReady(PlayController.this);

                }
            };

    private final MediaPlayer.OnCompletionListener mCompletion =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // This will only be received when the end of file has been reached.
                    mediaPlayer.seekTo(0);
                    // Seeking to 0 first means the next play starts over.
                    onComplete();
                }
            };

    private final MediaPlayer.OnErrorListener mOnErrorListener =
            new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Timber.e("Error on mediaPlayer!!! what: %d, extra: %d", what, extra);
                    // Returning true marks the error as handled, so MediaPlayer does not also
                    // invoke the completion listener.
                    return true;
                }
            };

    /**
     * savedState is the bundle saved by onSaveInstanceState; a null bundle starts paused at
     * position 0.
     */
    public PlayController(Context context, String assetName, PlayStateListener playStateListener,
                          Bundle savedState)
            throws IOException {
        this.context = context;
        // new Handler() binds to the calling thread's Looper, so the controller must be built on a
        // thread that has one; the polling runnable runs on that thread.
        mHandler = new Handler();
        mAssetName = assetName;
        this.playStateListener = playStateListener;
        if (savedState != null) {
            startPosition = savedState.getInt(AUDIO_PLAYER_CURRENT_POSITION, 0);
            isPlaying = savedState.getBoolean(AUDIO_PLAYER_IS_PLAYING, false);
        } else {
            isPlaying = false;
            startPosition = 0;
        }

        // The constructor returns before the player is ready; onPlayerReady signals when
        // preparation ends, and asset errors surface as IOException here.
        loadAudio();
    }

    private void onComplete() {
        mRange = null;
        // The player has stopped or paused by now, so this records false and a later onStart does
        // not resume.
        isPlaying = isPlaying();
        if (playStateListener != null) {
            playStateListener.onPlayStateUpdated(this);
            playStateListener.onPlayCompleted(this);
        }
    }

    private void loadAudio() throws IOException {
        checkToDestroyAudio();
        // Listeners are attached before the data source and prepareAsync so the prepared callback
        // cannot be missed.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mCompletion);
        mediaPlayer.setOnPreparedListener(mPreparedListener);
        mediaPlayer.setOnErrorListener(mOnErrorListener);
        MediaUtil.setDataSource(context.getAssets(), mediaPlayer, mAssetName);
        mediaPlayer.prepareAsync();
    }

    private void checkToDestroyAudio() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset and release free the native player; the null field then makes play return
            // false.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void skip() {
    }

    public boolean getPrepared() {
        return mPrepared;
    }


    @Override
    public void onStart() {
        if (isPlaying) {
            play();
        }
    }

    @Override
    public void onStop() {
        // Records whether audio was running before pausing, so onStart resumes only in that case.
        isPlaying = isPlaying();
        pause();
    }

    @Override
    public void onDestroy() {
        checkToDestroyAudio();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putInt(AUDIO_PLAYER_CURRENT_POSITION, getCurrentPosition());
        bundle.putBoolean(AUDIO_PLAYER_IS_PLAYING, isPlaying());
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public boolean play() {
        if (mediaPlayer == null)
            return false;

        try {
            mediaPlayer.start();
            postCurrentPosRunnableDelayed();
            return true;
        } catch (IllegalStateException e) {
            Timber.e(e, "Error playing audio");
            return false;
        }
    }

    public void startRange(Pair<Integer, Integer> range) {
        // Ignored when null, when its end is 0, or when equal to the active window, so repeating
        // the same window does not seek back. It only seeks and does not start playback: range
        // (2000, 5000) seeks to 2000 ms, and once playing, the poll pauses at 5000 ms.
        if (range == null || range.second == 0 || range.equals(mRange))
            return;
        mRange = range;
        mediaPlayer.seekTo(range.first);
    }

    private void postCurrentPosRunnableDelayed() {
        mHandler.postDelayed(mCurrentPosRunnable, 100);
    }

    public boolean pause() {
        try {
            mediaPlayer.pause();
            // Removing the pending poll stops onPlaying callbacks while paused.
            mHandler.removeCallbacks(mCurrentPosRunnable);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public boolean toggle() {
        // Returns the new state: false after pausing, true after asking to play.
        if (isPlaying()) {
            pause();
            return false;
        }
        play();
        return true;
    }

    /**
     * @param numSeconds number of seconds to rewind
     * @return <b>true</b> if successful, otherwise <b>false</b>
     */
    public boolean rewind(int numSeconds) {
        try {
            // Seconds convert to ms and the target is clamped at 0, so rewind(5) from 12000 ms
            // seeks to 7000 ms and from 3200 ms to 0.
            if (numSeconds < 0)
                mediaPlayer.seekTo(0);
            else
                mediaPlayer.seekTo((int) Math.max(0,
                        getCurrentPosition() - TimeUnit.SECONDS.toMillis(numSeconds)));
            return true;
        } catch (IllegalStateException e) {
            Timber.e(e, "Error seeking");
            return false;
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }
}
