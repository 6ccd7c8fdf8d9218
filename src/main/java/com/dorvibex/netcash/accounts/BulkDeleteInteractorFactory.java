/*
 * Builds BulkDeleteInteractor instances for injection. create wraps the two dependency providers,
 * and newInstance calls the constructor directly. get asks each provider for a value on every call
 * and delegates to newInstance, so each call constructs a new interactor with whatever repository
 * and scheduler the providers return then.
 */
package com.dorvibex.netcash.accounts;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;

public final class BulkDeleteInteractorFactory implements Provider {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<RequestScheduler> eventBusProvider;

  public BulkDeleteInteractorFactory(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static BulkDeleteInteractorFactory create(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider) {  
    return new BulkDeleteInteractorFactory(repositoryProvider, eventBusProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static BulkDeleteInteractor newInstance(LocationRepository repository, RequestScheduler eventBus) {  
    return new BulkDeleteInteractor(repository, eventBus);
  }

  @Override
  public BulkDeleteInteractor get() {  
    // Arguments are evaluated left to right, so the repository provider is asked before the
    // scheduler provider.
    return newInstance(repositoryProvider.get(), eventBusProvider.get());
  }
}
