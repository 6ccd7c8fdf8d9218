/*
 * Builds ScheduleTransferPresenter instances as a javax.inject Provider. It holds twenty-two
 * providers, and each get() call asks every provider once. The first twelve go to the presenter
 * constructor through createPresenter, and the other ten go to PresenterInjector setters on the
 * new instance. The constructor and create only store the providers, so nothing is resolved until
 * get() runs, and each get() returns a new presenter.
 */
package com.dorvibex.netcash.operate.payment;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, while get() narrows its return type to
 * ScheduleTransferPresenter.
 */
public final class ScheduleTransferPresenterFactory implements Provider {
  /**
   * The first twelve providers, down to featureProvider, feed the constructor arguments in this
   * order.
   */
  private final Provider<PresenterHost> contextProvider;
  private final Provider<ActivityNavigator> navigatorProvider;
  private final Provider<ActionHandler> loaderProvider;
  private final Provider<SessionHolder> sessionProvider;
  private final Provider<NumberFormatter> amountFormatterProvider;
  private final Provider<TransactionTypeMapper> labelMapperProvider;
  private final Provider<KeyboardController> tracerProvider;
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<FragmentFlowContract> routerProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<BatchRequestBuilder> builderProvider;
  private final Provider<PermissionChecker> featureProvider;
  /**
   * The remaining ten feed PresenterInjector setters, and their names do not match what they feed.
   * For example, settingsProvider supplies setAccountSettings, repositoryProvider supplies
   * setPaymentSession and appSettingsProvider supplies setLoadingIndicator.
   */
  private final Provider<ScreenCounterRepository> settingsProvider;
  private final Provider<AuthState> repositoryProvider;
  private final Provider<SessionManager> companyRepositoryProvider;
  /**
   * A second ActivityNavigator source, used only for setNavigator; navigatorProvider supplies the
   * constructor's navigator.
   */
  private final Provider<ActivityNavigator> secondaryNavigatorProvider;
  /**
   * Supplies setDataLoader with a ReviewCallback.
   */
  private final Provider<ReviewCallback> configProvider;
  private final Provider<ResetPasswordRequest> userSessionProvider;
  private final Provider<SyncRequest> authStoreProvider;
  private final Provider<RequestScheduler> resourceSourceProvider;
  private final Provider<SessionTimeoutControl> appSettingsProvider;
  /**
   * A second ActionHandler source, given to setRefresher; loaderProvider supplies the
   * constructor's loader.
   */
  private final Provider<ActionHandler> progressProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory resolves no
   * dependency.
   */
  public ScheduleTransferPresenterFactory(Provider<PresenterHost> contextProvider,
      Provider<ActivityNavigator> navigatorProvider, Provider<ActionHandler> loaderProvider,
      Provider<SessionHolder> sessionProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<TransactionTypeMapper> labelMapperProvider,
      Provider<KeyboardController> tracerProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<FragmentFlowContract> routerProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<BatchRequestBuilder> builderProvider, Provider<PermissionChecker> featureProvider,
      Provider<ScreenCounterRepository> settingsProvider,
      Provider<AuthState> repositoryProvider,
      Provider<SessionManager> companyRepositoryProvider,
      Provider<ActivityNavigator> secondaryNavigatorProvider,
      Provider<ReviewCallback> configProvider,
      Provider<ResetPasswordRequest> userSessionProvider,
      Provider<SyncRequest> authStoreProvider,
      Provider<RequestScheduler> resourceSourceProvider,
      Provider<SessionTimeoutControl> appSettingsProvider,
      Provider<ActionHandler> progressProvider) {  
    this.contextProvider = contextProvider;  
    this.navigatorProvider = navigatorProvider;  
    this.loaderProvider = loaderProvider;  
    this.sessionProvider = sessionProvider;  
    this.amountFormatterProvider = amountFormatterProvider;  
    this.labelMapperProvider = labelMapperProvider;  
    this.tracerProvider = tracerProvider;  
    this.resourcesProvider = resourcesProvider;  
    this.routerProvider = routerProvider;  
    this.dateFormatterProvider = dateFormatterProvider;  
    this.builderProvider = builderProvider;  
    this.featureProvider = featureProvider;  
    this.settingsProvider = settingsProvider;  
    this.repositoryProvider = repositoryProvider;  
    this.companyRepositoryProvider = companyRepositoryProvider;  
    this.secondaryNavigatorProvider = secondaryNavigatorProvider;  
    this.configProvider = configProvider;  
    this.userSessionProvider = userSessionProvider;  
    this.authStoreProvider = authStoreProvider;  
    this.resourceSourceProvider = resourceSourceProvider;  
    this.appSettingsProvider = appSettingsProvider;  
    this.progressProvider = progressProvider;  
  }

