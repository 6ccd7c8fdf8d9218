/*
 * Dependency-injection factory for LoadItemsTask. get() resolves both dependencies and delegates
 * to provideInstance, which calls the task's constructor, so nothing is cached between calls.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;

import javax.inject.Provider;

/**
 * Provider building a new LoadItemsTask on every get(). Each call pulls the scheduler and transfer
 * repository from their providers afresh.
 */
public final class CashFlowTaskFactory implements Provider {
  private final Provider<RequestScheduler> dispatcherProvider;

  private final Provider<TransferRepository> repositoryProvider;

  public CashFlowTaskFactory(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<TransferRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadItemsTask get() {
    return provideInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without resolving them.
   */
  public static CashFlowTaskFactory create(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<TransferRepository> repositoryProvider) {
    return new CashFlowTaskFactory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets code that already holds a scheduler and a repository build a task with no provider
   * involved.
   */
  public static LoadItemsTask provideInstance(
      RequestScheduler dispatcher, TransferRepository repository) {
    return new LoadItemsTask(dispatcher, repository);
  }
}
