/*
 * Per-activity Dagger component that builds on App.GlobalComponent and ActivityModule and exposes
 * the activity's Context under the ActivityContext qualifier.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.belvotia.teenstweens.App;
import com.belvotia.teenstweens.annotations.ActivityContext;
import com.belvotia.teenstweens.annotations.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = ActivityModule.class, dependencies = App.GlobalComponent.class)
public interface ActivityComponent {
    @ActivityContext
    Context getContext();
}
