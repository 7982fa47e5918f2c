/*
 * Wraps Firebase Analytics to log named events, each with an optional "label" string and an
 * optional "value" number in its parameter bundle. The action constants are the event names
 * callers pass, and POSITIVE_VALUE and NEGATIVE_VALUE encode a yes or no outcome as the value. The
 * shorter send overloads pass null and the private NO_VALUE sentinel, which the full overload
 * reads as "leave this parameter out".
 */
package com.belvotia.teenstweens.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FbAnalytics {

    public static final long POSITIVE_VALUE = 1;
    public static final long NEGATIVE_VALUE = 0;

    /**
     * Compared by equality in send, so a real value of -1 is never logged; it is dropped like a
     * missing value.
     */
    private static final long NO_VALUE = -1;

    public static final String ACTION_OPEN_HOME = "open_home";
    public static final String ACTION_TERM = "term";

    public static final String ACTION_WEEK_TAB = "week_tab";
    public static final String ACTION_TERM_TAB = "term_tab";

    public static final String ACTION_LOGIN = "login";
    public static final String ACTION_LOGOUT = "logout";
    public static final String ACTION_SCHOOL = "school";
    public static final String ACTION_GROUP = "group";

    public static final String ACTION_LESSON_COMPLETED = "lesson_completed";
    public static final String ACTION_AUDIO_COMPLETED = "audio_completed";
    public static final String ACTION_FINISH_AFTER_OPEN = "finish_after_open";

    public static final String ACTION_REWIND_TO_START = "rewind_to_start";
    public static final String ACTION_REWIND_5_SECONDS = "rewind_5_seconds";
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_IN_GAME = "in_game";

    public static final String ACTION_FIRST_SCORE = "first_score";
    public static final String ACTION_OPEN_RANKINGS = "open_ranking";
    public static final String ACTION_CURRENT_WEEK = "current_week";
    public static final String ACTION_PREVIOUS_WEEK = "previous_week";

    public static final String ACTION_QR = "term_code_QR";
    public static final String ACTION_NICKNAME = "nickname_alert";
    public static final String ACTION_AVATAR_ALERT = "avatar_alert";
    public static final String ACTION_AVATAR_GALLERY = "avatar_gallery";
    public static final String ACTION_AVATAR_CAMERA = "avatar_camera";
    public static final String ACTION_LAST_GAME = "last_game_played";

    public static final String ACTION_TERM_PRESSED = "change_term_button_pressed";
    public static final String ACTION_TERM_CHANGED = "term_changed";

    public static final String ACTION_TIME_IN_EXERCISE = "time_in_exercise";
    public static final String ACTION_ATTEMPTS = "number_attempts_3_stars";
    public static final String ACTION_OPEN_MAIN_AUDIO = "open_main_audio";
    public static final String ACTION_UNLOCK_NEXT_TERM = "unlock_next_term";

    /**
     * Supplied by the caller; this class only forwards events to it and holds no other state.
     */
    private final FirebaseAnalytics fbAnalytics;

    public FbAnalytics(FirebaseAnalytics tracker) {
        fbAnalytics = tracker;
    }

    /**
     * A new bundle is built for every call, so parameters never carry over between events. For
     * example, send("play", "L1") logs event "play" with only label "L1", while
     * send("lesson_completed", "L1", 1) also adds value 1.
     */
    public void send(String action, String label, long value) {
        Bundle bundle = new Bundle();
        if (label != null) {
            bundle.putString("label", label);
        }
        if (value != NO_VALUE) {
            bundle.putLong("value", value);
        }
        fbAnalytics.logEvent(action, bundle);
    }

    public void send(String action, String label) {
        send(action, label, NO_VALUE);
    }

    public void send(String action) {
        send(action, null, NO_VALUE);
    }

}
