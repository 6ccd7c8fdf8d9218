/*
 * Turns sixteen providers into a ReportFilterPresenter on each get() call. Six values go to the
 * constructor through newInstance, and ten are then applied with static PresenterInjector setters.
 * The constructor and create only store or forward the providers, and none of them is called
 * before get(). No presenter is kept, so repeated get() calls return distinct objects.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Creates ReportFilterPresenter instances and injects all of their dependencies.
 */
public final class ReportFilterPresenterFactory implements Provider<ReportFilterPresenter> {
    /**
     * First of six constructor providers, declared in the same order as the newInstance
     * parameters.
     */
    private final Provider<PresenterHost> presenterHost;

    private final Provider<SessionState> sessionState;

    private final Provider<ReportNavigator> navigator;

    private final Provider<ResourceProvider> resources;

    private final Provider<DateFormatter> dateFormatter;

    /**
     * Last constructor provider; it is resolved on every get() and passed as the sixth argument.
     */
    private final Provider<NumberFormatter> numberFormatter;

    /**
     * From here down, each provider feeds exactly one PresenterInjector setter after construction.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepository;

    private final Provider<AuthState> authState;

    private final Provider<SessionManager> sessionManager;

    private final Provider<ActivityNavigator> activityNavigator;

    private final Provider<ReviewCallback> reviewCallback;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequest;

    private final Provider<RequestScheduler> requestScheduler;

    private final Provider<SessionTimeoutControl> sessionTimeoutControl;

    /**
     * The only ActionHandler provider here; its value goes to setRefresher, not to the
     * constructor.
     */
    private final Provider<ActionHandler> actionHandler;

    /**
     * Assigns the references without resolving any of them. A null provider surfaces as a
     * NullPointerException only when get() calls it.
     */
    public ReportFilterPresenterFactory(
            Provider<PresenterHost> presenterHost, Provider<SessionState> sessionState,
            Provider<ReportNavigator> navigator, Provider<ResourceProvider> resources,
            Provider<DateFormatter> dateFormatter,
            Provider<NumberFormatter> numberFormatter,
            Provider<ScreenCounterRepository> screenCounterRepository,
            Provider<AuthState> authState, Provider<SessionManager> sessionManager,
            Provider<ActivityNavigator> activityNavigator,
            Provider<ReviewCallback> reviewCallback,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequest,
            Provider<RequestScheduler> requestScheduler, Provider<SessionTimeoutControl> sessionTimeoutControl,
            Provider<ActionHandler> actionHandler) {
        this.presenterHost = presenterHost;
        this.sessionState = sessionState;
        this.navigator = navigator;
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.screenCounterRepository = screenCounterRepository;
        this.authState = authState;
        this.sessionManager = sessionManager;
        this.activityNavigator = activityNavigator;
        this.reviewCallback = reviewCallback;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequest = syncRequest;
        this.requestScheduler = requestScheduler;
        this.sessionTimeoutControl = sessionTimeoutControl;
        this.actionHandler = actionHandler;
    }

    /**
     * Equivalent to the constructor, with the same positional order; it performs no validation and
     * keeps nothing between calls.
     */
    public static ReportFilterPresenterFactory create(Provider<PresenterHost> presenterHost, Provider<SessionState> sessionState,
                                                 Provider<ReportNavigator> navigator, Provider<ResourceProvider> resources,
                                                 Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> numberFormatter,
                                                 Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState,
                                                 Provider<SessionManager> sessionManager, Provider<ActivityNavigator> activityNavigator,
                                                 Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                                 Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler,
                                                 Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> actionHandler) {
        return new ReportFilterPresenterFactory(presenterHost, sessionState, navigator, resources, dateFormatter, numberFormatter,
                screenCounterRepository, authState, sessionManager, activityNavigator, reviewCallback, resetPasswordRequestProvider, syncRequest,
                requestScheduler, sessionTimeoutControl, actionHandler);
    }

    /**
     * Positional mapping: reportRepository becomes the presenter's SessionState and dateCalculator
     * its NumberFormatter. No PresenterInjector setter is applied to the returned instance.
     */
    public static ReportFilterPresenter newInstance(PresenterHost component, SessionState reportRepository,
                                                    ReportNavigator navigator, ResourceProvider resources,
                                                    DateFormatter dateFormatter, NumberFormatter dateCalculator) {
        return new ReportFilterPresenter(component, reportRepository, navigator, resources, dateFormatter,
                dateCalculator);
    }

    /**
     * Each call resolves all sixteen providers once and yields a new presenter that the factory
     * does not retain.
     */
    @Override
    public ReportFilterPresenter get() {
        // The six provider.get() calls run left to right before the constructor. An exception from
        // any of them ends the call before a presenter exists.
        ReportFilterPresenter instance = newInstance(presenterHost.get(), sessionState.get(),
                navigator.get(), resources.get(), dateFormatter.get(), numberFormatter.get());
        // Member injection starts only once construction has finished, so the presenter's
        // constructor cannot use these ten values.
        PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
        PresenterInjector.setPaymentSession(instance, authState.get());
        PresenterInjector.setPreferences(instance, sessionManager.get());
        PresenterInjector.setNavigator(instance, activityNavigator.get());
        PresenterInjector.setDataLoader(instance, reviewCallback.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequest.get());
        PresenterInjector.setEventPoster(instance, requestScheduler.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
        // Last setter; after it, every injected member of this presenter has been applied.
        PresenterInjector.setRefresher(instance, actionHandler.get());
        // Reached only when all providers and setters succeed; any failure propagates and no
        // instance is returned.
        return instance;
    }
}
