/*
 * Dagger factory for UserPreferences built from the module and a Context provider. get passes both
 * to provideInstance, which resolves the Context and hands it to the proxy method, and that calls
 * module.getPreferencesManager. The factory stores nothing, so every get resolves the Context anew
 * and produces a new UserPreferences.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.belvotia.teenstweens.data.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetPreferencesManagerFactory implements Factory<UserPreferences> {
  private final DataModule module;
  private final Provider<Context> contextProvider;

  public DataModule_GetPreferencesManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {  
    return provideInstance(module, contextProvider);
  }

  public static UserPreferences provideInstance(DataModule module, Provider<Context> contextProvider) {  
    // The Context is resolved on each call rather than when the factory is created.
    return proxyGetPreferencesManager(module, contextProvider.get());
  }

  public static DataModule_GetPreferencesManagerFactory create(DataModule module, Provider<Context> contextProvider) {  
    return new DataModule_GetPreferencesManagerFactory(module, contextProvider);
  }

  public static UserPreferences proxyGetPreferencesManager(DataModule instance,     Context appContext) {  
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPreferencesManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
