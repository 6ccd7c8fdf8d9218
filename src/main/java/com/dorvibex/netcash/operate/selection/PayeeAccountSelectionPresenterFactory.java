/*
 * Supplies fully wired PayeeAccountSelectionPresenter objects through the javax.inject Provider
 * contract. Twelve dependency providers are stored at construction and queried only inside get().
 * Each get() builds the presenter from the host and session-state providers, which become its
 * constructor arguments, then pushes the other ten dependencies in through PresenterInjector's
 * static setters before returning it. The static create and newInstance methods build the factory
 * or a bare presenter without going through get().
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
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
 * Keeps only the provider fields and never changes them, so repeated get() calls share nothing
 * beyond the providers themselves.
 */
public final class PayeeAccountSelectionPresenterFactory implements Provider<PayeeAccountSelectionPresenter> {
    /**
     * Each provider is stored once by the constructor and read only in get(); a null provider
     * passes construction and fails on the first get().
     */
    private final Provider<PresenterHost> presenterHostProvider;

    /**
     * Its value becomes the presenter's SessionState, which the presenter keeps as the source of
     * account names; the ten providers below it are applied after construction.
     */
    private final Provider<SessionState> sessionStateProvider;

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
     * Fields are assigned in declaration order; create passes the same parameters positionally, so
     * the two signatures must stay in step.
     */
    public PayeeAccountSelectionPresenterFactory(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionState> sessionStateProvider,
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
    public PayeeAccountSelectionPresenter get() {
        // Arguments are evaluated left to right, so the host is obtained before the session state,
        // and both reach the constructor before any injector setter runs.
        PayeeAccountSelectionPresenter instance = newInstance(presenterHostProvider.get(), sessionStateProvider.get());
        // Every setter line asks its provider for one value per get() and hands it to one injector
        // method, such as ScreenCounterRepository to setAccountSettings and SyncRequest to
        // setReceiptHandler; swapping lines changes which dependency lands in which slot.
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
        // Returned only once all ten setters have run, so callers of get() never receive a partly
        // injected presenter.
        return instance;
    }

    /**
     * Static shortcut that forwards the twelve providers unchanged to the constructor, with no
     * extra checks or caching.
     */
    public static PayeeAccountSelectionPresenterFactory create(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionState> sessionStateProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        return new PayeeAccountSelectionPresenterFactory(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutProvider, actionHandlerProvider);
    }

    /**
     * Calls only the constructor, so the presenter gets its host and session state but none of the
     * ten injector-supplied dependencies; a caller using this directly must run the
     * PresenterInjector setters itself.
     */
    public static PayeeAccountSelectionPresenter newInstance(PresenterHost presenterHost,
                                                             SessionState accounts) {
        return new PayeeAccountSelectionPresenter(presenterHost, accounts);
    }
}
