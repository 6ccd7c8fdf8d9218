/*
 * Supplies PositivePayReportPresenter instances in two stages. get() first resolves six providers
 * in constructor order and builds the presenter through newInstance. It then resolves ten more and
 * passes each to one PresenterInjector setter on that same instance. The constructor and create
 * only store the providers, so every get() resolves all sixteen again and returns a new presenter.
 * Anything that builds through newInstance alone skips the setter stage entirely.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PositivePayReportPresenterFactory implements Provider {
  /**
   * The fields through reportNavigator feed the constructor in declaration order; the rest feed
   * PresenterInjector setters.
   */
  private final Provider<PresenterHost> presenterHost;

  /**
   * Reaches the presenter as reportRepository, whose progress lists supply the report text.
   */
  private final Provider<SessionState> sessionState;

  private final Provider<ResourceProvider> resources;

  /**
   * Reaches the presenter as its amountFormatter, which formats each record's amount.
   */
  private final Provider<NumberFormatter> numberFormatter;

  private final Provider<DateFormatter> dateFormatter;

  private final Provider<ReportNavigator> reportNavigator;

  private final Provider<ScreenCounterRepository> screenCounterRepository;

  private final Provider<AuthState> authState;

  private final Provider<SessionManager> sessionManager;

  private final Provider<ActivityNavigator> navigator;

  private final Provider<ReviewCallback> reviewCallback;

  private final Provider<ResetPasswordRequest> resetPasswordRequest;

  private final Provider<SyncRequest> syncRequest;

  private final Provider<RequestScheduler> requestScheduler;

  private final Provider<SessionTimeoutControl> sessionTimeoutControl;

  /**
   * The only ActionHandler provider here. It goes to setRefresher, because the presenter
   * constructor takes none.
   */
  private final Provider<ActionHandler> actionHandler;

  /**
   * Only stores references. A null provider surfaces as a NullPointerException when get() calls
   * it.
   */
  public PositivePayReportPresenterFactory(Provider<PresenterHost> presenterHost,
      Provider<SessionState> sessionState, Provider<ResourceProvider> resources,
      Provider<NumberFormatter> numberFormatter, Provider<DateFormatter> dateFormatter,
      Provider<ReportNavigator> reportNavigator,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> actionHandler) {
    this.presenterHost = presenterHost;
    this.sessionState = sessionState;
    this.resources = resources;
    this.numberFormatter = numberFormatter;
    this.dateFormatter = dateFormatter;
    this.reportNavigator = reportNavigator;
    this.screenCounterRepository = screenCounterRepository;
    this.authState = authState;
    this.sessionManager = sessionManager;
    this.navigator = navigator;
    this.reviewCallback = reviewCallback;
    this.resetPasswordRequest = resetPasswordRequest;
    this.syncRequest = syncRequest;
    this.requestScheduler = requestScheduler;
    this.sessionTimeoutControl = sessionTimeoutControl;
    this.actionHandler = actionHandler;
  }

  /**
   * Equivalent to the constructor; the arguments are forwarded by position in identical order.
   */
  public static PositivePayReportPresenterFactory create(Provider<PresenterHost> presenterHost,
      Provider<SessionState> sessionState, Provider<ResourceProvider> resources,
      Provider<NumberFormatter> numberFormatter, Provider<DateFormatter> dateFormatter,
      Provider<ReportNavigator> reportNavigator,
      Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
      Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigator,
      Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest,
      Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
      Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> actionHandler) {
    return new PositivePayReportPresenterFactory(presenterHost, sessionState, resources,
        numberFormatter, dateFormatter, reportNavigator, screenCounterRepository, authState,
        sessionManager, navigator, reviewCallback, resetPasswordRequest, syncRequest,
        requestScheduler, sessionTimeoutControl, actionHandler);
  }

  /**
   * Constructs the presenter without running any PresenterInjector setter, so code that calls it
   * directly must apply those setters itself, as get() does.
   */
  public static PositivePayReportPresenter newInstance(PresenterHost presenterHost,
      SessionState sessionState, ResourceProvider resources, NumberFormatter amountFormatter,
      DateFormatter dateFormatter, ReportNavigator reportNavigator) {
    return new PositivePayReportPresenter(presenterHost, sessionState, resources, amountFormatter,
        dateFormatter, reportNavigator);
  }

  @Override
  public PositivePayReportPresenter get() {
    // The arguments are evaluated left to right, so the six constructor providers resolve in this
    // order, before any setter provider is touched.
    PositivePayReportPresenter instance = newInstance(presenterHost.get(), sessionState.get(), resources.get(), numberFormatter.get(), dateFormatter.get(), reportNavigator.get());
    // The setters run on the constructed instance in a fixed order, each with a newly resolved
    // object.
    PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
    PresenterInjector.setPaymentSession(instance, authState.get());
    PresenterInjector.setPreferences(instance, sessionManager.get());
    // Receives an ActivityNavigator, separate from the ReportNavigator given to the constructor
    // that onClose uses.
    PresenterInjector.setNavigator(instance, navigator.get());
    PresenterInjector.setDataLoader(instance, reviewCallback.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
    PresenterInjector.setReceiptHandler(instance, syncRequest.get());
    PresenterInjector.setEventPoster(instance, requestScheduler.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
    PresenterInjector.setRefresher(instance, actionHandler.get());
    // Returned only once the last setter has run, so the caller always gets the fully wired
    // presenter.
    return instance;
  }
}
