/*
 * Builds a fully wired SummaryPresenterImpl on demand from twenty-one stored providers. get()
 * resolves the first eleven and passes them through newInstance in the order the presenter's
 * constructor declares. It then resolves the remaining ten and hands each one to a
 * PresenterInjector setter on the new presenter. create() and the constructor only store
 * providers, so nothing is resolved until get(), and every get() call resolves all twenty-one
 * again and returns a new presenter.
 */
package com.dorvibex.netcash.presentation.operate.summary.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.approvereview.payments.PendingPaymentsView;
import com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader;
import com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.mapper2.OperationResultMapper;
import com.dorvibex.netcash.mapper2.OperationResultMapper2;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get() narrows its return to SummaryPresenterImpl, so typed
 * callers need no cast.
 */
public final class SummaryPresenterImplFactory implements Provider {
  /**
   * This provider and the next ten, through trackingPaymentsLoaderProvider, feed
   * SummaryPresenterImpl's constructor, and their order here matches its parameter order.
   */
  private final Provider<PresenterHost> presenterHostProvider;

  /**
   * Supplies the navigator that the presenter keeps for onClose. navigatorProvider further down
   * has the same type but feeds PresenterInjector.setNavigator, so the two may hand out different
   * objects.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<SessionHolder> sessionHolderProvider;

  /**
   * Supplies the PaymentState whose resume response is shown as results when it is present and the
   * operation type is known.
   */
  private final Provider<PaymentState> paymentStateProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<OperationResultMapper> operationResultMapperProvider;

  private final Provider<OperationResultMapper2> operationResultMapper2Provider;

  /**
   * Supplies the string source the presenter uses to format the title of the failed-results
   * section.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PaymentResumeListMapper> paymentResumeListMapperProvider;

  /**
   * Supplies the loader whose refresh() runs at the start of each refreshScreen.
   */
  private final Provider<PendingPaymentsView> pendingPaymentsViewProvider;

  /**
   * Supplies the loader whose clearTracking() runs right after that refresh.
   */
  private final Provider<TrackingPaymentsLoader> trackingPaymentsLoaderProvider;

  /**
   * From here on, each provider is read only after construction and is passed to one
   * PresenterInjector setter. The field names follow the setter, not the type, so
   * accountSettingsProvider carries a ScreenCounterRepository.
   */
  private final Provider<ScreenCounterRepository> accountSettingsProvider;

  private final Provider<AuthState> paymentSessionProvider;

  private final Provider<SessionManager> preferencesProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> dataLoaderProvider;

  private final Provider<ResetPasswordRequest> paymentEventHandlerProvider;

  private final Provider<SyncRequest> receiptHandlerProvider;

  private final Provider<RequestScheduler> eventPosterProvider;

  private final Provider<SessionTimeoutControl> loadingIndicatorProvider;

  private final Provider<ActionHandler> refresherProvider;

  /**
   * All twenty-one providers are stored without being called, so nothing is resolved until get().
   * The order is positional and must match create() and the field assignments. activityNavigatorProvider
   * and navigatorProvider share a type, so swapping them still compiles.
   */
  public SummaryPresenterImplFactory(Provider<PresenterHost> presenterHostProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<SessionHolder> sessionHolderProvider, Provider<PaymentState> paymentStateProvider, Provider<SessionState> sessionStateProvider, Provider<OperationResultMapper> operationResultMapperProvider, Provider<OperationResultMapper2> operationResultMapper2Provider, Provider<ResourceProvider> resourceProviderProvider, Provider<PaymentResumeListMapper> paymentResumeListMapperProvider, Provider<PendingPaymentsView> pendingPaymentsViewProvider, Provider<TrackingPaymentsLoader> trackingPaymentsLoaderProvider, Provider<ScreenCounterRepository> accountSettingsProvider, Provider<AuthState> paymentSessionProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> dataLoaderProvider, Provider<ResetPasswordRequest> paymentEventHandlerProvider, Provider<SyncRequest> receiptHandlerProvider, Provider<RequestScheduler> eventPosterProvider, Provider<SessionTimeoutControl> loadingIndicatorProvider, Provider<ActionHandler> refresherProvider) {
    this.presenterHostProvider = presenterHostProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.operationResultMapperProvider = operationResultMapperProvider;
    this.operationResultMapper2Provider = operationResultMapper2Provider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.paymentResumeListMapperProvider = paymentResumeListMapperProvider;
    this.pendingPaymentsViewProvider = pendingPaymentsViewProvider;
    this.trackingPaymentsLoaderProvider = trackingPaymentsLoaderProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.paymentSessionProvider = paymentSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataLoaderProvider = dataLoaderProvider;
    this.paymentEventHandlerProvider = paymentEventHandlerProvider;
    this.receiptHandlerProvider = receiptHandlerProvider;
    this.eventPosterProvider = eventPosterProvider;
    this.loadingIndicatorProvider = loadingIndicatorProvider;
    this.refresherProvider = refresherProvider;
  }

