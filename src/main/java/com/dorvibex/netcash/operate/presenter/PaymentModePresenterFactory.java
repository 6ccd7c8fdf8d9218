/*
 * Typed injector Provider for PaymentModePresenter. The constructor and newInstance only store
 * twenty-two providers. get() fetches the first twelve in the order the presenter's constructor
 * takes them and builds the presenter through create. It then applies ten PresenterInjector
 * setters from the remaining providers and returns the presenter. Here newInstance builds the
 * factory and create builds the presenter, the reverse of the create naming in the other presenter
 * factories. Dependencies are fetched on every get() call, so sharing between presenters depends
 * on each provider's scope.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.GridNameSetter;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.r.operate.OperateRouter;
import app.actions.ActionHandler;
import com.dorvibex.netcash.mapper2.OperationMenuItemMapper;

import javax.inject.Provider;

public final class PaymentModePresenterFactory implements Provider<PaymentModePresenter> {
   /**
    * Host for the base presenter and first constructor argument.
    */
   private final Provider<PresenterHost> view;

   /**
    * The presenter stores these constructor values under other names: sessionManager becomes
    * session, operativeService filter, paymentModel paymentState, paymentRouter paymentModeMapper,
    * navigator fragmentNavigator, accountData accountState, resourceProvider operativeRouter,
    * operativeCache riskManagement and accountCache accountSelection.
    */
   private final Provider<DestinationObserver> sessionManager;

   private final Provider<GridNameSetter> operativeService;

   private final Provider<CustomerDetails> paymentModel;

   private final Provider<OperationMenuItemMapper> paymentRouter;

   private final Provider<FragmentFlowContract> navigator;

   private final Provider<SessionHolder> accountData;

   private final Provider<OperateRouter> resourceProvider;

   /**
    * Same type as refresherProvider. This one goes to the constructor, while refresherProvider goes to
    * setRefresher; swapping them would still compile.
    */
   private final Provider<ActionHandler> eventBus;

   private final Provider<CheckInquiryOperativeData> checkInquiryData;

   private final Provider<OperativeSession> operativeCache;

   private final Provider<SessionState> accountCache;

   /**
    * This and the nine fields below feed only PresenterInjector setters, one each:
    * setAccountSettings, setPaymentSession, setPreferences, setNavigator, setDataLoader,
    * setPaymentEventHandler, setReceiptHandler, setEventPoster, setLoadingIndicator and
    * setRefresher.
    */
   private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

   private final Provider<AuthState> authStateProvider;

   /**
    * Its value goes to setPreferences.
    */
   private final Provider<com.dorvibex.netcash.domain.entities.locale.SessionManager> analytics;

   private final Provider<ActivityNavigator> activityNavigatorProvider;

   private final Provider<ReviewCallback> reviewCallbackProvider;

   private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

   private final Provider<SyncRequest> syncRequestProvider;

   private final Provider<RequestScheduler> requestSchedulerProvider;

   private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

   private final Provider<ActionHandler> refresherProvider;

   /**
    * Stores the providers without calling them; nothing is resolved until get().
    */
   public PaymentModePresenterFactory(Provider<PresenterHost> view, Provider<DestinationObserver> sessionManager, Provider<GridNameSetter> operativeService, Provider<CustomerDetails> paymentModel, Provider<OperationMenuItemMapper> paymentRouter, Provider<FragmentFlowContract> navigator, Provider<SessionHolder> accountData, Provider<OperateRouter> resourceProvider, Provider<ActionHandler> eventBus, Provider<CheckInquiryOperativeData> checkInquiryData, Provider<OperativeSession> operativeCache, Provider<SessionState> accountCache, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<com.dorvibex.netcash.domain.entities.locale.SessionManager> analytics, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
      this.view = view;
      this.sessionManager = sessionManager;
      this.operativeService = operativeService;
      this.paymentModel = paymentModel;
      this.paymentRouter = paymentRouter;
      this.navigator = navigator;
      this.accountData = accountData;
      this.resourceProvider = resourceProvider;
      this.eventBus = eventBus;
      this.checkInquiryData = checkInquiryData;
      this.operativeCache = operativeCache;
      this.accountCache = accountCache;
      this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
      this.authStateProvider = authStateProvider;
      this.analytics = analytics;
      this.activityNavigatorProvider = activityNavigatorProvider;
      this.reviewCallbackProvider = reviewCallbackProvider;
      this.resetPasswordRequestProvider = resetPasswordRequestProvider;
      this.syncRequestProvider = syncRequestProvider;
      this.requestSchedulerProvider = requestSchedulerProvider;
      this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
      this.refresherProvider = refresherProvider;
   }

   @Override
   public PaymentModePresenter get() {
      // All twelve constructor providers are asked before the presenter exists; a failing provider
      // throws here and no presenter is built.
      PaymentModePresenter instance = create(view.get(), sessionManager.get(), operativeService.get(), paymentModel.get(), paymentRouter.get(), navigator.get(), accountData.get(), resourceProvider.get(), eventBus.get(), checkInquiryData.get(), operativeCache.get(), accountCache.get());

      // Remaining base presenter dependencies are set after construction
      PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
      // Each setter asks its provider once, in field declaration order.
      PresenterInjector.setPaymentSession(instance, authStateProvider.get());
      PresenterInjector.setPreferences(instance, analytics.get());
      PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
      PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
      PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
      PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
      PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
      PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
      PresenterInjector.setRefresher(instance, refresherProvider.get());

      return instance;
   }

   /**
    * Builds the factory; the arguments match the constructor exactly, with the two ActionHandler
    * providers in ninth and last place.
    */
   public static PaymentModePresenterFactory newInstance(Provider<PresenterHost> view, Provider<DestinationObserver> sessionManager, Provider<GridNameSetter> operativeService, Provider<CustomerDetails> paymentModel, Provider<OperationMenuItemMapper> paymentRouter, Provider<FragmentFlowContract> navigator, Provider<SessionHolder> accountData, Provider<OperateRouter> resourceProvider, Provider<ActionHandler> eventBus, Provider<CheckInquiryOperativeData> checkInquiryData, Provider<OperativeSession> operativeCache, Provider<SessionState> accountCache, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<com.dorvibex.netcash.domain.entities.locale.SessionManager> analytics, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
      return new PaymentModePresenterFactory(view, sessionManager, operativeService, paymentModel, paymentRouter, navigator, accountData, resourceProvider, eventBus, checkInquiryData, operativeCache, accountCache, screenCounterRepositoryProvider, authStateProvider, analytics, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
   }

   /**
    * Builds the presenter with its constructor dependencies only; the ten setter steps of get()
    * are not run.
    */
   public static PaymentModePresenter create(PresenterHost view, DestinationObserver sessionManager, GridNameSetter operativeService, CustomerDetails paymentModel, OperationMenuItemMapper paymentRouter, FragmentFlowContract navigator, SessionHolder accountData, OperateRouter resourceProvider, ActionHandler eventBus, CheckInquiryOperativeData checkInquiryData, OperativeSession operativeCache, SessionState accountCache) {
      return new PaymentModePresenter(view, sessionManager, operativeService, paymentModel, paymentRouter, navigator, accountData, resourceProvider, eventBus, checkInquiryData, operativeCache, accountCache);
   }
}
