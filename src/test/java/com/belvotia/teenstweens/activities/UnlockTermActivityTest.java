/*
 * Tests term unlocking under Robolectric: HomeActivity starts UnlockTermActivity for a term that
 * is not validated, and the code typed there must validate only that term. Each test starts from a
 * fresh app with a logged-in user and an ExerciseManager, which the tests use to validate terms
 * directly and to read each term's validated flag. The private open finds the next recorded start
 * of an activity class and returns that activity running, cast to its class.
 */
package com.belvotia.teenstweens.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.belvotia.teenstweens.AppHost.tap;
import static com.belvotia.teenstweens.AppHost.waitFor;
import static com.belvotia.teenstweens.AppHost.withText;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.AppHost;
import com.belvotia.teenstweens.R;
import com.belvotia.teenstweens.adapters.LessonsAdapter;
import com.belvotia.teenstweens.data.ExerciseManager;
import com.belvotia.teenstweens.data.Term;
import com.belvotia.teenstweens.fragments.KusDialogFragment;
import com.belvotia.teenstweens.story.StoryCoverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J7 and J6: home sends a locked term to the code screen; only that term's code opens it. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTermActivityTest {
    private App app;
    private ExerciseManager manager;

    @Before
    public void setUp() {
        app = AppHost.start();
        AppHost.logIn("ana", "ana-pass");
        // Reads and sets term validation alongside the screens.
        manager = new ExerciseManager(app);
    }

    @Test
    public void homeWithNoTermAsksForACodeAndTheRightOneOpensTheFirstLesson() {
        // With no term validated, home's start leads to UnlockTermActivity, which open waits for.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UnlockTermActivity screen = open(UnlockTermActivity.class);
        EditText code = screen.findViewById(R.id.editText);
        Button send = screen.findViewById(R.id.button);
        // The send button stays disabled for blank input: two spaces and the Done key neither
        // enable it nor show WrongCode.
        assertFalse(send.isEnabled());
        code.setText("  ");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(send.isEnabled());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("WrongCode"));

        // A code that is not term 1's shows WrongCode with the unlock_code_wrong subtitle and
        // keeps the screen open.
        code.setText("TEENS-T1-0000");
        send.performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("WrongCode") != null);
        KusDialogFragment wrong = (KusDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("WrongCode");
        assertEquals(screen.getString(R.string.unlock_code_wrong), wrong.getSubtitle());
        assertFalse(screen.isFinishing());
        assertFalse(manager.getTermById("term-1").getValidated());

        // The Done key submits like the button; the accepted code finishes the screen and
        // validates term 1 only.
        code.setText("TEENS-T1-2841");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(screen::isFinishing);
        assertTrue(manager.getTermById("term-1").getValidated());
        assertFalse(manager.getTermById("term-2").getValidated());

        RecyclerView lessons = home.findViewById(R.id.recyclerView);
        waitFor(() -> lessons.getAdapter().getItemCount() > 1);
        // Row 1 is the first lesson, after the story header in row 0, and it must be unlocked.
        LessonsAdapter.LessonHeaderVM first = (LessonsAdapter.LessonHeaderVM) ((LessonsAdapter) lessons.getAdapter()).getDataAt(1);
        assertEquals("First day", first.getName());
        assertSame(LessonsAdapter.LessonHeaderVM.STATE_UNLOCKED, first.getState());
        // tap needs the row laid out with its text, hence the wait.
        waitFor(() -> withText(lessons, "First day") != null);
        tap(lessons, "First day");
        Screens.next(StoryCoverActivity.class);
    }

    @Test
    public void aLockedTermsTabAsksForItsOwnCodeNotAnotherTerms() {
        Term first = manager.getTermById("term-1");
        manager.validateTerm(first).subscribe();
        waitFor(first::getValidated);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView lessons = home.findViewById(R.id.recyclerView);
        waitFor(() -> lessons.getAdapter().getItemCount() > 0);
        // selectedTermIdx is a static field on App; the first term's tab is selected, and no code
        // screen starts because term 1 is validated.
        assertEquals(0, App.selectedTermIdx);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Tapping the tab labelled 2 selects a term that is not validated, which starts the code
        // screen.
        tap(home.findViewById(R.id.fragment_content), "2");
        UnlockTermActivity screen = open(UnlockTermActivity.class);
        EditText code = screen.findViewById(R.id.editText);
        // Term 1's code must be refused on term 2's screen.
        code.setText("TEENS-T1-2841");
        screen.findViewById(R.id.button).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("WrongCode") != null);
        assertFalse(manager.getTermById("term-2").getValidated());

        // The lowercase code is expected to be accepted for term 2.
        code.setText("teens-t2-5907");
        screen.findViewById(R.id.button).performClick();
        waitFor(screen::isFinishing);
        assertTrue(manager.getTermById("term-2").getValidated());
        // After unlocking, home moves to the second term's tab, index 1; tapping the tab labelled
        // 1 moves back to index 0.
        waitFor(() -> App.selectedTermIdx == 1);
        tap(home.findViewById(R.id.fragment_content), "1");
        assertEquals(0, App.selectedTermIdx);
    }

    /**
     * Casting to the requested class lets callers use activity-specific methods without a cast of
     * their own.
     */
    private <T extends android.app.Activity> T open(Class<T> kind) {
        return kind.cast(AppHost.open(Screens.next(kind)));
    }
}
