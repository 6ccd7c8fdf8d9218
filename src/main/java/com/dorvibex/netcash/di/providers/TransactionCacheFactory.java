/*
 * Supplies a TransactionCache taken from RepositoryModule.provideGroupStore with no other inputs,
 * so the factory stores only the module.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.transaction.repository.cache.TransactionCache;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionCacheFactory implements Provider<TransactionCache> {
  private final RepositoryModule module;

  public TransactionCacheFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public TransactionCache get() {
    return provideTransactionCache(module);
  }

  public static TransactionCacheFactory create(RepositoryModule module) {
    return new TransactionCacheFactory(module);
  }

  public static TransactionCache provideTransactionCache(RepositoryModule instance) {
    // Every get() reaches this call, so any sharing of one TransactionCache across callers depends
    // on the module method; a null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideGroupStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
