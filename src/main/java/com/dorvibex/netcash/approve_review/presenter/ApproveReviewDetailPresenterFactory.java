/*
 * Supplies ApproveReviewDetailPresenter instances in two stages. The first six providers are
 * resolved and passed through newInstance to the presenter's constructor. The other ten are
 * resolved afterwards and handed to the new instance through PresenterInjector setters. Each get()
 * call resolves all sixteen providers once and always builds a new presenter. create and the
 * public constructor take the same sixteen providers in the same order and only store them, so
 * nothing is resolved until get() runs.
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.approvereview.payments.WireDetailView;
import com.dorvibex.netcash.approve.mapping.AccountDetailsMapper;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class ApproveReviewDetailPresenterFactory implements Provider<ApproveReviewDetailPresenter> {
    /**
     * Supplies the PresenterHost that the presenter passes to super(host).
     */
    private final Provider<PresenterHost> contextProvider;
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;
    /**
     * The WireDetailView from this provider becomes the presenter's childrenLoader, the object it
     * dispatches and registers through setItems.
     */
    private final Provider<WireDetailView> achLoaderProvider;
    /**
     * navigatorProvider and refresherProvider are both Provider<ActionHandler>, so trading them still
     * compiles. navigatorProvider goes to the constructor and refresherProvider goes to setRefresher.
     */
    private final Provider<ActionHandler> navigatorProvider;
    /**
     * Despite its name, this provider carries the AccountDetailsMapper that becomes the
     * presenter's resumeMapper, used to map ReviewEntriesEvent entries.
     */
    private final Provider<AccountDetailsMapper> childrenProvider;
    private final Provider<ResourceProvider> stringsProvider;
    /**
     * This provider and the ones after it feed PresenterInjector setters in get(), not the
     * constructor.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    /**
     * Feeds setLoadingIndicator.
     */
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Stores the providers without calling get() on any of them. The parameter order must stay
     * aligned with create and with the field assignments: two parameters share the type
     * Provider<ActionHandler>, so a swap would compile unnoticed.
     */
    public ApproveReviewDetailPresenterFactory(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<WireDetailView> achLoaderProvider, Provider<ActionHandler> navigatorProvider, Provider<AccountDetailsMapper> childrenProvider, Provider<ResourceProvider> stringsProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        this.contextProvider = contextProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.achLoaderProvider = achLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.childrenProvider = childrenProvider;
        this.stringsProvider = stringsProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Static equivalent of the constructor, forwarding all sixteen providers in the same order.
     */
    public static ApproveReviewDetailPresenterFactory create(Provider<PresenterHost> contextProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<WireDetailView> achLoaderProvider, Provider<ActionHandler> navigatorProvider, Provider<AccountDetailsMapper> childrenProvider, Provider<ResourceProvider> stringsProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new ApproveReviewDetailPresenterFactory(contextProvider, operativeDataProvider, achLoaderProvider, navigatorProvider, childrenProvider, stringsProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Calls only the constructor. None of the ten PresenterInjector setters that get() applies
     * afterwards are run here, so a presenter built this way alone lacks those values.
     */
    public static ApproveReviewDetailPresenter newInstance(PresenterHost presenterHost, ApproveReviewOperativeData operativeData, WireDetailView achEntriesLoader, ActionHandler actionHandler, AccountDetailsMapper resumeMapper, ResourceProvider strings) {
        return new ApproveReviewDetailPresenter(presenterHost, operativeData, achEntriesLoader, actionHandler, resumeMapper, strings);
    }

    /**
     * Construction comes before setter injection, so the presenter's constructor can only rely on
     * its six direct arguments.
     */
    @Override // javax.inject.Provider
    public ApproveReviewDetailPresenter get() {
        ApproveReviewDetailPresenter instance = newInstance(this.contextProvider.get(), this.operativeDataProvider.get(), this.achLoaderProvider.get(), this.navigatorProvider.get(), this.childrenProvider.get(), this.stringsProvider.get());
        // Ten PresenterInjector calls follow, each taking one provider in field order from
        // screenCounterRepositoryProvider to refresherProvider.
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        // The refresher comes from refresherProvider, while the constructor's ActionHandler came from
        // navigatorProvider.
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        return instance;
    }
}
