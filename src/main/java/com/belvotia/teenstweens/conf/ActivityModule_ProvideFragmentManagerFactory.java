/*
 * Dagger factory that yields the activity's FragmentManager. get, provideInstance and the proxy
 * method form one chain that ends in module.provideFragmentManager, and create builds a factory
 * bound to one module. Nothing is cached, so each get asks the activity for its manager again.
 */
package com.belvotia.teenstweens.conf;

import android.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {  
    return provideInstance(module);
  }

  public static FragmentManager provideInstance(ActivityModule module) {  
    return proxyProvideFragmentManager(module);
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(ActivityModule module) {  
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager proxyProvideFragmentManager(ActivityModule instance) {  
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
