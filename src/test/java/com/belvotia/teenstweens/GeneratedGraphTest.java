package com.belvotia.teenstweens;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.conf.ActivityModule;
import com.belvotia.teenstweens.conf.DaggerActivityComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-kept Dagger output joins the app as the generated code would (bound layouts: ResourcesTest). */
@RunWith(RobolectricTestRunner.class)
public class GeneratedGraphTest {

    @Test
    public void appGraphKeepsItsSingletonsAndActivityGraphGivesTheActivity() {
        App app = (App) RuntimeEnvironment.getApplication();
        App.GlobalComponent globals = App.globals(app);
        assertSame(app, globals.getContext());
        assertSame(globals.getPicasso(), globals.getPicasso());
        assertSame(globals.getUserPreferences(), globals.getUserPreferences());
        assertSame(globals.getSecureService(), globals.getSecureService());
        assertSame(globals.getRealmConfig(), globals.getRealmConfig());
        assertNotSame(globals.getDelayer(), globals.getDelayer());

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ActivityComponent component = DaggerActivityComponent.builder().globalComponent(globals)
                .activityModule(new ActivityModule(activity)).build();
        assertSame(activity, component.getContext());
    }
}
