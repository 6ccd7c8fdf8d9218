/*
 * Builds SchedulePresenter instances for dependency injection. get() resolves twelve providers for
 * the constructor, then hands ten more resolved objects to PresenterInjector setters on the new
 * instance. The constructor and create only store providers, so nothing is resolved until get()
 * runs, and every get() call builds a new presenter. newInstance constructs a presenter from ready
 * objects and skips the setter step entirely. Provider names do not always match the setter or
 * parameter they feed, so the wiring in get() is the reference.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.EmptyMarker;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.keyboard.KeyboardController;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class SchedulePresenterFactory implements Provider {
  /**
   * Providers from here through originatorProvider feed the SchedulePresenter constructor, in the
   * order newInstance takes them.
   */
  private final Provider<PresenterHost> contextProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<FragmentFlowContract> routerProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  /**
   * Supplies the builder that submitPayment extends with loan type and product fields before
   * dispatch.
   */
  private final Provider<BatchRequestBuilder> transferBuilderProvider;

  /**
   * Supplies the SessionHolder whose product and pending and current account details the presenter
   * reads and changes.
   */
  private final Provider<SessionHolder> sessionProvider;

  /**
   * Supplies the ActionHandler the presenter keeps as its loading indicator, whose onPause and
   * onDestroy bracket each request.
   */
  private final Provider<ActionHandler> eventBusProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<KeyboardController> trackerProvider;

  private final Provider<NumberFormatter> amountFormatterProvider;

  /**
   * Supplies the EmptyMarker request that showLoading dispatches.
   */
  private final Provider<EmptyMarker> pendingTransferProvider;

  /**
   * Supplies the SessionState holding the chosen originator movement and the originator list.
   */
  private final Provider<SessionState> originatorProvider;

  /**
   * Providers from here down feed only the PresenterInjector setters in get(), not the
   * constructor.
   */
  private final Provider<ScreenCounterRepository> ratesProvider;

  private final Provider<AuthState> accountsProvider;

  private final Provider<SessionManager> beneficiaryProvider;

  /**
   * A second ActivityNavigator source, passed to setNavigator, separate from navigatorProvider,
   * which goes to the constructor.
   */
  private final Provider<ActivityNavigator> flowNavigatorProvider;

  private final Provider<ReviewCallback> settingsProvider;

  private final Provider<ResetPasswordRequest> featureFlagsProvider;

  private final Provider<SyncRequest> configProvider;

  private final Provider<RequestScheduler> serviceProvider;

  /**
   * Passed to setLoadingIndicator, not to the constructor's ActionHandler.
   */
  private final Provider<SessionTimeoutControl> appStateProvider;

  /**
   * This ActionHandler goes to setRefresher; the constructor's ActionHandler comes from
   * eventBusProvider.
   */
  private final Provider<ActionHandler> loadingProvider;

  public SchedulePresenterFactory(
      Provider<PresenterHost> contextProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<FragmentFlowContract> routerProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<BatchRequestBuilder> transferBuilderProvider,
      Provider<SessionHolder> sessionProvider, Provider<ActionHandler> eventBusProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<KeyboardController> trackerProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<EmptyMarker> pendingTransferProvider, Provider<SessionState> originatorProvider,
      Provider<ScreenCounterRepository> ratesProvider, Provider<AuthState> accountsProvider,
      Provider<SessionManager> beneficiaryProvider,
      Provider<ActivityNavigator> flowNavigatorProvider, Provider<ReviewCallback> settingsProvider,
      Provider<ResetPasswordRequest> featureFlagsProvider, Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> serviceProvider, Provider<SessionTimeoutControl> appStateProvider,
      Provider<ActionHandler> loadingProvider) {
    // Only stores providers; calling get() on them here would resolve dependencies before a
    // presenter is requested.
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.transferBuilderProvider = transferBuilderProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.trackerProvider = trackerProvider;
    this.amountFormatterProvider = amountFormatterProvider;
    this.pendingTransferProvider = pendingTransferProvider;
    this.originatorProvider = originatorProvider;
    this.ratesProvider = ratesProvider;
    this.accountsProvider = accountsProvider;
    this.beneficiaryProvider = beneficiaryProvider;
    this.flowNavigatorProvider = flowNavigatorProvider;
    this.settingsProvider = settingsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.appStateProvider = appStateProvider;
    this.loadingProvider = loadingProvider;
  }

  /**
   * Static factory with the same arguments and order as the constructor.
   */
  public static SchedulePresenterFactory create(
      Provider<PresenterHost> contextProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<FragmentFlowContract> routerProvider, Provider<ActivityNavigator> navigatorProvider,
      Provider<BatchRequestBuilder> transferBuilderProvider,
      Provider<SessionHolder> sessionProvider, Provider<ActionHandler> eventBusProvider,
      Provider<DateFormatter> dateFormatterProvider, Provider<KeyboardController> trackerProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<EmptyMarker> pendingTransferProvider, Provider<SessionState> originatorProvider,
      Provider<ScreenCounterRepository> ratesProvider, Provider<AuthState> accountsProvider,
      Provider<SessionManager> beneficiaryProvider,
      Provider<ActivityNavigator> flowNavigatorProvider, Provider<ReviewCallback> settingsProvider,
      Provider<ResetPasswordRequest> featureFlagsProvider, Provider<SyncRequest> configProvider,
      Provider<RequestScheduler> serviceProvider, Provider<SessionTimeoutControl> appStateProvider,
      Provider<ActionHandler> loadingProvider) {
    return new SchedulePresenterFactory(contextProvider, resourcesProvider, routerProvider, navigatorProvider, transferBuilderProvider, sessionProvider, eventBusProvider, dateFormatterProvider, trackerProvider, amountFormatterProvider, pendingTransferProvider, originatorProvider, ratesProvider, accountsProvider, beneficiaryProvider, flowNavigatorProvider, settingsProvider, featureFlagsProvider, configProvider, serviceProvider, appStateProvider, loadingProvider);
  }

  /**
   * Builds the presenter from ready objects; none of the PresenterInjector setters run here.
   */
  public static SchedulePresenter newInstance(PresenterHost context, ResourceProvider resources,
      FragmentFlowContract router, ActivityNavigator navigator, BatchRequestBuilder transferBuilder,
      SessionHolder session, ActionHandler eventBus, DateFormatter dateFormatter,
      KeyboardController tracker, NumberFormatter amountFormatter, EmptyMarker pendingTransfer,
      SessionState originator) {
    // Passes arguments straight through in constructor order; eventBus lands in the presenter's
    // loadingIndicator field.
    return new SchedulePresenter(context, resources, router, navigator, transferBuilder, session, eventBus, dateFormatter, tracker, amountFormatter, pendingTransfer, originator);
  }

  /**
   * The declared return type narrows the raw Provider's Object get(), so callers get a
   * SchedulePresenter without a cast.
   */
  @Override
  public SchedulePresenter get() {
    // Each provider's get() is called once per presenter; whether the results are shared depends
    // on each provider.
    SchedulePresenter instance = newInstance(contextProvider.get(), resourcesProvider.get(), routerProvider.get(), navigatorProvider.get(), transferBuilderProvider.get(), sessionProvider.get(), eventBusProvider.get(), dateFormatterProvider.get(), trackerProvider.get(), amountFormatterProvider.get(), pendingTransferProvider.get(), originatorProvider.get());
    // Setter injection runs after construction, so the constructor and any code it calls can't
    // rely on these members.
    PresenterInjector.setAccountSettings(instance, ratesProvider.get());
    PresenterInjector.setPaymentSession(instance, accountsProvider.get());
    PresenterInjector.setPreferences(instance, beneficiaryProvider.get());
    PresenterInjector.setNavigator(instance, flowNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, settingsProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, featureFlagsProvider.get());
    PresenterInjector.setReceiptHandler(instance, configProvider.get());
    PresenterInjector.setEventPoster(instance, serviceProvider.get());
    PresenterInjector.setLoadingIndicator(instance, appStateProvider.get());
    PresenterInjector.setRefresher(instance, loadingProvider.get());
    return instance;
  }
}
