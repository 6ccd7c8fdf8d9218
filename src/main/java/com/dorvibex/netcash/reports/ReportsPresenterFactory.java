/*
 * Provider that builds a ReportsPresenter in two stages. First, the ten constructor arguments are
 * fetched from their providers and passed to createPresenter. Then ten more values are fetched and
 * set on the new instance through PresenterInjector. Every call to get() builds a new presenter
 * and calls each of the twenty providers again, so whether presenters share collaborators depends
 * on each provider's scope. create is a static wrapper around the constructor. createPresenter
 * builds an instance without the PresenterInjector stage.
 */
package com.dorvibex.netcash.reports;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.consult.mapper.ConsultSectionMapper;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.CancellableAction;
import com.dorvibex.netcash.tasks2.CancellableTask;
import com.dorvibex.netcash.tasks2.CustomerSearchTaskContract;
import com.dorvibex.netcash.tasks2.FilterTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.account.task.SectionsTask;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import app.actions.ActionHandler;

import javax.inject.Provider;

public final class ReportsPresenterFactory implements Provider<ReportsPresenter>
{
   /**
    * Providers for the ten ReportsPresenter constructor arguments, fetched in this order by get().
    */
   private final Provider<PresenterHost> baseViewProvider;
   private final Provider<SessionState> sessionProvider;
   private final Provider<ReportNavigator> reportsRepoProvider;
   private final Provider<SectionsTask> countsProvider;
   private final Provider<ConsultSectionMapper> mapperProvider;
   private final Provider<DestinationObserver> analyticsProvider;
   private final Provider<CustomerSearchTaskContract> arpProvider;
   private final Provider<CancellableAction> electronicProvider;
   private final Provider<CancellableTask> statementsProvider;
   private final Provider<FilterTask> lockboxProvider;

   /**
    * Providers for the values set after construction. Their names do not follow their types, so
    * pair each one by type and by its setter in get(). For example, navigatorProvider supplies the
    * ResetPasswordRequest given to setPaymentEventHandler, while appStateProvider supplies the
    * ActivityNavigator given to setNavigator.
    */
   private final Provider<ScreenCounterRepository> accountProvider;
   private final Provider<AuthState> paymentProvider;
   private final Provider<SessionManager> transferProvider;
   private final Provider<ActivityNavigator> appStateProvider;
   private final Provider<ReviewCallback> settingsProvider;
   private final Provider<ResetPasswordRequest> navigatorProvider;
   private final Provider<SyncRequest> configProvider;
   private final Provider<RequestScheduler> networkProvider;
   private final Provider<SessionTimeoutControl> appProvider;
   private final Provider<ActionHandler> busProvider;

   /**
    * Only stores the twenty providers; none of them is called until get(). The constructor
    * arguments come first, then the PresenterInjector values in the same order as the setters in
    * get().
    */
   public ReportsPresenterFactory(Provider<PresenterHost> baseView, Provider<SessionState> sessionState,
                                  Provider<ReportNavigator> reportsNav, Provider<SectionsTask> countsTask,
                                  Provider<ConsultSectionMapper> mapper, Provider<DestinationObserver> analytics,
                                  Provider<CustomerSearchTaskContract> arpTask, Provider<CancellableAction> elecTask,
                                  Provider<CancellableTask> eStmtTask, Provider<FilterTask> lockboxTask,
                                  Provider<ScreenCounterRepository> accountINstance, Provider<AuthState> payMgr,
                                  Provider<SessionManager> pref, Provider<ActivityNavigator> navigator,
                                  Provider<ReviewCallback> dataLoader, Provider<ResetPasswordRequest> eventHandler,
                                  Provider<SyncRequest> receiptHandler, Provider<RequestScheduler> eventPoster,
                                  Provider<SessionTimeoutControl> indicator, Provider<ActionHandler> refresher)
   {
      baseViewProvider = baseView;
      sessionProvider = sessionState;
      reportsRepoProvider = reportsNav;
      countsProvider = countsTask;
      mapperProvider = mapper;
      analyticsProvider = analytics;
      arpProvider = arpTask;
      electronicProvider = elecTask;
      statementsProvider = eStmtTask;
      lockboxProvider = lockboxTask;

      // The fields are filled by position, so eventHandler ends up in navigatorProvider and
      // indicator in appProvider, whatever their names suggest.
      accountProvider = accountINstance;
      paymentProvider = payMgr;
      transferProvider = pref;
      appStateProvider = navigator;
      settingsProvider = dataLoader;
      navigatorProvider = eventHandler;
      configProvider = receiptHandler;
      networkProvider = eventPoster;
      appProvider = indicator;
      busProvider = refresher;
   }

