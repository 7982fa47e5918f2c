/*
 * Dagger factory that yields the ActivityModule's activity Context. get, provideInstance and the
 * proxy method form one chain that ends in module.provideActivityContext, and create builds a
 * factory bound to one module. No result is stored, so each get asks the module again.
 */
package com.belvotia.teenstweens.conf;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {  
    return provideInstance(module);
  }

  public static Context provideInstance(ActivityModule module) {  
    return proxyProvideActivityContext(module);
  }

  public static ActivityModule_ProvideActivityContextFactory create(ActivityModule module) {  
    return new ActivityModule_ProvideActivityContextFactory(module);
  }

  public static Context proxyProvideActivityContext(ActivityModule instance) {  
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
