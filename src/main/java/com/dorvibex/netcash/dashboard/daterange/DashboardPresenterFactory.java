/*
 * Builds DashboardPresenter objects from thirty-eight injected providers. Each call to get pulls
 * one value from every provider, passes the first twenty-eight to the DashboardPresenter
 * constructor through newInstance, then hands the remaining ten to PresenterInjector setters on
 * the new instance. The factory keeps no state beyond these final provider references, so each get
 * call constructs a separate presenter. Field and parameter names often do not describe the types
 * they carry, so the wiring is fixed by position and type, not by name.
 */
package com.dorvibex.netcash.dashboard.daterange;

import com.dorvibex.netcash.account.task.AccountLookupTask;
import com.dorvibex.netcash.account.task.CancelableTask;
import com.dorvibex.netcash.background.tasks.ItemsTask;
import com.dorvibex.netcash.background.tasks.OpinionTask;
import com.dorvibex.netcash.background.tasks.ProfileTask;
import com.dorvibex.netcash.dashboard.mapping.AlertDecorator;
import com.dorvibex.netcash.dashboard.mapping.LedgerItemListMapper;
import com.dorvibex.netcash.dashboard.mapping.CardMapper;
import com.dorvibex.netcash.dashboard.mapping.PeriodLabelMapper;
import com.dorvibex.netcash.dashboard.mapping.QuickAccessMapper;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.favorites.FavoriteAccounts;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.dashboard.preferences.DashboardPreferences;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.menu.features.FeatureSource;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.r.dashboard.DashboardRouter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.tasks.ActiveItemsTask;
import com.dorvibex.netcash.tasks.ServiceSelectionTask;
import com.dorvibex.netcash.tasks.UpdateTokenRequest;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.preferences.SecurePreferences;

import javax.inject.Provider;

/**
 * Implementing Provider lets any code that expects a Provider of DashboardPresenter use this
 * factory directly, with get as the single way to obtain a fully injected instance.
 */
public final class DashboardPresenterFactory implements Provider<DashboardPresenter> {
    /**
     * The fields from here through goalsProvider feed the constructor in exactly this order. All
     * twenty-eight have distinct types, so swapping two of them inside get would not compile, but
     * reordering across the constructor and setter groups can still compile where types repeat.
     */
    private final Provider<PresenterHost> activityProvider;
    private final Provider<DashboardPreferences> accountsProvider;
    private final Provider<SessionState> settingsProvider;
    private final Provider<FavoriteAccounts> transactionsProvider;
    /**
     * categoriesProvider and pricesProvider share the type ActivityNavigator. The first becomes
     * the constructor's categoriesRepository argument and the second goes to setNavigator, and
     * exchanging them would still compile.
     */
    private final Provider<ActivityNavigator> categoriesProvider;
    /**
     * localeProvider and loggerProvider are both ActionHandler providers. The first is the
     * constructor's localeRepository argument and the second is passed to setRefresher.
     */
    private final Provider<ActionHandler> localeProvider;
    private final Provider<ActiveItemsTask> navigatorProvider;
    private final Provider<UpdateTokenRequest> sessionProvider;
    private final Provider<ItemsTask> analyticsProvider;
    private final Provider<QuickAccessMapper> dashboardViewProvider;
    private final Provider<ResourceProvider> stringsProvider;
    private final Provider<DashboardRouter> eventBusProvider;
    private final Provider<CancelableTask> dateRangeProvider;
    private final Provider<ProfileTask> filtersProvider;
    private final Provider<FeatureSource> currencyProvider;
    private final Provider<DestinationObserver> userProvider;
    private final Provider<PeriodLabelMapper> budgetProvider;
    private final Provider<CardMapper> dashboardStateProvider;
    private final Provider<LedgerItemListMapper> dateRangeStateProvider;
    private final Provider<AlertDecorator> chartProvider;
    private final Provider<ServiceSelectionTask> preferencesStoreProvider;
    private final Provider<AccountLookupTask> ratesProvider;
    private final Provider<PermissionChecker> featuresProvider;
    private final Provider<SecurePreferences> clockProvider;
    private final Provider<OpinionTask> balanceProvider;
    /**
     * ledgerProvider and limitsProvider both supply SessionManager. The constructor receives the
     * first as preferencesService, while setPreferences receives the second.
     */
    private final Provider<SessionManager> ledgerProvider;
    private final Provider<SelectionState> budgetLedgerProvider;
    /**
     * goalsProvider and forecastProvider both supply AuthState. goalsProvider is the last
     * constructor argument, budgetRecordsRepository, while forecastProvider feeds
     * setPaymentSession.
     */
    private final Provider<AuthState> goalsProvider;
    /**
     * From here to the end, each field is used by exactly one PresenterInjector setter in get,
     * after the presenter has been constructed, and is never a constructor input.
     */
    private final Provider<ScreenCounterRepository> reportsProvider;
    private final Provider<AuthState> forecastProvider;
    private final Provider<SessionManager> limitsProvider;
    private final Provider<ActivityNavigator> pricesProvider;
    private final Provider<ReviewCallback> formatterProvider;
    private final Provider<ResetPasswordRequest> linkerProvider;
    private final Provider<SyncRequest> storageProvider;
    private final Provider<RequestScheduler> networkProvider;
    private final Provider<SessionTimeoutControl> appProvider;
    private final Provider<ActionHandler> loggerProvider;

