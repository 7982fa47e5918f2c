/*
 * Pins the Joda clock to 9:00 today and clicks the hint until it turns off, then moves the clock
 * one day ahead and checks that the hint is available again. After the first click the attempt
 * count reads 5. Four more clicks leave the hint on, and a fifth turns it off.
 */
package com.belvotia.teenstweens.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word-bubbles letter hint: five a day, a new day starts the count again. */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @After
    public void resetClock() {
        // Puts Joda's clock back on system time so a fixed instant does not carry over into other
        // tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void hintsUsedUpComeBackTheNextDay() {
        UserPreferences prefs = new UserPreferences(RuntimeEnvironment.getApplication());
        DateTime morning = new DateTime().withTime(9, 0, 0, 0);
        // From here on, the preferences read this fixed instant as the current time.
        DateTimeUtils.setCurrentMillisFixed(morning.getMillis());
        assertTrue(prefs.getIsHelpActivated());
        // The day's first click stores the day with the count at 0.
        prefs.setHelpClicked();
        assertEquals(5, prefs.getAttemptNumber());
        // Four more clicks leave the hint active; the next click, at the one below, is the one
        // that turns it off.
        for (int i = 0; i < 4; i++) prefs.setHelpClicked();
        assertTrue(prefs.getIsHelpActivated());
        prefs.setHelpClicked();
        assertFalse(prefs.getIsHelpActivated());

        // The next day at the same hour, the stored day is no longer today, so the hint is
        // available and a click starts again at 5.
        DateTimeUtils.setCurrentMillisFixed(morning.plusDays(1).getMillis());
        assertTrue(prefs.getIsHelpActivated());
        prefs.setHelpClicked();
        assertEquals(5, prefs.getAttemptNumber());
        assertTrue(prefs.isTodayHelpDate());
    }
}
