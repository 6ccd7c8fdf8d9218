/*
 * Builds LockboxDepositsPresenter instances for dependency injection, with the same
 * construct-then-inject pattern as the other factories in this package. It keeps twenty-five
 * providers, and get() resolves each one once per call and returns a newly built presenter. Two
 * types appear twice: there are two ActionHandler providers and two SessionManager providers. One
 * of each reaches the constructor and the other reaches an injector setter, so argument order in
 * create and in the constructor decides which instance lands where.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactors.pdf.PdfRequest;
import com.dorvibex.netcash.tasks2.ConfirmableTask;
import com.dorvibex.netcash.tasks2.DownloadDocumentTask;
import com.dorvibex.netcash.tasks2.TitledFilterable;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.ActionLabelMapper;
import com.dorvibex.netcash.report.mapping.LockboxMapperProvider;
import com.dorvibex.netcash.report.mapping.ReportSummaryMapper;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a LockboxDepositsPresenter. Fifteen dependencies go through its constructor, and ten more are
 * set afterwards through PresenterInjector.
 */
public final class LockboxDepositsPresenterFactory implements Provider {
    private final Provider<PresenterHost> baseProvider;
    /**
     * Provides the ConfirmableTask passed as the presenter's dataSource argument.
     */
    private final Provider<ConfirmableTask> dataSourceProvider;
    /**
     * Provides the TitledFilterable passed as the getData argument.
     */
    private final Provider<TitledFilterable> sourceProvider;
    private final Provider<SessionState> accountProvider;
    private final Provider<LockboxMapperProvider> mapperProvider;
    /**
     * Provides the ActionLabelMapper passed to the constructor in the onDownloadCheckResult
     * position.
     */
    private final Provider<ActionLabelMapper> validatorProvider;
    /**
     * Provides the ResourceProvider passed as the preferences argument.
     */
    private final Provider<ResourceProvider> preferencesProvider;
    /**
     * Provides the ReportSummaryMapper passed in the loader position.
     */
    private final Provider<ReportSummaryMapper> formatterProvider;
    /**
     * Provides the DownloadDocumentTask passed as downloadUseCase.
     */
    private final Provider<DownloadDocumentTask> lookupProvider;
    /**
     * Filled from the constructor's tenth parameter, named eventBusProvider, and supplies the
     * constructor's eventBus argument.
     */
    private final Provider<ActionHandler> busProvider;
    private final Provider<ReportNavigator> navigatorProvider;
    /**
     * Provides the DocumentsQueueOperativeData passed as queueData.
     */
    private final Provider<DocumentsQueueOperativeData> queueDataProvider;
    /**
     * Provides the ApproveReviewPdfBuilder passed as the scheduler argument.
     */
    private final Provider<ApproveReviewPdfBuilder> schedulerProvider;
    /**
     * First SessionManager provider, passed to the presenter as user2; configProvider is the
     * second one and is used for setPreferences.
     */
    private final Provider<SessionManager> settingsProvider;
    /**
     * Provides the PdfRequest passed as logger, the last constructor argument.
     */
    private final Provider<PdfRequest> loggerProvider;
    /**
     * This field and the nine after it are used only in get(), each by one PresenterInjector
     * setter.
     */
    private final Provider<ScreenCounterRepository> dataProvider;
    /**
     * Filled from the activityProvider parameter; it holds the AuthState given to
     * setPaymentSession.
     */
    private final Provider<AuthState> cacheProvider;
    private final Provider<SessionManager> configProvider;
    private final Provider<ActivityNavigator> threadProvider;
    private final Provider<ReviewCallback> paramsProvider;
    private final Provider<ResetPasswordRequest> networkProvider;
    private final Provider<SyncRequest> trackerProvider;
    private final Provider<RequestScheduler> logProvider;
    private final Provider<SessionTimeoutControl> appContextProvider;
    /**
     * Filled from the last parameter, refresherProvider, and used only for setRefresher.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * Fields are filled by position, with some renames: the seventeenth parameter,
     * activityProvider, becomes cacheProvider, and the twenty-fifth, refresherProvider, becomes
     * eventBusProvider.
     */
    public LockboxDepositsPresenterFactory(Provider<PresenterHost> baseProvider,
                                         Provider<ConfirmableTask> dataSourceProvider,
                                         Provider<TitledFilterable> sourceProvider,
                                         Provider<SessionState> accountProvider,
                                         Provider<LockboxMapperProvider> mapperProvider,
                                         Provider<ActionLabelMapper> validatorProvider,
                                         Provider<ResourceProvider> preferencesProvider,
                                         Provider<ReportSummaryMapper> formatterProvider,
                                         Provider<DownloadDocumentTask> lookupProvider,
                                         Provider<ActionHandler> eventBusProvider,
                                         Provider<ReportNavigator> navigatorProvider,
                                         Provider<DocumentsQueueOperativeData> queueDataProvider,
                                         Provider<ApproveReviewPdfBuilder> schedulerProvider,
                                         Provider<SessionManager> settingsProvider,
                                         Provider<PdfRequest> loggerProvider,
                                         Provider<ScreenCounterRepository> dataProvider,
                                         Provider<AuthState> activityProvider,
                                         Provider<SessionManager> configProvider,
                                         Provider<ActivityNavigator> loaderProvider,
                                         Provider<ReviewCallback> userAgentProvider,
                                         Provider<ResetPasswordRequest> eventPosterProvider,
                                         Provider<SyncRequest> receiptHandlerProvider,
                                         Provider<RequestScheduler> accountTaskProvider,
                                         Provider<SessionTimeoutControl> loadingIndicatorProvider,
                                         Provider<ActionHandler> refresherProvider) {
        this.baseProvider = baseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.sourceProvider = sourceProvider;
        this.accountProvider = accountProvider;
        this.mapperProvider = mapperProvider;
        this.validatorProvider = validatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.formatterProvider = formatterProvider;
        this.lookupProvider = lookupProvider;
        this.busProvider = eventBusProvider;
        this.navigatorProvider = navigatorProvider;
        this.queueDataProvider = queueDataProvider;
        this.schedulerProvider = schedulerProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.dataProvider = dataProvider;
        this.cacheProvider = activityProvider;
        this.configProvider = configProvider;
        this.threadProvider = loaderProvider;
        this.paramsProvider = userAgentProvider;
        this.networkProvider = eventPosterProvider;
        this.trackerProvider = receiptHandlerProvider;
        this.logProvider = accountTaskProvider;
        this.appContextProvider = loadingIndicatorProvider;
        this.eventBusProvider = refresherProvider;
    }

