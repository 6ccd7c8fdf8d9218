/*
 * Supplies a TransactionRequestCache for injection by calling
 * RepositoryModule.provideProfileStore() on each get(), with no caching, and refusing a null
 * result.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.data.repository.transactions.requests.cache.TransactionRequestCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Provider<TransactionRequestCache> {
  private final RepositoryModule module;

  public ServiceFactory(RepositoryModule module) {
    this.module = module;
  }

  public static ServiceFactory create(RepositoryModule module) {
    return new ServiceFactory(module);
  }

  /**
   * Callable without a factory instance; a null from the module raises NullPointerException with
   * the message below.
   */
  public static TransactionRequestCache provideService(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideProfileStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionRequestCache get() {
    return provideService(module);
  }
}
