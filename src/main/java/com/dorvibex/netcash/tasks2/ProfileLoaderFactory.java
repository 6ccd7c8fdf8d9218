/*
 * Creates ProfileLoader instances for javax.inject from a scheduler provider and a transfer
 * repository provider. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor directly. The static create wraps given providers in a new factory,
 * and nothing is cached.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class ProfileLoaderFactory implements Provider<ProfileLoader> {
  private final Provider<RequestScheduler> taskRunnerProvider;

  private final Provider<TransferRepository> transferRepositoryProvider;

  public ProfileLoaderFactory(Provider<RequestScheduler> taskRunnerProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    this.taskRunnerProvider = taskRunnerProvider;
    this.transferRepositoryProvider = transferRepositoryProvider;
  }

  @Override
  public ProfileLoader get() {
    return newInstance(taskRunnerProvider.get(), transferRepositoryProvider.get());
  }

  public static ProfileLoaderFactory create(Provider<RequestScheduler> taskRunnerProvider,
      Provider<TransferRepository> transferRepositoryProvider) {
    // The factory only keeps the providers; no dependency is requested until get is called.
    return new ProfileLoaderFactory(taskRunnerProvider, transferRepositoryProvider);
  }

  public static ProfileLoader newInstance(RequestScheduler taskRunner,
      TransferRepository transferRepository) {
    return new ProfileLoader(taskRunner, transferRepository);
  }
}
