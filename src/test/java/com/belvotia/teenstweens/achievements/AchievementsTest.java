/*
 * Checks the achievement rules against the seed data under Robolectric, logged in as ben, with
 * term-1 validated before each test. The first test opens the score screen for a three-star rating
 * of exe-03 and checks its single achievement page. It then opens the achievements grid from
 * HomeActivity, runs the upload that the score screen started, and checks the grid once no rating
 * is pending. The second test rates exercises step by step through ExerciseManager and after each
 * step asks AchievementManager.calculateEarned which achievements are newly earned.
 */
package com.belvotia.teenstweens.achievements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.belvotia.teenstweens.AppHost.await;
import static com.belvotia.teenstweens.AppHost.tap;
import static com.belvotia.teenstweens.AppHost.waitFor;
import static com.belvotia.teenstweens.AppHost.withText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.activities.HomeActivity;
import com.belvotia.teenstweens.activities.ScoreExeActivity;
import com.belvotia.teenstweens.adapters.BindingArrayListAdapter;
import com.belvotia.teenstweens.data.Achievement;
import com.belvotia.teenstweens.data.AchievementManager;
import com.belvotia.teenstweens.data.Exercise;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.UploadScoreService;
import com.belvotia.teenstweens.fragments.AchievementsFragment;
import com.belvotia.teenstweens.fragments.ScoreExeFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J13 and J18: achievements earned in play, on the score screen's pages and the achievements grid. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {
    private App app;
    private ExerciseManager manager;

    @Before
    public void setUp() {
        app = AppHost.start();
        AppHost.logIn("ben", "ben-pass");
        manager = new ExerciseManager(app);
        // await blocks until the store write reports and fails the test on its error.
        await(manager.validateTerm(manager.getTermById("term-1")));
    }

    @Test
    public void threeStarsInWhackAMoleShowOnTheScorePagesAndUnlockedInTheGrid() {
        ScoreExeActivity score = Robolectric.buildActivity(ScoreExeActivity.class, ScoreExeActivity.getCallingIntent(
                app, ScoreExeFragment.createArguments("lesson-1", "exe-03", 3))).setup().get();
        ViewPager pages = score.findViewById(R.id.pager);
        // Polls for the achievement title before checking the pager.
        waitFor(() -> withText(pages, "Quick hands") != null);
        // The pager must hold exactly one page, for the one achievement this rating earns.
        assertEquals(1, pages.getAdapter().getCount());
        assertNotNull(withText(pages, "Three stars in whack a mole."));
        // Checking that the pager's parent is visible shows the pages are on screen, not only
        // built.
        assertEquals(View.VISIBLE, ((View) pages.getParent()).getVisibility());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // tap finds the Achievements label in the menu list and clicks its nearest ancestor that
        // has a click listener.
        tap(home.findViewById(R.id.recyclerview), home.getString(R.string._Achivements));
        waitFor(() -> grid(home) != null && grid(home).getItemCount() > 0);
        // The upload the score screen started ends while the grid is shown: the store emits again.
        Intent upload = shadowOf(app).getNextStartedService();
        // Robolectric only records the started service, so the test builds UploadScoreService and
        // calls onStartCommand with the recorded intent itself.
        Robolectric.buildService(UploadScoreService.class, upload).create().get().onStartCommand(upload, 0, 1);
        // The upload is treated as done when no Exercise has RATING_PENDING true; one more looper
        // run then delivers the store's new emission to the grid.
        waitFor(() -> App.globals(app).getRealm().where(Exercise.class).equalTo(Exercise.RATING_PENDING, false).findAll().isEmpty());
        ShadowLooper.idleMainLooper();

        List<String> images = new ArrayList<>();
        for (RowAchievementsVM row : grid(home).getItems()) {
            images.add(row.getImagePath().getLastPathSegment());
        }
        // Of the 11 grid items, 10 show locked.png; only the whack-a-mole achievement is unlocked,
        // at position 6, with its own image.
        assertEquals(11, images.size());
        assertEquals(10, Collections.frequency(images, "locked.png"));
        assertEquals("ach_whakamole.png", images.get(6));
        // Clicking the unlocked item opens a dialog, which must show its title and description.
        grid(home).getItems().get(6).onClickItem();
        Dialog detail = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(detail.getWindow().getDecorView(), "Quick hands") != null);
        assertNotNull(withText(detail.getWindow().getDecorView(), "Three stars in whack a mole."));
    }

    /**
     * AchievementManager's rules on the seed data: three stars in a UI3 game; five three-star
     * exercises; every easter egg of the term played. Each is reported once, when first earned.
     */
    @Test
    public void eachRuleEarnsItsAchievementOnceWhenItsConditionIsMet() {
        // A two-star rating earns nothing.
        await(manager.rateExercise("lesson-1", "exe-03", 2));
        assertEquals(Set.of(), earned());

        // Three stars on exe-01 to exe-04 (exe-04 belongs to lesson-2) earn only
        // ELEMENT_WHAKAMOLE, since four three-star exercises are not yet five.
        for (String exe : new String[]{"exe-01", "exe-02", "exe-03", "exe-04"}) {
            await(manager.rateExercise(exe.equals("exe-04") ? "lesson-2" : "lesson-1", exe, 3));
        }
        assertEquals(Set.of(Achievement.ELEMENT_WHAKAMOLE), earned());

        // exe-05 is the fifth three-star exercise, so only ELEMENT_NO_MISTAKE_5 is new, and the
        // whack-a-mole achievement, already earned, is not listed again.
        await(manager.rateExercise("lesson-2", "exe-05", 3));
        assertEquals(Set.of(Achievement.ELEMENT_NO_MISTAKE_5), earned());

        // Rating exe-20 even with one star earns ELEMENT_EASTER_EGG, so that rule depends on
        // playing, not on stars.
        await(manager.rateExercise("lesson-2", "exe-20", 1));
        assertEquals(Set.of(Achievement.ELEMENT_EASTER_EGG), earned());
    }

    @SuppressWarnings("unchecked")
    private static BindingArrayListAdapter<RowAchievementsVM> grid(HomeActivity home) {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // Returns null until the achievements fragment is shown and has its view, so waitFor can
        // poll it without failing.
        return shown instanceof AchievementsFragment && shown.getView() != null ? (BindingArrayListAdapter<RowAchievementsVM>)
                ((RecyclerView) shown.getView().findViewById(R.id.included)).getAdapter() : null;
    }

    /** What the score screen's rule check earns and unlocks now (it runs off the main thread). */
    private Set<String> earned() {
        Set<String> elements = new TreeSet<>();
        // toBlocking().first() waits for the first emission, so the off-main-thread check has
        // finished before the set is built.
        for (Achievement achievement : AchievementManager.calculateEarned(app, true, 1).toBlocking().first()) {
            elements.add(achievement.getElement());
        }
        return elements;
    }
}
