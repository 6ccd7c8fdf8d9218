/*
 * Builds PaymentMethodSelectionPresenter instances on demand from thirteen stored providers. get()
 * first resolves three providers and passes them to the presenter's constructor through
 * newInstance. It then resolves ten more and hands each one to a PresenterInjector setter on the
 * new presenter. create() and the constructor only store providers, so no dependency is resolved
 * until get() runs, and every get() call resolves all thirteen again. The constructor step has to
 * come first because the setters need the built presenter.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import app.actions.ActionHandler;

import javax.inject.Provider;

public final class SummaryPresenterFactory implements Provider {
    /**
     * Only this provider and the next two feed the constructor through newInstance; the remaining
     * ten are read in get() after construction and passed to PresenterInjector.
     */
    private final Provider<PresenterHost> presenterHostProvider;

    private final Provider<PaymentCodeMapper> paymentCodeMapperProvider;

    private final Provider<SessionState> sessionStateProvider;

    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ActivityNavigator> activityNavigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Stores the thirteen providers without calling any of them. Parameter order is positional and
     * must stay the same as in create(); every parameter has a distinct generic type, so swapped
     * arguments fail to compile rather than miswiring.
     */
    public SummaryPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<PaymentCodeMapper> paymentCodeMapperProvider, Provider<SessionState> sessionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.paymentCodeMapperProvider = paymentCodeMapperProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It adds no checks, so a null provider is
     * stored as given and only fails with a NullPointerException when get() calls it.
     */
    public static SummaryPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<PaymentCodeMapper> paymentCodeMapperProvider, Provider<SessionState> sessionStateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        return new SummaryPresenterFactory(presenterHostProvider, paymentCodeMapperProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    /**
     * Builds the presenter from values that are already resolved, not from providers. The result
     * has none of the ten values that get() sets through PresenterInjector, so on its own it is
     * only partly wired.
     */
    public static PaymentMethodSelectionPresenter newInstance(PresenterHost presenterHost, PaymentCodeMapper paymentCodeMapperProvider, SessionState sessionStateProvider) {
        return new PaymentMethodSelectionPresenter(presenterHost, paymentCodeMapperProvider, sessionStateProvider);
    }

    /**
     * Each call builds a new presenter and calls get() on every provider once, thirteen calls in
     * all. Whether two presenters share a dependency depends on how each provider is scoped.
     */
    @Override
    public PaymentMethodSelectionPresenter get() {
        PaymentMethodSelectionPresenter paymentMethodSelectionPresenter = newInstance(presenterHostProvider.get(), paymentCodeMapperProvider.get(), sessionStateProvider.get());
        // Member values are set only after the constructor returns. Each setter is paired with a
        // provider line by line, and the setter names differ from the types passed; for example,
        // setAccountSettings receives a ScreenCounterRepository. Check types, not names, when
        // changing a pairing.
        PresenterInjector.setAccountSettings(paymentMethodSelectionPresenter, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(paymentMethodSelectionPresenter, authStateProvider.get());
        PresenterInjector.setPreferences(paymentMethodSelectionPresenter, sessionManagerProvider.get());
        PresenterInjector.setNavigator(paymentMethodSelectionPresenter, activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(paymentMethodSelectionPresenter, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(paymentMethodSelectionPresenter, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(paymentMethodSelectionPresenter, syncRequestProvider.get());
        PresenterInjector.setEventPoster(paymentMethodSelectionPresenter, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(paymentMethodSelectionPresenter, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(paymentMethodSelectionPresenter, actionHandlerProvider.get());
        // Returned fully wired. The covariant return type narrows the raw Provider's Object
        // result, so typed callers need no cast.
        return paymentMethodSelectionPresenter;
    }
}
