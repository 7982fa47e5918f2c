/*
 * Sets up process-wide services when the app starts: the Joda-Time Android data, a Timber logging
 * tree, the Dagger component of shared services, the default font for inflated views, and
 * OneSignal push handling. It also counts started activities. When that count falls to zero and an
 * exercise id has been recorded through setLastComposedExeId, it sends that id as an analytics
 * event and clears it. The static get and globals accessors reach this instance and its component
 * from any Context.
 */
package com.belvotia.teenstweens;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.api.SecureService;
import com.belvotia.teenstweens.conf.AppModule;
import com.belvotia.teenstweens.conf.DataModule;
import com.belvotia.teenstweens.conf.NetModule;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.util.Delayer;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.belvotia.teenstweens.util.OneSignalOpenedHandler;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import dagger.Component;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public class App extends Application {

    public static boolean askForNewTerm = true;
    public static int selectedTermIdx;

    /**
     * Sentinel meaning no id is pending; only this exact value counts as empty, because the check
     * uses equals.
     */
    private static final String NO_ID = "this.exe.has.no.id";
    /**
     * Static so callers can record an id without an App reference; it is reset in onCreate and
     * after each send.
     */
    private static String mLastComposedExeId;
    /**
     * Number of activities started and not yet stopped; zero means none is visible.
     */
    private int mAppState = 0;
    private GlobalComponent mGlobals;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext loads the secondary dex files before onCreate runs any
        // class that lives in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);

        // Reset on every process start so no id carries over into the new process.
        mLastComposedExeId = NO_ID;

        // Only this tree is planted, so its isLoggable decides which Timber calls produce any
        // output.
        Timber.plant(new ProductionLogging());

        // Built once per process; globals returns this field, so it is null for any caller that
        // runs before this line.
        mGlobals = DaggerApp_GlobalComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // The interceptor gives inflated text views the bundled default font unless a view sets
        // the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/dinosaur_book.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build());

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new OneSignalOpenedHandler())
                .init();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counting on start and stop, not resume and pause, keeps the count above zero
                // while moving between activities, because the new activity starts before the old
                // one stops.
                App.this.mAppState++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                App.this.mAppState--;
                // Example: A starts (1), B starts (2), A stops (1), B stops (0), and only this
                // last stop sends the pending id.
                if (0 == App.this.mAppState && !mLastComposedExeId.equals(NO_ID)) {
                    globals(App.this).getGATracker().send(FbAnalytics.ACTION_LAST_GAME, mLastComposedExeId);
                    // Clearing means each recorded id is sent once, on the first drop to zero
                    // after it was set.
                    mLastComposedExeId = NO_ID;
                }
                Timber.tag("ApplicationCycle").d("Stopped mAppState=%s", String.valueOf(App.this.mAppState));

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Must be non-null, since onActivityStopped calls equals on the stored value.
     */
    public static void setLastComposedExeId(String lastExeId) {
        mLastComposedExeId = lastExeId;
    }

    /**
     * Throws ClassCastException if the application context is not an App.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public static GlobalComponent globals(Context context) {
        return ((App) context.getApplicationContext()).mGlobals;
    }

    /**
     * Copies each accepted message to the Crashlytics log and to logcat, splitting long text into
     * logcat-sized pieces.
     */
    private static class ProductionLogging extends Timber.Tree {
        private static final int MAX_LOG_LENGTH = 4000;
        private static final String DEFAULT_TAG = "KidsNUs";

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            if (null == tag) {
                tag = DEFAULT_TAG;
            }

            FirebaseCrashlytics.getInstance().log(message);
            if (t != null) {
                // Attached throwables are recorded in Crashlytics as non-fatal exceptions.
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            // Messages under the limit go to logcat in one call, with ASSERT routed through
            // Log.wtf.
            if (message.length() < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
                return;
            }

            // Split by line, then ensure each line can fit into Log's maximum length.
            for (int i = 0, length = message.length(); i < length; ) {
                // Example: a 6000-char message with a newline at 5000 prints [0,4000), then
                // [4000,5000), skips the newline, and prints [5001,6000).
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + MAX_LOG_LENGTH);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
                // Steps past the newline so that it is not printed at the start of the next piece.
                i++;
            }
        }

        @Override
        protected boolean isLoggable(int priority) {
            // Only WARN, ERROR and ASSERT reach log; VERBOSE, DEBUG and INFO are dropped.
            return priority >= Log.WARN;
        }
    }

    @Singleton
    @Component(modules = {AppModule.class, NetModule.class, DataModule.class})
    public interface GlobalComponent {
        Context getContext();

        DataModule.InitialDataSetup getInitialDataSetup();

        @Singleton
        Picasso getPicasso();

        Realm getRealm();

        RealmConfiguration getRealmConfig();

        @Singleton
        NetService getNetService();

        @Singleton
        SecureService getSecureService();

        @Singleton
        ObjectMapper getObjectMapper();

        Delayer getDelayer();

        @Singleton
        FbAnalytics getGATracker();

        @Singleton
        UserPreferences getUserPreferences();
    }
}
