/*
 * Builds `DeleteMessagesInteractorImp` instances for dependency injection, drawing a repository
 * and a scheduler from the two providers each time one is needed.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;

import javax.inject.Provider;

public final class DeleteMessagesInteractorImpFactory
    implements Provider<DeleteMessagesInteractorImp> {
  private final Provider<LocationRepository> repositoryProvider;
  private final Provider<RequestScheduler> eventBusProvider;

  public DeleteMessagesInteractorImpFactory(
      Provider<LocationRepository> repositoryProvider,
      Provider<RequestScheduler> eventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DeleteMessagesInteractorImp get() {
    // Each call asks both providers again and returns a new interactor. Instances are not shared,
    // so their message-id state stays separate.
    return newInstance(repositoryProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point that wraps the providers; it does no lookup until `get` is called.
   */
  public static DeleteMessagesInteractorImpFactory create(
      Provider<LocationRepository> repositoryProvider,
      Provider<RequestScheduler> eventBusProvider) {
    return new DeleteMessagesInteractorImpFactory(repositoryProvider, eventBusProvider);
  }

  /**
   * Constructs directly from ready dependencies; `get` delegates here.
   */
  public static DeleteMessagesInteractorImp newInstance(
      LocationRepository repository, RequestScheduler eventBus) {
    return new DeleteMessagesInteractorImp(repository, eventBus);
  }
}
