/*
 * Starts the login flow by placing LoginFragment as the whole content. getCallingIntent builds the
 * explicit intent that other screens use to open it.
 */
package com.belvotia.teenstweens.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvotia.teenstweens.fragments.LoginFragment;

/**
 * Hosts the login form, which goes on to the nickname screen and then home.
 */
public class LoginActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the fragment manager has already restored the login
        // fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, LoginFragment.newInstance())
                    .commit();
        }
    }
}
