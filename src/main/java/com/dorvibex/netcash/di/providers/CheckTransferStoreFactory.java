package com.dorvibex.netcash.di.providers;

import javax.inject.Provider;

import com.dorvibex.netcash.repository.local.TransferCache;
import dagger.internal.Preconditions;

/**
 * A provider with no inputs. Every get() asks RepositoryModule.provideCheckTransferStore for the
 * paged check data source's TransferCache.
 */
public final class CheckTransferStoreFactory implements Provider<TransferCache> {
  private final RepositoryModule module;

  public CheckTransferStoreFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public TransferCache get() {
    return provideCheckTransferStore(module);
  }

  public static CheckTransferStoreFactory create(RepositoryModule module) {
    return new CheckTransferStoreFactory(module);
  }

  public static TransferCache provideCheckTransferStore(RepositoryModule module) {
    return Preconditions.checkNotNull(module.provideCheckTransferStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
