/*
 * Builds a new ListPresenter on each get call from twenty stored providers. Ten values go
 * positionally to ListPresenter's constructor through newInstance. The other ten are handed over
 * afterwards through PresenterInjector setters, in the same sequence AlertsPresenterFactory uses.
 * The constructor and create only store the providers, and get resolves each one exactly once per
 * call. Two providers share the ActionHandler type, so only their position in the parameter lists
 * keeps them apart.
 */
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

public final class ListPresenterFactory implements Provider {
    /**
     * This field and the nine after it are the constructor dependencies, declared in the order
     * newInstance takes them.
     */
    private final Provider<PresenterHost> presenterHostProvider;

    /**
     * AccountsRequest, SaveCodesRequest, ServiceSelectionTask and SendCodesRequest fill
     * constructor positions two through five, in this declaration order.
     */
    private final Provider<AccountsRequest> accountsRequestProvider;

    private final Provider<SaveCodesRequest> saveCodesRequestProvider;

    private final Provider<ServiceSelectionTask> serviceSelectionTaskProvider;

    private final Provider<SendCodesRequest> sendCodesRequestProvider;

    /**
     * Resolved into the sixth constructor argument, the ActionHandler slot between
     * SendCodesRequest and AlertListMapper.
     */
    private final Provider<ActionHandler> logger;

    /**
     * Gives ListPresenter the list-level mapper that converts Transaction lists through
     * AlertMapper.
     */
    private final Provider<AlertListMapper> alertListMapperProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    /**
     * This is the same SelectionState type AlertsPresenter reads its selected message from.
     * Whether both get the same instance is decided by the provider.
     */
    private final Provider<SelectionState> selectionStateProvider;

    /**
     * Last constructor dependency, resolved after SelectionState. The next field starts the setter
     * group.
     */
    private final Provider<ApproveReviewNavigator> approveReviewNavigatorProvider;

    /**
     * From here on the fields feed PresenterInjector after construction. This group matches
     * AlertsPresenterFactory's ten setter providers type for type.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    /**
     * logger and refresher share the type ActionHandler, so swapping them still compiles; logger
     * feeds the constructor, refresher is passed to setRefresher.
     */
    private final Provider<ActionHandler> refresher;