    /**
     * Parameters are named by position. userAgentProvider is the fourth argument, the SessionState
     * provider that becomes accountProvider. provider6 is the tenth argument and becomes
     * busProvider, provider10 the fourteenth becomes settingsProvider, provider14 the eighteenth
     * becomes configProvider, and provider21, the last, becomes eventBusProvider.
     */
    public static LockboxDepositsPresenterFactory create(Provider<PresenterHost> baseProvider,
                                                       Provider<ConfirmableTask> dataSourceProvider,
                                                       Provider<TitledFilterable> sourceProvider,
                                                       Provider<SessionState> userAgentProvider,
                                                       Provider<LockboxMapperProvider> provider,
                                                       Provider<ActionLabelMapper> provider2,
                                                       Provider<ResourceProvider> provider3,
                                                       Provider<ReportSummaryMapper> provider4,
                                                       Provider<DownloadDocumentTask> provider5,
                                                       Provider<ActionHandler> provider6,
                                                       Provider<ReportNavigator> provider7,
                                                       Provider<DocumentsQueueOperativeData> provider8,
                                                       Provider<ApproveReviewPdfBuilder> provider9,
                                                       Provider<SessionManager> provider10,
                                                       Provider<PdfRequest> provider11,
                                                       Provider<ScreenCounterRepository> provider12,
                                                       Provider<AuthState> provider13,
                                                       Provider<SessionManager> provider14,
                                                       Provider<ActivityNavigator> provider15,
                                                       Provider<ReviewCallback> provider16,
                                                       Provider<ResetPasswordRequest> provider17,
                                                       Provider<SyncRequest> provider18,
                                                       Provider<RequestScheduler> provider19,
                                                       Provider<SessionTimeoutControl> provider20,
                                                       Provider<ActionHandler> provider21) {
        // Passes all twenty-five providers straight through in the order received.
        return new LockboxDepositsPresenterFactory(baseProvider, dataSourceProvider, sourceProvider,
                userAgentProvider, provider, provider2, provider3, provider4, provider5,
                provider6, provider7, provider8, provider9, provider10, provider11, provider12,
                provider13, provider14, provider15, provider16, provider17, provider18,
                provider19, provider20, provider21);
    }

