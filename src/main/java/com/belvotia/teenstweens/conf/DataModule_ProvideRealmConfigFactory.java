/*
 * Builds a RealmConfiguration from the module's provideRealmConfig. It feeds that method the
 * InitialDataSetup taken from its provider, so the setup object is resolved before the
 * configuration exists. get passes through provideInstance to proxyProvideRealmConfig, which runs
 * the null check.
 */
package com.belvotia.teenstweens.conf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

@SuppressWarnings({"unassigned", "ununsed"})
public final class DataModule_ProvideRealmConfigFactory implements Factory<RealmConfiguration> {
  private final DataModule module;
  // This provider is read on every get, so its own scoping decides whether setup objects are
  // shared between configurations.
  private final Provider<DataModule.InitialDataSetup> initialDataSetupProvider;

  public DataModule_ProvideRealmConfigFactory(DataModule module, Provider<DataModule.InitialDataSetup> initialDataSetupProvider) {
    this.module = module;
    this.initialDataSetupProvider = initialDataSetupProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideInstance(module, initialDataSetupProvider);
  }

  public static RealmConfiguration provideInstance(DataModule module, Provider<DataModule.InitialDataSetup> initialDataSetupProvider) {
    return proxyProvideRealmConfig(module, initialDataSetupProvider.get());
  }

  public static DataModule_ProvideRealmConfigFactory create(DataModule module, Provider<DataModule.InitialDataSetup> initialDataSetupProvider) {
    return new DataModule_ProvideRealmConfigFactory(module, initialDataSetupProvider);
  }

  // A null configuration from the module throws a NullPointerException here.
  public static RealmConfiguration proxyProvideRealmConfig(DataModule instance, DataModule.InitialDataSetup initialDataSetup) {
    return Preconditions.checkNotNull(
        instance.provideRealmConfig(initialDataSetup), "Cannot return null from a non-@Nullable @Provides method");
  }
}
