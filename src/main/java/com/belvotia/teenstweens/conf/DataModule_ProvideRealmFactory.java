/*
 * Hands out Realm instances. On each get it asks the configuration provider for a
 * RealmConfiguration and passes it to the module's provideRealm. Nothing is cached here, so every
 * get calls provideRealm again.
 */
package com.belvotia.teenstweens.conf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

@SuppressWarnings({"unassigned", "ununsed"})
public final class DataModule_ProvideRealmFactory implements Factory<Realm> {
  private final DataModule module;
  private final Provider<RealmConfiguration> configurationProvider;

  public DataModule_ProvideRealmFactory(DataModule module, Provider<RealmConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Realm get() {
    return provideInstance(module, configurationProvider);
  }

  public static Realm provideInstance(DataModule module, Provider<RealmConfiguration> configurationProvider) {
    return proxyProvideRealm(module, configurationProvider.get());
  }

  // The config parameter is the same provider the constructor stores as configurationProvider.
  public static DataModule_ProvideRealmFactory create(DataModule module, Provider<RealmConfiguration> config) {
    return new DataModule_ProvideRealmFactory(module, config);
  }

  // A null Realm from the module fails here with a NullPointerException instead of being returned.
  public static Realm proxyProvideRealm(DataModule instance, RealmConfiguration config) {
    return Preconditions.checkNotNull(
        instance.provideRealm(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
