/*
 * Provider that builds a new DecisionSortTask on each get() from the scheduler, transaction
 * repository and session state supplied by its three providers. create wraps the providers in a
 * factory, and newInstance calls the task constructor directly, which is the same path get()
 * takes.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

public final class DecisionSortTaskFactory implements Provider {
  private final Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider;

  private final Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> repositoryProvider;

  private final Provider<com.dorvibex.netcash.domain.entities.session.SessionState> settingsProvider;

  public DecisionSortTaskFactory(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider, Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> repositoryProvider, Provider<com.dorvibex.netcash.domain.entities.session.SessionState> settingsProvider) {
    this.busProvider = busProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DecisionSortTask get() {
    // Every provider is asked again on each call, so each task gets whatever instances those
    // providers return at that moment.
    return newInstance(busProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static DecisionSortTaskFactory create(Provider<com.dorvibex.netcash.scheduling.RequestScheduler> busProvider, Provider<com.dorvibex.netcash.transactions.repository.TransactionRepository> repositoryProvider, Provider<com.dorvibex.netcash.domain.entities.session.SessionState> settingsProvider) {
    return new DecisionSortTaskFactory(busProvider, repositoryProvider, settingsProvider);
  }

  public static DecisionSortTask newInstance(com.dorvibex.netcash.scheduling.RequestScheduler bus, com.dorvibex.netcash.transactions.repository.TransactionRepository repository, com.dorvibex.netcash.domain.entities.session.SessionState settings) {
    return new DecisionSortTask(bus, repository, settings);
  }
}
