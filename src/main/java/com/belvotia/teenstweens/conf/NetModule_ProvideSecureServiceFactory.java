/*
 * Lets the injector get a SecureService from NetModule. get resolves the Context and
 * UserPreferences providers and passes them to the module's provideSecureService, then null-checks
 * the result. This factory caches nothing, and each module call builds a new OkHttpClient,
 * executor and Retrofit instance. That client adds Content-Type but no Authorization header.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.belvotia.teenstweens.api.SecureService;
import com.belvotia.teenstweens.data.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unassigned", "ununsed"})
public final class NetModule_ProvideSecureServiceFactory implements Factory<SecureService> {
  private final NetModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserPreferences> preferencesProvider;

  public NetModule_ProvideSecureServiceFactory(NetModule module, Provider<Context> contextProvider, Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecureService get() {
    return provideInstance(module, contextProvider, preferencesProvider);
  }

  public static SecureService provideInstance(NetModule module, Provider<Context> contextProvider, Provider<UserPreferences> preferencesProvider) {
    // Context is resolved before UserPreferences. A failure in either provider stops the call
    // before the module runs.
    return proxyProvideSecureService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static NetModule_ProvideSecureServiceFactory create(NetModule module, Provider<Context> contextProvider, Provider<UserPreferences> preferencesProvider) {
    return new NetModule_ProvideSecureServiceFactory(module, contextProvider, preferencesProvider);
  }

  // A null from the module becomes a NullPointerException with the message below, rather than a
  // null SecureService.
  public static SecureService proxyProvideSecureService(NetModule instance, Context context, UserPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideSecureService(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
