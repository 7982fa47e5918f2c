/*
 * Supplies a DataModule.InitialDataSetup to the injector. On each get it pulls a Context and an
 * ObjectMapper from their providers and passes both to the module's provideInitialDataSetup. The
 * factory stores no result, so every get calls the module again and may rebuild the setup object.
 * The static provideInstance and proxyProvideInitialDataSetup can be called without an instance of
 * the factory.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unassigned", "ununsed"})
public final class DataModule_ProvideInitialDataSetupFactory implements Factory<DataModule.InitialDataSetup> {
  private final DataModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public DataModule_ProvideInitialDataSetupFactory(DataModule module, Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataModule.InitialDataSetup get() {
    return provideInstance(module, contextProvider, mapperProvider);
  }

  public static DataModule.InitialDataSetup provideInstance(DataModule module, Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {
    // Arguments are evaluated left to right, so the context provider runs before the mapper
    // provider. If either provider throws, the module is never called.
    return proxyProvideInitialDataSetup(module, contextProvider.get(), mapperProvider.get());
  }

  public static DataModule_ProvideInitialDataSetupFactory create(DataModule module, Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {
    return new DataModule_ProvideInitialDataSetupFactory(module, contextProvider, mapperProvider);
  }

  // A null from the module ends here in a NullPointerException carrying the message below, instead
  // of being returned.
  public static DataModule.InitialDataSetup proxyProvideInitialDataSetup(DataModule instance, Context context, ObjectMapper mapper) {
    return Preconditions.checkNotNull(
        instance.provideInitialDataSetup(context, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
