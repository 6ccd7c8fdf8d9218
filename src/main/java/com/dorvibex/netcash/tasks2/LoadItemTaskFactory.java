/*
 * Supplies LoadItemTask instances by drawing a scheduler and an AccountRepository from their
 * providers on each get() and passing them to newInstance. The static create and newInstance build
 * the factory or a task directly.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.repository.AccountRepository;

public final class LoadItemTaskFactory implements Provider<LoadItemTask> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public LoadItemTaskFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadItemTask get() {
    // Both providers are queried per call, so every task gets fresh lookups, in constructor order.
    return newInstance(eventBusProvider.get(), repositoryProvider.get());
  }

  public static LoadItemTaskFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new LoadItemTaskFactory(eventBusProvider, repositoryProvider);
  }

  public static LoadItemTask newInstance(RequestScheduler eventBus,
      AccountRepository repository) {
    return new LoadItemTask(eventBus, repository);
  }
}
