/*
 * Builds ActionHistoryPresenter objects for a javax.inject Provider-based injector. The factory
 * holds fourteen providers. Each get() call pulls the four constructor dependencies and builds the
 * presenter through newInstance. It then pulls the other ten and hands each one to a
 * PresenterInjector setter before returning the object. The static create and newInstance methods
 * let callers build the factory, or a bare presenter, without calling the constructor themselves.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements Provider so that it can be bound wherever an ActionHistoryPresenter is requested. It
 * keeps no presenter and caches nothing, so every get() yields a separately constructed presenter.
 */
public final class ActionHistoryPresenterFactory implements Provider<ActionHistoryPresenter> {
    /**
     * The first four providers feed the presenter constructor; the remaining ten are used only for
     * the setter calls made after construction.
     */
    private final Provider<PresenterHost> host;
    private final Provider<SessionState> sessionState;
    private final Provider<ResourceProvider> resourceProvider;
    private final Provider<DateFormatter> dateFormatter;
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
     * Stores the providers without calling get() on any of them, so nothing is resolved or created
     * when the factory itself is built.
     */
    public ActionHistoryPresenterFactory(Provider<PresenterHost> host,
            Provider<SessionState> sessionState,
            Provider<ResourceProvider> resourceProvider,
            Provider<DateFormatter> dateFormatter,
            Provider<ScreenCounterRepository> screenCounterRepository,
            Provider<AuthState> authState,
            Provider<SessionManager> sessionManager,
            Provider<ActivityNavigator> activityNavigator,
            Provider<ReviewCallback> reviewCallback,
            Provider<ResetPasswordRequest> resetPasswordRequest,
            Provider<SyncRequest> syncRequest,
            Provider<RequestScheduler> requestScheduler,
            Provider<SessionTimeoutControl> sessionTimeoutControl,
            Provider<ActionHandler> actionHandler
    ) {
        this.host = host;
        this.sessionState = sessionState;
        this.resourceProvider = resourceProvider;
        this.dateFormatter = dateFormatter;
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
     * Static entry point that forwards all fourteen providers, in the same order, to the
     * constructor.
     */
    public static ActionHistoryPresenterFactory create(Provider<PresenterHost> host,
            Provider<SessionState> sessionState,
            Provider<ResourceProvider> resourceProvider,
            Provider<DateFormatter> dateFormatter,
            Provider<ScreenCounterRepository> screenCounterRepository,
            Provider<AuthState> authState,
            Provider<SessionManager> sessionManager,
            Provider<ActivityNavigator> activityNavigator,
            Provider<ReviewCallback> reviewCallback,
            Provider<ResetPasswordRequest> resetPasswordRequest,
            Provider<SyncRequest> syncRequest,
            Provider<RequestScheduler> requestScheduler,
            Provider<SessionTimeoutControl> sessionTimeoutControl,
            Provider<ActionHandler> actionHandler
    ) {
        return new ActionHistoryPresenterFactory(
                host,
                sessionState,
                resourceProvider,
                dateFormatter,
                screenCounterRepository,
                authState,
                sessionManager,
                activityNavigator,
                reviewCallback,
                resetPasswordRequest,
                syncRequest,
                requestScheduler,
                sessionTimeoutControl,
                actionHandler);
    }

    /**
     * Builds a presenter from only its four constructor dependencies. The ten setter-supplied
     * values are not passed here, so a caller using this directly has to make the
     * PresenterInjector calls itself if it needs those values.
     */
    public static ActionHistoryPresenter newInstance(PresenterHost host, SessionState sessionState, ResourceProvider resourceProvider, DateFormatter dateFormatter) {
        return new ActionHistoryPresenter(host, sessionState, resourceProvider, dateFormatter);
    }

    @Override
    public ActionHistoryPresenter get() {
        // Each provider's get() is called at this moment, so whether the returned objects are
        // shared or new depends on how those providers are bound, not on this factory.
        ActionHistoryPresenter instance = newInstance(host.get(), sessionState.get(), resourceProvider.get(), dateFormatter.get());
        // None of these ten values is passed to the constructor, so they reach the presenter only
        // after it exists. Each one is fetched from its provider in turn, in the order written.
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
        // The presenter is returned only after all ten injector calls. An exception from any
        // provider or setter aborts get(), and no presenter is returned.
        return instance;
    }
}
