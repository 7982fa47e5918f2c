/*
 * Uploads the scores of exercises whose rating is not yet reported and marks each accepted rating
 * as reported in one transaction. Scheduled runs arrive through onRunTask. Intents arrive through
 * onStartCommand: UPDATE_SCORE only schedules a task, while the two force actions run at once on a
 * background thread and reschedule if any upload asked for it. When the task tag is the logout
 * action, every run that reaches the end of runBlock restarts the splash screen with a cleared
 * task stack.
 */
package com.belvotia.teenstweens.data;

import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belvotia.teenstweens.BuildConfig;
import com.belvotia.teenstweens.activities.SplashActivity;
import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.api.ScoreResponse;
import com.belvotia.teenstweens.util.Maps;
import com.belvotia.teenstweens.util.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class UploadScoreService extends GcmTaskService {
    public static final String FORCE_UPDATE_SCORE_LOGOUT = "force-update-score-action-logout";
    public static final String FORCE_UPDATE_SCORE = "force-update-score-action";
    public static final String UPDATE_SCORE = "update-score-action";

    /**
     * The end of the execution window in seconds, so a scheduled upload may start up to 30 seconds
     * after its constraints are met.
     */
    public static final long MAX_PERIOD = 30L;

    @Override
    public int onRunTask(TaskParams taskParams) {
        return runBlock(taskParams, false);
    }

    /**
     * forced is true only on the immediate intent path. The result is RESULT_SUCCESS,
     * RESULT_RESCHEDULE if any upload failed, or RESULT_FAILURE if something threw outside the
     * per-upload try.
     */
    private int runBlock(TaskParams taskParams, boolean forced) {

        if (forced) {
            FirebaseCrashlytics.getInstance().setCustomKey(
                    "last-uploading-score-forced-time",
                    System.currentTimeMillis());
        }

        FirebaseCrashlytics.getInstance().setCustomKey(
                "uploading-score-forced",
                forced);

        // Returns before any upload, so nothing is marked reported. This early return also skips
        // logoutDependingOn.
        if (BuildConfig.DISCARD_PROGRESS) {
            return GcmNetworkManager.RESULT_SUCCESS;
        }

        NetService netService = com.belvotia.teenstweens.App.globals(getApplicationContext()).getNetService();
        Realm realm = com.belvotia.teenstweens.App.globals(getApplicationContext()).getRealm();

        String tag = taskParams.getTag();

        try {
            // Queries across the rating link, selecting exercises whose rating has
            // reportedToServer false.
            RealmResults<Exercise> exercises =
                    realm.where(Exercise.class).
                            equalTo("rating.reportedToServer", false).findAll();

            logPendingExes(exercises);

            List<Rating> ratings = new ArrayList<>();
            // Starts as success. One failed upload switches it to reschedule, but the loop still
            // tries the remaining exercises.
            int returnValue = GcmNetworkManager.RESULT_SUCCESS;

            for (Exercise exercise : exercises) {

                Rating rating = exercise.getRating();

                long attemptDate = rating.getLastAttemptDate();
                // A missing or non-positive attempt date is logged as an error and replaced by the
                // current time, so a date is always sent.
                if (attemptDate <= 0) {
                    Timber.e(new IllegalArgumentException("Last attempts is <= 0!"));
                    attemptDate = System.currentTimeMillis();
                }

                Date date = new Date(attemptDate);
                // Formats as day/month/year with two-digit day and month, in the device's default
                // time zone.
                String dateStr = new SimpleDateFormat("dd/MM/yyyy").format(date);

                //  Fall back to looking the lesson up by the exercise's minimum lesson id
                Lesson lesson = exercise.getLesson();
                if (lesson == null) {
                    // Looks the lesson up by the exercise's minimum lesson id; findFirst gives
                    // null when no lesson matches.
                    lesson = realm.where(Lesson.class).equalTo("id", exercise.getMinLessonId()).findFirst();
                }
                // Without a lesson there is no term to score against: the exercise stays unreported
                // and the others still go.
                if (lesson == null) {
                    continue;
                }

                String gameId = exercise.getComposedObjectId();

                // The result code is "OK" followed by the score, so a score of 7 sends "OK7".
                String gameSerial = String.format("OK%s", rating.getScore());

                //  send extra game flag
                int extraGame = exercise.getExtraGame() ? 1 : 0;

                // This parse sits outside the inner try. A non-numeric value throws to the outer
                // catch, which ends the run with RESULT_FAILURE before any collected rating is
                // marked.
                int gw = Integer.parseInt(Utils.getGWScoreNumber(this, lesson));

                Map<String, Object> buildExercise = Maps.of(
                        "gameId", gameId,
                        "date", dateStr,
                        "resultCode", gameSerial,
                        "EG", extraGame,
                        "GW", gw,
                        "term", lesson.getTerm().getOrdinal()
                );

                Timber.tag(LogTag.TAG_BUILD_EXERCISE).d(buildExercise.toString());

                try {
                    ScoreResponse response =
                            netService.doScore(buildExercise).toBlocking().first();
                    // A null error code means the backend accepted the score. The rating is only
                    // collected here and is marked after the loop.
                    if (response.getErrorCode() == null) {
                        Timber.d("rating of exercise %s ready to mark as reported", gameId);
                        ratings.add(rating);
                    } else {
                        Timber.e(new Exception("Error uploading score to backend with backend response"),
                                "Upload rating error for exercise %s, error: %s", gameId, response.getErrorMessage());
                        returnValue = GcmNetworkManager.RESULT_RESCHEDULE;
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error uploading rating to server, UploadScoreService");
                    returnValue = GcmNetworkManager.RESULT_RESCHEDULE;
                }
            }

            if (ratings.size() > 0) {
                // All accepted ratings are flipped in one transaction, because Realm objects can
                // only change inside one. Ratings that failed stay unreported and are picked up by
                // the next run.
                realm.beginTransaction();
                for (Rating rating : ratings) {
                    rating.setReportedToServer(true);
                }
                realm.commitTransaction();
            }

            realm.close();

            Timber.d("Result: %d", returnValue);

            // Runs on both the success and the exception path, so a logout-tagged run always ends
            // by restarting the splash screen.
            logoutDependingOn(tag);

            return returnValue;
        } catch (Exception e) {
            Timber.e(e, "Error trying to upload exercise score to server...");
            realm.close();

            logoutDependingOn(tag);

            return GcmNetworkManager.RESULT_FAILURE;
        }
    }

    /**
     * Logs the ids joined by commas with no trailing comma, for example "a,b,c", and logs an empty
     * string when nothing is pending.
     */
    private void logPendingExes(List<Exercise> unreportedExes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < unreportedExes.size(); ++i) {
            sb.append(unreportedExes.get(i).getComposedObjectId());
            if (unreportedExes.size() - 1 != i) {
                sb.append(",");
            }
        }

        Timber.d("Exercices pending to report: %s", sb.toString());
    }

    private void logoutDependingOn(String tag) {
        if (tag.equals(FORCE_UPDATE_SCORE_LOGOUT)) {
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK then
            // clears the existing task before the splash activity starts.
            startActivity(SplashActivity.getCallingIntent(this, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, int startId) {
        if (intent == null) {
            return GcmNetworkManager.RESULT_FAILURE;
        }

        final String action = intent.getAction();
        // Any action other than the three here falls through to GcmTaskService's own handling.
        if (!FORCE_UPDATE_SCORE.equals(action) && !FORCE_UPDATE_SCORE_LOGOUT.equals(action)) {
            if (UPDATE_SCORE.equals(action)) {
                // A non-forced request only schedules a one-off task and stops; the upload happens
                // later through onRunTask.
                scheduleTask(action);
                stopSelf();
                return GcmNetworkManager.RESULT_FAILURE;
            }

            return super.onStartCommand(intent, flags, startId);
        }

        // Runs the forced upload on AsyncTask's shared executor instead of the calling thread.
        // Only a reschedule result schedules a retry; RESULT_FAILURE does not.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                TaskParams taskParams = new TaskParams(action);
                if (runBlock(taskParams, true) == GcmNetworkManager.RESULT_RESCHEDULE) {
                    Timber.d("RunTask failed, scheduling task...");
                    scheduleTask(action);
                }
                stopSelf();
            }
        });

        return GcmNetworkManager.RESULT_FAILURE;
    }

    private void scheduleTask(String action) {
        GcmNetworkManager manager = GcmNetworkManager.getInstance(getApplicationContext());

        // A logout request cancels every pending task of this service first, so only the logout
        // task remains.
        if (action.equals(FORCE_UPDATE_SCORE_LOGOUT)) {
            manager.cancelAllTasks(UploadScoreService.class);
        }

        // Schedules a one-off task tagged with the action. It needs a connected network, runs
        // within 0 to 30 seconds, replaces a pending task with the same tag and survives reboots.
        manager.schedule(new OneoffTask.Builder()
                .setService(UploadScoreService.class)
                .setTag(action)
                .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
                .setExecutionWindow(0L, MAX_PERIOD)
                .setUpdateCurrent(true)
                .setPersisted(true)
                .setRequiresCharging(false)
                .build());
    }
}
