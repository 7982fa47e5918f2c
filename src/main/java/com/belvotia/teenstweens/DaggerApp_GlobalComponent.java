/*
 * Builds the app-wide dependency graph from three modules and exposes each object through the
 * component's getters. The Builder requires an AppModule and creates default NetModule and
 * DataModule instances when none are supplied. build then hands itself to the constructor, which
 * wires every provider once in initialize. Providers wrapped in DoubleCheck create their object on
 * the first get and return that same instance afterwards. The context, initial data setup, Realm
 * and Delayer getters call into the module on every request. The order in initialize follows the
 * dependencies: each provider is created before any provider that takes it.
 */
package com.belvotia.teenstweens;

import android.content.Context;

import com.belvotia.teenstweens.api.NetService;
import com.belvotia.teenstweens.api.SecureService;
import com.belvotia.teenstweens.conf.AppModule;
import com.belvotia.teenstweens.conf.AppModule_ProvideAppContextFactory;
import com.belvotia.teenstweens.conf.AppModule_ProvidePicassoFactory;
import com.belvotia.teenstweens.conf.DataModule;
import com.belvotia.teenstweens.conf.DataModule_GetGATrackerFactory;
import com.belvotia.teenstweens.conf.DataModule_GetPreferencesManagerFactory;
import com.belvotia.teenstweens.conf.DataModule_ProvideDefaultMapperFactory;
import com.belvotia.teenstweens.conf.DataModule_ProvideDelayerFactory;
import com.belvotia.teenstweens.conf.DataModule_ProvideInitialDataSetupFactory;
import com.belvotia.teenstweens.conf.DataModule_ProvideRealmConfigFactory;
import com.belvotia.teenstweens.conf.DataModule_ProvideRealmFactory;
import com.belvotia.teenstweens.conf.NetModule;
import com.belvotia.teenstweens.conf.NetModule_ProvideNetServiceFactory;
import com.belvotia.teenstweens.conf.NetModule_ProvideSecureServiceFactory;
import com.belvotia.teenstweens.data.UserPreferences;
import com.belvotia.teenstweens.util.Delayer;
import com.belvotia.teenstweens.util.FbAnalytics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DaggerApp_GlobalComponent implements App.GlobalComponent {
  /**
   * Both module fields are kept for the getters that call module methods directly instead of going
   * through a provider.
   */
  private AppModule appModule;

  private DataModule dataModule;

  /**
   * Not wrapped in DoubleCheck, so each get asks the module again.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<ObjectMapper> provideDefaultMapperProvider;

  /**
   * Unscoped, so every get builds a new setup object from the context and the shared mapper.
   */
  private Provider<DataModule.InitialDataSetup> provideInitialDataSetupProvider;

  /**
   * Cached after the first get; it pulls one setup object from the setup provider at that moment.
   */
  private Provider<RealmConfiguration> provideRealmConfigProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<UserPreferences> getPreferencesManagerProvider;

  private Provider<NetService> provideNetServiceProvider;

  private Provider<SecureService> provideSecureServiceProvider;

  private Provider<FbAnalytics> getGATrackerProvider;

  /**
   * Private: instances come only from Builder.build, which has already filled in the default
   * modules.
   */
  private DaggerApp_GlobalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appModule = builder.appModule;
    this.dataModule = builder.dataModule;
    // Created first because the setup, preference, network and analytics providers below all take
    // it.
    this.provideAppContextProvider = AppModule_ProvideAppContextFactory.create(builder.appModule);
    // One mapper is created and shared by the initial data setup provider, getObjectMapper and
    // getInitialDataSetup.
    this.provideDefaultMapperProvider =
        DoubleCheck.provider(DataModule_ProvideDefaultMapperFactory.create(builder.dataModule));
    this.provideInitialDataSetupProvider =
        DataModule_ProvideInitialDataSetupFactory.create(
            builder.dataModule, provideAppContextProvider, provideDefaultMapperProvider);
    this.provideRealmConfigProvider =
        DoubleCheck.provider(
            DataModule_ProvideRealmConfigFactory.create(
                builder.dataModule, provideInitialDataSetupProvider));
    this.providePicassoProvider =
        DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(builder.appModule));
    // Preferences must exist before both network providers, which receive this cached provider.
    this.getPreferencesManagerProvider =
        DoubleCheck.provider(
            DataModule_GetPreferencesManagerFactory.create(
                builder.dataModule, provideAppContextProvider));
    // The net module is read only here and in the next provider, so no field keeps it.
    this.provideNetServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideNetServiceFactory.create(
                builder.netModule, provideAppContextProvider, getPreferencesManagerProvider));
    this.provideSecureServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideSecureServiceFactory.create(
                builder.netModule, provideAppContextProvider, getPreferencesManagerProvider));
    this.getGATrackerProvider =
        DoubleCheck.provider(
            DataModule_GetGATrackerFactory.create(builder.dataModule, provideAppContextProvider));
  }

  @Override
  public Context getContext() {
    // Nothing is cached for the context; the module is asked on each call.
    return AppModule_ProvideAppContextFactory.proxyProvideAppContext(appModule);
  }

  @Override
  public DataModule.InitialDataSetup getInitialDataSetup() {
    // A new setup per call, built from the current context and the single cached mapper.
    return DataModule_ProvideInitialDataSetupFactory.proxyProvideInitialDataSetup(
        dataModule,
        AppModule_ProvideAppContextFactory.proxyProvideAppContext(appModule),
        provideDefaultMapperProvider.get());
  }

  @Override
  public Picasso getPicasso() {
    return providePicassoProvider.get();
  }

  @Override
  public Realm getRealm() {
    // Each call obtains a Realm through the module, always from the one cached configuration.
    return DataModule_ProvideRealmFactory.proxyProvideRealm(
        dataModule, provideRealmConfigProvider.get());
  }

  @Override
  public RealmConfiguration getRealmConfig() {
    // getRealm and this getter share the same cached configuration instance.
    return provideRealmConfigProvider.get();
  }

  @Override
  public NetService getNetService() {
    return provideNetServiceProvider.get();
  }

  @Override
  public SecureService getSecureService() {
    return provideSecureServiceProvider.get();
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return provideDefaultMapperProvider.get();
  }

  @Override
  public Delayer getDelayer() {
    // The delayer has no provider field; the module produces it on each call.
    return DataModule_ProvideDelayerFactory.proxyProvideDelayer(dataModule);
  }

  @Override
  public FbAnalytics getGATracker() {
    return getGATrackerProvider.get();
  }

  @Override
  public UserPreferences getUserPreferences() {
    return getPreferencesManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private DataModule dataModule;

    private Builder() {}

    /**
     * AppModule has no default and must be set; the other two modules fall back to instances made
     * with their no-argument constructors.
     */
    public App.GlobalComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerApp_GlobalComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here, so a module passed explicitly can never be null by the time build
      // runs.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
