/*
 * Checks the way into the app under Robolectric: SplashActivity leading to LoginActivity, login
 * form submissions and their outcomes, the nickname step for an account without one, and the
 * new-version prompt. Each test gets a fresh app and its UserPreferences, which the tests read to
 * confirm the login state and the stored nickname. Screens are followed through the activity
 * starts Robolectric records, using next, and open returns the activity for one of them. submit
 * fills and sends the form, and alertTitle reads and closes its error dialog.
 */
package com.belvotia.teenstweens.activities;

import static com.belvotia.teenstweens.activities.Screens.next;
import static com.belvotia.teenstweens.AppHost.open;
import static com.belvotia.teenstweens.activities.Screens.settle;
import static com.belvotia.teenstweens.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The way in: splash, the login form against the school server stand-in, the nickname screen, home. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private App app;
    private UserPreferences prefs;

    @Before
    public void setUp() {
        app = AppHost.start();
        // Read after each flow to check isLoggedIn and the saved nickname.
        prefs = App.globals(app).getUserPreferences();
    }

    @Test
    public void splashLeadsToLoginAndTheFormToHomeWithTheTermsLessons() {
        // Only setup is needed, because the splash starts LoginActivity itself, and that start is
        // found below among the recorded starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        FragmentActivity login = (FragmentActivity) open(next(LoginActivity.class));
        submit(login, "ana", "ana-pass");
        FragmentActivity home = (FragmentActivity) open(next(HomeActivity.class));
        assertTrue(login.isFinishing());
        assertTrue(prefs.isLoggedIn());
        assertEquals("Anita", prefs.getUserNickname());
        // No term is unlocked yet: home asks for the first one's code (that job has its own tests).
        next(UnlockTermActivity.class);
        // Validates term-1 through a new manager on home; subscribe() starts it without waiting,
        // so the lesson list is polled below.
        ExerciseManager terms = new ExerciseManager(home);
        terms.validateTerm(terms.getTermById("term-1")).subscribe();
        RecyclerView lessons = home.findViewById(R.id.recyclerView);
        // The term's five story headers, with the two lessons of its first story now open.
        waitFor(() -> lessons.getAdapter().getItemCount() == 7);
    }

    @Test
    public void aUserWithoutNicknameSavesOneBeforeGoingHome() {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "ben", "ben-pass");
        // Once the credentials are accepted for an account with no nickname, the password field is
        // hidden and the same form asks for a nickname.
        waitFor(() -> login.findViewById(R.id.etPassword).getVisibility() == View.GONE);
        EditText nickname = login.findViewById(R.id.etFirst);
        assertEquals("Nickname", nickname.getHint().toString());
        assertEquals("", nickname.getText().toString());
        assertEquals("Save", ((TextView) login.findViewById(R.id.action_button)).getText().toString());
        nickname.setText("Benny");
        login.findViewById(R.id.action_button).performClick();
        next(HomeActivity.class);
        assertEquals("Benny", prefs.getUserNickname());
        // The nickname must reach the server too, read back through getUserData.
        assertEquals("Benny", App.globals(app).getNetService().getUserData().toBlocking().first().getNickname());
    }

    @Test
    public void aWrongPasswordAndAnotherLevelAreRefusedWithTheAppsMessage() {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "ana", "wrong");
        // Each refused attempt shows the errorLogin dialog, and alertTitle closes it before the
        // next try.
        assertEquals("User name or password are not correct", alertTitle(login));
        submit(login, "dan", "dan-pass");
        assertEquals("User not allowed on Teens 1", alertTitle(login));
        assertFalse(prefs.isLoggedIn());
        // Neither refused attempt started any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionIsRecommendedOnceAndTheCurrentOneNotAtAll() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // Lets the version reply arrive; with no property set, no dialog is shown.
        settle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // Sets the system property schoolserver.maxVersion to 1.5.0 for the rest of this test;
        // finally clears it so later tests in the same JVM do not see it.
        System.setProperty("schoolserver.maxVersion", "1.5.0");
        try {
            // A login screen closed before the reply shows nothing.
            Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy();
            settle();
            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            // Pausing and resuming the first, still-open screen is followed by the dialog being
            // awaited.
            login.pause().resume();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("A new version of the app is available.",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // After the dialog is dismissed with its negative button, a further resume must not
            // show it again, so the count of shown dialogs stays 1.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            login.pause().resume();
            settle();
            assertEquals(1, ShadowDialog.getShownDialogs().size());
        } finally {
            System.clearProperty("schoolserver.maxVersion");
        }
    }

    /** Types into the login screen's fields and clicks its action button. */
    private static void submit(FragmentActivity login, String text1, String password) {
        ((EditText) login.findViewById(R.id.etFirst)).setText(text1);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // Only sends the form; callers await whatever response follows.
        login.findViewById(R.id.action_button).performClick();
    }

    /** The title of the alert the login screen shows, once shown; its OK button closes it. */
    private static String alertTitle(FragmentActivity login) {
        // The error dialog lives in the child fragment manager of the screen's first fragment.
        FragmentManager fragments = login.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        waitFor(() -> fragments.findFragmentByTag("errorLogin") != null);
        DialogFragment alert = (DialogFragment) fragments.findFragmentByTag("errorLogin");
        String title = ((TextView) alert.getDialog().findViewById(R.id.title)).getText().toString();
        // R.id.ball2 closes the dialog, and waiting for its tag to vanish lets the next submit
        // show a fresh one.
        alert.getDialog().findViewById(R.id.ball2).performClick();
        waitFor(() -> fragments.findFragmentByTag("errorLogin") == null);
        return title;
    }
}
