/*
 * Drives HomeActivity's navigation drawer under Robolectric, starting from a fresh app and a login
 * in each setUp. It checks that the drawer's rows open the achievements grid, the rankings pages
 * and the logout dialog, and that the avatar opens a chooser. Drawer rows are clicked by adapter
 * position through menu, and the fragment in R.id.fragment_content is obtained through shown.
 * Every asynchronous result is polled with AppHost.waitFor rather than asserted at once. Ranking
 * pages are compared row by row with what the NetService returns for the same query parameters.
 * The home field holds whichever activity instance the test is driving, so it is reassigned after
 * a recreate.
 */
package com.belvotia.teenstweens.activities;

import static com.belvotia.teenstweens.activities.Screens.next;
import static com.belvotia.teenstweens.AppHost.all;
import static com.belvotia.teenstweens.AppHost.open;
import static com.belvotia.teenstweens.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.api.RankingResponse;
import com.belvotia.teenstweens.data.UploadScoreService;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.fragments.AchievementsFragment;
import com.belvotia.teenstweens.fragments.GroupRankingsFragment;
import com.belvotia.teenstweens.fragments.RankingsFragment;
import com.belvotia.teenstweens.fragments.SchoolRankingsFragment;
import com.belvotia.teenstweens.util.Maps;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;

