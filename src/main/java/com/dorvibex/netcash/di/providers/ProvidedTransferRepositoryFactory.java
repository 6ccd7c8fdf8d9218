/*
 * Provides a TransferRepository by returning the CachedTransferRepository from apiProvider after
 * handing it to RepositoryModule.bindTransferRepository.
 */
package com.dorvibex.netcash.di.providers;

import com.dorvibex.netcash.repository.transfer.CachedTransferRepository;
import com.dorvibex.netcash.repository.transfer.TransferRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedTransferRepositoryFactory implements Provider {
  private final RepositoryModule module;

  /**
   * Typed as the cached implementation, while get() returns it as the TransferRepository
   * interface.
   */
  private final javax.inject.Provider<CachedTransferRepository> apiProvider;

  public ProvidedTransferRepositoryFactory(RepositoryModule module,
      javax.inject.Provider<CachedTransferRepository> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static ProvidedTransferRepositoryFactory create(RepositoryModule module,
      javax.inject.Provider<CachedTransferRepository> apiProvider) {
    return new ProvidedTransferRepositoryFactory(module, apiProvider);
  }

  public static TransferRepository provideTransferRepository(RepositoryModule instance,
      CachedTransferRepository api) {
    // The module only binds the implementation; the given instance is what gets provided.
    instance.bindTransferRepository(api);
    // The module call precedes this check, so a null api is first given to bindTransferRepository
    // and then fails with NullPointerException.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  @Override
  public TransferRepository get() {
    // apiProvider is resolved once per call, and that same object is both bound and returned.
    return provideTransferRepository(module, apiProvider.get());
  }
}
