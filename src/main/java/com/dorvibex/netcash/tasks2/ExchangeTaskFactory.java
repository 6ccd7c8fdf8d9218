/*
 * Dependency-injection factory for SearchItemsTask. get() resolves the scheduler and the
 * repository, then delegates to provideInstance, which calls the task's constructor; no task is
 * kept between calls.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;

import javax.inject.Provider;

/**
 * Provider building a new SearchItemsTask on every get(). Each call pulls the scheduler and transfer
 * repository from their providers afresh.
 */
public final class ExchangeTaskFactory implements Provider {
  private final Provider<RequestScheduler> dispatcherProvider;

  private final Provider<TransferRepository> repositoryProvider;

  public ExchangeTaskFactory(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<TransferRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchItemsTask get() {
    return provideInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it keeps the providers unresolved until get() runs.
   */
  public static ExchangeTaskFactory create(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<TransferRepository> repositoryProvider) {
    return new ExchangeTaskFactory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Usable directly by code that already has both dependencies, without any provider.
   */
  public static SearchItemsTask provideInstance(
      RequestScheduler dispatcher, TransferRepository repository) {
    return new SearchItemsTask(dispatcher, repository);
  }
}
