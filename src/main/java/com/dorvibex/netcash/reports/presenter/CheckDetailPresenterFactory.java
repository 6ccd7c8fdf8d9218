/*
 * Supplies CheckDetailPresenter objects wired from 23 dependency providers that are handed in once
 * and kept in final fields. The constructor and the static create only store those providers, so
 * nothing is resolved until get() runs. get() fetches 13 values and passes them through
 * newInstance to the presenter constructor. It then fetches 10 more and gives each one to a
 * PresenterInjector setter on the built object. Because the providers never change after
 * construction, one factory can serve any number of get() calls.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.StatementTask;
import com.dorvibex.netcash.tasks2.SummaryTask;
import com.dorvibex.netcash.report.mapping.ReportMapper3;
import com.dorvibex.netcash.report.mapping.PositivePayMapper;
import com.dorvibex.netcash.report.mapping.PositivePayReportMapper;
import com.dorvibex.netcash.report.mapping.ReportMapper;
import com.dorvibex.netcash.report.mapping.PaymentReportMapper;
import com.dorvibex.netcash.report.mapping.VoidedPaymentReportMapper;
import app.actions.ActionHandler;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

/**
 * Builds a new CheckDetailPresenter on every get(): 13 constructor arguments, then 10 values set
 * through PresenterInjector.
 */
public final class CheckDetailPresenterFactory implements Provider<CheckDetailPresenter> {


    /**
     * This field and the eleven declared after it feed the presenter constructor in declaration
     * order, from its second argument on; the first argument comes from contextProvider, declared
     * last. Each field's type, not its name, tells what it supplies: this one yields a
     * SessionState.
     */
    private final Provider<SessionState> basePresenterProvider;
    private final Provider<ReportMapper3> printQueueProvider;
    private final Provider<PositivePayMapper> statementsProvider;
    private final Provider<PositivePayReportMapper> reportMapperProvider;
    private final Provider<ReportMapper> itemMapperProvider;
    private final Provider<PaymentReportMapper> accountProvider;
    private final Provider<VoidedPaymentReportMapper> dateProvider;
    private final Provider<StatementTask> tableMapperProvider;
    private final Provider<SummaryTask> rowMapperProvider;
    private final Provider<ActionHandler> eventBusProvider;
    private final Provider<ReportNavigator> fileSharerProvider;
    private final Provider<ResourceProvider> resourceProvider;
    /**
     * This provider and the ones below it, apart from contextProvider, are not used for
     * construction. get() hands each of their values to one PresenterInjector setter: this one to
     * setPaymentSession, authSettingsProvider to setAccountSettings.
     */
    private final Provider<AuthState> reportSettingsProvider;
    private final Provider<ScreenCounterRepository> authSettingsProvider;

    /**
     * These five feed setPreferences, setNavigator, setDataLoader, setPaymentEventHandler and
     * setReceiptHandler, in that order.
     */
    private final Provider<SessionManager> userSessionProvider;
    private final Provider<ActivityNavigator> formatterProvider;
    private final Provider<ReviewCallback> repositoryProvider;
    private final Provider<ResetPasswordRequest> settingsProvider;
    private final Provider<SyncRequest> dialogProvider;



    /**
     * Feeds setEventPoster; itemProvider below feeds setLoadingIndicator.
     */
    private final Provider<RequestScheduler> analyticsProvider;
    private final Provider<SessionTimeoutControl> itemProvider;
    /**
     * A second ActionHandler provider, kept apart from eventBusProvider: the eventBusProvider
     * value goes into the constructor, while this one's value goes to setRefresher.
     */
    private final Provider<ActionHandler> busProvider;
    /**
     * Supplies the PresenterHost that get() passes as the presenter's first constructor argument.
     */
    private final Provider<PresenterHost> contextProvider;

