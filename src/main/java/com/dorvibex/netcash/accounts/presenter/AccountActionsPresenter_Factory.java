/*
 * Builds AccountActionsPresenter instances for dependency injection. get resolves the host and
 * FavoriteAccounts for the constructor, then resolves ten more providers and writes each into the
 * new instance through a PresenterInjector setter before returning it. Every provider is asked
 * again on each get, so whether a dependency is shared between presenters depends on how that
 * provider is bound. create builds the factory itself, and newInstance only runs the constructor.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import app.actions.ActionHandler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class AccountActionsPresenter_Factory implements Provider<AccountActionsPresenter> {
  /**
   * Each field holds a Provider, not a value; nothing is resolved until get runs, so building the
   * factory never creates a dependency.
   */
  private final Provider<PresenterHost> contextProvider;

  private final Provider<FavoriteAccounts> accountSessionProvider;

  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> schedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutProvider;

  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Only stores the twelve providers. All twelve types are distinct, so passing arguments in the
   * wrong order fails to compile instead of wiring the wrong dependency.
   */
  public AccountActionsPresenter_Factory(Provider<PresenterHost> contextProvider,
      Provider<FavoriteAccounts> accountSessionProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.contextProvider = contextProvider;
    this.accountSessionProvider = accountSessionProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordProvider = resetPasswordProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionTimeoutProvider = sessionTimeoutProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public AccountActionsPresenter get() {
    // The constructor receives only the host and the account. The other ten dependencies are set
    // after construction, so the constructor and anything it calls must not rely on them.
    AccountActionsPresenter instance = newInstance(contextProvider.get(), accountSessionProvider.get());
    // The ten setter calls follow the constructor's provider order, from
    // screenCounterRepositoryProvider to actionHandlerProvider. AccountDetailPresenter_Factory
    // uses the same setters with the same value types.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, schedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutProvider.get());
    PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
    // Returned only after all ten setters have run, so callers of get receive a fully injected
    // presenter.
    return instance;
  }

  /**
   * Static shortcut that forwards the same twelve providers to the constructor, one to one and in
   * the same order; it resolves none of them.
   */
  public static AccountActionsPresenter_Factory create(Provider<PresenterHost> contextProvider,
      Provider<FavoriteAccounts> accountSessionProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new AccountActionsPresenter_Factory(
        contextProvider, 
        accountSessionProvider, 
        screenCounterRepositoryProvider, 
        authStateProvider, 
        sessionManagerProvider, 
        navigatorProvider, 
        reviewCallbackProvider, 
        resetPasswordProvider, 
        syncRequestProvider, 
        schedulerProvider, 
        sessionTimeoutProvider, 
        actionHandlerProvider);
  }

  /**
   * Calls the constructor alone, so a presenter built here has none of the ten PresenterInjector
   * dependencies until a caller sets them.
   */
  public static AccountActionsPresenter newInstance(PresenterHost context,
      FavoriteAccounts account) {
    return new AccountActionsPresenter(context, account);
  }
}
