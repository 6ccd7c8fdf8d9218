package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapping2.AccountConverter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.n.c.o.checks.SearchQueryReceiver;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Provider that builds a StopPaymentsPresenter from eighteen providers. The first eight feed its
 * constructor, and the last ten are set on the base presenter afterwards through
 * PresenterInjector.
 */
public final class StopPaymentsPresenterFactory implements Provider {
  private final Provider<PresenterHost> context;

  private final Provider<OperativeSession> operative;

  private final Provider<ActionHandler> eventBus;

  private final Provider<SearchQueryReceiver> cardMapper;

  private final Provider<AccountConverter> cardRepository;

  private final Provider<OperateRouter> sessionStore;

  private final Provider<ResourceProvider> appContext;

  private final Provider<PermissionChecker> transactionMapper;

  private final Provider<ScreenCounterRepository> statusUseCase;

  private final Provider<AuthState> amountUseCase;

  private final Provider<SessionManager> historyUseCase;

  private final Provider<ActivityNavigator> feeUseCase;

  private final Provider<ReviewCallback> limitUseCase;

  private final Provider<ResetPasswordRequest> accountUseCase;

  private final Provider<SyncRequest> notificationUseCase;

  private final Provider<RequestScheduler> tokenStore;

  private final Provider<SessionTimeoutControl> navigator;

  private final Provider<ActionHandler> busHandler;

  /**
   * Providers are stored unresolved and asked for values only inside get(), so each get() call
   * queries every provider again. Whether that yields new objects depends on how each provider is
   * bound.
   */
  public StopPaymentsPresenterFactory(
      Provider<PresenterHost> context,
      Provider<OperativeSession> operative,
      Provider<ActionHandler> eventBus,
      Provider<SearchQueryReceiver> cardMapper,
      Provider<AccountConverter> cardRepository,
      Provider<OperateRouter> sessionStore,
      Provider<ResourceProvider> appContext,
      Provider<PermissionChecker> transactionMapper,
      Provider<ScreenCounterRepository> statusUseCase,
      Provider<AuthState> amountUseCase,
      Provider<SessionManager> historyUseCase,
      Provider<ActivityNavigator> feeUseCase,
      Provider<ReviewCallback> limitUseCase,
      Provider<ResetPasswordRequest> accountUseCase,
      Provider<SyncRequest> notificationUseCase,
      Provider<RequestScheduler> tokenStore,
      Provider<SessionTimeoutControl> navigator,
      Provider<ActionHandler> busHandler) {
    this.context = context;
    this.operative = operative;
    this.eventBus = eventBus;
    this.cardMapper = cardMapper;
    this.cardRepository = cardRepository;
    this.sessionStore = sessionStore;
    this.appContext = appContext;
    this.transactionMapper = transactionMapper;
    this.statusUseCase = statusUseCase;
    this.amountUseCase = amountUseCase;
    this.historyUseCase = historyUseCase;
    this.feeUseCase = feeUseCase;
    this.limitUseCase = limitUseCase;
    this.accountUseCase = accountUseCase;
    this.notificationUseCase = notificationUseCase;
    this.tokenStore = tokenStore;
    this.navigator = navigator;
    this.busHandler = busHandler;
  }

  @Override
  public StopPaymentsPresenter get() {
    // Arguments match newPresenter by position and type, not by field name. For example,
    // cardRepository supplies the AccountConverter and transactionMapper supplies the
    // PermissionChecker. The setters below run only after the constructor returns, so the
    // constructor cannot rely on any of them.
    StopPaymentsPresenter instance = newPresenter(context.get(), operative.get(), eventBus.get(), cardMapper.get(), cardRepository.get(), sessionStore.get(), appContext.get(), transactionMapper.get());
    // Inject the dependencies of the base presenter
    PresenterInjector.setAccountSettings(instance, statusUseCase.get());
    PresenterInjector.setPaymentSession(instance, amountUseCase.get());
    PresenterInjector.setPreferences(instance, historyUseCase.get());
    PresenterInjector.setNavigator(instance, feeUseCase.get());
    PresenterInjector.setDataLoader(instance, limitUseCase.get());
    PresenterInjector.setPaymentEventHandler(instance, accountUseCase.get());
    PresenterInjector.setReceiptHandler(instance, notificationUseCase.get());
    PresenterInjector.setEventPoster(instance, tokenStore.get());
    PresenterInjector.setLoadingIndicator(instance, navigator.get());
    // eventBus and busHandler are both ActionHandler providers. eventBus goes to the constructor
    // and busHandler to setRefresher, so swapping them type-checks but changes which handler each
    // role gets.
    PresenterInjector.setRefresher(instance, busHandler.get());
    return instance;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static StopPaymentsPresenterFactory create(
      Provider<PresenterHost> context,
      Provider<OperativeSession> operative,
      Provider<ActionHandler> eventBus,
      Provider<SearchQueryReceiver> cardMapper,
      Provider<AccountConverter> cardRepository,
      Provider<OperateRouter> sessionStore,
      Provider<ResourceProvider> appContext,
      Provider<PermissionChecker> transactionMapper,
      Provider<ScreenCounterRepository> statusUseCase,
      Provider<AuthState> amountUseCase,
      Provider<SessionManager> historyUseCase,
      Provider<ActivityNavigator> feeUseCase,
      Provider<ReviewCallback> limitUseCase,
      Provider<ResetPasswordRequest> accountUseCase,
      Provider<SyncRequest> notificationUseCase,
      Provider<RequestScheduler> tokenStore,
      Provider<SessionTimeoutControl> navigator,
      Provider<ActionHandler> busHandler) {
    return new StopPaymentsPresenterFactory(context, operative, eventBus, cardMapper, cardRepository, sessionStore, appContext, transactionMapper, statusUseCase, amountUseCase, historyUseCase, feeUseCase, limitUseCase, accountUseCase, notificationUseCase, tokenStore, navigator, busHandler);
  }

  /**
   * Builds the presenter without the PresenterInjector setters. An instance made here directly has
   * none of the base-presenter dependencies that get() adds.
   */
  public static StopPaymentsPresenter newPresenter(PresenterHost context, OperativeSession operative,
      ActionHandler eventBus, SearchQueryReceiver cardMapper, AccountConverter cardRepository,
      OperateRouter sessionStore, ResourceProvider appContext,
      PermissionChecker transactionMapper) {
    return new StopPaymentsPresenter(context, operative, eventBus, cardMapper, cardRepository, sessionStore, appContext, transactionMapper);
  }
}
