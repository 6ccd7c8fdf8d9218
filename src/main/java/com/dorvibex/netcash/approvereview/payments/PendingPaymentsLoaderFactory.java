/*
 * Builds PendingPaymentsLoaderImpl objects for dependency injection. It keeps one Provider for
 * each of the four constructor arguments. On each get() it resolves every provider afresh and
 * passes the values, in order, to the constructor. Each loader holds its own cached flag and
 * filter, so separate get() calls never share that state.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.app.interactors.LoginDelegate;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class PendingPaymentsLoaderFactory implements Provider<PendingPaymentsLoaderImpl> {
  private final Provider<RequestScheduler> eventBusProvider;

  private final Provider<PendingPaymentsPresenter> paymentsRepositoryProvider;

  private final Provider<SessionManager> sessionProvider;

  private final Provider<LoginDelegate> tokenRefresherProvider;

  public PendingPaymentsLoaderFactory(Provider<RequestScheduler> eventBusProvider, Provider<PendingPaymentsPresenter> paymentsRepositoryProvider, Provider<SessionManager> sessionProvider, Provider<LoginDelegate> tokenRefresherProvider) {
    this.eventBusProvider = eventBusProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public PendingPaymentsLoaderImpl get() {
    // Providers are consulted on each call and nothing is stored here, so every call yields a new
    // loader.
    return newInstance(eventBusProvider.get(), paymentsRepositoryProvider.get(), sessionProvider.get(), tokenRefresherProvider.get());
  }

  /**
   * Static shorthand for the constructor with the same four providers.
   */
  public static PendingPaymentsLoaderFactory create(Provider<RequestScheduler> eventBusProvider, Provider<PendingPaymentsPresenter> paymentsRepositoryProvider, Provider<SessionManager> sessionProvider, Provider<LoginDelegate> tokenRefresherProvider) {
    return new PendingPaymentsLoaderFactory(eventBusProvider, paymentsRepositoryProvider, sessionProvider, tokenRefresherProvider);
  }

  /**
   * Builds a loader from already resolved dependencies, skipping the providers; get() also ends up
   * here.
   */
  public static PendingPaymentsLoaderImpl newInstance(RequestScheduler eventBus, PendingPaymentsPresenter paymentsRepository, SessionManager session, LoginDelegate tokenRefresher) {
    return new PendingPaymentsLoaderImpl(eventBus, paymentsRepository, session, tokenRefresher);
  }
}
