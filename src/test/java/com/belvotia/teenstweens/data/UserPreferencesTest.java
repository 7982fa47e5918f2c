package com.belvotia.teenstweens.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word-bubbles letter hint: five a day, a new day starts the count again. */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @Test
    public void fiveHintsADayThenANewDayStartsAgain() {
        Context ctx = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(ctx);
        assertTrue(prefs.getIsHelpActivated());
        for (int i = 0; i < 4; i++) prefs.setHelpClicked();
        assertTrue(prefs.getIsHelpActivated());
        assertEquals(1, prefs.getAttemptNumber());
        prefs.setHelpClicked();
        assertFalse(prefs.getIsHelpActivated());

        ctx.getSharedPreferences(UserPreferences.USER_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(UserPreferences.HELP_DATE, new DateTime().minusDays(1).getMillis()).commit();
        assertTrue(prefs.getIsHelpActivated());
        prefs.setHelpClicked();
        assertEquals(5, prefs.getAttemptNumber());
        assertTrue(prefs.isTodayHelpDate());
    }
}
