/*
 * Dagger factory for FbAnalytics built from the module and a Context provider. get passes both to
 * provideInstance, which resolves the Context and hands it to the proxy method, and that calls
 * module.getGATracker. Nothing is cached here, so each get resolves the Context again and builds a
 * new FbAnalytics.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.belvotia.teenstweens.util.FbAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetGATrackerFactory implements Factory<FbAnalytics> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public DataModule_GetGATrackerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FbAnalytics get() {  
    return provideInstance(module, contextProvider);
  }

  public static FbAnalytics provideInstance(DataModule module, Provider<Context> contextProvider) {  
    // The Context is taken from its provider at call time, not when the factory is created.
    return proxyGetGATracker(module, contextProvider.get());
  }

  public static DataModule_GetGATrackerFactory create(DataModule module, Provider<Context> contextProvider) {  
    return new DataModule_GetGATrackerFactory(module, contextProvider);
  }

  public static FbAnalytics proxyGetGATracker(DataModule instance,     Context appContext) {  
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getGATracker(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
