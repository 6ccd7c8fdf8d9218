/*
 * Builds AmountEditPresenter objects on demand from fourteen stored providers. Four resolved
 * values go into the presenter's constructor, and the other ten are handed to the new instance
 * through PresenterInjector setters. create only wraps the constructor, and newInstance builds the
 * bare presenter. get combines the two, calling every provider's get exactly once for each
 * presenter it returns.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.TransactionDetailMapper;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.actions.ActionHandler;

import javax.inject.Provider;

public final class AmountEditPresenterFactory implements Provider {

    /**
     * Supplies the PresenterHost that becomes the presenter's first constructor argument. The next
     * three providers fill the remaining constructor arguments in field order.
     */
    private final Provider<PresenterHost> contextProvider;

    private final Provider<FragmentFlowContract> repositoryProvider;

    private final Provider<SessionHolder> modelProvider;

    private final Provider<TransactionDetailMapper> interactorProvider;

    /**
     * From here down, each provider feeds one PresenterInjector setter in get rather than the
     * constructor. Go by the pairing in get, not by the setter names: for example, the
     * ScreenCounterRepository goes to setAccountSettings and the AuthState to setPaymentSession.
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
     * The ActionHandler is injected through setRefresher, after construction.
     */
    private final Provider<ActionHandler> actionHandlerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public AmountEditPresenterFactory(Provider<PresenterHost> contextProvider, Provider<FragmentFlowContract> repositoryProvider, Provider<SessionHolder> modelProvider, Provider<TransactionDetailMapper> interactorProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.modelProvider = modelProvider;
        this.interactorProvider = interactorProvider;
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
     * Static entry point that takes the same fourteen providers in the same order as the
     * constructor and returns a new factory.
     */
    public static AmountEditPresenterFactory create(Provider<PresenterHost> contextProvider, Provider<FragmentFlowContract> repositoryProvider, Provider<SessionHolder> modelProvider, Provider<TransactionDetailMapper> interactorProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> activityNavigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> actionHandlerProvider) {
        return new AmountEditPresenterFactory(contextProvider, repositoryProvider, modelProvider, interactorProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    }

    /**
     * Builds the presenter from values that are already resolved and does no setter injection. A
     * presenter made only through this method has none of the ten PresenterInjector members set;
     * get supplies them afterwards.
     */
    public static AmountEditPresenter newInstance(PresenterHost context, FragmentFlowContract repository, SessionHolder model, TransactionDetailMapper interactor) {
        return new AmountEditPresenter(context, repository, model, interactor);
    }

    /**
     * Each call resolves all fourteen providers again and returns a new presenter. Whether the
     * dependencies are shared or fresh between calls depends only on how the providers themselves
     * are bound.
     */
    @Override
    public AmountEditPresenter get() {
        // Java evaluates arguments left to right, so the four constructor providers are queried in
        // the order host, FragmentFlowContract, SessionHolder, TransactionDetailMapper.
        AmountEditPresenter instance = newInstance(this.contextProvider.get(), this.repositoryProvider.get(), this.modelProvider.get(), this.interactorProvider.get());
        // Setter injection runs only after the constructor returns, so the presenter's constructor
        // cannot use any of these ten values.
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, this.activityNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, this.actionHandlerProvider.get());
        // The instance is returned only after all ten setters have run.
        return instance;
    }
}