/** Home's drawer: achievements, the rankings of the school server stand-in, logout; the avatar's sources. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {
    /**
     * Application from AppHost.start; it reaches App.globals for preferences and the network
     * service, and its shadow records started services.
     */
    private App app;
    /**
     * Read by menu, shown and logoutDialog, so each test assigns it before calling any of them.
     */
    private FragmentActivity home;

    /**
     * Runs before each test so every test starts with a new app instance and a signed-in user.
     */
    @Before
    public void setUp() {
        app = AppHost.start();
        AppHost.logIn("carla", "carla-pass");
    }

    @Test
    public void theDrawerOpensAchievementsAndTheGroupAndSchoolRankingsForWeekAndTerm() {
        // The same NetService the screen uses; the test posts a score through it and later queries
        // it for the expected rankings.
        NetService net = App.globals(app).getNetService();
        // Posts one result dated today as dd/MM/yyyy for term 1 and blocks until the reply, so the
        // week and term rankings queried below already hold this user's score.
        net.doScore(Maps.of("gameId", "T1L1E1", "date", new SimpleDateFormat("dd/MM/yyyy").format(new Date()),
                "resultCode", "OK3", "EG", 0, "GW", 1, "term", 1)).toBlocking().first();
        // Kept as a controller rather than just the activity, so the same activity can be
        // recreated at the end.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();

        // Position 2 is the achievements row, in the order menu documents.
        menu(2);
        RecyclerView grid = shown(AchievementsFragment.class).getView().findViewById(R.id.included);
        // The entries arrive asynchronously, so this polls until the grid's adapter reports 11 of
        // them.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);

        menu(1);
        Fragment rankings = shown(RankingsFragment.class);
        // Current week of year from the default Calendar, passed as weekOfYear to the expected
        // week queries.
        int week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
        // On the week tab, the school page and the group page must each match the service's answer
        // for school 1 and group 12 in this week.
        assertRows(rankings, SchoolRankingsFragment.class, net.getWeekSchoolScore(params("school", 1, "weekOfYear", week)));
        assertRows(rankings, GroupRankingsFragment.class, net.getWeekGroupScore(params("group", 12, "weekOfYear", week)));
        ((TabLayout) rankings.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // After tab index 1 is selected, the same two pages must show the term 1 rankings instead.
        assertRows(rankings, SchoolRankingsFragment.class, net.getTermSchoolScore(params("school", 1, "term", 1)));
        assertRows(rankings, GroupRankingsFragment.class, net.getTermGroupScore(params("group", 12, "term", 1)));

        // Recreated (as on rotation), the pages come back from saved state and list the week's rankings again.
        home = controller.recreate().get();
        // Looked up again because the recreated activity holds a new RankingsFragment, and the old
        // reference points at the destroyed one.
        rankings = shown(RankingsFragment.class);
        assertRows(rankings, SchoolRankingsFragment.class, net.getWeekSchoolScore(params("school", 1, "weekOfYear", week)));
        assertRows(rankings, GroupRankingsFragment.class, net.getWeekGroupScore(params("group", 12, "weekOfYear", week)));
    }

    @Test
    public void rankingsTheServerRefusesStillEndTheirProgress() {
        // Stores credentials whose session the server refuses, so the rankings requests fail
        // instead of returning rows.
        App.globals(app).getUserPreferences().saveUserCredentials("carla", "expired-session");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        menu(1);
        // The first ProgressBar under the rankings view; the test only needs the failure path to
        // hide it (GONE), not any rows to appear.
        ProgressBar progress = all(shown(RankingsFragment.class).getView(), ProgressBar.class).get(0);
        waitFor(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void logoutCanBeCancelledOrUploadsThroughTheServiceAndReturnsToLogin() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // R.id.ball is the dialog's cancel choice, and it must be visible before it is clicked.
        View cancel = logoutDialog().findViewById(R.id.ball);
        assertTrue(cancel.isShown());
        cancel.performClick();
        // The dialog fragment is removed asynchronously, so its tag is polled until it is gone.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Logout") == null);
        // Cancelling must not start UploadScoreService or any other service.
        assertNull(shadowOf(app).getNextStartedService());

        // The second choice, R.id.ball2, confirms the logout.
        logoutDialog().findViewById(R.id.ball2).performClick();
        // Robolectric only records started services, so the intent is read from the application's
        // shadow and checked for the logout upload action.
        Intent upload = shadowOf(app).getNextStartedService();
        assertEquals(UploadScoreService.FORCE_UPDATE_SCORE_LOGOUT, upload.getAction());
        // Runs the service by hand with that intent: create, then onStartCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(UploadScoreService.class, upload).create().startCommand(0, 1);
        // The service is expected to have started SplashActivity; open returns the activity built
        // from that recorded intent, so the splash's own code runs.
        Activity splash = open(next(SplashActivity.class));
        // By this point the stored login state has been cleared.
        assertFalse(App.globals(app).getUserPreferences().isLoggedIn());
        // The splash forwards to LoginActivity and finishes itself.
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theAvatarOffersTheCameraAndTheGallery() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Expected intent actions indexed by side: 0 is the camera option (R.id.ball) and 1 is the
        // gallery option (R.id.ball2).
        String[] sent = {MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK};
        for (int side = 0; side < 2; side++) {
            // Choosing an option dismisses the chooser, so each round reopens it from the avatar
            // view.
            home.findViewById(R.id.avatar).performClick();
            waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Avatar") != null);
            Dialog dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Avatar")).getDialog();
            View option = dialog.findViewById(side == 0 ? R.id.ball : R.id.ball2);
            assertTrue(option.isShown());
            option.performClick();
            // Copied into an effectively final local so the lambda below can use it, because side
            // changes each round.
            String action = sent[side];
            // Matches by action rather than class, passing over any other activities started
            // meanwhile.
            next(intent -> action.equals(intent.getAction()));
            // The dialog must close after the choice before the next round opens it again.
            waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Avatar") == null);
        }
    }

    @Test
    public void aNewAvatarIsLoadedWithoutStartingAnotherImageLoader() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserPreferences prefs = App.globals(app).getUserPreferences();
        // -1 means no count has been taken yet, so the first round only records a baseline.
        long loaders = -1;
        for (int i = 0; i < 4; i++) {
            // Each save points the avatar preference at a different path under the app's files
            // dir; the files are not created here.
            prefs.saveUserAvatarPath(new File(app.getFilesDir(), "avatar-" + i).getPath());
            // Advances the main looper by 100 ms so the preference change reaches the screen and
            // its image load begins.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // Counts live threads named Picasso-Dispatcher; each Picasso instance runs one such
            // dispatcher thread, so a rising count means another loader was built.
            long now = Thread.getAllStackTraces().keySet().stream()
                    .filter(thread -> thread.getName().equals("Picasso-Dispatcher")).count();
            // From the second round on, the count must equal the previous round's: counts of 1, 1,
            // 1, 1 pass, while 1 then 2 fails.
            assertTrue(loaders < 0 || now == loaders);
            loaders = now;
        }
    }

    /**
     * Opens the logout dialog through drawer row 3 and returns its Dialog once the fragment tagged
     * Logout exists; callers then click its buttons.
     */
    private Dialog logoutDialog() {
        menu(3);
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Logout") != null);
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Logout")).getDialog();
    }

    /** Clicks the drawer's row at that position (home, rankings, achievements, logout). */
    private void menu(int position) {
        // R.id.recyclerview is the drawer's list, a different id from the R.id.recyclerView lesson
        // list on home.
        RecyclerView drawer = home.findViewById(R.id.recyclerview);
        // Rows are laid out asynchronously, so waiting for the view holder keeps the click from
        // hitting null.
        waitFor(() -> drawer.findViewHolderForAdapterPosition(position) != null);
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Waits until the content container holds a fragment of the requested type whose view has been
     * created, so callers can use getView() without a null check.
     */
    private Fragment shown(Class<? extends Fragment> type) {
        waitFor(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.fragment_content))
                && home.getSupportFragmentManager().findFragmentById(R.id.fragment_content).getView() != null);
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    /**
     * Builds the query map for the NetService ranking calls from one unit key (school or group)
     * and one period key (weekOfYear or term); params("group", 12, "term", 1) gives {group=12,
     * term=1}.
     */
    private static Map<String, Integer> params(String unit, int unitId, String period, int periodValue) {
        Map<String, Integer> params = new HashMap<>();
        params.put(unit, unitId);
        params.put(period, periodValue);
        return params;
    }

    /** The page lists the stand-in's ranking (which has carla's score): each nickname with its score in stars. */
    private static void assertRows(Fragment rankings, Class<? extends Fragment> page,
                                   Observable<List<RankingResponse>> fromServer) {
        // Blocks on the service for the expected rows; the following check that the user who
        // posted a score is among them keeps two empty lists from passing as equal.
        List<RankingResponse> expected = fromServer.toBlocking().first();
        assertTrue(expected.stream().anyMatch(row -> row.getNick().equals("Carlie")));
        // Finds the page of the requested class among the rankings fragment's children; get()
        // throws if that page is absent.
        RecyclerView list = rankings.getChildFragmentManager().getFragments().stream().filter(page::isInstance)
                .findFirst().get().getView().findViewById(R.id.included);
        // The whole comparison runs inside the poll, so it is retried until the adapter has loaded
        // and laid out every row.
        waitFor(() -> {
            if (list.getAdapter().getItemCount() != expected.size()) {
                return false;
            }
            for (int i = 0; i < expected.size(); i++) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row == null) {
                    return false;
                }
                // The nickname is read from the row's first child view, so the row layout must
                // keep that TextView first.
                TextView nick = (TextView) ((ViewGroup) row.itemView).getChildAt(0);
                RatingBar stars = row.itemView.findViewById(R.id.ratingBar);
                // The service sends the score as text, so it is parsed before it is compared with
                // the stars.
                int score = Integer.parseInt(expected.get(i).getScore());
                // Stars are capped at the bar's star count: with a 5-star bar, a score of 7 must
                // show 5 and a score of 2 must show 2.
                if (!nick.getText().toString().equals(expected.get(i).getNick())
                        || stars.getRating() != Math.min(stars.getNumStars(), score)) {
                    return false;
                }
            }
            return true;
        });
    }
}