   /**
    * Takes the same twenty parameters in the same order as the constructor and forwards them
    * unchanged.
    */
   public static ReportsPresenterFactory create(Provider<PresenterHost> baseView, Provider<SessionState> sessionState,
                                                Provider<ReportNavigator> reportsNav,
                                                Provider<SectionsTask> countsTask, Provider<ConsultSectionMapper> mapper,
                                                Provider<DestinationObserver> analytics,
                                                Provider<CustomerSearchTaskContract> arpTask,
                                                Provider<CancellableAction> elecTask,
                                                Provider<CancellableTask> eStmtTask, Provider<FilterTask> lockboxTask,
                                                Provider<ScreenCounterRepository> accountService,
                                                Provider<AuthState> payMgr, Provider<SessionManager> pref,
                                                Provider<ActivityNavigator> navigator,
                                                Provider<ReviewCallback> dataLoader,
                                                Provider<ResetPasswordRequest> eventHandler,
                                                Provider<SyncRequest> receiptHandler,
                                                Provider<RequestScheduler> eventPoster,
                                                Provider<SessionTimeoutControl> indicator,
                                                Provider<ActionHandler> refresher)
   {
      return new ReportsPresenterFactory(baseView, sessionState, reportsNav, countsTask, mapper, analytics, arpTask,
            elecTask, eStmtTask, lockboxTask, accountService, payMgr, pref, navigator, dataLoader, eventHandler,
            receiptHandler, eventPoster, indicator, refresher);
   }


   /**
    * Builds the presenter from values that are already resolved. The instance returned has not had
    * the ten PresenterInjector setters applied that get() adds.
    */
   public static ReportsPresenter createPresenter(PresenterHost view, SessionState sessionState,
         ReportNavigator reportsNav, SectionsTask countsTask, ConsultSectionMapper mapper,
         DestinationObserver analytics, CustomerSearchTaskContract arpTask, CancellableAction elecTask,
         CancellableTask eStmtTask, FilterTask lockboxTask)
   {
      return new ReportsPresenter(view, sessionState, reportsNav, countsTask, mapper, analytics, arpTask, elecTask,
            eStmtTask, lockboxTask);
   }


   @Override
   public ReportsPresenter get()
   {
      // Each provider is asked once per call, in constructor parameter order.
      ReportsPresenter instance = createPresenter(baseViewProvider.get(), sessionProvider.get(),
            reportsRepoProvider.get(), countsProvider.get(), mapperProvider.get(), analyticsProvider.get(),
            arpProvider.get(), electronicProvider.get(), statementsProvider.get(), lockboxProvider.get());

      // These values are set only after the constructor returns, so the constructor cannot see
      // them. The ten setters run in the same order as the provider fields are declared.
      PresenterInjector.setAccountSettings(instance, accountProvider.get());

      PresenterInjector.setPaymentSession(instance, paymentProvider.get());

      PresenterInjector.setPreferences(instance, transferProvider.get());

      PresenterInjector.setNavigator(instance, appStateProvider.get());

      PresenterInjector.setDataLoader(instance, settingsProvider.get());

      PresenterInjector.setPaymentEventHandler(instance, navigatorProvider.get());

      PresenterInjector.setReceiptHandler(instance, configProvider.get());

      PresenterInjector.setEventPoster(instance, networkProvider.get());

      PresenterInjector.setLoadingIndicator(instance, appProvider.get());

      PresenterInjector.setRefresher(instance, busProvider.get());

      // Returned only after all ten PresenterInjector setters have run.
      return instance;
   }
}
