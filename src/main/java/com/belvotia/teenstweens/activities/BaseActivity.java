package com.belvotia.teenstweens.activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.conf.ActivityModule;
import com.belvotia.teenstweens.conf.DaggerActivityComponent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Activity that supplies the activity-level component to its fragments and applies the app font.
 */
public class BaseActivity extends AppCompatActivity implements ComponentProvider {

    /**
     * Null until first asked for.
     */
    private ActivityComponent mActivityComponent;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The ViewPump wrapper lets the Calligraphy interceptor set up in App reach every view.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public ActivityComponent getActivityComponent() {
        // Built once on first use, as BaseFragment builds its own.
        if (mActivityComponent == null) {
            // One component per activity instance, built from the app-wide component and a module
            // holding this activity.
            mActivityComponent = DaggerActivityComponent.builder().globalComponent(App.globals(this))
                    .activityModule(new ActivityModule(this)).build();
        }
        return mActivityComponent;
    }
}
