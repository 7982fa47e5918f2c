/*
 * Dagger factory for the shared ObjectMapper. get, provideInstance and the proxy method chain into
 * module.provideDefaultMapper, and create binds a factory to one module. The factory holds no
 * mapper, so each get configures a fresh one.
 */
package com.belvotia.teenstweens.conf;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDefaultMapperFactory implements Factory<ObjectMapper> {
  private final DataModule module;

  public DataModule_ProvideDefaultMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {  
    return provideInstance(module);
  }

  public static ObjectMapper provideInstance(DataModule module) {  
    return proxyProvideDefaultMapper(module);
  }

  public static DataModule_ProvideDefaultMapperFactory create(DataModule module) {  
    return new DataModule_ProvideDefaultMapperFactory(module);
  }

  public static ObjectMapper proxyProvideDefaultMapper(DataModule instance) {  
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDefaultMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
