/*
 * Creates ElectronicReportsResultsPresenter instances on demand for a dependency-injection graph.
 * All twenty-four providers are captured once, through the constructor or the static create. Each
 * get() call asks every one of them for a value, so whether the presenter's collaborators are
 * shared or fresh depends on how those providers are scoped. get() builds the presenter through
 * newInstance first and only then hands the remaining values to PresenterInjector, so nothing set
 * that way exists while the presenter's constructor runs. The factory holds no state that changes
 * after construction, so one instance can serve any number of get() calls.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.report.mapping.ElectronicAccountMapperAdapter;
import com.dorvibex.netcash.report.mapping.LegacyFilterStatusMapper;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.tasks2.ChainableStringTask;
import com.dorvibex.netcash.tasks2.DownloadItemTask;
import com.dorvibex.netcash.tasks2.ReportFilterContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a ElectronicReportsResultsPresenter in two stages. The first fourteen providers feed its constructor,
 * and the other ten are applied afterwards through PresenterInjector setters.
 */
public final class ElectronicReportsResultsPresenterFactory implements Provider {
    private final Provider<PresenterHost> context;

    private final Provider<ReportFilterContract> accountRepository;

    private final Provider<ElectronicAccountMapperAdapter> statementRepository;

    private final Provider<LegacyFilterStatusMapper> paymentRepository;

    private final Provider<SessionState> accountStore;

    private final Provider<ResourceProvider> preferences;

    private final Provider<ChainableStringTask> accountMapper;

    private final Provider<DownloadItemTask> balanceMapper;

    /**
     * ActionHandler provider passed to the constructor. busProvider has the same type but feeds
     * only setRefresher, and swapping the two would still compile.
     */
    private final Provider<ActionHandler> eventBus;

    private final Provider<ReportNavigator> resourceProvider;

    private final Provider<DocumentsQueueOperativeData> queueData;

    private final Provider<ApproveReviewPdfBuilder> queueRepository;

    /**
     * One of two SessionManager providers. This one is the constructor's thirteenth argument,
     * while dateMapper feeds only setPreferences. Swapping them compiles, so keep them aligned by
     * position.
     */
    private final Provider<SessionManager> transactionMapper;

    private final Provider<PdfRequest> reportService;

    /**
     * First of the providers read only after construction. Its ScreenCounterRepository goes to
     * setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> filterProvider;

    private final Provider<AuthState> sessionProvider;

    /**
     * Second SessionManager provider, used only by PresenterInjector.setPreferences in get().
     */
    private final Provider<SessionManager> dateMapper;

    private final Provider<ActivityNavigator> dialogProvider;

    private final Provider<ReviewCallback> settingsProvider;

    private final Provider<ResetPasswordRequest> navigatorProvider;

    private final Provider<SyncRequest> configProvider;

    private final Provider<RequestScheduler> networkProvider;

    private final Provider<SessionTimeoutControl> userProvider;

