package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.n.c.o.checks.ActionBuilder;
import com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.mapping2.TransactionMapper;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds a new CheckDetailPresenter on every get() call. Six dependencies go through the
 * constructor and ten more are set afterwards through PresenterInjector.
 */
public final class CheckDetailPresenterFactory implements Provider {
  private final Provider<PresenterHost> baseViewProvider;

  private final Provider<OperativeSession> operativeServiceProvider;

  private final Provider<ActionHandler> navigatorProvider;

  private final Provider<FilterSortPresenter> checkDataProvider;

  private final Provider<ActionBuilder> stringsProvider;

  private final Provider<TransactionMapper> filterProvider;

  private final Provider<ScreenCounterRepository> dateProvider;

  private final Provider<AuthState> amountProvider;

  private final Provider<SessionManager> statusProvider;

  private final Provider<ActivityNavigator> accountProvider;

  private final Provider<ReviewCallback> sessionProvider;

  private final Provider<ResetPasswordRequest> loaderProvider;

  private final Provider<SyncRequest> schedulerProvider;

  private final Provider<RequestScheduler> resourceProvider;

  private final Provider<SessionTimeoutControl> eventBusProvider;

  private final Provider<ActionHandler> trackerProvider;

  /**
   * navigatorProvider and trackerProvider have the same type, Provider<ActionHandler>. Swapping
   * them here or in create() still compiles but wires the wrong handler, so keep the parameter
   * order fixed.
   */
  public CheckDetailPresenterFactory(Provider<PresenterHost> baseViewProvider,
      Provider<OperativeSession> operativeServiceProvider,
      Provider<ActionHandler> navigatorProvider,
      Provider<FilterSortPresenter> checkDataProvider, Provider<ActionBuilder> stringsProvider,
      Provider<TransactionMapper> filterProvider,
      Provider<ScreenCounterRepository> dateProvider, Provider<AuthState> amountProvider,
      Provider<SessionManager> statusProvider, Provider<ActivityNavigator> accountProvider,
      Provider<ReviewCallback> sessionProvider,
      Provider<ResetPasswordRequest> loaderProvider, Provider<SyncRequest> schedulerProvider,
      Provider<RequestScheduler> resourceProvider, Provider<SessionTimeoutControl> eventBusProvider,
      Provider<ActionHandler> trackerProvider) {
    this.baseViewProvider = baseViewProvider;
    this.operativeServiceProvider = operativeServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkDataProvider = checkDataProvider;
    this.stringsProvider = stringsProvider;
    this.filterProvider = filterProvider;
    this.dateProvider = dateProvider;
    this.amountProvider = amountProvider;
    this.statusProvider = statusProvider;
    this.accountProvider = accountProvider;
    this.sessionProvider = sessionProvider;
    this.loaderProvider = loaderProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourceProvider = resourceProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CheckDetailPresenter get() {
    // Each provider is asked once per get(). Whether two presenters share a dependency depends on
    // how that provider is scoped, not on this factory.
    CheckDetailPresenter instance =
        newInstance(baseViewProvider.get(), operativeServiceProvider.get(), navigatorProvider.get(), checkDataProvider.get(), stringsProvider.get(), filterProvider.get());
    // These setters run only after the constructor returns. The CheckDetailPresenter constructor
    // therefore cannot use any of the ten injected members.
    PresenterInjector.setAccountSettings(instance, dateProvider.get());
    PresenterInjector.setPaymentSession(instance, amountProvider.get());
    PresenterInjector.setPreferences(instance, statusProvider.get());
    PresenterInjector.setNavigator(instance, accountProvider.get());
    PresenterInjector.setDataLoader(instance, sessionProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, loaderProvider.get());
    PresenterInjector.setReceiptHandler(instance, schedulerProvider.get());
    PresenterInjector.setEventPoster(instance, resourceProvider.get());
    PresenterInjector.setLoadingIndicator(instance, eventBusProvider.get());
    PresenterInjector.setRefresher(instance, trackerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor. It takes the same sixteen providers in the
   * same order.
   */
  public static CheckDetailPresenterFactory create(
      Provider<PresenterHost> baseViewProvider,
      Provider<OperativeSession> operativeServiceProvider,
      Provider<ActionHandler> navigatorProvider,
      Provider<FilterSortPresenter> checkDataProvider, Provider<ActionBuilder> stringsProvider,
      Provider<TransactionMapper> filterProvider,
      Provider<ScreenCounterRepository> dateProvider, Provider<AuthState> amountProvider,
      Provider<SessionManager> statusProvider, Provider<ActivityNavigator> accountProvider,
      Provider<ReviewCallback> sessionProvider,
      Provider<ResetPasswordRequest> loaderProvider, Provider<SyncRequest> schedulerProvider,
      Provider<RequestScheduler> resourceProvider, Provider<SessionTimeoutControl> eventBusProvider,
      Provider<ActionHandler> trackerProvider) {
    return new CheckDetailPresenterFactory(baseViewProvider, operativeServiceProvider, navigatorProvider, checkDataProvider, stringsProvider, filterProvider, dateProvider, amountProvider, statusProvider, accountProvider, sessionProvider, loaderProvider, schedulerProvider, resourceProvider, eventBusProvider, trackerProvider);
  }

  /**
   * Builds the presenter from the six constructor dependencies only. The ten PresenterInjector
   * members stay unset unless the caller sets them, as get() does.
   */
  public static CheckDetailPresenter newInstance(PresenterHost baseView,
      OperativeSession operativeService, ActionHandler navigator,
      FilterSortPresenter checkData, ActionBuilder strings, TransactionMapper filter) {
    return new CheckDetailPresenter(baseView, operativeService, navigator, checkData, strings, filter);
  }
}
