package com.belvotia.teenstweens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.belvotia.teenstweens.conf.ActivityComponent;
import com.belvotia.teenstweens.conf.ActivityModule;
import com.belvotia.teenstweens.conf.DaggerActivityComponent;
import com.belvotia.teenstweens.databinding.ActionButtonBinding;
import com.belvotia.teenstweens.databinding.ActionButtonBindingImpl;
import com.belvotia.teenstweens.databinding.RowExercicesBinding;
import com.belvotia.teenstweens.databinding.RowExercicesBindingImpl;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hand-kept Dagger and data-binding output joins the app as the generated code would. */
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

    @Test
    public void boundLayoutGetsItsImplShowsItsTextAndReportsClicks() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActionButtonBinding button = DataBindingUtil.inflate(inflater, R.layout.action_button, null, false);
        assertTrue(button instanceof ActionButtonBindingImpl);
        AtomicInteger clicks = new AtomicInteger();
        button.setHandler(clicks::incrementAndGet);
        button.setText("Check");
        button.setEnabled(true);
        button.executePendingBindings();
        assertEquals("Check", button.actionButton.getText().toString());
        button.actionButton.performClick();
        assertEquals(1, clicks.get());

        LinearLayout row = new LinearLayout(RuntimeEnvironment.getApplication());
        RowExercicesBinding exercises = RowExercicesBinding.inflate(inflater, row, true);
        assertTrue(exercises instanceof RowExercicesBindingImpl);
    }
}