  /**
   * Passes its arguments straight through in the same order. A caller that swaps two providers of
   * the same type, such as the two ActivityNavigator or the two ActionHandler ones, still compiles
   * but wires them the other way round.
   */
  public static ScheduleTransferPresenterFactory create(Provider<PresenterHost> contextProvider,
      Provider<ActivityNavigator> navigatorProvider, Provider<ActionHandler> loaderProvider,
      Provider<SessionHolder> sessionProvider,
      Provider<NumberFormatter> amountFormatterProvider,
      Provider<TransactionTypeMapper> labelMapperProvider,
      Provider<KeyboardController> tracerProvider, Provider<ResourceProvider> resourcesProvider,
      Provider<FragmentFlowContract> routerProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<BatchRequestBuilder> builderProvider, Provider<PermissionChecker> featureProvider,
      Provider<ScreenCounterRepository> settingsProvider,
      Provider<AuthState> repositoryProvider,
      Provider<SessionManager> companyRepositoryProvider,
      Provider<ActivityNavigator> secondaryNavigatorProvider,
      Provider<ReviewCallback> configProvider,
      Provider<ResetPasswordRequest> userSessionProvider,
      Provider<SyncRequest> authStoreProvider,
      Provider<RequestScheduler> resourceSourceProvider,
      Provider<SessionTimeoutControl> appSettingsProvider,
      Provider<ActionHandler> progressProvider) {  
    return new ScheduleTransferPresenterFactory(contextProvider, navigatorProvider, loaderProvider, sessionProvider, amountFormatterProvider, labelMapperProvider, tracerProvider, resourcesProvider, routerProvider, dateFormatterProvider, builderProvider, featureProvider, settingsProvider, repositoryProvider, companyRepositoryProvider, secondaryNavigatorProvider, configProvider, userSessionProvider, authStoreProvider, resourceSourceProvider, appSettingsProvider, progressProvider);
  }

  /**
   * Only runs the constructor. A presenter made here directly has none of the ten members that
   * get() sets through PresenterInjector.
   */
  public static ScheduleTransferPresenter createPresenter(PresenterHost presenterHost,
      ActivityNavigator navigator, ActionHandler loader, SessionHolder transferSession,
      NumberFormatter amountFormatter, TransactionTypeMapper labelMapper, KeyboardController tracker,
      ResourceProvider resources, FragmentFlowContract fragmentRouter,
      DateFormatter dateFormatter, BatchRequestBuilder transferBuilder,
      PermissionChecker featureChecker) {
    return new ScheduleTransferPresenter(presenterHost, navigator, loader, transferSession, amountFormatter, labelMapper, tracker, resources, fragmentRouter, dateFormatter, transferBuilder, featureChecker);
  }

  @Override
  public ScheduleTransferPresenter get() {
    // Each provider's get() runs once per presenter; whether it returns a shared or a fresh object
    // depends on that provider.
    ScheduleTransferPresenter instance = createPresenter(contextProvider.get(), navigatorProvider.get(), loaderProvider.get(), sessionProvider.get(), amountFormatterProvider.get(), labelMapperProvider.get(), tracerProvider.get(), resourcesProvider.get(), routerProvider.get(), dateFormatterProvider.get(), builderProvider.get(), featureProvider.get());
    // The setters run after construction, so the presenter's constructor cannot use anything they
    // set; they follow the field order.
    PresenterInjector.setAccountSettings(instance, settingsProvider.get());
    PresenterInjector.setPaymentSession(instance, repositoryProvider.get());
    PresenterInjector.setPreferences(instance, companyRepositoryProvider.get());
    PresenterInjector.setNavigator(instance, secondaryNavigatorProvider.get());
    PresenterInjector.setDataLoader(instance, configProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, userSessionProvider.get());
    PresenterInjector.setReceiptHandler(instance, authStoreProvider.get());
    PresenterInjector.setEventPoster(instance, resourceSourceProvider.get());
    PresenterInjector.setLoadingIndicator(instance, appSettingsProvider.get());
    PresenterInjector.setRefresher(instance, progressProvider.get());
    return instance;
  }
}
