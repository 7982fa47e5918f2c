package com.belvotia.teenstweens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.util.Maps;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import rx.Observable;

import schoolserver.SchoolServer;

/**
 * What the host gives the app under Robolectric, as a device and the school would: the school server
 * stand-in with the app pointed at it, the content providers a device starts before the app (Robolectric
 * starts none), and media info for the audio assets (Robolectric's player plays no real files).
 */
public final class AppHost {
    /**
     * Every audio asset reports 1000 ms, so playback completes after one second of looper time.
     */
    public static final int AUDIO_MILLIS = 1000;
    /**
     * Stays -1 until the first start; later calls reuse the same server and port.
     */
    private static int sPort = -1;

    private AppHost() {
    }

    /** Call first in each test (in @Before): the app given to the test, started as on a device. */
    public static synchronized App start() {
        if (sPort < 0) {
            try {
                // Port 0 lets the system pick a free port; the one returned is then used in both
                // endpoints.
                sPort = SchoolServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only on the first start, because the port does not change after that.
            System.setProperty("api.endpoint", "http://127.0.0.1:" + sPort + SchoolServer.API_PATH);
            System.setProperty("gateway.endpoint", "http://127.0.0.1:" + sPort + "/");
        }
        // Set up on every call, because each test gets a new application.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.belvotia.teenstweens.firebaseinitprovider");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.belvotia.teenstweens.com.squareup.picasso");
        // Each source reports a duration of AUDIO_MILLIS and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(AUDIO_MILLIS, 0));
        return (App) RuntimeEnvironment.getApplication();
    }

    /** A session as the login screen leaves it, for tests that begin behind the login. */
    public static void logIn(String user, String password) {
        App.GlobalComponent globals = App.globals(RuntimeEnvironment.getApplication());
        NetService net = globals.getNetService();
        UserPreferences prefs = globals.getUserPreferences();
        // Each toBlocking().first() waits for the first item and rethrows any error on this
        // thread.
        String token = net.doLogin(Maps.of("user", user, "password", password)).toBlocking().first().getSessionToken();
        prefs.saveUserCredentials(user, token);
        prefs.saveUserInfo(net.getUserData().toBlocking().first());
        prefs.setLoggedIn(true);
    }

    /** Opens the activity the app started, as the system would (Robolectric only records the start). */
    public static Activity open(Intent intent) {
        try {
            // The intent must name its component; an implicit intent has none to build from.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (its clock in small steps) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is 10 s of wall-clock time; each pass advances the looper clock by only 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // Gives background threads a turn to post their results to the looper.
            Thread.yield();
        }
    }

    /** Waits for a store write (an async transaction) to report; its error fails the test. */
    public static void await(Observable<Boolean> write) {
        AtomicBoolean done = new AtomicBoolean();
        // Only completion is recorded; whether the write emitted true or false is not checked.
        write.subscribe(ok -> done.set(true), error -> {
            throw new AssertionError(error);
        });
        waitFor(done::get);
    }

    /** The TextView showing this text under the view, or null. */
    public static TextView withText(View view, String text) {
        for (TextView found : all(view, TextView.class)) {
            // contentEquals compares characters, so styled or spanned text still matches.
            if (text.contentEquals(found.getText())) {
                return found;
            }
        }
        return null;
    }

    /** The views of that type under the view (the view itself included), in layout order. */
    public static <V> List<V> all(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // Depth-first, parent before children, which gives layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** Taps the text as a person would: the nearest view around it that takes clicks. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        // The text must be shown and some ancestor must have a click listener before the walk
        // reaches the top.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
