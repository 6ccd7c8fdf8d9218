/*
 * Builds LoadPageInteractor instances for injection. create wraps the two dependency providers,
 * and newInstance calls the constructor directly. get asks each provider for a value on every call
 * and delegates to newInstance, so each call returns a new interactor with whatever dependencies
 * the providers give.
 */
package com.dorvibex.netcash.accounts;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;

public final class LoadPageInteractorFactory implements Provider {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<RequestScheduler> eventBusProvider;

  public LoadPageInteractorFactory(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static LoadPageInteractorFactory create(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider) {  
    return new LoadPageInteractorFactory(repositoryProvider, eventBusProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static LoadPageInteractor newInstance(LocationRepository repository, RequestScheduler eventBus) {  
    return new LoadPageInteractor(repository, eventBus);
  }

  @Override
  public LoadPageInteractor get() {  
    // Arguments are evaluated left to right, so the repository provider is asked first.
    return newInstance(repositoryProvider.get(), eventBusProvider.get());
  }
}
