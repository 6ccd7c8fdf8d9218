/*
 * Builds OperatePresenter in two phases. First, six dependencies are resolved from their providers
 * and passed to the constructor through newInstance. Then ten more are resolved and set onto the
 * finished instance through PresenterInjector setters before it is returned. Every get resolves
 * all sixteen providers again. ActivityNavigator and ActionHandler each have two separate
 * providers, one feeding the constructor and one a setter, and whether they yield the same object
 * depends on their bindings.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.payment.resume.TransferTypeTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;

import javax.inject.Provider;

import app.actions.ActionHandler;

public final class OperatePresenterFactory implements Provider<OperatePresenter> {
    
    /**
     * This and the next five providers feed the OperatePresenter constructor.
     */
    private final Provider<PresenterHost> presenterHost;
    
    private final Provider<FragmentFlowContract> fragmentFlowContract;
    
    private final Provider<ActivityNavigator> activityNavigator;
    
    private final Provider<ActionHandler> actionHandler;
    
    private final Provider<TransferTypeTask> transferTypeTask;
    
    private final Provider<SessionHolder> sessionHolder;
    
    /**
     * This and every provider after it are used only for the PresenterInjector setters after
     * construction.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepository;
    
    private final Provider<AuthState> authState;
    
    private final Provider<SessionManager> sessionManager;
    
    /**
     * Second ActivityNavigator provider, used only by setNavigator; the constructor's navigator
     * comes from activityNavigator.
     */
    private final Provider<ActivityNavigator> navigatorProvider;
    
    private final Provider<ReviewCallback> reviewCallback;
    
    private final Provider<ResetPasswordRequest> resetPasswordRequest;
    
    private final Provider<SyncRequest> syncRequest;
    
    private final Provider<RequestScheduler> requestScheduler;
    
    private final Provider<SessionTimeoutControl> sessionTimeoutControl;
    
    /**
     * Second ActionHandler provider, used only by setRefresher; the presenter's tracker comes from
     * actionHandler.
     */
    private final Provider<ActionHandler> refresherProvider;
    
    /**
     * The parameter order is the one create uses and must stay aligned with it, since both
     * ActivityNavigator and ActionHandler appear twice and a swap would still compile.
     */
    public OperatePresenterFactory(Provider<PresenterHost> presenterHost,
                                   Provider<FragmentFlowContract> fragmentFlowContract,
                                   Provider<ActivityNavigator> activityNavigator,
                                   Provider<ActionHandler> actionHandler,
                                   Provider<TransferTypeTask> transferTypeTask,
                                   Provider<SessionHolder> sessionHolder,
                                   Provider<ScreenCounterRepository> screenCounterRepository,
                                   Provider<AuthState> authState,
                                   Provider<SessionManager> sessionManager,
                                   Provider<ActivityNavigator> navigatorProvider,
                                   Provider<ReviewCallback> reviewCallback,
                                   Provider<ResetPasswordRequest> resetPasswordRequest,
                                   Provider<SyncRequest> syncRequest,
                                   Provider<RequestScheduler> requestScheduler,
                                   Provider<SessionTimeoutControl> sessionTimeoutControl,
                                   Provider<ActionHandler> refresherProvider) {
        this.presenterHost = presenterHost;
        this.fragmentFlowContract = fragmentFlowContract;
        this.activityNavigator = activityNavigator;
        this.actionHandler = actionHandler;
        this.transferTypeTask = transferTypeTask;
        this.sessionHolder = sessionHolder;
        this.screenCounterRepository = screenCounterRepository;
        this.authState = authState;
        this.sessionManager = sessionManager;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallback = reviewCallback;
        this.resetPasswordRequest = resetPasswordRequest;
        this.syncRequest = syncRequest;
        this.requestScheduler = requestScheduler;
        this.sessionTimeoutControl = sessionTimeoutControl;
        this.refresherProvider = refresherProvider;
    }
    
    @Override
    public OperatePresenter get() {
        // The constructor dependencies are resolved in the constructor's own order; ActionHandler
        // here becomes the presenter's tracker.
        OperatePresenter instance = newInstance(presenterHost.get(), fragmentFlowContract.get(),
                activityNavigator.get(), actionHandler.get(), transferTypeTask.get(), sessionHolder.get());
        // Each setter takes the value resolved beside it: the counter repository, auth state,
        // session manager, second navigator, review callback, reset request, sync request,
        // scheduler, timeout control and second action handler, in that order.
        PresenterInjector.setAccountSettings(instance, screenCounterRepository.get());
        PresenterInjector.setPaymentSession(instance, authState.get());
        PresenterInjector.setPreferences(instance, sessionManager.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallback.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequest.get());
        PresenterInjector.setReceiptHandler(instance, syncRequest.get());
        PresenterInjector.setEventPoster(instance, requestScheduler.get());
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControl.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        // The instance is returned only after all ten setters have run.
        return instance;
    }
    
    /**
     * Only wraps the sixteen providers in a new factory; nothing is resolved until get.
     */
    public static OperatePresenterFactory create(Provider<PresenterHost> presenterHost,
                                                 Provider<FragmentFlowContract> fragmentFlowContract,
                                                 Provider<ActivityNavigator> activityNavigator,
                                                 Provider<ActionHandler> actionHandler,
                                                 Provider<TransferTypeTask> transferTypeTask,
                                                 Provider<SessionHolder> sessionHolder,
                                                 Provider<ScreenCounterRepository> screenCounterRepository,
                                                 Provider<AuthState> authState,
                                                 Provider<SessionManager> sessionManager,
                                                 Provider<ActivityNavigator> navigatorProvider,
                                                 Provider<ReviewCallback> reviewCallback,
                                                 Provider<ResetPasswordRequest> resetPasswordRequest,
                                                 Provider<SyncRequest> syncRequest,
                                                 Provider<RequestScheduler> requestScheduler,
                                                 Provider<SessionTimeoutControl> sessionTimeoutControl,
                                                 Provider<ActionHandler> refresherProvider) {
        return new OperatePresenterFactory(presenterHost, fragmentFlowContract, activityNavigator,
                actionHandler, transferTypeTask, sessionHolder, screenCounterRepository, authState,
                sessionManager, navigatorProvider, reviewCallback, resetPasswordRequest, syncRequest,
                requestScheduler, sessionTimeoutControl, refresherProvider);
    }
    
    /**
     * Calls the constructor alone, so a presenter built here gets none of the PresenterInjector
     * setting that get performs.
     */
    public static OperatePresenter newInstance(PresenterHost presenterHost,
                                               FragmentFlowContract fragmentFlowContract,
                                               ActivityNavigator activityNavigator,
                                               ActionHandler actionHandler,
                                               TransferTypeTask transferTypeTask,
                                               SessionHolder sessionHolder) {
        return new OperatePresenter(presenterHost, fragmentFlowContract, activityNavigator,
                actionHandler, transferTypeTask, sessionHolder);
    }
}
