/*
 * Reads a logout flag from the starting intent and clears the stored login state when it is set.
 * It then schedules one delayed callback that picks the next screen from that state and finishes
 * the splash.
 */
package com.belvotia.teenstweens.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.util.Delayer;

/**
 * Launcher: after a short delay sends a logged-in user home and anyone else to the login screen.
 * Started after a logout, it first ends the session.
 */
public class SplashActivity extends BaseActivity {

    private static final String EXTRA_LOGOUT = "com.belvotia.teenstweens.activities.SplashActivity.EXTRA_LOGOUT";

    private Delayer mDelayer;

    public static Intent getCallingIntent(Context context, boolean logout) {
        return new Intent(context, SplashActivity.class).putExtra(EXTRA_LOGOUT, logout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserPreferences preferences = App.globals(this).getUserPreferences();
        // The extra defaults to false, so a plain launch keeps whatever login state is stored.
        if (getIntent().getBooleanExtra(EXTRA_LOGOUT, false)) {
            preferences.setLoggedIn(false);
        }

        mDelayer = App.globals(this).getDelayer();
        mDelayer.delay(Delayer.SPLASH_DELAY, () -> {
            // The login state is read when the delay ends, so the logout above is already applied.
            startActivity(preferences.isLoggedIn() ? HomeActivity.getCallingIntent(this)
                    : LoginActivity.getCallingIntent(this));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        mDelayer.clearCallback();
        super.onDestroy();
    }
}
