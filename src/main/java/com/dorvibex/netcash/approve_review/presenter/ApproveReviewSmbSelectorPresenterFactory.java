/*
 * Builds an ApproveReviewSmbSelectorPresenter by pulling one value from each of twenty
 * javax.inject providers that it stores at construction. create() is a static shortcut to the
 * constructor. newPresenter() builds the presenter from ten already-resolved values and calls no
 * provider, so callers that already hold the instances can use it directly. get() first calls
 * newPresenter with the first ten providers in constructor order, then hands the remaining ten
 * values to PresenterInjector setters on the new instance. The fields are final provider
 * references.
 */
package com.dorvibex.netcash.approve_review.presenter;

import app.actions.ActionHandler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.approvereview.payments.PaymentTypeFilter;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.approve.mapping.ApproveReviewTabMapper;

import javax.inject.Provider;

/**
 * Builds an ApproveReviewSmbSelectorPresenter from twenty providers. Ten go to the constructor and ten
 * are set on the finished instance. Nothing is cached, so every get() call asks every provider
 * again and returns a new presenter.
 */
public final class ApproveReviewSmbSelectorPresenterFactory implements Provider {
  /**
   * The first ten provider fields, from here through repositoryProvider, feed the presenter
   * constructor in this exact declaration order, whatever their names suggest.
   */
  private final Provider<PresenterHost> dependenciesProvider;

  private final Provider<PaymentTypeFilter> viewProvider;

  private final Provider<ApproveReviewTabMapper> interactorProvider;

  private final Provider<FragmentFlowContract> dataSourceProvider;

  private final Provider<ApproveReviewOperativeData> operativeDataProvider;

  private final Provider<CustomerDetails> selectedPaymentProvider;

  /**
   * This has the same type as refresherProvider, so swapping the two still compiles but hands
   * each ActionHandler to the other slot.
   */
  private final Provider<ActionHandler> loaderProvider;

  private final Provider<OperativeSession> achTypeProvider;

  private final Provider<PendingPaymentsView> flowProvider;

  private final Provider<TrackingPaymentsLoader> repositoryProvider;

  /**
   * The last ten provider fields, from here through refresherProvider, feed PresenterInjector
   * setters in get(); this one feeds setAccountSettings.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  /**
   * Goes to PresenterInjector.setPaymentSession.
   */
  private final Provider<AuthState> authStateProvider;

  /**
   * Goes to PresenterInjector.setPreferences.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  /**
   * Goes to PresenterInjector.setDataLoader.
   */
  private final Provider<ReviewCallback> reviewCallbackProvider;

  /**
   * Goes to PresenterInjector.setPaymentEventHandler.
   */
  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  /**
   * Goes to PresenterInjector.setReceiptHandler.
   */
  private final Provider<SyncRequest> syncRequestProvider;

  /**
   * Goes to PresenterInjector.setEventPoster.
   */
  private final Provider<RequestScheduler> schedulerProvider;

  /**
   * Goes to PresenterInjector.setLoadingIndicator.
   */
  private final Provider<SessionTimeoutControl> sessionTimeoutProvider;

  private final Provider<ActionHandler> refresherProvider;

  public ApproveReviewSmbSelectorPresenterFactory(Provider<PresenterHost> dependenciesProvider,
      Provider<PaymentTypeFilter> viewProvider,
      Provider<ApproveReviewTabMapper> interactorProvider,
      Provider<FragmentFlowContract> dataSourceProvider,
      Provider<ApproveReviewOperativeData> operativeDataProvider,
      Provider<CustomerDetails> selectedPaymentProvider, Provider<ActionHandler> loaderProvider,
      Provider<OperativeSession> achTypeProvider, Provider<PendingPaymentsView> flowProvider,
      Provider<TrackingPaymentsLoader> repositoryProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutProvider,
      Provider<ActionHandler> refresherProvider) {
    // The providers are only stored here; no get() is called until the factory's own get() runs,
    // so constructing the factory creates no dependencies.
    this.dependenciesProvider = dependenciesProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.operativeDataProvider = operativeDataProvider;
    this.selectedPaymentProvider = selectedPaymentProvider;
    this.loaderProvider = loaderProvider;
    this.achTypeProvider = achTypeProvider;
    this.flowProvider = flowProvider;
    this.repositoryProvider = repositoryProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.schedulerProvider = schedulerProvider;
    this.sessionTimeoutProvider = sessionTimeoutProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Passes the twenty providers to the constructor in the same order and adds no checks or
   * wrapping.
   */
  public static ApproveReviewSmbSelectorPresenterFactory create(
      Provider<PresenterHost> dependenciesProvider, Provider<PaymentTypeFilter> viewProvider,
      Provider<ApproveReviewTabMapper> interactorProvider,
      Provider<FragmentFlowContract> dataSourceProvider,
      Provider<ApproveReviewOperativeData> operativeDataProvider,
      Provider<CustomerDetails> selectedPaymentProvider, Provider<ActionHandler> loaderProvider,
      Provider<OperativeSession> achTypeProvider, Provider<PendingPaymentsView> flowProvider,
      Provider<TrackingPaymentsLoader> repositoryProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> schedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutProvider,
      Provider<ActionHandler> refresherProvider) {
    return new ApproveReviewSmbSelectorPresenterFactory(dependenciesProvider, viewProvider, interactorProvider, dataSourceProvider, operativeDataProvider, selectedPaymentProvider, loaderProvider, achTypeProvider, flowProvider, repositoryProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, schedulerProvider, sessionTimeoutProvider, refresherProvider);
  }

  /**
   * Builds the presenter from ten resolved values. It applies none of the PresenterInjector
   * setters that get() applies afterwards, so a caller using it alone must set those members
   * itself.
   */
  public static ApproveReviewSmbSelectorPresenter newPresenter(
      PresenterHost dependencies, PaymentTypeFilter view, ApproveReviewTabMapper interactor,
      FragmentFlowContract dataSource, ApproveReviewOperativeData operativeData,
      CustomerDetails selectedPayment, ActionHandler loader, OperativeSession achType,
      PendingPaymentsView flow, TrackingPaymentsLoader repository) {
    return new ApproveReviewSmbSelectorPresenter(dependencies, view, interactor, dataSource, operativeData, selectedPayment, loader, achType, flow, repository);
  }

  @Override
  public ApproveReviewSmbSelectorPresenter get() {
    // Java evaluates arguments left to right, so the ten providers are asked in constructor order.
    // The argument order must match the presenter constructor's parameter order, because several
    // neighbours share types.
    ApproveReviewSmbSelectorPresenter instance = newPresenter(dependenciesProvider.get(), viewProvider.get(), interactorProvider.get(), dataSourceProvider.get(), operativeDataProvider.get(), selectedPaymentProvider.get(), loaderProvider.get(), achTypeProvider.get(), flowProvider.get(), repositoryProvider.get());
    // Setter injection starts only after the constructor returns, so none of these ten values can
    // be seen by the presenter's constructor when it is built through get().
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, schedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutProvider.get());
    // This is the second ActionHandler and comes from refresherProvider. It is a separate
    // instance from the loader given to the constructor unless both providers return the same
    // object.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // The presenter is returned only after all ten setters have run, so callers never receive a
    // partly injected instance from get().
    return instance;
  }
}
