/*
 * Tests ExerciseManager's writes and reads, and one AchievementManager run, against a Realm store
 * seeded from JSON on the test classpath. openSeededStore copies the JSON into a temporary zip and
 * loads it as an asset path. It wraps the application so the seed reads those assets, then opens
 * the store with the config DataModule builds from that seed. Each test drives the manager through
 * Observable writes and checks the result through the realm field or the manager's own queries.
 * The await helper pumps the main looper until a write reports, and it fails the test unless that
 * report arrives on the main thread.
 */
package com.belvotia.teenstweens.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;

import com.belvotia.teenstweens.api.MyResults;
import com.belvotia.teenstweens.conf.DataModule;
import com.belvotia.teenstweens.conf.DataModule_ProvideDefaultMapperFactory;
import com.belvotia.teenstweens.conf.DataModule_ProvideInitialDataSetupFactory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * The store the jobs keep progress in, seeded by DataModule.InitialDataSetup from this test's own
 * JSON (resources seed/json): term t1 with story s1 (lesson l1: e1, e2, extra game x1) and story s2
 * (lesson l2: e3).
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressStoreTest {
    /**
     * The seeded store, opened in setup; tests query it directly to see what the manager's writes
     * left behind.
     */
    private Realm realm;
    /**
     * Created last in setup, after Realm.init has run and the seeded store has been opened.
     */
    private ExerciseManager manager;

    @Before
    public void openSeededStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Realm.init has to run before any Realm.getInstance call, including the one below.
        Realm.init(app);
        // The zip-backed assets are built once and captured by the wrapper below, so every
        // getAssets call returns the same instance.
        final AssetManager assets = testAssets();
        // Only getAssets is overridden: everything else goes to the application, but the seed
        // reads its JSON from the zip.
        Context withTestAssets = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        DataModule module = new DataModule();
        // The proxy methods call the module's providers directly, giving the seed the wrapped
        // context and the module's default mapper.
        DataModule.InitialDataSetup seed = DataModule_ProvideInitialDataSetupFactory
                .proxyProvideInitialDataSetup(module, withTestAssets,
                        DataModule_ProvideDefaultMapperFactory.proxyProvideDefaultMapper(module));
        // The app's own store (kau.realm): the managers open this same one.
        realm = Realm.getInstance(module.provideRealmConfig(seed));
        manager = new ExerciseManager(app);
    }

    @Test
    public void playingALessonShowsAtHomeAndCompletingTheStoryEarnsItsAchievement() {
        // Each emission of getAllTerms is collected, so the list grows by one every time a write
        // changes the store.
        List<RealmResults<Term>> home = new ArrayList<>();
        // The first emission arrives during subscribe, which is why home.get(0) can be read on the
        // very next line.
        manager.getAllTerms().subscribe(home::add);
        Term term = home.get(0).get(0);
        Lesson l1 = term.getLessons().get(0);
        assertEquals("l1", l1.getId());
        assertEquals("l2", term.getLessons().get(1).getId());
        // Before any write, l1 is still locked and holds its two regular exercises, e1 and e2; x1
        // is not counted here.
        assertEquals(2, l1.getExercises().size());
        assertTrue(l1.getLocked());

        // Each of these three writes commits once, so home ends up with the initial list plus
        // three more: 1 + 3 = 4 entries.
        assertNull(await(manager.validateTerm(term)));
        assertNull(await(manager.completePlayAndUnlockNext("l1")));
        assertNull(await(manager.rateExercise("l1", "e1", 3)));
        assertEquals(4, home.size());
        // The latest emission, index 3, reflects all three writes: l1 is unlocked, e1 carries
        // score 3 and e2 is unlocked.
        Lesson shown = home.get(3).get(0).getLessons().get(0);
        assertFalse(shown.getLocked());
        assertEquals(3, shown.getExercises().get(0).getRating().getScore());
        assertFalse(shown.getExercises().get(1).getLocked());
        // e2 is not rated yet and adds nothing to the lesson's score.
        assertEquals(3, (int) manager.getLessonScoreSum("l1").toBlocking().first());

        // Rating e2 as well completes every regular exercise of s1's only lesson, so the story
        // reads as completed.
        assertNull(await(manager.rateExercise("l1", "e2", 2)));
        assertTrue(l1.getStory().isCompleted());
        // Runs on a background thread, as after the score screen.
        List<Achievement> earned = AchievementManager.calculateEarned(
                RuntimeEnvironment.getApplication(), true, 1).toBlocking().first();
        // The first achievement earned is the element-case-1 one, and the stored Achievement row
        // is marked unlocked.
        assertEquals(Achievement.ELEMENT_CASE_1, earned.get(0).getElement());
        assertTrue(realm.where(Achievement.class).findFirst().isUnlocked());
    }

    @Test
    public void theExtraGameLinksItsLesson() {
        // getTermById returns the term directly, with no Observable, so no looper pumping is
        // needed.
        Lesson l1 = manager.getTermById("t1").getLessons().get(0);
        // x1's lesson was a {"id": "l1"} placeholder in exercises.json.
        Exercise extra = manager.randomForLesson(l1);
        assertEquals("x1", extra.getId());
        assertEquals("l1", extra.getLesson().getId());
        // Exactly one exercise of term ordinal 1 has the extra-game flag, so e1, e2 and e3 are
        // stored as regular exercises.
        assertEquals(1, realm.where(Exercise.class).equalTo(Exercise.TERM_ORDINAL, 1)
                .equalTo(Exercise.EXTRA_GAME, true).findAll().size());
    }

    @Test
    public void aFailingServerMergeReportsOnTheMainThreadAndKeepsNothing() {
        // good carries a numeric score; bad carries a score that is not a number, so parsing it
        // throws.
        MyResults good = result("g1", "OK3");
        MyResults bad = result("g3", "three");
        // Both results go to one call, and the NumberFormatException comes back through onError;
        // e1, which would otherwise be changed by the merge, keeps no rating and stays locked, as
        // does its lesson.
        Throwable error = await(manager.updateExerciseWithResult(Arrays.asList(good, bad)));
        assertTrue(error instanceof NumberFormatException);
        Exercise e1 = realm.where(Exercise.class).equalTo(Exercise.ID, "e1").findFirst();
        assertNull(e1.getRating());
        assertTrue(e1.getLocked());
        assertTrue(e1.getLesson().getLocked());
    }

    @Test
    public void aBetterLocalScoreStaysToReportAfterTheServerMerge() {
        // The local score of 3 beats the server's 2, so the local rating is kept and stays marked
        // unreported, leaving it to be sent later.
        assertNull(await(manager.rateExercise("l1", "e1", 3)));
        assertNull(await(manager.updateExerciseWithResult(Arrays.asList(result("g1", "OK2")))));
        Rating rating = realm.where(Exercise.class).equalTo(Exercise.ID, "e1").findFirst().getRating();
        assertEquals(3, rating.getScore());
        assertFalse(rating.isReportedToServer());
    }

    /**
     * Builds a server result stamped with the current time; the score is kept as a string, as the
     * server sends it.
     */
    private static MyResults result(String gameId, String score) {
        MyResults result = new MyResults();
        result.setGameId(gameId);
        result.setScore(score);
        result.setDate(System.currentTimeMillis());
        return result;
    }

    /** Runs the main looper until the write reports, on the main thread; its error, or null. */
    private static Throwable await(Observable<Boolean> write) {
        // outcome holds either the onNext value or the error; it stays null until one of them
        // arrives, which is what the loop waits on.
        AtomicReference<Object> outcome = new AtomicReference<>();
        AtomicReference<Thread> reportedOn = new AtomicReference<>();
        write.subscribe(done -> {
            reportedOn.set(Thread.currentThread());
            outcome.set(done);
        }, error -> {
            reportedOn.set(Thread.currentThread());
            outcome.set(error);
        });
        // The 5-second wall-clock cap stops the loop if nothing ever reports; reportedOn is then
        // null and assertSame fails.
        long end = System.currentTimeMillis() + 5000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            // Idling runs the tasks posted to the main looper, where results are delivered; yield
            // gives the background writer a chance to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertSame(Looper.getMainLooper().getThread(), reportedOn.get());
        // A Boolean result, true or false, counts as success and returns null; only a Throwable is
        // returned.
        return outcome.get() instanceof Throwable ? (Throwable) outcome.get() : null;
    }

    /** An asset path holding just this test's JSON, where the seed looks for it. */
    private AssetManager testAssets() throws Exception {
        // The zip is laid out like a package, with entries under assets/json/, so addAssetPath can
        // serve them as json/<name>.json.
        File zip = File.createTempFile("seed", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // All eight files must be present under /seed/json on the test classpath for the copy
            // to succeed.
            for (String name : new String[]{"app", "questions", "answers", "terms", "storys", "lessons",
                    "exercises", "achievements"}) {
                out.putNextEntry(new ZipEntry("assets/json/" + name + ".json"));
                try (InputStream in = getClass().getResourceAsStream("/seed/json/" + name + ".json")) {
                    in.transferTo(out);
                }
            }
        }
        // The no-argument constructor and addAssetPath are looked up by reflection rather than
        // called directly.
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, zip.getPath());
        return assets;
    }
}
