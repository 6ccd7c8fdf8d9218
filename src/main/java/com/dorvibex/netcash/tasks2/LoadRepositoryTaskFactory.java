/*
 * Supplies LoadRepositoryTask instances by pulling a scheduler and a StatementRepository from
 * their providers on every get() and handing them to newInstance. create builds the factory from
 * providers, and newInstance builds a task from plain values.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;

public final class LoadRepositoryTaskFactory implements Provider<LoadRepositoryTask> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<StatementRepository> repositoryProvider;

  public LoadRepositoryTaskFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<StatementRepository> repositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadRepositoryTask get() {
    // Each call asks both providers again, so tasks get whatever the providers return now; order
    // matches the constructor.
    return newInstance(eventBusProvider.get(), repositoryProvider.get());
  }

  public static LoadRepositoryTaskFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<StatementRepository> repositoryProvider) {
    return new LoadRepositoryTaskFactory(eventBusProvider, repositoryProvider);
  }

  public static LoadRepositoryTask newInstance(
      RequestScheduler eventBus, StatementRepository repository) {
    return new LoadRepositoryTask(eventBus, repository);
  }
}
