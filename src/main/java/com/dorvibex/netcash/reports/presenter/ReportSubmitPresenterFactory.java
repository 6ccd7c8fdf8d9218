/*
 * Creates ReportSubmitPresenter instances for a dependency-injection graph in two steps.
 * newInstance passes nine resolved values to the presenter constructor, then get() resolves ten
 * more and applies them through PresenterInjector setters in a fixed order. All nineteen providers
 * are stored untouched by the constructor or by create, and each get() asks every provider once,
 * so whether collaborators are shared follows from their scopes. No presenter is cached, so each
 * call returns a new one. Because the class implements the raw Provider type, only callers holding
 * it as ReportSubmitPresenterFactory see get()'s ReportSubmitPresenter return type.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.report.mapping.ReportDescriptionMapper;
import com.dorvibex.netcash.tasks2.DataLoadRequest;
import com.dorvibex.netcash.tasks2.ListResultSink;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ReportSubmitPresenterFactory implements Provider {
    private final Provider<PresenterHost> context;

    private final Provider<SessionState> tabProvider;

    private final Provider<SessionStore> historyRepository;

    /**
     * ActionHandler provider given to the constructor. busProvider has the same type but feeds
     * only setRefresher.
     */
    private final Provider<ActionHandler> eventBus;

    private final Provider<ReportDescriptionMapper> viewStateProvider;

    private final Provider<ResourceProvider> preferences;

    private final Provider<ReportNavigator> resourceProvider;

    private final Provider<DataLoadRequest> itemMapper;

    private final Provider<ListResultSink> detailProvider;

    /**
     * First of the ten providers read only after construction, for setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> queryProvider;

    private final Provider<AuthState> sessionProvider;

    /**
     * SessionManager provider used only by setPreferences.
     */
    private final Provider<SessionManager> userProvider;

    private final Provider<ActivityNavigator> formatterProvider;

    /**
     * Holds the ReviewCallback provider that is passed to setDataLoader.
     */
    private final Provider<ReviewCallback> reportService;

    private final Provider<ResetPasswordRequest> navigatorProvider;

    private final Provider<SyncRequest> configProvider;

    private final Provider<RequestScheduler> networkProvider;

    /**
     * SessionTimeoutControl provider passed to setLoadingIndicator.
     */
    private final Provider<SessionTimeoutControl> itemProvider;

    private final Provider<ActionHandler> busProvider;

    /**
     * Stores the providers without resolving any; every dependency is looked up lazily in get().
     */
    public ReportSubmitPresenterFactory(final Provider<PresenterHost> context,
            final Provider<SessionState> tabProvider,
            final Provider<SessionStore> historyRepository,
            final Provider<ActionHandler> eventBus,
            final Provider<ReportDescriptionMapper> viewStateProvider,
            final Provider<ResourceProvider> preferences,
            final Provider<ReportNavigator> resourceProvider,
            final Provider<DataLoadRequest> itemMapper,
            final Provider<ListResultSink> detailProvider,
            final Provider<ScreenCounterRepository> queryProvider,
            final Provider<AuthState> sessionProvider,
            final Provider<SessionManager> userProvider,
            final Provider<ActivityNavigator> formatterProvider,
            final Provider<ReviewCallback> reportService,
            final Provider<ResetPasswordRequest> navigatorProvider,
            final Provider<SyncRequest> configProvider,
            final Provider<RequestScheduler> networkProvider,
            final Provider<SessionTimeoutControl> itemProvider,
            final Provider<ActionHandler> busProvider) {
        this.context = context;
        this.tabProvider = tabProvider;
        this.historyRepository = historyRepository;
        this.eventBus = eventBus;
        this.viewStateProvider = viewStateProvider;
        this.preferences = preferences;
        this.resourceProvider = resourceProvider;
        this.itemMapper = itemMapper;
        this.detailProvider = detailProvider;
        this.queryProvider = queryProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.formatterProvider = formatterProvider;
        this.reportService = reportService;
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.itemProvider = itemProvider;
        this.busProvider = busProvider;
    }

    /**
     * Forwards every argument unchanged and in order to the constructor, so it behaves exactly
     * like new.
     */
    public static ReportSubmitPresenterFactory create(final Provider<PresenterHost> context,
            final Provider<SessionState> tabProvider,
            final Provider<SessionStore> historyRepository,
            final Provider<ActionHandler> eventBus,
            final Provider<ReportDescriptionMapper> viewStateProvider,
            final Provider<ResourceProvider> preferences,
            final Provider<ReportNavigator> resourceProvider,
            final Provider<DataLoadRequest> itemMapper,
            final Provider<ListResultSink> detailProvider,
            final Provider<ScreenCounterRepository> queryProvider,
            final Provider<AuthState> sessionProvider,
            final Provider<SessionManager> userProvider,
            final Provider<ActivityNavigator> formatterProvider,
            final Provider<ReviewCallback> reportService,
            final Provider<ResetPasswordRequest> navigatorProvider,
            final Provider<SyncRequest> configProvider,
            final Provider<RequestScheduler> networkProvider,
            final Provider<SessionTimeoutControl> itemProvider,
            final Provider<ActionHandler> busProvider) {
        return new ReportSubmitPresenterFactory(context, tabProvider, historyRepository,
                eventBus, viewStateProvider, preferences, resourceProvider, itemMapper, detailProvider,
                queryProvider, sessionProvider, userProvider, formatterProvider, reportService, navigatorProvider,
                configProvider, networkProvider, itemProvider, busProvider);
    }

    /**
     * Builds the presenter from nine resolved values and nothing more. The members applied by
     * PresenterInjector stay unset unless a caller adds them, as get() does.
     */
    public static ReportSubmitPresenter newInstance(final PresenterHost context,
            final SessionState tabProvider,
            final SessionStore historyRepository,
            final ActionHandler eventBus,
            final ReportDescriptionMapper viewStateProvider,
            final ResourceProvider preferences,
            final ReportNavigator resourceProvider,
            final DataLoadRequest itemMapper,
            final ListResultSink detailProvider) {
        return new ReportSubmitPresenter(context, tabProvider, historyRepository, eventBus,
                viewStateProvider, preferences, resourceProvider, itemMapper, detailProvider);
    }

    @Override
    public final ReportSubmitPresenter get() {
        // Arguments must keep the presenter constructor's order. eventBus and the later
        // busProvider share the ActionHandler type, so swapping them would compile without error.
        final ReportSubmitPresenter instance = newInstance(this.context.get(),
                this.tabProvider.get(), this.historyRepository.get(), this.eventBus.get(),
                this.viewStateProvider.get(), this.preferences.get(),
                this.resourceProvider.get(), this.itemMapper.get(), this.detailProvider.get());
        // The setters run after construction in this order. They receive ScreenCounterRepository,
        // AuthState, SessionManager, ActivityNavigator, ReviewCallback, ResetPasswordRequest,
        // SyncRequest, RequestScheduler, SessionTimeoutControl and ActionHandler.
        PresenterInjector.setAccountSettings(instance,
                this.queryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.sessionProvider.get());
        PresenterInjector.setPreferences(instance, this.userProvider.get());
        PresenterInjector.setNavigator(instance, this.formatterProvider.get());
        PresenterInjector.setDataLoader(instance, this.reportService.get());
        PresenterInjector.setPaymentEventHandler(instance, this.navigatorProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.configProvider.get());
        PresenterInjector.setEventPoster(instance, this.networkProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.itemProvider.get());
        PresenterInjector.setRefresher(instance, this.busProvider.get());
        // Returns the fully injected presenter without keeping a reference, so every get() yields
        // a distinct instance.
        return instance;
    }
}
