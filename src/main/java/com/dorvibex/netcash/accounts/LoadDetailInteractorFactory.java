/*
 * Builds LoadDetailInteractor instances for injection. create wraps the two dependency providers,
 * and newInstance calls the constructor directly. get asks each provider for a value on every call
 * and delegates to newInstance, so each call constructs a new interactor with whatever repository
 * and scheduler the providers return then.
 */
package com.dorvibex.netcash.accounts;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;

public final class LoadDetailInteractorFactory implements Provider {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<RequestScheduler> eventBusProvider;

  public LoadDetailInteractorFactory(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static LoadDetailInteractorFactory create(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider) {  
    return new LoadDetailInteractorFactory(repositoryProvider, eventBusProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static LoadDetailInteractor newInstance(LocationRepository repository, RequestScheduler eventBus) {  
    return new LoadDetailInteractor(repository, eventBus);
  }

  @Override
  public LoadDetailInteractor get() {  
    // Arguments are evaluated left to right, so the repository provider is asked before the
    // scheduler provider.
    return newInstance(repositoryProvider.get(), eventBusProvider.get());
  }
}
