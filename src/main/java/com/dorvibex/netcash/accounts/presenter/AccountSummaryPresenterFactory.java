/*
 * Builds AccountSummaryPresenter instances for javax.inject from fifteen stored providers. Five
 * feed the presenter constructor through newInstance, and the other ten are handed over one by one
 * through PresenterInjector once the presenter exists. Every get() call asks each provider once
 * and returns a new presenter without keeping a reference to it. The ten setter calls use the same
 * types in the same order as AccountDetailPresenterFactory and ProductListPresenterFactory.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.account.task.AddAccountRequest;
import com.dorvibex.netcash.consult.mapper.DetailedItemMapper;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import app.actions.ActionHandler;
import app.clip.android.ClipboardWriter;

import javax.inject.Provider;

/**
 * Raw Provider: seen through that type, get() returns Object; the override narrows it to
 * AccountSummaryPresenter.
 */
public final class AccountSummaryPresenterFactory implements Provider {
  private final Provider<PresenterHost> viewProvider;
  private final Provider<FavoriteAccounts> favoritesProvider;
  private final Provider<AddAccountRequest> summaryUseCaseProvider;
  private final Provider<DetailedItemMapper> accountMapperProvider;
  /**
   * Feeds the presenter field named analyticsTracker, which showShareDialog uses to copy the
   * account description.
   */
  private final Provider<ClipboardWriter> clipboardProvider;
  /**
   * From here down, values go to PresenterInjector setters rather than the constructor;
   * screenCounterProvider feeds setAccountSettings and actionHandlerProvider feeds setRefresher.
   */
  private final Provider<ScreenCounterRepository> screenCounterProvider;
  private final Provider<AuthState> authStateProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ActivityNavigator> navigatorProvider;
  private final Provider<ReviewCallback> reviewCallbackProvider;
  private final Provider<ResetPasswordRequest> resetPasswordProvider;
  private final Provider<SyncRequest> syncRequestProvider;
  private final Provider<RequestScheduler> schedulerProvider;
  private final Provider<SessionTimeoutControl> timeoutControlProvider;
  private final Provider<ActionHandler> actionHandlerProvider;

  /**
   * Stores the providers only; no provider is called before get(), so building the factory creates
   * no dependencies.
   */
  public AccountSummaryPresenterFactory(Provider<PresenterHost> viewProvider,
      Provider<FavoriteAccounts> favoritesProvider,
      Provider<AddAccountRequest> summaryUseCaseProvider,
      Provider<DetailedItemMapper> accountMapperProvider,
      Provider<ClipboardWriter> clipboardProvider,
      Provider<ScreenCounterRepository> screenCounterProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> timeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.viewProvider = viewProvider;
    this.favoritesProvider = favoritesProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.clipboardProvider = clipboardProvider;
    this.screenCounterProvider = screenCounterProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordProvider = resetPasswordProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeoutControlProvider = timeoutControlProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static AccountSummaryPresenterFactory create(Provider<PresenterHost> viewProvider,
      Provider<FavoriteAccounts> favoritesProvider,
      Provider<AddAccountRequest> summaryUseCaseProvider,
      Provider<DetailedItemMapper> accountMapperProvider,
      Provider<ClipboardWriter> clipboardProvider,
      Provider<ScreenCounterRepository> screenCounterProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> timeoutControlProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    return new AccountSummaryPresenterFactory(viewProvider, favoritesProvider, summaryUseCaseProvider, accountMapperProvider, clipboardProvider, screenCounterProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordProvider, syncRequestProvider, schedulerProvider, timeoutControlProvider, actionHandlerProvider);
  }

  /**
   * Does not call PresenterInjector, so a presenter made here does not receive the ten values
   * get() adds after construction.
   */
  public static AccountSummaryPresenter newInstance(PresenterHost view,
      FavoriteAccounts account, AddAccountRequest summary, DetailedItemMapper mapper,
      ClipboardWriter tracker) {
    return new AccountSummaryPresenter(view, account, summary, mapper, tracker);
  }

  @Override
  public AccountSummaryPresenter get() {
    // Argument order matches the AccountSummaryPresenter constructor: view, favorites, summary use
    // case, mapper, clipboard.
    AccountSummaryPresenter instance = newInstance(viewProvider.get(), favoritesProvider.get(), summaryUseCaseProvider.get(), accountMapperProvider.get(), clipboardProvider.get());
    // Runs only after the constructor returns, so the presenter's constructor and its super(view)
    // call cannot depend on these ten values.
    PresenterInjector.setAccountSettings(instance, screenCounterProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, schedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, timeoutControlProvider.get());
    // setRefresher gets an ActionHandler from its own provider; AccountSummaryPresenter takes no
    // ActionHandler in its constructor.
    PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
    return instance;
  }
}
