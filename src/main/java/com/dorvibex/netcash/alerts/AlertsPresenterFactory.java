package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds an AlertsPresenter: two providers feed its constructor, the other ten go through
 * PresenterInjector setters in the same order ListPresenterFactory uses.
 */
public final class AlertsPresenterFactory implements Provider {
    private final Provider<PresenterHost> context;

    private final Provider<SelectionState> alertSource;

    private final Provider<ScreenCounterRepository> screenCounters;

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
     * All twelve provider types differ, so swapping two parameters fails to compile; order still
     * has to match create() and the fields.
     */
    public AlertsPresenterFactory(Provider<PresenterHost> paramProvider, Provider<SelectionState> paramProvider1, Provider<ScreenCounterRepository> paramProvider2, Provider<AuthState> paramProvider3, Provider<SessionManager> paramProvider4, Provider<ActivityNavigator> paramProvider5, Provider<ReviewCallback> paramProvider6, Provider<ResetPasswordRequest> paramProvider7, Provider<SyncRequest> paramProvider8, Provider<RequestScheduler> paramProvider9, Provider<SessionTimeoutControl> paramProvider10, Provider<ActionHandler> paramProvider11) {
        this.context = paramProvider;
        this.alertSource = paramProvider1;
        this.screenCounters = paramProvider2;
        this.authState = paramProvider3;
        this.sessionManager = paramProvider4;
        this.activityNavigator = paramProvider5;
        this.reviewCallback = paramProvider6;
        this.resetPasswordRequest = paramProvider7;
        this.syncRequest = paramProvider8;
        this.requestScheduler = paramProvider9;
        this.sessionTimeoutControl = paramProvider10;
        this.actionHandler = paramProvider11;
    }

    public static AlertsPresenterFactory create(Provider<PresenterHost> paramProvider, Provider<SelectionState> paramProvider1, Provider<ScreenCounterRepository> paramProvider2, Provider<AuthState> paramProvider3, Provider<SessionManager> paramProvider4, Provider<ActivityNavigator> paramProvider5, Provider<ReviewCallback> paramProvider6, Provider<ResetPasswordRequest> paramProvider7, Provider<SyncRequest> paramProvider8, Provider<RequestScheduler> paramProvider9, Provider<SessionTimeoutControl> paramProvider10, Provider<ActionHandler> paramProvider11) {
        return new AlertsPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11);
    }

    /**
     * Only the PresenterHost and SelectionState reach the constructor; everything else is set
     * afterwards.
     */
    public static AlertsPresenter newInstance(PresenterHost paramPresenterHost, SelectionState paramSelectionState) {
        return new AlertsPresenter(paramPresenterHost, paramSelectionState);
    }

    @Override
    public AlertsPresenter get() {
        // Each provider is queried once per get(), so every call yields a new presenter wired with
        // the instances returned at that moment.
        AlertsPresenter alertsPresenter = newInstance(this.context.get(), this.alertSource.get());
        // Setters run after construction, so the presenter's constructor cannot rely on anything
        // set here.
        PresenterInjector.setAccountSettings(alertsPresenter, this.screenCounters.get());
        PresenterInjector.setPaymentSession(alertsPresenter, this.authState.get());
        PresenterInjector.setPreferences(alertsPresenter, this.sessionManager.get());
        PresenterInjector.setNavigator(alertsPresenter, this.activityNavigator.get());
        PresenterInjector.setDataLoader(alertsPresenter, this.reviewCallback.get());
        PresenterInjector.setPaymentEventHandler(alertsPresenter, this.resetPasswordRequest.get());
        PresenterInjector.setReceiptHandler(alertsPresenter, this.syncRequest.get());
        PresenterInjector.setEventPoster(alertsPresenter, this.requestScheduler.get());
        PresenterInjector.setLoadingIndicator(alertsPresenter, this.sessionTimeoutControl.get());
        PresenterInjector.setRefresher(alertsPresenter, this.actionHandler.get());
        return alertsPresenter;
    }
}
