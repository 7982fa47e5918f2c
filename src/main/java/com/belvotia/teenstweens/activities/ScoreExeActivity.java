/*
 * Shows ScoreExeFragment as the full content and passes the extras it was started with as the
 * fragment's arguments. Callers build that bundle, and getCallingIntent copies it into the intent.
 */
package com.belvotia.teenstweens.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvotia.teenstweens.fragments.ScoreExeFragment;

/**
 * Hosts the score screen of a finished exercise; its extras are the fragment's arguments.
 */
public class ScoreExeActivity extends BaseActivity {

    public static Intent getCallingIntent(Context context, Bundle fragmentArguments) {
        return new Intent(context, ScoreExeActivity.class).putExtras(fragmentArguments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after recreation, the restored fragment keeps its own
        // arguments.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ScoreExeFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
