/*
 * Runs a single Robolectric test method as a launcher. After AppHost.start it builds
 * SplashActivity, then up to five times runs the main looper for two seconds and opens the next
 * activity the app started. It stops early when no activity was started. The decor view of the
 * last activity is then laid out at 480 by 800 pixels, drawn into an ARGB bitmap and written as a
 * PNG.
 */
package com.belvotia.teenstweens;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.belvotia.teenstweens.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README), not a test: starts the school server stand-in, launches the app's
 * launcher under Robolectric, follows the screens it opens until it settles and saves a picture of
 * the last one to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        App app = AppHost.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Allows five hops at most, so a screen that keeps starting activities cannot keep the run
        // going forever.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            activity = AppHost.open(next);
        }
        // One more two-second run lets the last opened screen settle before it is drawn.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out explicitly at 480 by 800, so draw works with
        // those sizes and they match the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " saved to " + png);
    }
}
