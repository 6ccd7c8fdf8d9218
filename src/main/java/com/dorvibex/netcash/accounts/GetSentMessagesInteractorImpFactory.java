/*
 * Supplies `GetSentMessagesInteractorImp` instances to dependency injection. It constructs each
 * one from the repository and scheduler providers, then sets its field-held logger through
 * `GetSentMessagesInjector`.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;

import app.core.log.Logger;

import javax.inject.Provider;

public final class GetSentMessagesInteractorImpFactory
    implements Provider<GetSentMessagesInteractorImp> {
  private final Provider<LocationRepository> repositoryProvider;
  private final Provider<RequestScheduler> eventBusProvider;
  private final Provider<Logger> loggerProvider;

  public GetSentMessagesInteractorImpFactory(
      Provider<LocationRepository> repositoryProvider,
      Provider<RequestScheduler> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSentMessagesInteractorImp get() {
    // Each call resolves the providers again and creates a separate instance.
    GetSentMessagesInteractorImp instance =
        newInstance(repositoryProvider.get(), eventBusProvider.get());
    // Required because the logger is not a constructor argument. If it is skipped, the logger is
    // null and logging inside `filterByText` would throw.
    GetSentMessagesInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Stores the providers; nothing is resolved until `get`.
   */
  public static GetSentMessagesInteractorImpFactory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<RequestScheduler> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new GetSentMessagesInteractorImpFactory(
        repositoryProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Constructs the interactor without a logger, which `get` then adds.
   */
  public static GetSentMessagesInteractorImp newInstance(
      LocationRepository messageRepository, RequestScheduler eventBus) {
    return new GetSentMessagesInteractorImp(messageRepository, eventBus);
  }
}
