/*
 * Builds DefaultOperatePresenter instances for dependency injection. create stores eleven
 * providers, and each get() builds a presenter from the PresenterHost alone through newInstance,
 * then runs ten PresenterInjector setters, each with one value from the remaining providers. The
 * factory holds only its final provider fields, so one factory can serve any number of get()
 * calls. BeneficiaryPresenterFactory runs the same ten setters in the same order, with differently
 * named providers feeding them.
 */
package com.dorvibex.netcash.operate.presenter;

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

import javax.inject.Provider;

import app.actions.ActionHandler;

public final class DefaultOperatePresenterFactory implements Provider<DefaultOperatePresenter> {
    /**
     * The only provider whose value reaches the constructor.
     */
    private final Provider<PresenterHost> contextProvider;

    /**
     * Feeds setAccountSettings, the first setter get() runs.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;

    /**
     * Feeds setPaymentSession with an AuthState.
     */
    private final Provider<AuthState> authStateProvider;

    /**
     * Feeds setPreferences with a SessionManager.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Feeds setNavigator here, while the provider of this name in BeneficiaryPresenterFactory
     * feeds that presenter's constructor instead.
     */
    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    /**
     * Feeds setPaymentEventHandler with a ResetPasswordRequest.
     */
    private final Provider<ResetPasswordRequest> requestProvider;

    /**
     * Feeds setReceiptHandler with a SyncRequest.
     */
    private final Provider<SyncRequest> syncRequestProvider;

    /**
     * Feeds setEventPoster with a RequestScheduler.
     */
    private final Provider<RequestScheduler> requestSchedulerProvider;

    /**
     * Feeds setLoadingIndicator, the second-to-last setter.
     */
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;

    private final Provider<ActionHandler> actionHandlerProvider;

    public DefaultOperatePresenterFactory(Provider<PresenterHost> contextProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> requestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        // Only stores the providers; none of them is called until get() runs.
        this.contextProvider = contextProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.requestProvider = requestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public DefaultOperatePresenter get() {
        // Every get() resolves each provider once and returns a new presenter.
        DefaultOperatePresenter instance =
                newInstance(contextProvider.get());
        // The setters run after the constructor returns, so the constructor cannot use any of
        // these ten values. The pairing of provider to setter is fixed only here: for example,
        // reviewCallbackProvider feeds setDataLoader and actionHandlerProvider feeds setRefresher.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, requestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
        return instance;
    }

    public static DefaultOperatePresenterFactory create(Provider<PresenterHost> contextProvider,
            Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> requestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider,
            Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> actionHandlerProvider) {
        // Argument order must follow the constructor's; each provider here has its own type, so a
        // swapped pair fails to compile.
        return new DefaultOperatePresenterFactory(contextProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, requestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    public static DefaultOperatePresenter newInstance(PresenterHost context) {
        // A presenter built here has none of the ten setter values until the caller sets them
        // through PresenterInjector.
        return new DefaultOperatePresenter(context);
    }
}
