/*
 * Dagger module for application-wide objects: it keeps the Application as the unqualified Context
 * and builds a Picasso image loader from it.
 */
package com.belvotia.teenstweens.conf;

import android.app.Application;
import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@Module
public class AppModule {
    private Context mAppContext;

    public AppModule(Application appContext) {
        mAppContext = appContext;
        // Realm.init runs in the constructor, so Realm is initialised before any
        // RealmConfiguration or Realm is built from this graph.
        Realm.init(mAppContext);
    }

    @Provides
    Context provideAppContext() {
        return mAppContext;
    }

    @Provides
    @Singleton
    Picasso providePicasso() {
        // Singleton-scoped within its component. The debug colour indicators and Picasso's logging
        // are both turned off.
        return new Picasso
                .Builder(mAppContext)
                .indicatorsEnabled(false)
                .loggingEnabled(false)
                .build();
    }

}
