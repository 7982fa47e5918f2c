package com.belvotia.teenstweens.activities;

import static com.belvotia.teenstweens.AppHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.function.Predicate;

import org.robolectric.RuntimeEnvironment;

/** Following the app from screen to screen as the system would: Robolectric only records the starts. */
final class Screens {
    private Screens() {
    }

    /** Lets replies that change nothing on the screen come in. */
    static void settle() {
        // Waits 1.5 s of real time through waitFor, so whatever runs between its checks runs
        // meanwhile.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The next start of that activity (others the app starts meanwhile are passed over). */
    static Intent next(Class<? extends Activity> expected) {
        return next(intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().equals(expected.getName()));
    }

    static Intent next(Predicate<Intent> expected) {
        Intent[] started = new Intent[1];
        // Each check consumes one recorded start. Starts that don't match are dropped, so a later
        // call will not see them.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && expected.test(started[0]));
        return started[0];
    }
}
