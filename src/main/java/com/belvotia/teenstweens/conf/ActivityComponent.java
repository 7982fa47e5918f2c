package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.belvotia.teenstweens.App;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared bindings from App.GlobalComponent.
 */
@Component(modules = ActivityModule.class, dependencies = App.GlobalComponent.class)
public interface ActivityComponent {
    /**
     * Resolves to the Activity passed to ActivityModule, not to the application context.
     */
    Context getContext();
}