    /**
     * Same type as eventBus, but consumed only by setRefresher after the presenter exists.
     */
    private final Provider<ActionHandler> busProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is resolved until get().
     * A null provider is not caught here and only fails with a NullPointerException when get()
     * dereferences it.
     */
    public ElectronicReportsResultsPresenterFactory(final Provider<PresenterHost> context,
            final Provider<ReportFilterContract> accountRepository,
            final Provider<ElectronicAccountMapperAdapter> statementRepository,
            final Provider<LegacyFilterStatusMapper> paymentRepository,
            final Provider<SessionState> accountStore,
            final Provider<ResourceProvider> preferences,
            final Provider<ChainableStringTask> accountMapper,
            final Provider<DownloadItemTask> balanceMapper,
            final Provider<ActionHandler> eventBus,
            final Provider<ReportNavigator> resourceProvider,
            final Provider<DocumentsQueueOperativeData> queueData,
            final Provider<ApproveReviewPdfBuilder> queueRepository,
            final Provider<SessionManager> transactionMapper,
            final Provider<PdfRequest> reportService,
            final Provider<ScreenCounterRepository> filterProvider,
            final Provider<AuthState> sessionProvider,
            final Provider<SessionManager> dateMapper,
            final Provider<ActivityNavigator> dialogProvider,
            final Provider<ReviewCallback> settingsProvider,
            final Provider<ResetPasswordRequest> navigatorProvider,
            final Provider<SyncRequest> configProvider,
            final Provider<RequestScheduler> networkProvider,
            final Provider<SessionTimeoutControl> userProvider,
            final Provider<ActionHandler> busProvider) {
        this.context = context;
        this.accountRepository = accountRepository;
        this.statementRepository = statementRepository;
        this.paymentRepository = paymentRepository;
        this.accountStore = accountStore;
        this.preferences = preferences;
        this.accountMapper = accountMapper;
        this.balanceMapper = balanceMapper;
        this.eventBus = eventBus;
        this.resourceProvider = resourceProvider;
        this.queueData = queueData;
        this.queueRepository = queueRepository;
        this.transactionMapper = transactionMapper;
        this.reportService = reportService;
        this.filterProvider = filterProvider;
        this.sessionProvider = sessionProvider;
        this.dateMapper = dateMapper;
        this.dialogProvider = dialogProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.networkProvider = networkProvider;
        this.userProvider = userProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static entry point that forwards every argument unchanged and in the same order to the
     * constructor. The two SessionManager and two ActionHandler parameters share a type, so a
     * mix-up here compiles silently.
     */
    public static ElectronicReportsResultsPresenterFactory create(
            final Provider<PresenterHost> context,
            final Provider<ReportFilterContract> accountRepository,
            final Provider<ElectronicAccountMapperAdapter> statementRepository,
            final Provider<LegacyFilterStatusMapper> paymentRepository,
            final Provider<SessionState> accountStore,
            final Provider<ResourceProvider> preferences,
            final Provider<ChainableStringTask> accountMapper,
            final Provider<DownloadItemTask> balanceMapper,
            final Provider<ActionHandler> eventBus,
            final Provider<ReportNavigator> resourceProvider,
            final Provider<DocumentsQueueOperativeData> queueData,
            final Provider<ApproveReviewPdfBuilder> queueRepository,
            final Provider<SessionManager> transactionMapper,
            final Provider<PdfRequest> reportService,
            final Provider<ScreenCounterRepository> filterProvider,
            final Provider<AuthState> sessionProvider,
            final Provider<SessionManager> dateMapper,
            final Provider<ActivityNavigator> dialogProvider,
            final Provider<ReviewCallback> settingsProvider,
            final Provider<ResetPasswordRequest> navigatorProvider,
            final Provider<SyncRequest> configProvider,
            final Provider<RequestScheduler> networkProvider,
            final Provider<SessionTimeoutControl> userProvider,
            final Provider<ActionHandler> busProvider) {
        return new ElectronicReportsResultsPresenterFactory(context, accountRepository, statementRepository,
                paymentRepository, accountStore, preferences, accountMapper, balanceMapper, eventBus,
                resourceProvider, queueData, queueRepository, transactionMapper, reportService,
                filterProvider, sessionProvider, dateMapper, dialogProvider, settingsProvider, navigatorProvider,
                configProvider, networkProvider, userProvider, busProvider);
    }

    /**
     * Builds a presenter from already resolved values and skips the PresenterInjector setters. A
     * presenter made by this alone has none of those members set; get() is the path that completes
     * it.
     */
    public static ElectronicReportsResultsPresenter newInstance(final PresenterHost context,
            final ReportFilterContract accountRepository,
            final ElectronicAccountMapperAdapter statementRepository,
            final LegacyFilterStatusMapper paymentRepository, final SessionState accountStore,
            final ResourceProvider preferences, final ChainableStringTask accountMapper,
            final DownloadItemTask balanceMapper, final ActionHandler eventBus,
            final ReportNavigator resourceProvider, final DocumentsQueueOperativeData queueData,
            final ApproveReviewPdfBuilder queueRepository, final SessionManager transactionMapper,
            final PdfRequest reportService) {
        return new ElectronicReportsResultsPresenter(context, accountRepository, statementRepository,
                paymentRepository, accountStore, preferences, accountMapper, balanceMapper, eventBus,
                resourceProvider, queueData, queueRepository, transactionMapper, reportService);
    }

    /**
     * The class implements the raw Provider type, so code that sees it only as a Provider gets an
     * Object from get(). The covariant return type here reaches only callers that hold this class
     * directly.
     */
    @Override
    public final ElectronicReportsResultsPresenter get() {
        // Each provider is asked once per call, in argument order. The values must follow the
        // presenter constructor's parameter order exactly.
        final ElectronicReportsResultsPresenter instance = newInstance(this.context.get(),
                this.accountRepository.get(), this.statementRepository.get(),
                this.paymentRepository.get(), this.accountStore.get(), this.preferences.get(),
                this.accountMapper.get(), this.balanceMapper.get(), this.eventBus.get(),
                this.resourceProvider.get(), this.queueData.get(), this.queueRepository.get(),
                this.transactionMapper.get(), this.reportService.get());
        // The setters run in this fixed order after construction. They receive, in turn,
        // ScreenCounterRepository, AuthState, SessionManager, ActivityNavigator, ReviewCallback,
        // ResetPasswordRequest, SyncRequest, RequestScheduler, SessionTimeoutControl and
        // ActionHandler.
        PresenterInjector.setAccountSettings(instance,
                this.filterProvider.get());
        PresenterInjector.setPaymentSession(instance, this.sessionProvider.get());
        PresenterInjector.setPreferences(instance, this.dateMapper.get());
        PresenterInjector.setNavigator(instance, this.dialogProvider.get());
        PresenterInjector.setDataLoader(instance, this.settingsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.navigatorProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.configProvider.get());
        PresenterInjector.setEventPoster(instance, this.networkProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.userProvider.get());
        PresenterInjector.setRefresher(instance, this.busProvider.get());
        // No reference to the instance is kept here, so each get() returns a separate, fully
        // injected presenter.
        return instance;
    }
}