    /**
     * The parameter order differs from the field order, with authSettingsProvider ahead of
     * reportSettingsProvider. Two parameters share the type Provider<ActionHandler>:
     * eventBusProvider in eleventh place and busProvider last. The compiler cannot catch those two
     * swapped, so callers have to keep this order by hand.
     */
    public CheckDetailPresenterFactory(Provider<PresenterHost> contextProvider, Provider<SessionState> basePresenterProvider,
            Provider<ReportMapper3> printQueueProvider, Provider<PositivePayMapper> statementsProvider,
            Provider<PositivePayReportMapper> reportMapperProvider, Provider<ReportMapper> itemMapperProvider,
            Provider<PaymentReportMapper> accountProvider, Provider<VoidedPaymentReportMapper> dateProvider,
            Provider<StatementTask> tableMapperProvider, Provider<SummaryTask> rowMapperProvider,
            Provider<ActionHandler> eventBusProvider, Provider<ReportNavigator> fileSharerProvider,
            Provider<ResourceProvider> resourceProvider, Provider<ScreenCounterRepository> authSettingsProvider,
            Provider<AuthState> reportSettingsProvider, Provider<SessionManager> userSessionProvider,
            Provider<ActivityNavigator> formatterProvider, Provider<ReviewCallback> repositoryProvider,
            Provider<ResetPasswordRequest> settingsProvider, Provider<SyncRequest> dialogProvider,
            Provider<RequestScheduler> analyticsProvider, Provider<SessionTimeoutControl> itemProvider,
            Provider<ActionHandler> busProvider) {
        // Assignment only: no provider is asked for a value here, so every dependency is fetched
        // when get() runs.
        this.contextProvider = contextProvider;
        this.basePresenterProvider = basePresenterProvider;
        this.printQueueProvider = printQueueProvider;
        this.statementsProvider = statementsProvider;
        this.reportMapperProvider = reportMapperProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.accountProvider = accountProvider;
        this.dateProvider = dateProvider;
        this.tableMapperProvider = tableMapperProvider;
        this.rowMapperProvider = rowMapperProvider;
        this.eventBusProvider = eventBusProvider;
        this.fileSharerProvider = fileSharerProvider;
        this.resourceProvider = resourceProvider;
        this.authSettingsProvider = authSettingsProvider;
        this.reportSettingsProvider = reportSettingsProvider;
        this.userSessionProvider = userSessionProvider;
        this.formatterProvider = formatterProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.dialogProvider = dialogProvider;
        this.analyticsProvider = analyticsProvider;
        this.itemProvider = itemProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static entry point with the same 23 parameters in the same order as the constructor,
     * forwarding them unchanged; the same care about the two ActionHandler providers applies.
     */
    public static CheckDetailPresenterFactory create(Provider<PresenterHost> contextProvider,
            Provider<SessionState> basePresenterProvider, Provider<ReportMapper3> printQueueProvider,
            Provider<PositivePayMapper> statementsProvider, Provider<PositivePayReportMapper> reportMapperProvider,
            Provider<ReportMapper> itemMapperProvider, Provider<PaymentReportMapper> accountProvider,
            Provider<VoidedPaymentReportMapper> dateProvider, Provider<StatementTask> tableMapperProvider,
            Provider<SummaryTask> rowMapperProvider, Provider<ActionHandler> eventBusProvider,
            Provider<ReportNavigator> fileSharerProvider, Provider<ResourceProvider> resourceProvider,
            Provider<ScreenCounterRepository> authSettingsProvider, Provider<AuthState> reportSettingsProvider,
            Provider<SessionManager> userSessionProvider, Provider<ActivityNavigator> formatterProvider,
            Provider<ReviewCallback> repositoryProvider, Provider<ResetPasswordRequest> settingsProvider,
            Provider<SyncRequest> dialogProvider, Provider<RequestScheduler> analyticsProvider,
            Provider<SessionTimeoutControl> itemProvider, Provider<ActionHandler> busProvider) {
        return new CheckDetailPresenterFactory(contextProvider, basePresenterProvider, printQueueProvider,
                statementsProvider, reportMapperProvider, itemMapperProvider, accountProvider, dateProvider,
                tableMapperProvider, rowMapperProvider, eventBusProvider, fileSharerProvider, resourceProvider,
                authSettingsProvider, reportSettingsProvider, userSessionProvider, formatterProvider,
                repositoryProvider, settingsProvider, dialogProvider, analyticsProvider, itemProvider, busProvider);
    }

    /**
     * Builds a presenter from values that are already resolved, touching no provider. It applies
     * none of the ten PresenterInjector values, so a presenter made only through this method lacks
     * what get() sets afterwards.
     */
    public static CheckDetailPresenter newInstance(PresenterHost presenterHost, SessionState sessionState,
            ReportMapper3 reportMapper3, PositivePayMapper positivePayMapper,
            PositivePayReportMapper positivePayReportMapper, ReportMapper reportMapper,
            PaymentReportMapper paymentReportMapper, VoidedPaymentReportMapper voidedPaymentReportMapper,
            StatementTask statementTask, SummaryTask summaryTask, ActionHandler actionHandler,
            ReportNavigator reportNavigator, ResourceProvider resources) {
        // summaryTask is passed ahead of statementTask, the reverse of this method's own parameter
        // order, so the presenter constructor receives them that way round.
        return new CheckDetailPresenter(presenterHost, sessionState, reportMapper3, positivePayMapper,
                positivePayReportMapper, reportMapper, paymentReportMapper, voidedPaymentReportMapper, summaryTask,
                statementTask, actionHandler, reportNavigator, resources);
    }

    /**
     * Each call asks every one of the 23 providers once and returns a distinct presenter; whether
     * the dependencies inside are shared between presenters depends on how each provider is bound.
     */
    @Override
    public CheckDetailPresenter get() {
        // Values are fetched in argument order, contextProvider first; tableMapperProvider
        // supplies the StatementTask and rowMapperProvider the SummaryTask for the matching
        // parameters of newInstance.
        CheckDetailPresenter presenter = newInstance(contextProvider.get(), basePresenterProvider.get(), printQueueProvider.get(), statementsProvider.get(), reportMapperProvider.get(), itemMapperProvider.get(), accountProvider.get(), dateProvider.get(), tableMapperProvider.get(), rowMapperProvider.get(), eventBusProvider.get(), fileSharerProvider.get(), resourceProvider.get());
        // The setters run only after the constructor has returned, so none of these ten values is
        // available to code inside the presenter's constructor.
        PresenterInjector.setPaymentSession(presenter, reportSettingsProvider.get());
        PresenterInjector.setAccountSettings(presenter, authSettingsProvider.get());
        PresenterInjector.setPreferences(presenter, userSessionProvider.get());
        PresenterInjector.setNavigator(presenter, formatterProvider.get());
        PresenterInjector.setDataLoader(presenter, repositoryProvider.get());
        PresenterInjector.setPaymentEventHandler(presenter, settingsProvider.get());
        PresenterInjector.setReceiptHandler(presenter, dialogProvider.get());
        PresenterInjector.setEventPoster(presenter, analyticsProvider.get());
        PresenterInjector.setLoadingIndicator(presenter, itemProvider.get());
        // busProvider, not eventBusProvider, supplies this ActionHandler.
        PresenterInjector.setRefresher(presenter, busProvider.get());
        // The presenter is returned only once all ten setters have run.
        return presenter;
    }
}
