/*
 * Stores and reads the signed-in user's credentials, profile ids, app flags and a daily help-usage
 * counter in one private SharedPreferences file. Each getter returns a fixed default (empty
 * string, 0 or false) when its key was never written. Most setters write asynchronously with
 * apply; only setVersionUpdateRecommendShown commits synchronously. The help methods share two
 * keys, a click counter and the time of the first click of the day, and isTodayHelpDate decides
 * whether the stored counter still belongs to today. Listeners registered here are told about
 * changes to any key in the file.
 */
package com.belvotia.teenstweens.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvotia.teenstweens.api.UserDataResponse;

import org.joda.time.DateTime;

/**
 *
 * Wrapper used to save and retrieve data from shared preferences
 */
public class UserPreferences {
    public static final String USER_PREFERENCES = "user-preferences";
    public static final String VERSION_KEY = "version";
    public static final String VERSION_UPDATE_RECOMMEND_SHOWN = "versionUpdateRecommendShown";
    public static final String HELP_VALUE = "help-value-preference";
    public static final String HELP_DATE = "help-date-preference";
    public static final String MIGRATION = "migration";
    public static final String MIGRATION_VERSION = "migration-version";


    private static final String ACA_ID = "acaId";
    private final static String GRO_ID = "groId";
    private static final String USER = "user";
    private static final String NAME = "userName";
    private static final String TOKEN = "userToken";
    private static final String LOGIN_DONE = "loginDone";
    public static final String AVATAR_PATH = "AvatarPath";

    private static final String NICKNAME = "userNikname";


    /**
     * Single handle to the "user-preferences" file; every method reads and writes through it.
     */
    private final SharedPreferences mSharedPreferences;

    public UserPreferences(Context ctx) {
        this.mSharedPreferences = ctx.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void saveUserNickname(String nickname) {
        mSharedPreferences.edit()
                .putString(NICKNAME, nickname)
                .apply();
    }

    public String getUserNickname() {
        return mSharedPreferences.getString(NICKNAME, "");
    }

    /**
     * The avatar path is removed in the same edit on both login and logout, so getUserAvatarPath
     * returns "" until saveUserAvatarPath is called again.
     */
    public void setLoggedIn(boolean loginDone) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(LOGIN_DONE, loginDone);
        editor.remove(AVATAR_PATH);
        editor.apply();
    }

    public boolean isLoggedIn() {
        return mSharedPreferences.getBoolean(LOGIN_DONE, false);
    }

    public String getUser() {
        return mSharedPreferences.getString(USER, "");
    }

    public String getUserName() {
        return mSharedPreferences.getString(NAME, "");
    }

    /**
     * User and token go into one edit, so both are stored together or neither is.
     */
    public void saveUserCredentials(String user, String token) {
        mSharedPreferences.edit()
                .putString(USER, user)
                .putString(TOKEN, token)
                .apply();
    }

    public String getUserToken() {
        return mSharedPreferences.getString(TOKEN, "");
    }

    /**
     * Name and both ids are written in one edit; the ids are read back by getAcademyId and
     * getGroupId, which return 0 when nothing was saved.
     */
    public void saveUserInfo(UserDataResponse userDataResponse) {
        int acaID = userDataResponse.getAcaId();
        int groId = userDataResponse.getGroId();
        String name = userDataResponse.getName();

        mSharedPreferences.edit()
                .putString(NAME, name)
                .putInt(ACA_ID, acaID)
                .putInt(GRO_ID, groId)
                .apply();
    }

    public int getVersion() {
        return mSharedPreferences.getInt(VERSION_KEY, 0);
    }

    public int getAcademyId() {
        return mSharedPreferences.getInt(ACA_ID, 0);
    }

    public int getGroupId() {
        return mSharedPreferences.getInt(GRO_ID, 0);
    }

    public boolean isMigrationDone() {
        return mSharedPreferences.getBoolean(MIGRATION, false);
    }

    public void setMigrationDone(boolean done) {
        mSharedPreferences.edit().putBoolean(MIGRATION, done).apply();
    }

    public void saveUserAvatarPath(String avatarPath) {
        mSharedPreferences
                .edit()
                .putString(AVATAR_PATH, avatarPath)
                .apply();
    }

    public String getUserAvatarPath() {
        return mSharedPreferences.getString(AVATAR_PATH, "");
    }

    public boolean getVersionUpdateRecommendShown() {
        return mSharedPreferences.getBoolean(VERSION_UPDATE_RECOMMEND_SHOWN, false);
    }

    /**
     * Uses commit, which writes on the calling thread before returning. newValue must not be null,
     * because it is unboxed for putBoolean.
     */
    public void setVersionUpdateRecommendShown(Boolean newValue) {
        mSharedPreferences
                .edit()
                .putBoolean(VERSION_UPDATE_RECOMMEND_SHOWN, newValue)
                .commit();
    }

    /**
     * The listener is called for a change to any key in this preferences file, not only one key.
     */
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Help is on when the stored count is from an earlier day, so the old count is ignored, or
     * when today's count is under 5. Example: a value of 5 stamped today gives false; the same
     * value stamped yesterday gives true.
     */
    public boolean getIsHelpActivated() {
        int value = mSharedPreferences.getInt(HELP_VALUE, 0);
        return !isTodayHelpDate() || value < 5;
    }

    /**
     * Reads the raw counter without checking its date. Example: a stored value of 2 gives 3
     * remaining.
     */
    public int getAttemptNumber() {
        return 5 - mSharedPreferences.getInt(HELP_VALUE, 0);
    }

    /**
     * The first click of a new day stores 0 and stamps the date; each later click that day adds 1.
     * Traced: clicks 1 to 5 store 0 to 4, so help stays on, and click 6 stores 5, which turns
     * getIsHelpActivated false. With no date stored, isTodayHelpDate is false, so the first ever
     * click takes the reset branch.
     */
    public void setHelpClicked() {
        int value = mSharedPreferences.getInt(HELP_VALUE, 0);
        if (isTodayHelpDate()) value += 1;
        else {
            value = 0;
            cleanHelp();
            // The new stamp makes the following clicks today take the increment branch.
            resetHelpDate();
        }
        mSharedPreferences.edit().putInt(HELP_VALUE, value).apply();
    }

    public void setMigrationVersion(int version){
        mSharedPreferences.edit().putInt(MIGRATION_VERSION, version).apply();
    }

    public int getMigrationVersion(){
        return mSharedPreferences.getInt(MIGRATION_VERSION, 0);
    }

    public void cleanHelp() {
        mSharedPreferences.edit().putInt(HELP_VALUE, 0).apply();
    }

    public void resetHelpDate() {
        // Current instant in milliseconds, which isTodayHelpDate later compares with midnight in
        // the default time zone.
        long now = new DateTime().getMillis();
        mSharedPreferences.edit().putLong(HELP_DATE, now).apply();
    }

    /**
     * True when the stored click time is later than today's midnight, i.e. on today's date. With
     * no stored value the default is 0, which counts as never clicked.
     */
    public boolean isTodayHelpDate() {
        long helpClicked = mSharedPreferences.getLong(HELP_DATE, 0);
        if (helpClicked > 0) {
            DateTime last = new DateTime(helpClicked);
            DateTime today = new DateTime().withTimeAtStartOfDay();
            // isBefore is strict, so a click stamped exactly at midnight does not count as today.
            return today.isBefore(last);
        }
        return false;
    }


}
