/*
 * Builds `GetReceivedMessagesInteractorImp` instances for dependency injection. Each one is
 * constructed with a repository and a scheduler, then given a logger through
 * `GetReceivedMessagesInjector`, because the logger is a field rather than a constructor argument.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;

import app.core.log.Logger;

import javax.inject.Provider;

public final class GetReceivedMessagesInteractorImpFactory
    implements Provider<GetReceivedMessagesInteractorImp> {
  private final Provider<LocationRepository> repositoryProvider;
  private final Provider<RequestScheduler> eventBusProvider;
  private final Provider<Logger> loggerProvider;

  public GetReceivedMessagesInteractorImpFactory(
      Provider<LocationRepository> repositoryProvider,
      Provider<RequestScheduler> eventBusProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetReceivedMessagesInteractorImp get() {
    // A new instance per call, with fresh lookups from each provider.
    GetReceivedMessagesInteractorImp instance =
        newInstance(repositoryProvider.get(), eventBusProvider.get());
    // Without this step the logger stays null, and the error handler in `filterByText` would throw
    // when it tries to log.
    GetReceivedMessagesInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without resolving any of them yet.
   */
  public static GetReceivedMessagesInteractorImpFactory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<RequestScheduler> eventBusProvider,
      Provider<Logger> loggerProvider) {
    return new GetReceivedMessagesInteractorImpFactory(
        repositoryProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Builds the interactor without its logger; callers using this directly must set the logger
   * themselves.
   */
  public static GetReceivedMessagesInteractorImp newInstance(
      LocationRepository messageRepository, RequestScheduler eventBus) {
    return new GetReceivedMessagesInteractorImp(messageRepository, eventBus);
  }
}
