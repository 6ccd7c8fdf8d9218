/*
 * Builds ProductListPresenter instances for javax.inject from seventeen stored providers: seven go
 * to the presenter constructor through newInstance and ten to PresenterInjector setters after
 * construction. Each get() asks every provider once and returns a new, fully wired presenter. Two
 * providers supply ActionHandler: progressBusProvider becomes the presenter's progressBus, whose
 * onPause and onDestroy bracket a product-list load, while eventBusProvider only goes to
 * setRefresher.
 */
package com.dorvibex.netcash.accounts.presenter;

import com.dorvibex.netcash.account.task.AccountAwareTask;
import com.dorvibex.netcash.consult.mapper.ChequeListMapper;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Raw Provider: seen through that type, get() returns Object; the override narrows it to
 * ProductListPresenter.
 */
public final class ProductListPresenterFactory implements Provider {
  private final Provider<PresenterHost> viewProvider;
  private final Provider<FavoriteAccounts> favoritesProvider;
  private final Provider<AccountAwareTask> accountTaskProvider;
  private final Provider<ChequeListMapper> mapperProvider;
  private final Provider<FragmentFlowContract> navigatorProvider;
  /**
   * Becomes ProductListPresenter.progressBus; onPause is called on it when loadProductList starts
   * and onDestroy in both event result handlers.
   */
  private final Provider<ActionHandler> progressBusProvider;
  /**
   * The presenter uses this to look up the error_unknown text when a CancelResult arrives.
   */
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<ScreenCounterRepository> screenCounterProvider;
  private final Provider<AuthState> authStateProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ActivityNavigator> activityNavigatorProvider;
  private final Provider<ReviewCallback> reviewCallbackProvider;
  private final Provider<ResetPasswordRequest> resetPasswordProvider;
  private final Provider<SyncRequest> syncRequestProvider;
  private final Provider<RequestScheduler> schedulerProvider;
  private final Provider<SessionTimeoutControl> timeoutControlProvider;
  /**
   * Shares its type with progressBusProvider, so swapping the two in the constructor or create
   * call compiles but changes which ActionHandler drives the loading state.
   */
  private final Provider<ActionHandler> eventBusProvider;

  /**
   * Stores the providers only; nothing is fetched until get().
   */
  public ProductListPresenterFactory(Provider<PresenterHost> viewProvider,
      Provider<FavoriteAccounts> favoritesProvider,
      Provider<AccountAwareTask> accountTaskProvider,
      Provider<ChequeListMapper> mapperProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<ActionHandler> progressBusProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> screenCounterProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> timeoutControlProvider,
      Provider<ActionHandler> eventBusProvider) {
    this.viewProvider = viewProvider;
    this.favoritesProvider = favoritesProvider;
    this.accountTaskProvider = accountTaskProvider;
    this.mapperProvider = mapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.progressBusProvider = progressBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenCounterProvider = screenCounterProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordProvider = resetPasswordProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.schedulerProvider = schedulerProvider;
    this.timeoutControlProvider = timeoutControlProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static equivalent of the constructor with the same argument order.
   */
  public static ProductListPresenterFactory create(Provider<PresenterHost> viewProvider,
      Provider<FavoriteAccounts> favoritesProvider,
      Provider<AccountAwareTask> accountTaskProvider,
      Provider<ChequeListMapper> mapperProvider,
      Provider<FragmentFlowContract> navigatorProvider,
      Provider<ActionHandler> progressBusProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<ScreenCounterRepository> screenCounterProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> timeoutControlProvider,
      Provider<ActionHandler> eventBusProvider) {
    return new ProductListPresenterFactory(viewProvider, favoritesProvider, accountTaskProvider, mapperProvider, navigatorProvider, progressBusProvider, resourcesProvider, screenCounterProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordProvider, syncRequestProvider, schedulerProvider, timeoutControlProvider, eventBusProvider);
  }

  /**
   * Plain construction without the PresenterInjector step; argument order follows the
   * ProductListPresenter constructor.
   */
  public static ProductListPresenter newInstance(PresenterHost view, FavoriteAccounts account,
      AccountAwareTask product, ChequeListMapper mapper, FragmentFlowContract navigator,
      ActionHandler bus, ResourceProvider resources) {
    return new ProductListPresenter(view, account, product, mapper, navigator, bus, resources);
  }

  @Override
  public ProductListPresenter get() {
    // Each provider is asked once per get(); the navigator here is the FragmentFlowContract the
    // presenter uses to add ProductDetailFragment, separate from the ActivityNavigator passed to
    // setNavigator below.
    ProductListPresenter instance = newInstance(viewProvider.get(), favoritesProvider.get(), accountTaskProvider.get(), mapperProvider.get(), navigatorProvider.get(), progressBusProvider.get(), resourcesProvider.get());
    // Setter injection happens after the constructor returns, so ProductListPresenter's
    // constructor cannot use these values; they are applied in the same order as in the other two
    // factories.
    PresenterInjector.setAccountSettings(instance, screenCounterProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, schedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, timeoutControlProvider.get());
    PresenterInjector.setRefresher(instance, eventBusProvider.get());
    // No reference is kept; every call yields a separate presenter.
    return instance;
  }
}
