/*
 * Builds SlideMenuPresenter instances in two stages. get first pulls the twenty constructor
 * dependencies from their providers and passes them through newInstance. It then pulls ten more
 * values and hands each one to a PresenterInjector setter on the finished instance. Each get call
 * constructs a new presenter, while what each provider returns is up to that provider. The static
 * create wraps the constructor with the same thirty providers in the same order, and newInstance
 * builds a presenter from plain values without the second stage.
 */
package com.dorvibex.netcash.slidemenu.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tasks2.DataLoadListener;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.login.session.UserConfigRequest;
import com.dorvibex.netcash.account.task.TaskInteractor;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class SlideMenuPresenter_Factory implements Provider<SlideMenuPresenter> {
  /**
   * The first twenty providers, from contextProvider down to paymentDataProvider, feed the
   * presenter constructor in exactly this order.
   */
  private final Provider<PresenterHost> contextProvider;

  private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

  private final Provider<SyncRequest> settingsProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<FragmentFlowContract> fragmentRouterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<ActionHandler> sessionBusProvider;

  private final Provider<SessionManager> userConfigRepoProvider;

  private final Provider<CheckInquiryOperativeData> checkInquiryDataProvider;

  private final Provider<OperativeSession> riskManagementProvider;

  private final Provider<DestinationObserver> analyticsProvider;

  private final Provider<UserConfigRequest> menuStateProvider;

  private final Provider<SessionHolder> sessionStateProvider;

  private final Provider<PermissionChecker> permissionsProvider;

  private final Provider<ApproveReviewOperativeData> approveReviewDataProvider;

  private final Provider<TaskInteractor> consultDataProvider;

  private final Provider<DataLoadListener> reportDataProvider;

  private final Provider<ActivityNavigator> featureFlagsProvider;

  private final Provider<CustomerDetails> approveReviewStateProvider;

  private final Provider<ReviewCallback> paymentDataProvider;

  /**
   * The last ten providers are not constructor arguments; get injects their values after
   * construction. Their field names do not match the setter each one feeds, so pair them by
   * position in get rather than by name.
   */
  private final Provider<ScreenCounterRepository> appTitleProvider;

  private final Provider<AuthState> appBarProvider;

  /**
   * A second SessionManager provider: userConfigRepoProvider feeds the constructor, while this one
   * feeds setPreferences, so the two may supply different objects.
   */
  private final Provider<SessionManager> toolbarProvider;

  /**
   * A second ActivityNavigator source, feeding setNavigator; featureFlagsProvider supplies the
   * constructor's argument.
   */
  private final Provider<ActivityNavigator> drawerProvider;

  /**
   * A second ReviewCallback source, going to setDataLoader, while paymentDataProvider goes to the
   * constructor.
   */
  private final Provider<ReviewCallback> messageBusProvider;

  private final Provider<ResetPasswordRequest> fragmentManagerProvider;

  /**
   * A second SyncRequest source, feeding setReceiptHandler, separate from settingsProvider, which
   * feeds the constructor.
   */
  private final Provider<SyncRequest> navigatorHelperProvider;

  private final Provider<RequestScheduler> eventBusProvider;

  /**
   * A second SessionTimeoutControl source, used for setLoadingIndicator, separate from
   * sessionTimeoutControlProvider.
   */
  private final Provider<SessionTimeoutControl> bannerProvider;

  /**
   * A second ActionHandler source, used for setRefresher, separate from sessionBusProvider, which
   * feeds the constructor.
   */
  private final Provider<ActionHandler> logoutProvider;

  /**
   * Only stores the thirty providers and calls none of them, so no dependency is resolved until
   * get runs.
   */
  public SlideMenuPresenter_Factory(
      Provider<PresenterHost> contextProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<SyncRequest> settingsProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<FragmentFlowContract> fragmentRouterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActionHandler> sessionBusProvider,
      Provider<SessionManager> userConfigRepoProvider,
      Provider<CheckInquiryOperativeData> checkInquiryDataProvider,
      Provider<OperativeSession> riskManagementProvider,
      Provider<DestinationObserver> analyticsProvider,
      Provider<UserConfigRequest> menuStateProvider,
      Provider<SessionHolder> sessionStateProvider,
      Provider<PermissionChecker> permissionsProvider,
      Provider<ApproveReviewOperativeData> approveReviewDataProvider,
      Provider<TaskInteractor> consultDataProvider,
      Provider<DataLoadListener> reportDataProvider,
      Provider<ActivityNavigator> featureFlagsProvider,
      Provider<CustomerDetails> approveReviewStateProvider,
      Provider<ReviewCallback> paymentDataProvider,
      Provider<ScreenCounterRepository> appTitleProvider,
      Provider<AuthState> appBarProvider,
      Provider<SessionManager> toolbarProvider,
      Provider<ActivityNavigator> drawerProvider,
      Provider<ReviewCallback> messageBusProvider,
      Provider<ResetPasswordRequest> fragmentManagerProvider,
      Provider<SyncRequest> navigatorHelperProvider,
      Provider<RequestScheduler> eventBusProvider,
      Provider<SessionTimeoutControl> bannerProvider,
      Provider<ActionHandler> logoutProvider) {
    this.contextProvider = contextProvider;
    this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.fragmentRouterProvider = fragmentRouterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.sessionBusProvider = sessionBusProvider;
    this.userConfigRepoProvider = userConfigRepoProvider;
    this.checkInquiryDataProvider = checkInquiryDataProvider;
    this.riskManagementProvider = riskManagementProvider;
    this.analyticsProvider = analyticsProvider;
    this.menuStateProvider = menuStateProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.permissionsProvider = permissionsProvider;
    this.approveReviewDataProvider = approveReviewDataProvider;
    this.consultDataProvider = consultDataProvider;
    this.reportDataProvider = reportDataProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.approveReviewStateProvider = approveReviewStateProvider;
    this.paymentDataProvider = paymentDataProvider;
    this.appTitleProvider = appTitleProvider;
    this.appBarProvider = appBarProvider;
    this.toolbarProvider = toolbarProvider;
    this.drawerProvider = drawerProvider;
    this.messageBusProvider = messageBusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.navigatorHelperProvider = navigatorHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.bannerProvider = bannerProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public SlideMenuPresenter get() {
    // Constructor dependencies are fetched in parameter order and passed to newInstance, so a
    // presenter from get and one from newInstance differ only by the member injection that
    // follows.
    SlideMenuPresenter instance =
        newInstance(
            contextProvider.get(),
            sessionTimeoutControlProvider.get(),
            settingsProvider.get(),
            resourcesProvider.get(),
            fragmentRouterProvider.get(),
            dateFormatterProvider.get(),
            sessionBusProvider.get(),
            userConfigRepoProvider.get(),
            checkInquiryDataProvider.get(),
            riskManagementProvider.get(),
            analyticsProvider.get(),
            menuStateProvider.get(),
            sessionStateProvider.get(),
            permissionsProvider.get(),
            approveReviewDataProvider.get(),
            consultDataProvider.get(),
            reportDataProvider.get(),
            featureFlagsProvider.get(),
            approveReviewStateProvider.get(),
            paymentDataProvider.get());
    // Member injection has to come after construction, because every setter takes the instance.
    // Each of the ten setters calls its provider again on every get, in the order listed here.
    PresenterInjector.setAccountSettings(instance, appTitleProvider.get());
    PresenterInjector.setPaymentSession(instance, appBarProvider.get());
    PresenterInjector.setPreferences(instance, toolbarProvider.get());
    PresenterInjector.setNavigator(instance, drawerProvider.get());
    PresenterInjector.setDataLoader(instance, messageBusProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, fragmentManagerProvider.get());
    PresenterInjector.setReceiptHandler(instance, navigatorHelperProvider.get());
    PresenterInjector.setEventPoster(instance, eventBusProvider.get());
    PresenterInjector.setLoadingIndicator(instance, bannerProvider.get());
    // The instance is returned only after all ten setters have run.
    PresenterInjector.setRefresher(instance, logoutProvider.get());
    return instance;
  }

  /**
   * Forwards all thirty providers unchanged to the constructor. Parameter order here, in the
   * constructor and in get must stay aligned, because six types appear twice (SessionManager,
   * ActivityNavigator, ReviewCallback, SyncRequest, SessionTimeoutControl and ActionHandler), and
   * swapping a pair of them would still compile.
   */
  public static SlideMenuPresenter_Factory create(
      Provider<PresenterHost> contextProvider,
      Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
      Provider<SyncRequest> settingsProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<FragmentFlowContract> fragmentRouterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<ActionHandler> sessionBusProvider,
      Provider<SessionManager> userConfigRepoProvider,
      Provider<CheckInquiryOperativeData> checkInquiryDataProvider,
      Provider<OperativeSession> riskManagementProvider,
      Provider<DestinationObserver> analyticsProvider,
      Provider<UserConfigRequest> menuStateProvider,
      Provider<SessionHolder> sessionStateProvider,
      Provider<PermissionChecker> permissionsProvider,
      Provider<ApproveReviewOperativeData> approveReviewDataProvider,
      Provider<TaskInteractor> consultDataProvider,
      Provider<DataLoadListener> reportDataProvider,
      Provider<ActivityNavigator> featureFlagsProvider,
      Provider<CustomerDetails> approveReviewStateProvider,
      Provider<ReviewCallback> paymentDataProvider,
      Provider<ScreenCounterRepository> appTitleProvider,
      Provider<AuthState> appBarProvider,
      Provider<SessionManager> toolbarProvider,
      Provider<ActivityNavigator> drawerProvider,
      Provider<ReviewCallback> messageBusProvider,
      Provider<ResetPasswordRequest> fragmentManagerProvider,
      Provider<SyncRequest> navigatorHelperProvider,
      Provider<RequestScheduler> eventBusProvider,
      Provider<SessionTimeoutControl> bannerProvider,
      Provider<ActionHandler> logoutProvider) {
    return new SlideMenuPresenter_Factory(
        contextProvider,
        sessionTimeoutControlProvider,
        settingsProvider,
        resourcesProvider,
        fragmentRouterProvider,
        dateFormatterProvider,
        sessionBusProvider,
        userConfigRepoProvider,
        checkInquiryDataProvider,
        riskManagementProvider,
        analyticsProvider,
        menuStateProvider,
        sessionStateProvider,
        permissionsProvider,
        approveReviewDataProvider,
        consultDataProvider,
        reportDataProvider,
        featureFlagsProvider,
        approveReviewStateProvider,
        paymentDataProvider,
        appTitleProvider,
        appBarProvider,
        toolbarProvider,
        drawerProvider,
        messageBusProvider,
        fragmentManagerProvider,
        navigatorHelperProvider,
        eventBusProvider,
        bannerProvider,
        logoutProvider);
  }

  /**
   * Builds a presenter from already resolved values and skips the ten PresenterInjector calls that
   * get performs after construction.
   */
  public static SlideMenuPresenter newInstance(
      PresenterHost context,
      SessionTimeoutControl sessionTimeoutControl,
      SyncRequest settings,
      ResourceProvider resources,
      FragmentFlowContract fragmentRouter,
      DateFormatter dateFormatter,
      ActionHandler sessionBus,
      SessionManager userConfigRepo,
      CheckInquiryOperativeData checkInquiryData,
      OperativeSession riskManagement,
      DestinationObserver analytics,
      UserConfigRequest menuState,
      SessionHolder sessionState,
      PermissionChecker permissions,
      ApproveReviewOperativeData approveReviewData,
      TaskInteractor consultData,
      DataLoadListener reportData,
      ActivityNavigator featureFlags,
      CustomerDetails approveReviewState,
      ReviewCallback paymentData) {
    // Arguments pass straight through in the presenter constructor's order; several share a type,
    // so a swap here would compile too.
    return new SlideMenuPresenter(
        context,
        sessionTimeoutControl,
        settings,
        resources,
        fragmentRouter,
        dateFormatter,
        sessionBus,
        userConfigRepo,
        checkInquiryData,
        riskManagement,
        analytics,
        menuState,
        sessionState,
        permissions,
        approveReviewData,
        consultData,
        reportData,
        featureFlags,
        approveReviewState,
        paymentData);
  }
}
