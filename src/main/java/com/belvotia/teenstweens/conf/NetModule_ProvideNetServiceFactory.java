/*
 * Lets the injector get a NetService from NetModule. get resolves the Context and UserPreferences
 * providers, then calls the module's provideNetService and checks the result for null. The factory
 * keeps no result, and provideNetService builds a new OkHttpClient, executor and Retrofit instance
 * each time it runs. So each call to get that is not cached elsewhere produces a separate client.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.data.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unassigned", "ununsed"})
public final class NetModule_ProvideNetServiceFactory implements Factory<NetService> {
  private final NetModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserPreferences> preferencesProvider;

  public NetModule_ProvideNetServiceFactory(NetModule module, Provider<Context> contextProvider, Provider<UserPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NetService get() {
    return provideInstance(module, contextProvider, preferencesProvider);
  }

  public static NetService provideInstance(NetModule module, Provider<Context> contextProvider, Provider<UserPreferences> preferencesProvider) {
    // Context is fetched before UserPreferences. Both end up held by the client's interceptor and
    // authenticator, so they live as long as the service.
    return proxyProvideNetService(module, contextProvider.get(), preferencesProvider.get());
  }

  public static NetModule_ProvideNetServiceFactory create(NetModule module, Provider<Context> contextProvider, Provider<UserPreferences> preferencesProvider) {
    return new NetModule_ProvideNetServiceFactory(module, contextProvider, preferencesProvider);
  }

  // A null service from the module raises a NullPointerException with the message below.
  public static NetService proxyProvideNetService(NetModule instance, Context context, UserPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideNetService(context, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
