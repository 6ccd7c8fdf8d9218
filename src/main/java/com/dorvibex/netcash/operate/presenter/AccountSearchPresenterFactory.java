/*
 * Builds AccountSearchPresenter instances for dependency injection. get() takes one value from
 * each of the six constructor providers, constructs the presenter, then hands ten more values to
 * PresenterInjector setters. Every provider is asked again on each get(), and newInstance always
 * constructs, so each call returns a new presenter. The setters run after the constructor returns,
 * so the constructor cannot use anything they supply. create and the public constructor are
 * equivalent ways to build the factory.
 */
package com.dorvibex.netcash.operate.presenter;

import app.actions.ActionHandler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.PaymentListMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.payment.resume.DetailsSetter;
import com.dorvibex.netcash.payment.resume.ReversalNoteBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class AccountSearchPresenterFactory implements Provider<AccountSearchPresenter> {
  private final Provider<PresenterHost> contextProvider;

  private final Provider<ReversalNoteBuilder> remoteQueryProvider;

  private final Provider<DetailsSetter> localQueryProvider;

  private final Provider<PaymentListMapper> accountMapperProvider;

  /**
   * Passed to the constructor. The second ActionHandler, refresherProvider, goes to
   * setRefresher, and the two may supply different instances.
   */
  private final Provider<ActionHandler> loadingIndicatorProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Supplies the value passed to PresenterInjector.setAccountSettings in get().
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  /**
   * Supplies the value passed to setPaymentSession.
   */
  private final Provider<AuthState> authStateProvider;

  /**
   * Supplies the value passed to setPreferences.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the value passed to setNavigator.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Supplies the value passed to setDataLoader.
   */
  private final Provider<ReviewCallback> reviewCallbackProvider;

  /**
   * Supplies the value passed to setPaymentEventHandler.
   */
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  /**
   * Supplies the value passed to setReceiptHandler.
   */
  private final Provider<SyncRequest> syncRequestProvider;

  /**
   * Supplies the value passed to setEventPoster.
   */
  private final Provider<RequestScheduler> requestSchedulerProvider;

  /**
   * Supplies setLoadingIndicator. The constructor's loadingIndicator parameter comes from
   * loadingIndicatorProvider instead.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Supplies setRefresher. The two ActionHandler sources are described at
   * loadingIndicatorProvider.
   */
  private final Provider<ActionHandler> refresherProvider;

  public AccountSearchPresenterFactory(Provider<PresenterHost> contextProvider,
      Provider<ReversalNoteBuilder> remoteQueryProvider,
      Provider<DetailsSetter> localQueryProvider,
      Provider<PaymentListMapper> accountMapperProvider,
      Provider<ActionHandler> loadingIndicatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    // Only stores the providers. None is called until get(), so dependencies are resolved for each
    // presenter rather than when the factory is made.
    this.contextProvider = contextProvider;
    this.remoteQueryProvider = remoteQueryProvider;
    this.localQueryProvider = localQueryProvider;
    this.accountMapperProvider = accountMapperProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  @Override
  public AccountSearchPresenter get() {
    // Arguments follow the constructor's parameter order. loadingIndicator has the same type as
    // the refresher, so swapping those providers here would still compile.
    AccountSearchPresenter instance = newInstance(contextProvider.get(), remoteQueryProvider.get(), localQueryProvider.get(), accountMapperProvider.get(), loadingIndicatorProvider.get(), resourcesProvider.get());
    // Member injection follows construction in a fixed order, with one setter per provider and a
    // freshly obtained value for each.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }

  public static AccountSearchPresenterFactory create(Provider<PresenterHost> contextProvider,
      Provider<ReversalNoteBuilder> remoteQueryProvider,
      Provider<DetailsSetter> localQueryProvider,
      Provider<PaymentListMapper> accountMapperProvider,
      Provider<ActionHandler> loadingIndicatorProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    // Argument order must match the constructor's. The two ActionHandler providers have the same
    // type, so the compiler would not catch a swap.
    return new AccountSearchPresenterFactory(contextProvider, remoteQueryProvider, localQueryProvider, accountMapperProvider, loadingIndicatorProvider, resourcesProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  public static AccountSearchPresenter newInstance(PresenterHost context,
      ReversalNoteBuilder remoteQuery, DetailsSetter localQuery, PaymentListMapper accountMapper,
      ActionHandler loadingIndicator, ResourceProvider resources) {
    // Runs only the constructor, so a presenter made here has none of the ten setter-supplied
    // values until PresenterInjector is applied to it.
    return new AccountSearchPresenter(context, remoteQuery, localQuery, accountMapper, loadingIndicator, resources);
  }
}
