/*
 * Dagger-style provider for SessionTimeoutManager. Each get() pulls a scheduler, an auth state and
 * a session manager from its three providers and builds a new manager, so it adds no caching of
 * its own. Any reuse across calls depends on what those providers return.
 */
package com.dorvibex.netcash;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class SessionTimeoutManagerFactory implements Provider<SessionTimeoutManager> {
  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<AuthState> sessionStoreProvider;

  private final Provider<SessionManager> sessionConfigProvider;

  public SessionTimeoutManagerFactory(Provider<RequestScheduler> schedulerProvider,
      Provider<AuthState> sessionStoreProvider,
      Provider<SessionManager> sessionConfigProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public SessionTimeoutManager get() {
    // The providers are read in constructor order: scheduler, then auth state, then session
    // manager.
    return newInstance(schedulerProvider.get(), sessionStoreProvider.get(), sessionConfigProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static SessionTimeoutManagerFactory create(Provider<RequestScheduler> schedulerProvider,
      Provider<AuthState> sessionStoreProvider,
      Provider<SessionManager> sessionConfigProvider) {
    return new SessionTimeoutManagerFactory(schedulerProvider, sessionStoreProvider, sessionConfigProvider);
  }

  /**
   * Builds a manager directly from dependencies the caller already holds, bypassing the providers.
   */
  public static SessionTimeoutManager newInstance(RequestScheduler eventBus, AuthState session,
      SessionManager config) {
    return new SessionTimeoutManager(eventBus, session, config);
  }
}
