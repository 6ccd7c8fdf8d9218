package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Creates a new, fully injected PaymentMethodSelectionPresenter on every get() call, with no caching.
 */
public final class PaymentMethodSelectionPresenterFactory implements Provider<PaymentMethodSelectionPresenter> {
    /**
     * Each Provider is resolved lazily in get(), so sharing of dependencies follows the providers'
     * own scopes.
     */
    private final Provider<PresenterHost> presenterHostProvider;

    private final Provider<SessionState> sessionStateProvider;
    private final Provider<PaymentCodeMapper> formatterProvider;

    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> requestSchedulerProvider;

    private final Provider<SessionTimeoutControl> sessionTimeoutProvider;

    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Keeps the thirteen providers; nothing is resolved here.
     */
    public PaymentMethodSelectionPresenterFactory(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionState> sessionStateProvider, Provider<PaymentCodeMapper> formatterProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.formatterProvider = formatterProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutProvider = sessionTimeoutProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public PaymentMethodSelectionPresenter get() {
        // The constructor takes only host and SessionState. The ten remaining members are set
        // afterwards, so the constructor must not depend on them.
        PaymentMethodSelectionPresenter instance = newInstance(presenterHostProvider.get(), formatterProvider.get(), sessionStateProvider.get());
        // Setter names do not describe the injected types (setReceiptHandler receives SyncRequest,
        // setLoadingIndicator receives SessionTimeoutControl). The pairing shown here is what
        // decides placement.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutProvider.get());
        PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
        // All setters have run before the presenter is handed out.
        return instance;
    }

    /**
     * Static form of the constructor, taking the same arguments in the same order.
     */
    public static PaymentMethodSelectionPresenterFactory create(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionState> sessionStateProvider, Provider<PaymentCodeMapper> formatterProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        return new PaymentMethodSelectionPresenterFactory(presenterHostProvider, sessionStateProvider, formatterProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutProvider, actionHandlerProvider);
    }

    /**
     * Skips setter injection entirely; prefer get() when the full set of members is required.
     */
    public static PaymentMethodSelectionPresenter newInstance(PresenterHost presenterHost,
                                                          PaymentCodeMapper formatter, SessionState repository) {
        return new PaymentMethodSelectionPresenter(presenterHost, formatter, repository);
    }
}
