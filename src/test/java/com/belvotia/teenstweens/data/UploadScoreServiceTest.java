/*
 * Tests that a score rated through ExerciseManager is uploaded by UploadScoreService, started with
 * FORCE_UPDATE_SCORE. Robolectric only records service starts, so runService takes the next
 * recorded start and runs it through create and startCommand. The first test lets the upload fail
 * on a refused session, then checks that the rating stays unreported and the user is sent to
 * LoginActivity. After logging back in, it runs the next recorded start and checks that the rating
 * is marked reported and that the score is on the server. The second test checks that an exercise
 * with no lesson does not stop another exercise's rating from uploading.
 */
package com.belvotia.teenstweens.data;

import static com.belvotia.teenstweens.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.activities.LoginActivity;
import com.belvotia.teenstweens.api.MyResults;

import io.realm.Realm;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A rated exercise reaches the school server through UploadScoreService: started after the score
 * screen, and, when that upload fails, run again by its scheduled GCM task.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadScoreServiceTest {

    @Test
    public void aFailedUploadIsRescheduledAndTheTaskUploadsAndMarksTheRating() {
        App app = AppHost.start();
        App.GlobalComponent globals = App.globals(app);
        UserPreferences prefs = globals.getUserPreferences();
        // A session the server no longer knows.
        prefs.saveUserCredentials("ben", "expired-session");
        prefs.setLoggedIn(true);

        AtomicBoolean rated = new AtomicBoolean();
        // Rates exe-01 in lesson-1 with three stars; the flag is set only when the write reports,
        // and waitFor blocks until then.
        new ExerciseManager(app).rateExercise("lesson-1", "exe-01", 3).subscribe(done -> rated.set(true));
        waitFor(rated::get);
        // As the score screen starts it.
        app.startService(new Intent(app, UploadScoreService.class).setAction(UploadScoreService.FORCE_UPDATE_SCORE));
        // The service's run ends when it stops itself, so the checks below wait for that.
        UploadScoreService forced = runService(app);
        waitFor(() -> shadowOf(forced).isStoppedBySelf());

        Realm realm = globals.getRealm();
        Rating rating = realm.where(Exercise.class).equalTo(Exercise.ID, "exe-01").findFirst().getRating();
        assertFalse(rating.isReportedToServer());
        // The refused session sent the user to log in again.
        assertFalse(prefs.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // After logging in again and idling the main looper, runService takes the next recorded
        // start and runs it; the test then waits until the same rating object reads as reported.
        AppHost.logIn("ben", "ben-pass");
        ShadowLooper.idleMainLooper();
        runService(app);
        waitFor(rating::isReportedToServer);
        boolean onServer = false;
        // The server lists exe-01 under game id T1L1E1, so this looks for that id with score 3
        // among all of the user's results.
        for (MyResults result : globals.getNetService().getMyResults().toBlocking().first()) {
            onServer |= result.getGameId().equals("T1L1E1") && result.getScoreInt() == 3;
        }
        assertTrue(onServer);
    }

    @Test
    public void anExerciseWithoutALessonDoesNotHoldBackTheOthers() {
        App app = AppHost.start();
        AppHost.logIn("ben", "ben-pass");
        Realm realm = App.globals(app).getRealm();
        realm.beginTransaction();
        // The orphan gets an id and an empty rating but no lesson, and it is written before exe-01
        // is rated.
        Exercise orphan = realm.createObject(Exercise.class);
        orphan.setId("orphan");
        orphan.setRating(realm.createObject(Rating.class));
        realm.commitTransaction();
        AppHost.await(new ExerciseManager(app).rateExercise("lesson-1", "exe-01", 3));

        app.startService(new Intent(app, UploadScoreService.class).setAction(UploadScoreService.FORCE_UPDATE_SCORE));
        UploadScoreService forced = runService(app);
        waitFor(() -> shadowOf(forced).isStoppedBySelf());
        // exe-01 is reported even though the orphan, which cannot be matched to a lesson, stays
        // unreported.
        assertTrue(realm.where(Exercise.class).equalTo(Exercise.ID, "exe-01").findFirst().getRating().isReportedToServer());
        assertFalse(orphan.getRating().isReportedToServer());
    }

    /** Runs the service last started, as the system would (Robolectric only records the start). */
    private static UploadScoreService runService(App app) {
        // getNextStartedService takes the oldest recorded start that has not been taken yet;
        // startCommand passes flags 0 and startId 1.
        Intent started = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(UploadScoreService.class, started).create().startCommand(0, 1).get();
    }
}
