/*
 * Builds ElectronicReportsFilterPresenter objects for dependency injection in two phases. The
 * constructor and create only keep seventeen providers. get passes seven resolved values to the
 * presenter constructor through newInstance. It then hands each of the other ten to its own
 * PresenterInjector setter on the finished instance. Construction must come before every injector
 * call, because each setter needs an existing presenter.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.tasks2.ReportFilterContract;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;

import javax.inject.Provider;

/**
 * Provider for ElectronicReportsFilterPresenter. Each get() resolves every provider again and builds a new
 * instance, so dependencies are fetched when get() runs, not when the factory is made.
 */
public final class ElectronicReportsFilterPresenterFactory implements Provider {
    /**
     * The first seven providers, host through dateHelper, feed the presenter constructor in
     * newInstance in this same order.
     */
    private final Provider<PresenterHost> host;

    private final Provider<SessionState> sessionState;

    private final Provider<ReportNavigator> reportNavigator;

    private final Provider<ReportFilterContract> reportFilterContract;

    private final Provider<DateFormatter> dateFormatter;

    private final Provider<ResourceProvider> resources;

    private final Provider<DateHelper> dateHelper;

    /**
     * This provider and the nine after it are never passed to the constructor. get resolves each
     * one and gives it to a PresenterInjector setter after the presenter exists.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepository;

    private final Provider<AuthState> authState;

    private final Provider<SessionManager> sessionManager;

    private final Provider<ActivityNavigator> activityNavigator;

    private final Provider<ReviewCallback> reviewCallback;

    private final Provider<ResetPasswordRequest> resetPasswordRequest;

    private final Provider<SyncRequest> syncRequest;

    private final Provider<RequestScheduler> requestScheduler;

    private final Provider<SessionTimeoutControl> sessionTimeoutControl;

    private final Provider<ActionHandler> actionHandler;

    /**
     * Only stores the references. No provider's get is called here, so building the factory
     * resolves no dependency.
     */
    public ElectronicReportsFilterPresenterFactory(
            Provider<PresenterHost> host,
            Provider<SessionState> sessionState,
            Provider<ReportNavigator> reportNavigator,
            Provider<ReportFilterContract> reportFilterContract,
            Provider<DateFormatter> dateFormatter,
            Provider<ResourceProvider> resources,
            Provider<DateHelper> dateHelper,
            Provider<ScreenCounterRepository> screenCounterRepository,
            Provider<AuthState> authState,
            Provider<SessionManager> sessionManager,
            Provider<ActivityNavigator> activityNavigator,
            Provider<ReviewCallback> reviewCallback,
            Provider<ResetPasswordRequest> resetPasswordRequest,
            Provider<SyncRequest> syncRequest,
            Provider<RequestScheduler> requestScheduler,
            Provider<SessionTimeoutControl> sessionTimeoutControl,
            Provider<ActionHandler> actionHandler) {
        this.host = host;
        this.sessionState = sessionState;
        this.reportNavigator = reportNavigator;
        this.reportFilterContract = reportFilterContract;
        this.dateFormatter = dateFormatter;
        this.resources = resources;
        this.dateHelper = dateHelper;
        this.screenCounterRepository = screenCounterRepository;
        this.authState = authState;
        this.sessionManager = sessionManager;
        this.activityNavigator = activityNavigator;
        this.reviewCallback = reviewCallback;
        this.resetPasswordRequest = resetPasswordRequest;
        this.syncRequest = syncRequest;
        this.requestScheduler = requestScheduler;
        this.sessionTimeoutControl = sessionTimeoutControl;
        this.actionHandler = actionHandler;
    }


    /**
     * Static entry point with the same parameter order as the constructor. It adds no checks or
     * caching and returns a new factory on each call.
     */
    public static ElectronicReportsFilterPresenterFactory create(
            Provider<PresenterHost> host,
            Provider<SessionState> sessionState,
            Provider<ReportNavigator> reportNavigator,
            Provider<ReportFilterContract> reportFilterContract,
            Provider<DateFormatter> dateFormatter,
            Provider<ResourceProvider> resources,
            Provider<DateHelper> dateHelper,
            Provider<ScreenCounterRepository> screenCounterRepository,
            Provider<AuthState> authState,
            Provider<SessionManager> sessionManager,
            Provider<ActivityNavigator> activityNavigator,
            Provider<ReviewCallback> reviewCallback,
            Provider<ResetPasswordRequest> resetPasswordRequest,
            Provider<SyncRequest> syncRequest,
            Provider<RequestScheduler> requestScheduler,
            Provider<SessionTimeoutControl> sessionTimeoutControl,
            Provider<ActionHandler> actionHandler) {
        return new ElectronicReportsFilterPresenterFactory(host, sessionState, reportNavigator, reportFilterContract, dateFormatter, resources, dateHelper, screenCounterRepository, authState, sessionManager, activityNavigator, reviewCallback, resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, actionHandler);
    }

    /**
     * Takes already resolved values and builds the presenter with the seven constructor
     * dependencies only. A presenter made by calling this directly has none of the ten
     * setter-injected members; get adds them afterwards.
     */
    public static ElectronicReportsFilterPresenter newInstance(
            PresenterHost host,
            SessionState sessionState,
            ReportNavigator reportNavigator,
            ReportFilterContract reportFilterContract,
            DateFormatter dateFormatter,
            ResourceProvider resources,
            DateHelper dateHelper) {
        return new ElectronicReportsFilterPresenter(host, sessionState, reportNavigator, reportFilterContract, dateFormatter, resources, dateHelper);
    }

    @Override
    public ElectronicReportsFilterPresenter get() {
        // Providers are read left to right, so host.get() runs before dateHelper.get(). An
        // exception from any of them leaves get before a presenter is built.
        ElectronicReportsFilterPresenter instance = newInstance(host.get(), sessionState.get(), reportNavigator.get(), reportFilterContract.get(), dateFormatter.get(), resources.get(), dateHelper.get());
        // Each following call resolves one provider and passes it to a fixed setter. For example,
        // the ScreenCounterRepository goes to setAccountSettings and the ActionHandler goes to
        // setRefresher. Keep this pairing when adding or reordering lines.
        PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
        PresenterInjector.setPaymentSession(instance, authState.get());
        PresenterInjector.setPreferences(instance, sessionManager.get());
        PresenterInjector.setNavigator(instance, activityNavigator.get());
        PresenterInjector.setDataLoader(instance, reviewCallback.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
        PresenterInjector.setReceiptHandler(instance, syncRequest.get());
        PresenterInjector.setEventPoster(instance, requestScheduler.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
        PresenterInjector.setRefresher(instance, actionHandler.get());
        // The factory keeps no reference to the returned presenter, so the caller owns it.
        return instance;
    }
}
