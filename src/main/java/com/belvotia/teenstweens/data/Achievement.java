/*
 * Realm-stored achievement record keyed by an element string with an unlocked flag, plus static
 * entry points that ask AchievementManager to work out earned achievements off the main thread.
 * Results reach the caller on the main thread through AchievementListener. unlockAvailableAsync
 * runs the same calculation with unlocking switched on and no listener, so its errors are only
 * logged.
 */
package com.belvotia.teenstweens.data;

import android.content.Context;

import io.realm.RealmObject;

import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

public class Achievement extends RealmObject {

    public static final String ELEMENT_CASE_1 = "ACH_case_1";
    public static final String ELEMENT_CASE_2 = "ACH_case_2";
    public static final String ELEMENT_CASE_3 = "ACH_case_3";
    public static final String ELEMENT_CASE_4 = "ACH_case_4";
    public static final String ELEMENT_CASE_5 = "ACH_case_5";

    public static final String ELEMENT_EASTER_EGG = "ACH_all_eastereggs";
    public static final String ELEMENT_WHAKAMOLE = "ACH_whakamole";

    public static final String ELEMENT_NO_MISTAKE_5 = "ACH_nomistake_5";
    public static final String ELEMENT_NO_MISTAKE_8 = "ACH_nomistake_8";
    public static final String ELEMENT_NO_MISTAKE_15 = "ACH_nomistake_15";
    public static final String ELEMENT_NO_MISTAKE_20 = "ACH_nomistake_20";

    /**
     * Field names as strings for Realm queries; they must match the private fields id, element and
     * unlocked, or the queries in AchievementManager would throw.
     */
    public static final String ID = "id";
    public static final String ELEMENT = "element";
    public static final String UNLOCKED = "unlocked";

    private String id;

    private String element;

    private String file;

    private String name;

    private String message;

    private boolean unlocked;

    /**
     * Each instance gets a fresh random UUID; unlockAll later finds the stored rows by this id.
     */
    public Achievement() {
        id = UUID.randomUUID().toString();
    }

    public String getElement() {
        return element;
    }

    public String getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    /**
     * On a managed object this must run inside a Realm write transaction, as it does in unlockAll.
     */
    public void setUnlock(boolean unlock) {
        unlocked = unlock;
    }

    public static void findAvailableAsync(Context ctx, boolean unlockAll, AchievementListener listener) {
        // The zero-based selected term index plus one gives the ordinal, so index 0 passes ordinal
        // 1.
        calculateEarned(ctx, unlockAll, listener, com.belvotia.teenstweens.App.selectedTermIdx + 1);
    }

    public static void unlockAvailableAsync(Context ctx, int termOrdinal) {
        calculateEarned(ctx, true, null, termOrdinal);
    }

    private static void calculateEarned(Context ctx, boolean unlockAll, final AchievementListener listener, int termOrdinal) {
        // first() takes the single list that is emitted, and observeOn moves both callbacks to the
        // main thread. On the error path the listener is told before the error is logged.
        AchievementManager.calculateEarned(ctx, unlockAll, termOrdinal)
                .observeOn(AndroidSchedulers.mainThread())
                .first()
                .subscribe(new Action1<List<Achievement>>() {
                    @Override
                    public void call(List<Achievement> achievements) {
                        if (listener != null) {
                            listener.onAchievements(achievements);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                        Timber.e(throwable, "Error retrieving achievements to show!");
                    }
                });
    }

    public String getId() {
        return id;
    }

    public interface AchievementListener {
        void onAchievements(List<Achievement> achievements);
        void onError(Throwable error);
    }
}
