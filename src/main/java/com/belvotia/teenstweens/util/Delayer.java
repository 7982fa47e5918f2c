/*
 * Runs a callback once after a delay by posting to an Android Handler, and keeps at most one
 * callback pending because each new delay cancels the previous one. The public constants are delay
 * lengths in milliseconds for callers to pass in.
 */
package com.belvotia.teenstweens.util;

import android.os.Handler;

/**
 * Utility class to help to add small delays
 *
 */

public class Delayer {
    public static final int SPLASH_DELAY = 1000;
    public static final int PAIRS_DELAY = 500;
    public static final int WHACK_A_MOLE_DELAY = 350;
    public static final int EXE_COMPLETED_DELAY = 1500;
    private static final int DEFAULT_DELAY_IN_MILLIS = 700;
    private Handler mHandler;
    private Runnable mRunnable;

    public Delayer() {
        mHandler = new Handler();
    }

    public void delay(int millis, final DelayCallback callback) {
        // Cancels the pending callback first, so only the most recent delay ever fires.
        clearCallback();
        // The no-argument Handler binds to the calling thread's Looper, so the callback runs on
        // the thread that called delay.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                callback.afterDelay();
            }
        };
        mHandler.postDelayed(mRunnable, millis);
    }

    public void defaultDelay(DelayCallback callback) {
        delay(DEFAULT_DELAY_IN_MILLIS, callback);
    }

    public void clearCallback() {

        // With nothing pending this does nothing, so repeated calls are harmless.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }

    }

    public interface DelayCallback {
        void afterDelay();
    }
}
