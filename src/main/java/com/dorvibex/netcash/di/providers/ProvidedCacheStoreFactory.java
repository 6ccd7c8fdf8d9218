/*
 * Supplies the CacheStore returned by RepositoryModule.provideSettingsStore, both through a static
 * method and through a Provider bound to one module.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.repository.local.CacheStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedCacheStoreFactory implements Provider {
  private final RepositoryModule module;

  public ProvidedCacheStoreFactory(RepositoryModule module) {
    this.module = module;
  }

  public static ProvidedCacheStoreFactory create(RepositoryModule module) {
    return new ProvidedCacheStoreFactory(module);
  }

  public static CacheStore provideCacheStore(RepositoryModule instance) {
    CacheStore script = instance.provideSettingsStore();
    // checkNotNull returns script unchanged when it is non-null and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(script, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CacheStore get() {
    return provideCacheStore(module);
  }
}
