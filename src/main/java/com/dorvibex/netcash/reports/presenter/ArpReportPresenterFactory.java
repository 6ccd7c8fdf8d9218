/*
 * Assembles ArpReportPresenter objects from twenty injected javax.inject.Provider references,
 * pulling a value from each one every time get() is called. Ten of the providers feed the
 * presenter constructor through newInstance, and the other ten are handed one by one to static
 * PresenterInjector setters on the finished instance. The static create method only forwards its
 * arguments to the constructor. The factory therefore holds no state beyond those final provider
 * references and keeps no presenter between calls. Whether two presenters share a dependency
 * depends solely on what each provider returns.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.SortPresenter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.report.mapping.AccountMapper;

import app.actions.ActionHandler;
import app.date.DateHelper;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Holds only final references assigned once in the constructor; all per-call work happens in
 * get().
 */
public final class ArpReportPresenterFactory implements Provider<ArpReportPresenter> {

  /**
   * First of the ten providers whose values go to the presenter constructor, in the same order
   * this block declares them.
   */
  private final Provider<PresenterHost> hostProvider;

  private final Provider<SortPresenter> sortPresenterProvider;

  private final Provider<SessionState> sessionStateProvider;

  private final Provider<FragmentFlowContract> flowContractProvider;

  /**
   * Supplies the ActionHandler passed to the constructor. refresherProvider has the same type but
   * is a separate provider used only for PresenterInjector.setRefresher, so the two must not be
   * swapped when wiring.
   */
  private final Provider<ActionHandler> actionHandlerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<ReportNavigator> navigatorProvider;

  private final Provider<AccountMapper> accountMapperProvider;

  /**
   * From here down, each provider is read only after construction, and its value sets one member
   * on the presenter through PresenterInjector.
   */
  private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

  private final Provider<AuthState> authStateProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ReviewCallback> reviewCallbackProvider;

  private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

  private final Provider<SyncRequest> syncRequestProvider;

  private final Provider<RequestScheduler> requestSchedulerProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  /**
   * Second ActionHandler provider. Because its type equals that of actionHandlerProvider, the
   * compiler cannot catch the two being passed in each other's position.
   */
  private final Provider<ActionHandler> refresherProvider;

  /**
   * Stores the providers without calling get() on any of them, so no dependency is created until
   * get() runs. A null provider is accepted here and only fails with a NullPointerException when
   * get() dereferences it. Argument order is positional and must match the field list.
   */
  public ArpReportPresenterFactory(Provider<PresenterHost> hostProvider,
      Provider<SortPresenter> sortPresenterProvider, Provider<SessionState> sessionStateProvider,
      Provider<FragmentFlowContract> flowContractProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<AccountMapper> accountMapperProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    this.hostProvider = hostProvider;
    this.sortPresenterProvider = sortPresenterProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.flowContractProvider = flowContractProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.resourcesProvider = resourcesProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountMapperProvider = accountMapperProvider;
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

  /**
   * Static entry point equivalent to the constructor; it adds no checks or caching, and each call
   * yields a new, independent factory.
   */
  public static ArpReportPresenterFactory create(Provider<PresenterHost> hostProvider,
      Provider<SortPresenter> sortPresenterProvider, Provider<SessionState> sessionStateProvider,
      Provider<FragmentFlowContract> flowContractProvider,
      Provider<ActionHandler> actionHandlerProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<DateHelper> dateHelperProvider, Provider<ReportNavigator> navigatorProvider,
      Provider<AccountMapper> accountMapperProvider,
      Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
      Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<ReviewCallback> reviewCallbackProvider,
      Provider<ResetPasswordRequest> resetPasswordRequestProvider,
      Provider<SyncRequest> syncRequestProvider,
      Provider<RequestScheduler> requestSchedulerProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<ActionHandler> refresherProvider) {
    return new ArpReportPresenterFactory(hostProvider, sortPresenterProvider,
        sessionStateProvider, flowContractProvider, actionHandlerProvider, dateFormatterProvider,
        resourcesProvider, dateHelperProvider, navigatorProvider, accountMapperProvider,
        screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider,
        activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider,
        syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider,
        refresherProvider);
  }

  /**
   * Builds a presenter from already-resolved values without member injection. A caller using it
   * directly gets an instance on which none of the PresenterInjector setters in get() has been
   * called.
   */
  public static ArpReportPresenter newInstance(PresenterHost host, SortPresenter sortPresenter,
      SessionState sessionState, FragmentFlowContract flowContract,
      ActionHandler actionHandler, DateFormatter dateFormatter, ResourceProvider resources,
      DateHelper dateHelper, ReportNavigator navigator, AccountMapper accountMapper) {
    return new ArpReportPresenter(host, sortPresenter, sessionState, flowContract, actionHandler, dateFormatter, resources, dateHelper, navigator, accountMapper);
  }

  /**
   * Each call resolves all twenty providers exactly once: first the ten constructor values, then
   * the ten setter values. It returns a presenter that no other call has seen.
   */
  @Override
  public ArpReportPresenter get() {
    // Java evaluates the ten provider.get() arguments left to right before the constructor runs.
    // An exception from any of them ends the call before a presenter exists.
    ArpReportPresenter instance = newInstance(hostProvider.get(), sortPresenterProvider.get(), sessionStateProvider.get(), flowContractProvider.get(), actionHandlerProvider.get(), dateFormatterProvider.get(), resourcesProvider.get(), dateHelperProvider.get(), navigatorProvider.get(), accountMapperProvider.get());
    // Member injection starts only after the constructor has returned, so the presenter's
    // constructor cannot rely on any of these ten values.
    PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
    PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // refresherProvider, not actionHandlerProvider, supplies this member, so the presenter may end
    // up holding two different ActionHandler objects.
    PresenterInjector.setRefresher(instance, refresherProvider.get());
    // Returned only after all ten setters have run; if any provider or setter throws, no presenter
    // leaves this call.
    return instance;
  }
}
