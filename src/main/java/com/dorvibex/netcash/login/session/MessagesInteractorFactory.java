/*
 * Supplies `UserPasswordLoginInteractorImp` instances to dependency injection from ten providers.
 * `get` resolves every provider once per call and builds a new instance, so none of the resolved
 * dependencies are cached here. `newInstance` passes its arguments to the constructor in the same
 * positional order as the fields are declared.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapping.EailResponseParser;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;

import app.core.log.Logger;
import app.net.client.HttpClient;
import app.i18n.Localizer;

import javax.inject.Provider;

public final class MessagesInteractorFactory implements Provider<UserPasswordLoginInteractorImp> {
  private final Provider<RequestScheduler> eventBus;
  private final Provider<Localizer> storage;
  private final Provider<HttpClient> apiClient;
  private final Provider<RequestTransformer> messageDataSource;
  private final Provider<EailResponseParser> scheduler;
  private final Provider<SessionManager> userSession;
  private final Provider<ViewState> contactsRepository;
  private final Provider<SessionStore> settingsStore;
  private final Provider<Logger> logger;
  private final Provider<AuthState> preferences;

  /**
   * Keeps each provider unresolved; lookups happen only in `get`.
   */
  public MessagesInteractorFactory(Provider<RequestScheduler> eventBus, Provider<Localizer> storage, Provider<HttpClient> apiClient, Provider<RequestTransformer> messageDataSource, Provider<EailResponseParser> scheduler, Provider<SessionManager> userSession, Provider<ViewState> contactsRepository, Provider<SessionStore> settingsStore, Provider<Logger> logger, Provider<AuthState> preferences) {
    this.eventBus = eventBus;
    this.storage = storage;
    this.apiClient = apiClient;
    this.messageDataSource = messageDataSource;
    this.scheduler = scheduler;
    this.userSession = userSession;
    this.contactsRepository = contactsRepository;
    this.settingsStore = settingsStore;
    this.logger = logger;
    this.preferences = preferences;
  }

  @Override public UserPasswordLoginInteractorImp get() {
    // Resolves all ten providers on every call, so a provider that hands out new objects yields
    // fresh dependencies for each interactor.
    return newInstance(eventBus.get(), storage.get(), apiClient.get(), messageDataSource.get(), scheduler.get(), userSession.get(), contactsRepository.get(), settingsStore.get(), logger.get(), preferences.get());
  }

  /**
   * Static wrapper around the constructor with the same ten providers in the same order.
   */
  public static MessagesInteractorFactory create(Provider<RequestScheduler> eventBus, Provider<Localizer> storage, Provider<HttpClient> apiClient, Provider<RequestTransformer> messageDataSource, Provider<EailResponseParser> scheduler, Provider<SessionManager> userSession, Provider<ViewState> contactsRepository, Provider<SessionStore> settingsStore, Provider<Logger> logger, Provider<AuthState> preferences) {
    return new MessagesInteractorFactory(eventBus, storage, apiClient, messageDataSource, scheduler, userSession, contactsRepository, settingsStore, logger, preferences);
  }

  /**
   * Builds directly from resolved dependencies. Argument order must match the constructor's,
   * because several parameters would be easy to swap when editing.
   */
  public static UserPasswordLoginInteractorImp newInstance(RequestScheduler eventBus, Localizer storage, HttpClient apiClient, RequestTransformer messageDataSource, EailResponseParser scheduler, SessionManager userSession, ViewState contactsRepository, SessionStore settingsStore, Logger logger, AuthState preferences) {
    return new UserPasswordLoginInteractorImp(eventBus, storage, apiClient, messageDataSource, scheduler, userSession, contactsRepository, settingsStore, logger, preferences);
  }
}
