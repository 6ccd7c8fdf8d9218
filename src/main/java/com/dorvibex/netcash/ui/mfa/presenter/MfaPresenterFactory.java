/*
 * Builds MfaPresenter instances on demand from twenty-one providers. Eleven of them feed the
 * presenter's constructor through newInstance. The other ten supply values that get hands to
 * PresenterInjector setters once the presenter exists. The constructor only stores the providers,
 * so no dependency is resolved until get runs. Each call to get resolves every provider again and
 * returns a new presenter, and create is a static equivalent of the constructor.
 */
package com.dorvibex.netcash.ui.mfa.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.confirmation.ConfirmationRequest;
import com.dorvibex.netcash.confirmation.ResultListener;
import com.dorvibex.netcash.confirmation.SignatureRequest;
import com.dorvibex.netcash.confirmation.TokenRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state2.ViewState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, and get narrows its return type to MfaPresenter.
 */
public final class MfaPresenterFactory implements Provider {

    /**
     * The providers from here through eventTrackerProvider are passed to the MfaPresenter
     * constructor in declaration order.
     */
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ResultListener> resultListenerProvider;
    private final Provider<ConfirmationRequest> confirmationRequestProvider;
    private final Provider<TokenRequest> tokenRequestProvider;
    private final Provider<SignatureRequest> signatureRequestProvider;
    /**
     * Supplies the ViewState that the presenter uses for the selected method, the cached method
     * list and the busy flag.
     */
    private final Provider<ViewState> mfaStateProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<PasswordValidator> tokenValidatorProvider;
    /**
     * Supplies the ActionHandler the presenter receives as actionHandler. analyticsTrackerProvider
     * has the same type but goes to setRefresher instead.
     */
    private final Provider<ActionHandler> eventTrackerProvider;

    /**
     * The providers from here down are used only after construction, each for one
     * PresenterInjector setter in get. The pairing in get, not the names, decides which value each
     * setter receives; for example, the ScreenCounterRepository goes to setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * A second ActivityNavigator source, separate from navigatorProvider: that one goes to the
     * constructor and this one to setNavigator. Whether both yield the same instance depends on
     * the providers passed in.
     */
    private final Provider<ActivityNavigator> activityNavigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> analyticsTrackerProvider;

    /**
     * Only stores the providers. Two pairs of parameters share a type, the ActivityNavigator pair
     * and the ActionHandler pair, so swapping either pair still compiles but feeds the wrong slot.
     */
    public MfaPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<ActivityNavigator> navigatorProvider,
                               Provider<ResultListener> resultListenerProvider, Provider<ConfirmationRequest> confirmationRequestProvider,
                               Provider<TokenRequest> tokenRequestProvider, Provider<SignatureRequest> signatureRequestProvider,
                               Provider<ViewState> mfaStateProvider, Provider<SessionStore> sessionStoreProvider,
                               Provider<ResourceProvider> resourcesProvider, Provider<PasswordValidator> tokenValidatorProvider,
                               Provider<ActionHandler> eventTrackerProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                               Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
                               Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider,
                               Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
                               Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                               Provider<ActionHandler> analyticsTrackerProvider) {
        this.presenterHostProvider = presenterHostProvider;
        this.navigatorProvider = navigatorProvider;
        this.resultListenerProvider = resultListenerProvider;
        this.confirmationRequestProvider = confirmationRequestProvider;
        this.tokenRequestProvider = tokenRequestProvider;
        this.signatureRequestProvider = signatureRequestProvider;
        this.mfaStateProvider = mfaStateProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.resourcesProvider = resourcesProvider;
        this.tokenValidatorProvider = tokenValidatorProvider;
        this.eventTrackerProvider = eventTrackerProvider;

        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static factory that passes every argument to the constructor in the same order.
     */
    public static MfaPresenterFactory create(Provider<PresenterHost> presenterHostProvider, Provider<ActivityNavigator> navigatorProvider,
                                             Provider<ResultListener> resultListenerProvider, Provider<ConfirmationRequest> confirmationRequestProvider,
                                             Provider<TokenRequest> tokenRequestProvider, Provider<SignatureRequest> signatureRequestProvider,
                                             Provider<ViewState> mfaStateProvider, Provider<SessionStore> sessionStoreProvider,
                                             Provider<ResourceProvider> resourcesProvider, Provider<PasswordValidator> tokenValidatorProvider,
                                             Provider<ActionHandler> eventTrackerProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
                                             Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
                                             Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider,
                                             Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
                                             Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
                                             Provider<ActionHandler> analyticsTrackerProvider) {
        return new MfaPresenterFactory(presenterHostProvider, navigatorProvider, resultListenerProvider, confirmationRequestProvider,
                tokenRequestProvider, signatureRequestProvider, mfaStateProvider, sessionStoreProvider,
                resourcesProvider, tokenValidatorProvider, eventTrackerProvider, screenCounterRepositoryProvider,
                authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider,
                resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider,
                analyticsTrackerProvider);
    }

    /**
     * Builds the presenter through its constructor alone, so an instance made here lacks the ten
     * values that get adds through PresenterInjector.
     */
    public static MfaPresenter newInstance(PresenterHost presenterHost, ActivityNavigator navigator, ResultListener resultListener,
                                           ConfirmationRequest confirmationRequest, TokenRequest tokenRequest,
                                           SignatureRequest signatureRequest, ViewState mfaState, SessionStore sessionStore,
                                           ResourceProvider resources, PasswordValidator tokenValidator, ActionHandler actionHandler) {
        return new MfaPresenter(presenterHost, navigator, resultListener, confirmationRequest, tokenRequest,
                signatureRequest, mfaState, sessionStore, resources, tokenValidator, actionHandler);
    }

    /**
     * Each invocation calls get on all twenty-one providers: the constructor dependencies first,
     * then the injected ones in setter order. Whether each dependency is fresh or shared is
     * therefore decided by its provider, not by this factory.
     */
    @Override
    public MfaPresenter get() {
        MfaPresenter mfaPresenter = newInstance(presenterHostProvider.get(), navigatorProvider.get(), resultListenerProvider.get(),
                confirmationRequestProvider.get(), tokenRequestProvider.get(), signatureRequestProvider.get(),
                mfaStateProvider.get(), sessionStoreProvider.get(), resourcesProvider.get(), tokenValidatorProvider.get(),
                eventTrackerProvider.get());

        // The setters run only after construction, so the MfaPresenter constructor cannot use any
        // of these values.
        PresenterInjector.setAccountSettings(mfaPresenter, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(mfaPresenter, authStateProvider.get());
        PresenterInjector.setPreferences(mfaPresenter, sessionManagerProvider.get());
        PresenterInjector.setNavigator(mfaPresenter, activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(mfaPresenter, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(mfaPresenter, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(mfaPresenter, syncRequestProvider.get());
        PresenterInjector.setEventPoster(mfaPresenter, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(mfaPresenter, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(mfaPresenter, analyticsTrackerProvider.get());

        return mfaPresenter;
    }
}
