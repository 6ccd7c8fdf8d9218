/*
 * Returns the LocalDataSource from RepositoryModule.provideAuthStore() on each get(), caches
 * nothing and rejects null.
 */
package com.dorvibex.netcash.di.providers;

import dagger.internal.Preconditions;
import com.dorvibex.netcash.repository.local.LocalDataSource;

import javax.inject.Provider;

public final class ServiceAdapterFactory implements Provider {
  private final RepositoryModule module;

  public ServiceAdapterFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public LocalDataSource get() {
    return provideServiceAdapter(module);
  }

  public static ServiceAdapterFactory create(RepositoryModule module) {
    return new ServiceAdapterFactory(module);
  }

  /**
   * Static form that get() delegates to; it reads nothing but the module.
   */
  public static LocalDataSource provideServiceAdapter(RepositoryModule module) {
    LocalDataSource dataSource = module.provideAuthStore();
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
