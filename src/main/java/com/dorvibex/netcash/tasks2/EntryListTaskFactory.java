/*
 * Provider for EntryListTask. Each get() resolves a scheduler, a transaction repository and the
 * session state from the stored providers, then builds a new task through provideInstance, so no
 * instance is cached. create is a static equivalent of the constructor, and provideInstance lets a
 * caller that already holds the three dependencies build a task without providers.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;

import javax.inject.Provider;

public final class EntryListTaskFactory implements Provider {
  private final Provider<RequestScheduler> dispatcherProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  /**
   * Resolved on every get(), so each task receives whatever SessionState this provider yields at
   * that moment.
   */
  private final Provider<SessionState> settingsProvider;

  public EntryListTaskFactory(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<SessionState> settingsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public EntryListTask get() {
    return provideInstance(
        dispatcherProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }

  public static EntryListTaskFactory create(
      Provider<RequestScheduler> dispatcherProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<SessionState> settingsProvider) {
    return new EntryListTaskFactory(dispatcherProvider, repositoryProvider, settingsProvider);
  }

  public static EntryListTask provideInstance(
      RequestScheduler dispatcher, TransactionRepository repository, SessionState settings) {
    return new EntryListTask(dispatcher, repository, settings);
  }
}
