package com.dorvibex.netcash.alerts;

import com.dorvibex.netcash.alerts.mapping.AlertListMapper;
import com.dorvibex.netcash.domain.entities.activity.selection.SelectionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation2.notifications.ApproveReviewNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.tasks.AccountsRequest;
import com.dorvibex.netcash.tasks.SaveCodesRequest;
import com.dorvibex.netcash.tasks.SendCodesRequest;
import com.dorvibex.netcash.tasks.ServiceSelectionTask;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a ListPresenter from twenty providers: the first ten go to its constructor and the last
 * ten through PresenterInjector setters.
 */
public final class ListPresenterFactory implements Provider {
    /**
     * Field names here do not describe their contents; go by each Provider's type parameter, e.g.
     * context supplies a PresenterHost and analytics a ResourceProvider.
     */
    private final Provider<PresenterHost> context;

    private final Provider<AccountsRequest> repository;

    private final Provider<SaveCodesRequest> navigator;

    private final Provider<ServiceSelectionTask> resourceProvider;

    private final Provider<SendCodesRequest> sessionManager;

    private final Provider<ActionHandler> logger;

    private final Provider<AlertListMapper> alertMapper;

    private final Provider<ResourceProvider> analytics;

    private final Provider<SelectionState> alertSource;

    private final Provider<ApproveReviewNavigator> stringProvider;

    private final Provider<ScreenCounterRepository> alertTypeProvider;

    private final Provider<AuthState> alertStateProvider;

    private final Provider<SessionManager> dateFormatter;

    private final Provider<ActivityNavigator> amountFormatter;

    private final Provider<ReviewCallback> settingsProvider;

    private final Provider<ResetPasswordRequest> stateFactory;

    private final Provider<SyncRequest> tokenProvider;

    private final Provider<RequestScheduler> errorHandler;

    private final Provider<SessionTimeoutControl> appContext;

    /**
     * logger and refresher share the type ActionHandler, so swapping them still compiles; logger
     * feeds the constructor, refresher is passed to setRefresher.
     */
    private final Provider<ActionHandler> refresher;

    /**
     * Parameter position alone decides which field each provider lands in, and therefore whether
     * it reaches the constructor or a setter.
     */
    public ListPresenterFactory(Provider<PresenterHost> paramProvider, Provider<AccountsRequest> paramProvider1, Provider<SaveCodesRequest> paramProvider2, Provider<ServiceSelectionTask> paramProvider3, Provider<SendCodesRequest> paramProvider4, Provider<ActionHandler> paramProvider5, Provider<AlertListMapper> paramProvider6, Provider<ResourceProvider> paramProvider7, Provider<SelectionState> paramProvider8, Provider<ApproveReviewNavigator> paramProvider9, Provider<ScreenCounterRepository> paramProvider10, Provider<AuthState> paramProvider11, Provider<SessionManager> paramProvider12, Provider<ActivityNavigator> paramProvider13, Provider<ReviewCallback> paramProvider14, Provider<ResetPasswordRequest> paramProvider15, Provider<SyncRequest> paramProvider16, Provider<RequestScheduler> paramProvider17, Provider<SessionTimeoutControl> paramProvider18, Provider<ActionHandler> paramProvider19) {
        this.context = paramProvider;
        this.repository = paramProvider1;
        this.navigator = paramProvider2;
        this.resourceProvider = paramProvider3;
        this.sessionManager = paramProvider4;
        this.logger = paramProvider5;
        this.alertMapper = paramProvider6;
        this.analytics = paramProvider7;
        this.alertSource = paramProvider8;
        this.stringProvider = paramProvider9;
        this.alertTypeProvider = paramProvider10;
        this.alertStateProvider = paramProvider11;
        this.dateFormatter = paramProvider12;
        this.amountFormatter = paramProvider13;
        this.settingsProvider = paramProvider14;
        this.stateFactory = paramProvider15;
        this.tokenProvider = paramProvider16;
        this.errorHandler = paramProvider17;
        this.appContext = paramProvider18;
        this.refresher = paramProvider19;
    }

    /**
     * Takes the same twenty providers in the same order as the constructor.
     */
    public static ListPresenterFactory create(Provider<PresenterHost> paramProvider, Provider<AccountsRequest> paramProvider1, Provider<SaveCodesRequest> paramProvider2, Provider<ServiceSelectionTask> paramProvider3, Provider<SendCodesRequest> paramProvider4, Provider<ActionHandler> paramProvider5, Provider<AlertListMapper> paramProvider6, Provider<ResourceProvider> paramProvider7, Provider<SelectionState> paramProvider8, Provider<ApproveReviewNavigator> paramProvider9, Provider<ScreenCounterRepository> paramProvider10, Provider<AuthState> paramProvider11, Provider<SessionManager> paramProvider12, Provider<ActivityNavigator> paramProvider13, Provider<ReviewCallback> paramProvider14, Provider<ResetPasswordRequest> paramProvider15, Provider<SyncRequest> paramProvider16, Provider<RequestScheduler> paramProvider17, Provider<SessionTimeoutControl> paramProvider18, Provider<ActionHandler> paramProvider19) {
        return new ListPresenterFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13, paramProvider14, paramProvider15, paramProvider16, paramProvider17, paramProvider18, paramProvider19);
    }

    /**
     * Arguments pass straight through by position, so their order must match the ListPresenter
     * constructor's.
     */
    public static ListPresenter newInstance(PresenterHost paramPresenterHost, AccountsRequest paramAccountsRequest, SaveCodesRequest paramSaveCodesRequest, ServiceSelectionTask paramServiceSelectionTask, SendCodesRequest paramSendCodesRequest, ActionHandler paramActionHandler, AlertListMapper paramAlertListMapper, ResourceProvider paramResourceProvider, SelectionState paramSelectionState, ApproveReviewNavigator paramApproveReviewNavigator) {
        return new ListPresenter(paramPresenterHost, paramAccountsRequest, paramSaveCodesRequest, paramServiceSelectionTask, paramSendCodesRequest, paramActionHandler, paramAlertListMapper, paramResourceProvider, paramSelectionState, paramApproveReviewNavigator);
    }

    @Override
    public ListPresenter get() {
        // Each provider is asked once per get(), so every presenter receives the instances those
        // providers hand out at that call.
        ListPresenter presenter = newInstance(this.context
                .get(), this.repository
                .get(), this.navigator
                .get(), this.resourceProvider
                .get(), this.sessionManager
                .get(), this.logger
                .get(), this.alertMapper
                .get(), this.analytics
                .get(), this.alertSource
                .get(), this.stringProvider
                .get());
        // These setters run only after the constructor returns, so none of these ten members is
        // set while ListPresenter's constructor runs.
        PresenterInjector.setAccountSettings(presenter,
                this.alertTypeProvider.get());
        PresenterInjector.setPaymentSession(presenter, this.alertStateProvider
                .get());
        PresenterInjector.setPreferences(presenter, this.dateFormatter
                .get());
        PresenterInjector.setNavigator(presenter, this.amountFormatter
                .get());
        PresenterInjector.setDataLoader(presenter, this.settingsProvider
                .get());
        PresenterInjector.setPaymentEventHandler(presenter, this.stateFactory
                .get());
        PresenterInjector.setReceiptHandler(presenter, this.tokenProvider
                .get());
        PresenterInjector.setEventPoster(presenter, this.errorHandler
                .get());
        PresenterInjector.setLoadingIndicator(presenter, this.appContext
                .get());
        PresenterInjector.setRefresher(presenter, this.refresher
                .get());
        // Returned only after all ten setters have run.
        return presenter;
    }
}