    /**
     * Only stores references and calls no provider. A null provider therefore fails with a
     * NullPointerException only when get runs, not when the factory is built.
     */
    public DashboardPresenterFactory(Provider<PresenterHost> activityProvider, Provider<DashboardPreferences> accountsProvider, Provider<SessionState> settingsProvider, Provider<FavoriteAccounts> transactionsProvider, Provider<ActivityNavigator> categoriesProvider, Provider<ActionHandler> localeProvider, Provider<ActiveItemsTask> navigatorProvider, Provider<UpdateTokenRequest> sessionProvider, Provider<ItemsTask> analyticsProvider, Provider<QuickAccessMapper> dashboardViewProvider, Provider<ResourceProvider> stringsProvider, Provider<DashboardRouter> eventBusProvider, Provider<CancelableTask> dateRangeProvider, Provider<ProfileTask> filtersProvider, Provider<FeatureSource> currencyProvider, Provider<DestinationObserver> userProvider, Provider<PeriodLabelMapper> budgetProvider, Provider<CardMapper> dashboardStateProvider, Provider<LedgerItemListMapper> dateRangeStateProvider, Provider<AlertDecorator> chartProvider, Provider<ServiceSelectionTask> preferencesStoreProvider, Provider<AccountLookupTask> ratesProvider, Provider<PermissionChecker> featuresProvider, Provider<SecurePreferences> clockProvider, Provider<OpinionTask> balanceProvider, Provider<SessionManager> ledgerProvider, Provider<SelectionState> budgetLedgerProvider, Provider<AuthState> goalsProvider, Provider<ScreenCounterRepository> reportsProvider, Provider<AuthState> forecastProvider, Provider<SessionManager> limitsProvider, Provider<ActivityNavigator> pricesProvider, Provider<ReviewCallback> formatterProvider, Provider<ResetPasswordRequest> linkerProvider, Provider<SyncRequest> storageProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> appProvider, Provider<ActionHandler> loggerProvider) {
        this.activityProvider = activityProvider;
        this.accountsProvider = accountsProvider;
        this.settingsProvider = settingsProvider;
        this.transactionsProvider = transactionsProvider;
        this.categoriesProvider = categoriesProvider;
        this.localeProvider = localeProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.dashboardViewProvider = dashboardViewProvider;
        this.stringsProvider = stringsProvider;
        this.eventBusProvider = eventBusProvider;
        this.dateRangeProvider = dateRangeProvider;
        this.filtersProvider = filtersProvider;
        this.currencyProvider = currencyProvider;
        this.userProvider = userProvider;
        this.budgetProvider = budgetProvider;
        this.dashboardStateProvider = dashboardStateProvider;
        this.dateRangeStateProvider = dateRangeStateProvider;
        this.chartProvider = chartProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.ratesProvider = ratesProvider;
        this.featuresProvider = featuresProvider;
        this.clockProvider = clockProvider;
        this.balanceProvider = balanceProvider;
        this.ledgerProvider = ledgerProvider;
        this.budgetLedgerProvider = budgetLedgerProvider;
        this.goalsProvider = goalsProvider;
        this.reportsProvider = reportsProvider;
        this.forecastProvider = forecastProvider;
        this.limitsProvider = limitsProvider;
        this.pricesProvider = pricesProvider;
        this.formatterProvider = formatterProvider;
        this.linkerProvider = linkerProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static equivalent of the constructor with identical argument order. It adds no checks or
     * caching, so two create calls give two independent factories.
     */
    public static DashboardPresenterFactory create(Provider<PresenterHost> activityProvider, Provider<DashboardPreferences> accountsProvider, Provider<SessionState> settingsProvider, Provider<FavoriteAccounts> transactionsProvider, Provider<ActivityNavigator> categoriesProvider, Provider<ActionHandler> localeProvider, Provider<ActiveItemsTask> navigatorProvider, Provider<UpdateTokenRequest> sessionProvider, Provider<ItemsTask> analyticsProvider, Provider<QuickAccessMapper> dashboardViewProvider, Provider<ResourceProvider> stringsProvider, Provider<DashboardRouter> eventBusProvider, Provider<CancelableTask> dateRangeProvider, Provider<ProfileTask> filtersProvider, Provider<FeatureSource> currencyProvider, Provider<DestinationObserver> userProvider, Provider<PeriodLabelMapper> budgetProvider, Provider<CardMapper> dashboardStateProvider, Provider<LedgerItemListMapper> dateRangeStateProvider, Provider<AlertDecorator> chartProvider, Provider<ServiceSelectionTask> preferencesStoreProvider, Provider<AccountLookupTask> ratesProvider, Provider<PermissionChecker> featuresProvider, Provider<SecurePreferences> clockProvider, Provider<OpinionTask> balanceProvider, Provider<SessionManager> ledgerProvider, Provider<SelectionState> budgetLedgerProvider, Provider<AuthState> goalsProvider, Provider<ScreenCounterRepository> reportsProvider, Provider<AuthState> forecastProvider, Provider<SessionManager> limitsProvider, Provider<ActivityNavigator> pricesProvider, Provider<ReviewCallback> formatterProvider, Provider<ResetPasswordRequest> linkerProvider, Provider<SyncRequest> storageProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> appProvider, Provider<ActionHandler> loggerProvider) {
        return new DashboardPresenterFactory(activityProvider, accountsProvider, settingsProvider, transactionsProvider, categoriesProvider, localeProvider, navigatorProvider, sessionProvider, analyticsProvider, dashboardViewProvider, stringsProvider, eventBusProvider, dateRangeProvider, filtersProvider, currencyProvider, userProvider, budgetProvider, dashboardStateProvider, dateRangeStateProvider, chartProvider, preferencesStoreProvider, ratesProvider, featuresProvider, clockProvider, balanceProvider, ledgerProvider, budgetLedgerProvider, goalsProvider, reportsProvider, forecastProvider, limitsProvider, pricesProvider, formatterProvider, linkerProvider, storageProvider, networkProvider, appProvider, loggerProvider);
    }

    /**
     * Builds a presenter from already-resolved values using only the constructor. Unlike get, it
     * applies none of the ten PresenterInjector setters, so a presenter made here lacks whatever
     * those setters provide unless the caller applies them.
     */
    public static DashboardPresenter newInstance(PresenterHost presenterHost, DashboardPreferences accountsRepository, SessionState sessionRepository, FavoriteAccounts transactionsRepository, ActivityNavigator categoriesRepository, ActionHandler localeRepository, ActiveItemsTask navigationService, UpdateTokenRequest sessionService, ItemsTask analyticsService, QuickAccessMapper dashboardView, ResourceProvider strings, DashboardRouter eventBus, CancelableTask profileUseCase, ProfileTask filterProfileUseCase, FeatureSource featuresRepository, DestinationObserver userRepository, PeriodLabelMapper budgetLabelsUseCase, CardMapper dashboardStateUseCase, LedgerItemListMapper dateRangeStateUseCase, AlertDecorator dateRangeChartUseCase, ServiceSelectionTask switchServicesUseCase, AccountLookupTask getAccountsSummaryUseCase, PermissionChecker featureFlagsService, SecurePreferences localClock, OpinionTask balanceService, SessionManager preferencesService, SelectionState budgetAccountsFilterUseCase, AuthState budgetRecordsRepository) {
        return new DashboardPresenter(presenterHost, accountsRepository, sessionRepository, transactionsRepository, categoriesRepository, localeRepository, navigationService, sessionService, analyticsService, dashboardView, strings, eventBus, profileUseCase, filterProfileUseCase, featuresRepository, userRepository, budgetLabelsUseCase, dashboardStateUseCase, dateRangeStateUseCase, dateRangeChartUseCase, switchServicesUseCase, getAccountsSummaryUseCase, featureFlagsService, localClock, balanceService, preferencesService, budgetAccountsFilterUseCase, budgetRecordsRepository);
    }

    /**
     * Each call queries every provider once and keeps none of the results. Whether a returned
     * value is new or shared depends on how that provider is bound, not on this factory.
     */
    @Override
    public DashboardPresenter get() {
        // Java evaluates these arguments left to right, so providers are queried in field order
        // from activityProvider to goalsProvider. If any provider throws, the later ones are never
        // queried and no presenter is returned.
        DashboardPresenter instance = newInstance(activityProvider.get(), accountsProvider.get(), settingsProvider.get(), transactionsProvider.get(), categoriesProvider.get(), localeProvider.get(), navigatorProvider.get(), sessionProvider.get(), analyticsProvider.get(), dashboardViewProvider.get(), stringsProvider.get(), eventBusProvider.get(), dateRangeProvider.get(), filtersProvider.get(), currencyProvider.get(), userProvider.get(), budgetProvider.get(), dashboardStateProvider.get(), dateRangeStateProvider.get(), chartProvider.get(), preferencesStoreProvider.get(), ratesProvider.get(), featuresProvider.get(), clockProvider.get(), balanceProvider.get(), ledgerProvider.get(), budgetLedgerProvider.get(), goalsProvider.get());
        // The setters run only after construction finishes, so the constructor cannot rely on
        // these ten values. The sequence, from setAccountSettings to setRefresher, uses the same
        // types in the same order as DateRangePresenterFactory.get.
        PresenterInjector.setAccountSettings(instance, reportsProvider.get());
        PresenterInjector.setPaymentSession(instance, forecastProvider.get());
        PresenterInjector.setPreferences(instance, limitsProvider.get());
        // This second ActivityNavigator comes from pricesProvider, not from categoriesProvider,
        // which was already consumed by the constructor.
        PresenterInjector.setNavigator(instance, pricesProvider.get());
        PresenterInjector.setDataLoader(instance, formatterProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, linkerProvider.get());
        PresenterInjector.setReceiptHandler(instance, storageProvider.get());
        PresenterInjector.setEventPoster(instance, networkProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appProvider.get());
        // The ActionHandler from loggerProvider is the last injection, so every other dependency
        // is already set when setRefresher runs.
        PresenterInjector.setRefresher(instance, loggerProvider.get());
        // The instance leaves with all thirty-eight provider values applied, twenty-eight through
        // the constructor and ten through setters.
        return instance;
    }
}