  /**
   * Static equivalent of the constructor, with the same positional order. It performs no checks,
   * so a null provider is stored and only fails with a NullPointerException when get() calls it.
   */
  public static SummaryPresenterImplFactory create(Provider<PresenterHost> presenterHostProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<SessionHolder> sessionHolderProvider, Provider<PaymentState> paymentStateProvider, Provider<SessionState> sessionStateProvider, Provider<OperationResultMapper> operationResultMapperProvider, Provider<OperationResultMapper2> operationResultMapper2Provider, Provider<ResourceProvider> resourceProviderProvider, Provider<PaymentResumeListMapper> paymentResumeListMapperProvider, Provider<PendingPaymentsView> pendingPaymentsViewProvider, Provider<TrackingPaymentsLoader> trackingPaymentsLoaderProvider, Provider<ScreenCounterRepository> accountSettingsProvider, Provider<AuthState> paymentSessionProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> dataLoaderProvider, Provider<ResetPasswordRequest> paymentEventHandlerProvider, Provider<SyncRequest> receiptHandlerProvider, Provider<RequestScheduler> eventPosterProvider, Provider<SessionTimeoutControl> loadingIndicatorProvider, Provider<ActionHandler> refresherProvider) {
    return new SummaryPresenterImplFactory(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, paymentStateProvider, sessionStateProvider, operationResultMapperProvider, operationResultMapper2Provider, resourceProviderProvider, paymentResumeListMapperProvider, pendingPaymentsViewProvider, trackingPaymentsLoaderProvider, accountSettingsProvider, paymentSessionProvider, preferencesProvider, navigatorProvider, dataLoaderProvider, paymentEventHandlerProvider, receiptHandlerProvider, eventPosterProvider, loadingIndicatorProvider, refresherProvider);
  }

  /**
   * Builds the presenter from resolved values only. The result lacks the ten PresenterInjector
   * values that get() adds, so on its own it is only partly wired.
   */
  public static SummaryPresenterImpl newInstance(PresenterHost presenterHost, ActivityNavigator activityNavigator, SessionHolder sessionHolder, PaymentState paymentState, SessionState sessionState, OperationResultMapper operationResultMapper, OperationResultMapper2 operationResultMapper2, ResourceProvider resourceProvider, PaymentResumeListMapper paymentResumeListMapper, PendingPaymentsView pendingPaymentsView, TrackingPaymentsLoader trackingPaymentsLoader) {
    // The argument order mirrors SummaryPresenterImpl's constructor, which takes the navigator
    // second and SessionHolder third and assigns each one to a final field.
    return new SummaryPresenterImpl(presenterHost, activityNavigator, sessionHolder, paymentState, sessionState, operationResultMapper, operationResultMapper2, resourceProvider, paymentResumeListMapper, pendingPaymentsView, trackingPaymentsLoader);
  }

  @Override
  public SummaryPresenterImpl get() {
    // All eleven constructor dependencies are resolved here, left to right, before the presenter
    // exists; an exception from any provider ends get() before a presenter is built.
    SummaryPresenterImpl summaryPresenterImpl = newInstance(presenterHostProvider.get(), activityNavigatorProvider.get(), sessionHolderProvider.get(), paymentStateProvider.get(), sessionStateProvider.get(), operationResultMapperProvider.get(), operationResultMapper2Provider.get(), resourceProviderProvider.get(), paymentResumeListMapperProvider.get(), pendingPaymentsViewProvider.get(), trackingPaymentsLoaderProvider.get());
    // The setters run only after construction because they need the instance. Each setter is
    // paired with a provider line by line, and the ten setters and their value types match those
    // used in SummaryPresenterFactory.get().
    PresenterInjector.setAccountSettings(summaryPresenterImpl, accountSettingsProvider.get());
    PresenterInjector.setPaymentSession(summaryPresenterImpl, paymentSessionProvider.get());
    PresenterInjector.setPreferences(summaryPresenterImpl, preferencesProvider.get());
    // This is the second ActivityNavigator resolved in get(); it comes from navigatorProvider, not
    // from the provider whose navigator was given to the constructor.
    PresenterInjector.setNavigator(summaryPresenterImpl, navigatorProvider.get());
    PresenterInjector.setDataLoader(summaryPresenterImpl, dataLoaderProvider.get());
    PresenterInjector.setPaymentEventHandler(summaryPresenterImpl, paymentEventHandlerProvider.get());
    PresenterInjector.setReceiptHandler(summaryPresenterImpl, receiptHandlerProvider.get());
    PresenterInjector.setEventPoster(summaryPresenterImpl, eventPosterProvider.get());
    PresenterInjector.setLoadingIndicator(summaryPresenterImpl, loadingIndicatorProvider.get());
    PresenterInjector.setRefresher(summaryPresenterImpl, refresherProvider.get());
    // Returned with its constructor values and all ten member values set; no lifecycle method such
    // as refreshScreen is called here.
    return summaryPresenterImpl;
  }
}
