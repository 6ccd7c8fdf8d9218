/*
 * Builds IssueFormPresenterImpl instances on demand as a javax.inject Provider. It holds nineteen
 * providers. On each get call, the first nine are resolved into constructor arguments through
 * newInstance, and then the other ten are resolved and each is handed to a PresenterInjector
 * setter on the new instance. The create method is a static entry that builds the factory from the
 * same providers in the same order.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.ManualIssueTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Each get call returns a newly constructed presenter, never a cached one.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class IssueFormPresenterImpl_Factory implements Provider<IssueFormPresenterImpl> {
  // The first nine providers, up to and including loadingBusProvider, match the presenter
  // constructor's parameters in order.
  private final Provider<PresenterHost> contextProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<ReportNavigator> navigatorProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  private final Provider<ManualIssueTask> issueSubmitterProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ActionHandler> loadingBusProvider;

  // From here on, providers feed PresenterInjector setters after construction instead of the
  // constructor.
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Kept apart from activityNavigatorProvider, so the navigator passed to the constructor and the
  // one given to setNavigator come from separate providers and need not be the same object.
  private final Provider<ActivityNavigator> secondaryNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  // Kept apart from loadingBusProvider, although both supply an ActionHandler. The constructor
  // receives one and setRefresher receives the other.
  private final Provider<ActionHandler> refresherProvider;

  // Only stores the providers. None of them is asked for a value until get is called.
  public IssueFormPresenterImpl_Factory(Provider<PresenterHost> contextProvider,
      Provider<SessionState> sessionStateProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<ManualIssueTask> issueSubmitterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<ActionHandler> loadingBusProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> secondaryNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
    this.contextProvider = contextProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.issueSubmitterProvider = issueSubmitterProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.loadingBusProvider = loadingBusProvider;
    this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.secondaryNavigatorProvider = secondaryNavigatorProvider;
    this.reviewCallbackProvider = reviewCallbackProvider;
    this.resetPasswordRequestProvider = resetPasswordRequestProvider;
    this.syncRequestProvider = syncRequestProvider;
    this.requestSchedulerProvider = requestSchedulerProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.refresherProvider = refresherProvider;
  }

  // Asks each of the nineteen providers for a value once per call: the constructor group first,
  // then the ten injected members in a fixed order.
  @Override
  public IssueFormPresenterImpl get() {
    IssueFormPresenterImpl instance =
        newInstance(contextProvider.get(), sessionStateProvider.get(), navigatorProvider.get(),
            dateFormatterProvider.get(), amountFormatterProvider.get(),
            issueSubmitterProvider.get(), activityNavigatorProvider.get(), resourcesProvider.get(),
            loadingBusProvider.get());
    // These setters run after the constructor returns, so their values are absent during
    // construction and present only by the time get returns.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, secondaryNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    return instance;
  }

  // Static shorthand for the constructor, taking the same nineteen providers in the same order.
  public static IssueFormPresenterImpl_Factory create(Provider<PresenterHost> contextProvider,
      Provider<SessionState> sessionStateProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<ManualIssueTask> issueSubmitterProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<ActionHandler> loadingBusProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> secondaryNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
    return new IssueFormPresenterImpl_Factory(contextProvider, sessionStateProvider, navigatorProvider, dateFormatterProvider, amountFormatterProvider, issueSubmitterProvider, activityNavigatorProvider, resourcesProvider, loadingBusProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, secondaryNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
  }

  // Builds the presenter from values that are already resolved and skips the ten PresenterInjector
  // calls that get makes.
  public static IssueFormPresenterImpl newInstance(PresenterHost presenterHost,
      SessionState sessionState, ReportNavigator reportNavigator, DateFormatter dateFormatter,
      NumberFormatter amountFormatter, ManualIssueTask issueSubmitter,
      ActivityNavigator activityNavigator, ResourceProvider resources, ActionHandler loadingBus) {
    return new IssueFormPresenterImpl(presenterHost, sessionState, reportNavigator, dateFormatter, amountFormatter, issueSubmitter, activityNavigator, resources, loadingBus);
  }
}
