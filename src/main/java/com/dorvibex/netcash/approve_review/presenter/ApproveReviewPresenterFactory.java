/*
 * Supplies ApproveReviewPresenter instances. Each get() call resolves the first six providers and
 * passes them through newInstance to the constructor. It then resolves the other ten and sets them
 * on the new instance through PresenterInjector, in the same sequence the other presenter
 * factories here use. Two type pairs repeat: ActionHandler (eventBusProvider and
 * refresherProvider) and ActivityNavigator (trackerProvider and navigatorProvider). Within each
 * pair, the first provider goes to the constructor and the second to a setter. The public
 * constructor and create only store the providers; resolution happens only in get().
 */
package com.dorvibex.netcash.approve_review.presenter;

import com.dorvibex.netcash.approve.mapping.PaymentStatusMapWrapper;
import com.dorvibex.netcash.approvereview.payments.WireDetailBuilder;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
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

public final class ApproveReviewPresenterFactory implements Provider<ApproveReviewPresenter> {
    /**
     * Supplies the PresenterHost given to the presenter as its context argument.
     */
    private final Provider<PresenterHost> contextProvider;

    /**
     * Carries a WireDetailBuilder, passed to the presenter constructor as its repository argument.
     */
    private final Provider<WireDetailBuilder> repositoryProvider;

    /**
     * Supplies the shared ApproveReviewOperativeData, the third constructor argument.
     */
    private final Provider<ApproveReviewOperativeData> operativeDataProvider;

    /**
     * ActionHandler is requested twice: this provider feeds the constructor, and refresherProvider feeds
     * setRefresher.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * First of the two ActivityNavigator providers; it fills the constructor's tracker argument,
     * while navigatorProvider feeds setNavigator.
     */
    private final Provider<ActivityNavigator> trackerProvider;

    /**
     * Carries a PaymentStatusMapWrapper, passed as the constructor's filterStore argument, the
     * last of the six.
     */
    private final Provider<PaymentStatusMapWrapper> filterProvider;

    /**
     * From here down to refresherProvider, each provider feeds one PresenterInjector setter in
     * get(), in field order.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Second ActivityNavigator provider, used only for setNavigator; swapping it with
     * trackerProvider in the constructor or in create would still compile.
     */
    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    /**
     * Holds a SessionTimeoutControl that feeds setLoadingIndicator; in
     * PaymentDetailPresenterFactory, a field with this same name carries an ActionHandler instead.
     */
    private final Provider<SessionTimeoutControl> sessionProvider;

    /**
     * Second ActionHandler provider, resolved last in get() for setRefresher.
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Only stores the providers. The parameter order matches create and the field list, and must
     * stay that way because same-typed pairs can be exchanged without a compile error.
     */
    public ApproveReviewPresenterFactory(Provider<PresenterHost> contextProvider, Provider<WireDetailBuilder> repositoryProvider, Provider<ApproveReviewOperativeData> operativeDataProvider, Provider<ActionHandler> eventBusProvider, Provider<ActivityNavigator> trackerProvider, Provider<PaymentStatusMapWrapper> filterProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionProvider, Provider<ActionHandler> refresherProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.operativeDataProvider = operativeDataProvider;
        this.eventBusProvider = eventBusProvider;
        this.trackerProvider = trackerProvider;
        this.filterProvider = filterProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionProvider = sessionProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Each call resolves every provider once and returns a new presenter. The setters run only
     * after the constructor returns, so the constructor cannot depend on their values.
     */
    @Override
    public ApproveReviewPresenter get() {
        ApproveReviewPresenter instance = newInstance(contextProvider.get(), repositoryProvider.get(), operativeDataProvider.get(), eventBusProvider.get(), trackerProvider.get(), filterProvider.get());

        // Setter injection starts here, in the same order as in the other presenter factories:
        // screen counter, auth state, session manager, navigator, review callback, reset password
        // request, sync request, request scheduler, loading indicator, refresher.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, forwarding the sixteen providers unchanged and in
     * order.
     */
    public static ApproveReviewPresenterFactory create(Provider<PresenterHost> contextProvider,
                                                        Provider<WireDetailBuilder> repositoryProvider,
                                                        Provider<ApproveReviewOperativeData> operativeDataProvider,
                                                        Provider<ActionHandler> eventBusProvider,
                                                        Provider<ActivityNavigator> trackerProvider,
                                                        Provider<PaymentStatusMapWrapper> filterProvider,
                                                        Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                                                        Provider<AuthState> authStateProvider,
                                                        Provider<SessionManager> sessionManagerProvider,
                                                        Provider<ActivityNavigator> navigatorProvider,
                                                        Provider<ReviewCallback> reviewCallbackProvider,
                                                        Provider<ResetPasswordRequest> resetPasswordRequestProvider,
                                                        Provider<SyncRequest> syncRequestProvider,
                                                        Provider<RequestScheduler> requestSchedulerProvider,
                                                        Provider<SessionTimeoutControl> sessionProvider,
                                                        Provider<ActionHandler> refresherProvider) {
        return new ApproveReviewPresenterFactory(contextProvider, repositoryProvider, operativeDataProvider, eventBusProvider, trackerProvider, filterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionProvider, refresherProvider);
    }

    /**
     * Builds a presenter from its six constructor arguments only; none of the PresenterInjector
     * setters are applied.
     */
    public static ApproveReviewPresenter newInstance(PresenterHost context,
                                                     WireDetailBuilder repository,
                                                     ApproveReviewOperativeData operativeData,
                                                     ActionHandler eventBus,
                                                     ActivityNavigator tracker,
                                                     PaymentStatusMapWrapper filterStore) {
        return new ApproveReviewPresenter(context, repository, operativeData, eventBus, tracker, filterStore);
    }
}
