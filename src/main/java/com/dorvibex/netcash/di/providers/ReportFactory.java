/*
 * Supplies a TransferCache for injection by calling RepositoryModule.provideTransferStore() on
 * each get(), with no caching, and rejecting a null result.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.repository.transfer.cache.TransferCache;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportFactory implements Provider<TransferCache> {
  private final RepositoryModule module;

  public ReportFactory(RepositoryModule module) {
    this.module = module;
  }

  public static ReportFactory create(RepositoryModule module) {
    return new ReportFactory(module);
  }

  /**
   * Static form usable without a factory; a null from the module raises NullPointerException with
   * the message below.
   */
  public static TransferCache provideReport(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideTransferStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransferCache get() {
    return provideReport(module);
  }
}