    /**
     * Stores the twenty arguments unchanged: the first ten are constructor dependencies and the
     * last ten are setter dependencies. Nothing is resolved or checked here, so a null provider
     * surfaces only as a NullPointerException when get calls it.
     */
    public ListPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<AccountsRequest> accountsRequestProvider, Provider<SaveCodesRequest> saveCodesRequestProvider, Provider<ServiceSelectionTask> serviceSelectionTaskProvider, Provider<SendCodesRequest> sendCodesRequestProvider, Provider<ActionHandler> logger, Provider<AlertListMapper> alertListMapperProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<SelectionState> selectionStateProvider, Provider<ApproveReviewNavigator> approveReviewNavigatorProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresher) {
        this.presenterHostProvider = presenterHostProvider;
        this.accountsRequestProvider = accountsRequestProvider;
        this.saveCodesRequestProvider = saveCodesRequestProvider;
        this.serviceSelectionTaskProvider = serviceSelectionTaskProvider;
        this.sendCodesRequestProvider = sendCodesRequestProvider;
        this.logger = logger;
        this.alertListMapperProvider = alertListMapperProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.selectionStateProvider = selectionStateProvider;
        this.approveReviewNavigatorProvider = approveReviewNavigatorProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        // refresher is assigned last, matching its position as the final constructor parameter.
        this.refresher = refresher;
    }

    /**
     * Static equivalent of the constructor, forwarding all twenty providers in the same order.
     */
    public static ListPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<AccountsRequest> accountsRequestProvider, Provider<SaveCodesRequest> saveCodesRequestProvider, Provider<ServiceSelectionTask> serviceSelectionTaskProvider, Provider<SendCodesRequest> sendCodesRequestProvider, Provider<ActionHandler> logger, Provider<AlertListMapper> alertListMapperProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<SelectionState> selectionStateProvider, Provider<ApproveReviewNavigator> approveReviewNavigatorProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresher) {
        return new ListPresenterFactory(presenterHostProvider, accountsRequestProvider, saveCodesRequestProvider, serviceSelectionTaskProvider, sendCodesRequestProvider, logger, alertListMapperProvider, resourceProviderProvider, selectionStateProvider, approveReviewNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresher);
    }

    /**
     * Parameter order mirrors ListPresenter's constructor. A presenter built directly through this
     * method receives none of the ten PresenterInjector setter values.
     */
    public static ListPresenter newInstance(PresenterHost paramPresenterHost, AccountsRequest paramAccountsRequest, SaveCodesRequest paramSaveCodesRequest, ServiceSelectionTask paramServiceSelectionTask, SendCodesRequest paramSendCodesRequest, ActionHandler paramActionHandler, AlertListMapper paramAlertListMapper, ResourceProvider paramResourceProvider, SelectionState paramSelectionState, ApproveReviewNavigator paramApproveReviewNavigator) {
        return new ListPresenter(paramPresenterHost, paramAccountsRequest, paramSaveCodesRequest, paramServiceSelectionTask, paramSendCodesRequest, paramActionHandler, paramAlertListMapper, paramResourceProvider, paramSelectionState, paramApproveReviewNavigator);
    }

    /**
     * Returns a distinct presenter on every call, and each provider is asked for a value once per
     * call.
     */
    @Override
    public ListPresenter get() {
        // Java evaluates the arguments left to right, so providers are resolved in parameter
        // order, host first and approve-review navigator last. A provider that throws stops
        // construction before any setter runs.
        ListPresenter presenter = newInstance(this.presenterHostProvider
                .get(), this.accountsRequestProvider
                .get(), this.saveCodesRequestProvider
                .get(), this.serviceSelectionTaskProvider
                .get(), this.sendCodesRequestProvider
                .get(), this.logger
                .get(), this.alertListMapperProvider
                .get(), this.resourceProviderProvider
                .get(), this.selectionStateProvider
                .get(), this.approveReviewNavigatorProvider
                .get());
        // Setters run only after the constructor returns, so none of these ten values is available
        // while ListPresenter is being constructed.
        PresenterInjector.setAccountSettings(presenter,
                this.screenCounterRepositoryProvider.get());
        // Values are paired with setters by position in this list, not by matching names:
        // AuthState goes into setPaymentSession, SessionManager into setPreferences.
        PresenterInjector.setPaymentSession(presenter, this.authStateProvider
                .get());
        PresenterInjector.setPreferences(presenter, this.sessionManagerProvider
                .get());
        PresenterInjector.setNavigator(presenter, this.activityNavigatorProvider
                .get());
        // ReviewCallback goes to setDataLoader, and next ResetPasswordRequest goes to
        // setPaymentEventHandler. Keep these pairs intact when reordering lines.
        PresenterInjector.setDataLoader(presenter, this.reviewCallbackProvider
                .get());
        PresenterInjector.setPaymentEventHandler(presenter, this.resetPasswordRequestProvider
                .get());
        PresenterInjector.setReceiptHandler(presenter, this.syncRequestProvider
                .get());
        // RequestScheduler into setEventPoster and SessionTimeoutControl into setLoadingIndicator
        // follow the same positional pairing as in AlertsPresenterFactory.
        PresenterInjector.setEventPoster(presenter, this.requestSchedulerProvider
                .get());
        PresenterInjector.setLoadingIndicator(presenter, this.sessionTimeoutControlProvider
                .get());
        // The second ActionHandler comes from refresher. This is the last setter, so all ten have
        // been applied when the presenter is returned.
        PresenterInjector.setRefresher(presenter, this.refresher
                .get());
        // The factory keeps no reference to the returned presenter.
        return presenter;
    }
}
