/*
 * Dagger module that holds the current Activity and provides it as an ActivityContext-qualified
 * Context, plus that activity's FragmentManager.
 */
package com.belvotia.teenstweens.conf;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;

import com.belvotia.teenstweens.annotations.ActivityContext;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivityContext;

    public ActivityModule(Activity activityContext) {
        mActivityContext = activityContext;
    }

    @Provides
    @ActivityContext
    Context provideActivityContext() {
        return mActivityContext;
    }

    @Provides
    FragmentManager provideFragmentManager(){
        // This is the framework android.app FragmentManager, so anything injected with it works on
        // framework fragments.
        return mActivityContext.getFragmentManager();
    }

}
