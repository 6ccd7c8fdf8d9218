/*
 * Supplies LoadSummaryTask instances for injection: it stores providers for the scheduler,
 * TransactionRepository and SessionState, and each get() draws one value from each and passes them
 * to newInstance. The static create builds the factory from providers, and newInstance builds a
 * task from concrete values.
 */
package com.dorvibex.netcash.tasks2;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;

public final class LoadSummaryTaskFactory implements Provider<LoadSummaryTask> {

  private final Provider<RequestScheduler> eventBusProvider;
  private final Provider<TransactionRepository> summaryRepositoryProvider;
  private final Provider<SessionState> sessionProvider;

  public LoadSummaryTaskFactory(
      Provider<RequestScheduler> eventBusProvider,
      Provider<TransactionRepository> summaryRepositoryProvider,
      Provider<SessionState> sessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoadSummaryTask get() {
    // Providers are read on every call, so each task sees the session and repositories current at
    // that moment; order is scheduler, repository, session.
    return newInstance(
        eventBusProvider.get(), summaryRepositoryProvider.get(), sessionProvider.get());
  }

  public static LoadSummaryTaskFactory create(
      Provider<RequestScheduler> eventBusProvider,
      Provider<TransactionRepository> summaryRepositoryProvider,
      Provider<SessionState> sessionProvider) {
    return new LoadSummaryTaskFactory(
        eventBusProvider, summaryRepositoryProvider, sessionProvider);
  }

  public static LoadSummaryTask newInstance(
      RequestScheduler eventBus, TransactionRepository summaryRepository,
      SessionState sessionRepository) {
    return new LoadSummaryTask(eventBus, summaryRepository, sessionRepository);
  }
}
