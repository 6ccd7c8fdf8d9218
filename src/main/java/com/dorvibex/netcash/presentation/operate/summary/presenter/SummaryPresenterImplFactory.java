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
 * Provider that builds a SummaryPresenterImpl. Eleven dependencies go to the constructor and ten
 * more are set afterwards through PresenterInjector. Two ActivityNavigator providers are held. The
 * constructor's navigator and the one passed to setNavigator come from separate get() calls.
 */
public final class SummaryPresenterImplFactory implements Provider {
  private final Provider<PresenterHost> viewContext;

  private final Provider<ActivityNavigator> navigator;

  private final Provider<SessionHolder> operation;

  private final Provider<PaymentState> paymentDetails;

  private final Provider<SessionState> operationSource;

  private final Provider<OperationResultMapper> operationMapper;

  private final Provider<OperationResultMapper2> stateProvider;

  private final Provider<ResourceProvider> stringProvider;

  private final Provider<PaymentResumeListMapper> mapperProvider;

  private final Provider<PendingPaymentsView> loaderProvider;

  private final Provider<TrackingPaymentsLoader> resourceProvider;

  private final Provider<ScreenCounterRepository> amountSource;

  private final Provider<AuthState> eventSource;

  private final Provider<SessionManager> resultSource;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<ReviewCallback> validatorProvider;

  private final Provider<ResetPasswordRequest> repositoryProvider;

  private final Provider<SyncRequest> summaryLoaderProvider;

  private final Provider<RequestScheduler> sessionProvider;

  private final Provider<SessionTimeoutControl> eventProvider;

  private final Provider<ActionHandler> eventBusProvider;

  /**
   * All twenty-one providers are stored without being called, so nothing is resolved until get().
   * The order is positional and must match create() and the field assignments. Provider2 and
   * provider15 share a type, so swapping them still compiles.
   */
  public SummaryPresenterImplFactory(Provider<PresenterHost> provider, Provider<ActivityNavigator> provider2, Provider<SessionHolder> provider3, Provider<PaymentState> provider4, Provider<SessionState> provider5, Provider<OperationResultMapper> provider6, Provider<OperationResultMapper2> provider7, Provider<ResourceProvider> provider8, Provider<PaymentResumeListMapper> provider9, Provider<PendingPaymentsView> provider10, Provider<TrackingPaymentsLoader> provider11, Provider<ScreenCounterRepository> provider12, Provider<AuthState> provider13, Provider<SessionManager> provider14, Provider<ActivityNavigator> provider15, Provider<ReviewCallback> provider16, Provider<ResetPasswordRequest> provider17, Provider<SyncRequest> provider18, Provider<RequestScheduler> provider19, Provider<SessionTimeoutControl> provider20, Provider<ActionHandler> provider21) {
    viewContext = provider;
    navigator = provider2;
    operation = provider3;
    paymentDetails = provider4;
    operationSource = provider5;
    operationMapper = provider6;
    stateProvider = provider7;
    stringProvider = provider8;
    mapperProvider = provider9;
    loaderProvider = provider10;
    resourceProvider = provider11;
    amountSource = provider12;
    eventSource = provider13;
    resultSource = provider14;
    navigatorProvider = provider15;
    validatorProvider = provider16;
    repositoryProvider = provider17;
    summaryLoaderProvider = provider18;
    sessionProvider = provider19;
    eventProvider = provider20;
    eventBusProvider = provider21;
  }

  /**
   * Static shorthand for the constructor, with the same parameter order.
   */
  public static SummaryPresenterImplFactory create(Provider<PresenterHost> provider, Provider<ActivityNavigator> provider2, Provider<SessionHolder> provider3, Provider<PaymentState> provider4, Provider<SessionState> provider5, Provider<OperationResultMapper> provider6, Provider<OperationResultMapper2> provider7, Provider<ResourceProvider> provider8, Provider<PaymentResumeListMapper> provider9, Provider<PendingPaymentsView> provider10, Provider<TrackingPaymentsLoader> provider11, Provider<ScreenCounterRepository> provider12, Provider<AuthState> provider13, Provider<SessionManager> provider14, Provider<ActivityNavigator> provider15, Provider<ReviewCallback> provider16, Provider<ResetPasswordRequest> provider17, Provider<SyncRequest> provider18, Provider<RequestScheduler> provider19, Provider<SessionTimeoutControl> provider20, Provider<ActionHandler> provider21) {
    return new SummaryPresenterImplFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21);
  }

  /**
   * Builds the presenter with constructor arguments only. A caller using this directly must apply
   * the PresenterInjector setters, or those members stay unset.
   */
  public static SummaryPresenterImpl newInstance(PresenterHost presenterHost, ActivityNavigator activityNavigator, SessionHolder sessionHolder, PaymentState paymentState, SessionState sessionState, OperationResultMapper operationResultMapper, OperationResultMapper2 operationResultMapper2, ResourceProvider resourceProvider, PaymentResumeListMapper paymentResumeListMapper, PendingPaymentsView pendingPaymentsView, TrackingPaymentsLoader trackingPaymentsLoader) {
    return new SummaryPresenterImpl(presenterHost, activityNavigator, sessionHolder, paymentState, sessionState, operationResultMapper, operationResultMapper2, resourceProvider, paymentResumeListMapper, pendingPaymentsView, trackingPaymentsLoader);
  }

  /**
   * Every call returns a new presenter and calls each of the twenty-one providers exactly once.
   * Separate calls share nothing held by this factory.
   */
  @Override
  public SummaryPresenterImpl get() {
    // Constructor arguments are resolved left to right, in the same order as the
    // SummaryPresenterImpl constructor parameters. This happens before any setter runs, so the
    // presenter constructor cannot use the injected members.
    SummaryPresenterImpl summaryPresenterImpl = newInstance(viewContext.get(), navigator.get(), operation.get(), paymentDetails.get(), operationSource.get(), operationMapper.get(), stateProvider.get(), stringProvider.get(), mapperProvider.get(), loaderProvider.get(), resourceProvider.get());
    // The setters need the finished instance and so run only after construction. They call their
    // providers in field order, and reordering them changes the order of provider calls.
    PresenterInjector.setAccountSettings(summaryPresenterImpl, amountSource.get());
    PresenterInjector.setPaymentSession(summaryPresenterImpl, eventSource.get());
    PresenterInjector.setPreferences(summaryPresenterImpl, resultSource.get());
    PresenterInjector.setNavigator(summaryPresenterImpl, navigatorProvider.get());
    PresenterInjector.setDataLoader(summaryPresenterImpl, validatorProvider.get());
    PresenterInjector.setPaymentEventHandler(summaryPresenterImpl, repositoryProvider.get());
    PresenterInjector.setReceiptHandler(summaryPresenterImpl, summaryLoaderProvider.get());
    PresenterInjector.setEventPoster(summaryPresenterImpl, sessionProvider.get());
    PresenterInjector.setLoadingIndicator(summaryPresenterImpl, eventProvider.get());
    PresenterInjector.setRefresher(summaryPresenterImpl, eventBusProvider.get());
    return summaryPresenterImpl;
  }
}
