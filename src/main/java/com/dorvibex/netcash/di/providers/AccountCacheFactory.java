/*
 * Supplies an AccountCache by pulling a CacheRepository from serviceProvider and handing back that
 * same object. Each get() fetches a value from serviceProvider and passes it through
 * provideAccountCache, which also calls the module's bindAddressApi.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.cache.AccountCache;
import com.dorvibex.netcash.cache.CacheRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountCacheFactory implements Provider<AccountCache> {
  private final RepositoryModule module;

  private final Provider<CacheRepository> serviceProvider;

  public AccountCacheFactory(RepositoryModule module, Provider<CacheRepository> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccountCache get() {
    return provideAccountCache(module, serviceProvider.get());
  }

  public static AccountCacheFactory create(RepositoryModule module,
      Provider<CacheRepository> serviceProvider) {
    return new AccountCacheFactory(module, serviceProvider);
  }

  public static AccountCache provideAccountCache(RepositoryModule instance,
      CacheRepository service) {
    // The return value of bindAddressApi is discarded, and the result is the incoming service
    // itself, so a null service throws NullPointerException here.
    instance.bindAddressApi(service);
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }
}
