/*
 * Supplies InternationalWireConfirmationPresenter instances through javax.inject.Provider and
 * creates a new presenter on each get() call. It holds nineteen providers and asks each of them
 * exactly once per call, so sharing between presenters depends only on the providers' scopes. It
 * differs from DomesticWirePresenterFactory only in its eighth dependency, a TransferTaskConfig,
 * which the presenter registers for binding and dispatches when the user continues or confirms.
 * The static create and newInstance methods reach the factory constructor and the presenter's
 * constructor stage without going through get().
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.TransferTaskConfig;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds an InternationalWireConfirmationPresenter in the same two stages as
 * DomesticWirePresenterFactory. The constructor takes nine values, then PresenterInjector writes
 * ten more into the instance.
 */
public final class InternationalWireConfirmationPresenterFactory implements Provider<InternationalWireConfirmationPresenter> {
    /**
     * The first nine providers, view through progress, feed the presenter's constructor in the
     * same order as newInstance's parameters; the rest feed PresenterInjector.
     */
    private final Provider<PresenterHost> view;
    private final Provider<SessionHolder> transfer;
    private final Provider<ResourceProvider> resources;
    private final Provider<PaymentConfirmationHeaderMapper> detailMapper;
    private final Provider<TransferDetailsMapper> itemMapper;
    private final Provider<FragmentFlowContract> router;
    /**
     * This ActivityNavigator goes to the presenter constructor, while navigatorProvider goes to
     * setNavigator. Both have the same type, so a swap compiles silently.
     */
    private final Provider<ActivityNavigator> subscriptions;
    /**
     * Supplies the TransferTaskConfig that the presenter registers in prepareBinding and
     * dispatches from onConfirm and onContinue. get() asks for it once, so each presenter keeps
     * the value it received.
     */
    private final Provider<TransferTaskConfig> nextStep;
    /**
     * This ActionHandler is the presenter's progress, while refresherProvider goes to setRefresher.
     * They are interchangeable to the compiler.
     */
    private final Provider<ActionHandler> progress;
    /**
     * First of the ten setter-stage providers; none of them reaches the presenter's constructor.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Only stores the providers and calls no get(), so no dependency is created before the first
     * presenter is requested. Parameters seven and thirteen share the ActivityNavigator type, and
     * nine and nineteen share ActionHandler, so only their position decides which one reaches the
     * constructor and which one reaches a setter.
     */
    public InternationalWireConfirmationPresenterFactory(
            final Provider<PresenterHost> presenterHostProvider,
            final Provider<SessionHolder> sessionHolderProvider,
            final Provider<ResourceProvider> resourceProvider,
            final Provider<PaymentConfirmationHeaderMapper> paymentConfirmationHeaderMapperProvider,
            final Provider<TransferDetailsMapper> transferDetailsMapperProvider,
            final Provider<FragmentFlowContract> fragmentFlowContractProvider,
            final Provider<ActivityNavigator> activityNavigatorProvider,
            final Provider<TransferTaskConfig> transferTaskConfigProvider,
            final Provider<ActionHandler> actionHandlerProvider,
            final Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            final Provider<AuthState> authStateProvider,
            final Provider<SessionManager> sessionManagerProvider,
            final Provider<ActivityNavigator> navigatorProvider,
            final Provider<ReviewCallback> reviewCallbackProvider,
            final Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            final Provider<SyncRequest> syncRequestProvider,
            final Provider<RequestScheduler> requestSchedulerProvider,
            final Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            final Provider<ActionHandler> refresherProvider) {
        // Each assignment keeps the parameter's position; view through progress are the
        // constructor-stage providers.
        this.view = presenterHostProvider;
        this.transfer = sessionHolderProvider;
        this.resources = resourceProvider;
        this.detailMapper = paymentConfirmationHeaderMapperProvider;
        this.itemMapper = transferDetailsMapperProvider;
        this.router = fragmentFlowContractProvider;
        this.subscriptions = activityNavigatorProvider;
        this.nextStep = transferTaskConfigProvider;
        this.progress = actionHandlerProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Forwards its nineteen arguments unchanged to the constructor, so its parameter order must
     * match the constructor's whenever a dependency is added or moved.
     */
    public static InternationalWireConfirmationPresenterFactory create(
            final Provider<PresenterHost> presenterHostProvider,
            final Provider<SessionHolder> sessionHolderProvider,
            final Provider<ResourceProvider> resourceProvider,
            final Provider<PaymentConfirmationHeaderMapper> paymentConfirmationHeaderMapperProvider,
            final Provider<TransferDetailsMapper> transferDetailsMapperProvider,
            final Provider<FragmentFlowContract> fragmentFlowContractProvider,
            final Provider<ActivityNavigator> activityNavigatorProvider,
            final Provider<TransferTaskConfig> transferTaskConfigProvider,
            final Provider<ActionHandler> actionHandlerProvider,
            final Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            final Provider<AuthState> authStateProvider,
            final Provider<SessionManager> sessionManagerProvider,
            final Provider<ActivityNavigator> navigatorProvider,
            final Provider<ReviewCallback> reviewCallbackProvider,
            final Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            final Provider<SyncRequest> syncRequestProvider,
            final Provider<RequestScheduler> requestSchedulerProvider,
            final Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            final Provider<ActionHandler> refresherProvider) {
        return new InternationalWireConfirmationPresenterFactory(presenterHostProvider, sessionHolderProvider, resourceProvider, paymentConfirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, transferTaskConfigProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Runs only the constructor stage. A presenter built by calling this directly has none of the
     * ten values that PresenterInjector sets in get(), so such callers must run the setter stage
     * themselves.
     */
    public static InternationalWireConfirmationPresenter newInstance(
            final PresenterHost presenterHost,
            final SessionHolder sessionHolder,
            final ResourceProvider resourceProvider,
            final PaymentConfirmationHeaderMapper paymentConfirmationHeaderMapper,
            final TransferDetailsMapper transferDetailsMapper,
            final FragmentFlowContract fragmentFlowContract,
            final ActivityNavigator activityNavigator,
            final TransferTaskConfig transferTaskConfig,
            final ActionHandler actionHandler) {
        return new InternationalWireConfirmationPresenter(presenterHost, sessionHolder, resourceProvider, paymentConfirmationHeaderMapper, transferDetailsMapper, fragmentFlowContract, activityNavigator, transferTaskConfig, actionHandler);
    }

    /**
     * Each call returns a new presenter and calls get() on all nineteen providers.
     */
    @Override
    public InternationalWireConfirmationPresenter get() {
        // The constructor stage comes first because the setter calls below need an existing
        // instance to write into.
        final InternationalWireConfirmationPresenter instance = newInstance(
                this.view.get(),
                this.transfer.get(),
                this.resources.get(),
                this.detailMapper.get(),
                this.itemMapper.get(),
                this.router.get(),
                this.subscriptions.get(),
                this.nextStep.get(),
                this.progress.get());

        // Each setter receives the current value of one provider. These calls run after the
        // constructor, so the presenter's constructor cannot depend on any of them. The pairings
        // are fixed only by these lines, so a new dependency needs a new field, a constructor
        // parameter, a create parameter and a call here.
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        // Returned only after all ten setter calls, so get() never hands out a presenter missing
        // its injected values.
        return instance;
    }
}
