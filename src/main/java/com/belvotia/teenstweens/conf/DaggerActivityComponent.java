/*
 * Dagger component whose Builder takes an ActivityModule and the app's GlobalComponent; build
 * throws unless both were set. The component keeps only the module and asks it for the activity
 * context on every getContext call.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import com.belvotia.teenstweens.App;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private ActivityModule activityModule;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.activityModule = builder.activityModule;
  }

  @Override
  public Context getContext() {
    // Not cached: each call goes back through the module.
    return ActivityModule_ProvideActivityContextFactory.proxyProvideActivityContext(activityModule);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private App.GlobalComponent globalComponent;

    private Builder() {}

    public ActivityComponent build() {
      // With neither input set, the module is checked first, so its error is the one thrown.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (globalComponent == null) {
        throw new IllegalStateException(
            App.GlobalComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here, so build's checks catch only inputs never given.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder globalComponent(App.GlobalComponent globalComponent) {
      this.globalComponent = Preconditions.checkNotNull(globalComponent);
      return this;
    }
  }
}