    /**
     * Builds the presenter from fifteen resolved objects and leaves every PresenterInjector member
     * unset; the ActionLabelMapper arrives as onDownloadCheckResult and the ReportSummaryMapper as
     * loader.
     */
    public static LockboxDepositsPresenter newInstance(PresenterHost baseView,
                                                   ConfirmableTask dataSource,
                                                   TitledFilterable getData,
                                                   SessionState user,
                                                   LockboxMapperProvider mapper,
                                                   ActionLabelMapper onDownloadCheckResult,
                                                   ResourceProvider preferences,
                                                   ReportSummaryMapper loader,
                                                   DownloadDocumentTask downloadUseCase,
                                                   ActionHandler eventBus,
                                                   ReportNavigator navigator,
                                                   DocumentsQueueOperativeData queueData,
                                                   ApproveReviewPdfBuilder scheduler,
                                                   SessionManager user2,
                                                   PdfRequest logger) {
        return new LockboxDepositsPresenter(baseView, dataSource, getData, user, mapper,
                onDownloadCheckResult, preferences, loader, downloadUseCase, eventBus, navigator,
                queueData, scheduler, user2, logger);
    }

    @Override
    public LockboxDepositsPresenter get() {
        // Resolves the providers in constructor order; busProvider, not eventBusProvider, gives
        // the eventBus argument, and settingsProvider gives user2.
        LockboxDepositsPresenter instance = newInstance(baseProvider.get(),
                dataSourceProvider.get(),
                sourceProvider.get(),
                accountProvider.get(),
                mapperProvider.get(),
                validatorProvider.get(),
                preferencesProvider.get(),
                formatterProvider.get(),
                lookupProvider.get(),
                busProvider.get(),
                navigatorProvider.get(),
                queueDataProvider.get(),
                schedulerProvider.get(),
                settingsProvider.get(),
                loggerProvider.get());
        // Injector setters run only after the constructor has returned, so the presenter's
        // constructor cannot read the members set below.
        PresenterInjector.setAccountSettings(instance, dataProvider.get());
        PresenterInjector.setPaymentSession(instance, cacheProvider.get());
        // Uses configProvider, the second SessionManager provider, so the presenter holds two
        // different SessionManager objects if the bindings return distinct instances.
        PresenterInjector.setPreferences(instance, configProvider.get());
        PresenterInjector.setNavigator(instance, threadProvider.get());
        PresenterInjector.setDataLoader(instance, paramsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, networkProvider.get());
        PresenterInjector.setReceiptHandler(instance, trackerProvider.get());
        PresenterInjector.setEventPoster(instance, logProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appContextProvider.get());
        // The second ActionHandler provider; whether it yields the same object as busProvider
        // depends on the bindings, not on this class.
        PresenterInjector.setRefresher(instance, eventBusProvider.get());
        return instance;
    }
}
