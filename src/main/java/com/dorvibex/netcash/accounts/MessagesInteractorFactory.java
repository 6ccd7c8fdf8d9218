/*
 * Builds GetMessageAttachmentInteractorImp instances for injection from three providers: a
 * repository, a scheduler and a logger. create wraps the providers, and newInstance calls the
 * constructor directly. get asks each provider for one value per call, in that order, and
 * delegates to newInstance. Each get call therefore constructs a new object, and whether its
 * dependencies are shared depends only on the providers.
 */
package com.dorvibex.netcash.accounts;

import javax.inject.Provider;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.locator.repository.LocationRepository;
import app.core.log.Logger;

public final class MessagesInteractorFactory implements Provider {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<Logger> loggerProvider;

  public MessagesInteractorFactory(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider, Provider<Logger> loggerProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MessagesInteractorFactory create(Provider<LocationRepository> repositoryProvider, Provider<RequestScheduler> eventBusProvider, Provider<Logger> loggerProvider) {  
    return new MessagesInteractorFactory(repositoryProvider, eventBusProvider, loggerProvider);
  }

  /**
   * Skips the providers, so callers must pass ready instances of all three dependencies in
   * constructor order.
   */
  public static GetMessageAttachmentInteractorImp newInstance(LocationRepository repository, RequestScheduler eventBus, Logger logger) {  
    return new GetMessageAttachmentInteractorImp(repository, eventBus, logger);
  }

  @Override
  public GetMessageAttachmentInteractorImp get() {  
    return newInstance(repositoryProvider.get(), eventBusProvider.get(), loggerProvider.get());
  }
}
