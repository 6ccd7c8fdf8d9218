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
     * Fields are paired with constructor parameters and setters by type and position, not by name.
     * Keep all three places aligned when changing the list.
     */
    private final Provider<PresenterHost> view;
    private final Provider<SessionHolder> transfer;
    private final Provider<ResourceProvider> resources;
    private final Provider<PaymentConfirmationHeaderMapper> detailMapper;
    private final Provider<TransferDetailsMapper> itemMapper;
    private final Provider<FragmentFlowContract> router;
    /**
     * This ActivityNavigator goes to the presenter constructor, while sessionStore goes to
     * setNavigator. Both have the same type, so a swap compiles silently.
     */
    private final Provider<ActivityNavigator> subscriptions;
    /**
     * The presenter dispatches this task on confirm, and dispatches its setSaveWithWarning()
     * result on continue.
     */
    private final Provider<TransferTaskConfig> nextStep;
    /**
     * This ActionHandler is the presenter's progress, while errorReporter goes to setRefresher.
     * They are interchangeable to the compiler.
     */
    private final Provider<ActionHandler> progress;
    private final Provider<ScreenCounterRepository> tracker;
    private final Provider<AuthState> analytics;
    private final Provider<SessionManager> currencyFormatter;
    private final Provider<ActivityNavigator> sessionStore;
    private final Provider<ReviewCallback> featureFlags;
    private final Provider<ResetPasswordRequest> pinValidator;
    private final Provider<SyncRequest> otpSender;
    private final Provider<RequestScheduler> keyboardHelper;
    private final Provider<SessionTimeoutControl> ticketRouter;
    private final Provider<ActionHandler> errorReporter;

    /**
     * Stores providers only; none is resolved here.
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
            final Provider<ActivityNavigator> activityNavigatorProvider2,
            final Provider<ReviewCallback> reviewCallbackProvider,
            final Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            final Provider<SyncRequest> syncRequestProvider,
            final Provider<RequestScheduler> requestSchedulerProvider,
            final Provider<SessionTimeoutControl> toolbarControlProvider,
            final Provider<ActionHandler> actionHandlerProvider2) {
        this.view = presenterHostProvider;
        this.transfer = sessionHolderProvider;
        this.resources = resourceProvider;
        this.detailMapper = paymentConfirmationHeaderMapperProvider;
        this.itemMapper = transferDetailsMapperProvider;
        this.router = fragmentFlowContractProvider;
        this.subscriptions = activityNavigatorProvider;
        this.nextStep = transferTaskConfigProvider;
        this.progress = actionHandlerProvider;
        this.tracker = screenCounterRepositoryProvider;
        this.analytics = authStateProvider;
        this.currencyFormatter = sessionManagerProvider;
        this.sessionStore = activityNavigatorProvider2;
        this.featureFlags = reviewCallbackProvider;
        this.pinValidator = resetPasswordRequestProvider;
        this.otpSender = syncRequestProvider;
        this.keyboardHelper = requestSchedulerProvider;
        this.ticketRouter = toolbarControlProvider;
        this.errorReporter = actionHandlerProvider2;
    }

    /**
     * Static counterpart of the constructor, taking the same parameters in the same order.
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
            final Provider<ActivityNavigator> activityNavigatorProvider2,
            final Provider<ReviewCallback> reviewCallbackProvider,
            final Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            final Provider<SyncRequest> syncRequestProvider,
            final Provider<RequestScheduler> requestSchedulerProvider,
            final Provider<SessionTimeoutControl> toolbarControlProvider,
            final Provider<ActionHandler> actionHandlerProvider2) {
        return new InternationalWireConfirmationPresenterFactory(presenterHostProvider, sessionHolderProvider, resourceProvider, paymentConfirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, transferTaskConfigProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, activityNavigatorProvider2, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, toolbarControlProvider, actionHandlerProvider2);
    }

    /**
     * Constructor arguments only. The ten members set by PresenterInjector stay unset on an
     * instance built this way.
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

    @Override
    public InternationalWireConfirmationPresenter get() {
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

        // Runs after construction, so none of these ten members is available inside the presenter
        // constructor.
        PresenterInjector.setAccountSettings(instance, this.tracker.get());
        PresenterInjector.setPaymentSession(instance, this.analytics.get());
        PresenterInjector.setPreferences(instance, this.currencyFormatter.get());
        PresenterInjector.setNavigator(instance, this.sessionStore.get());
        PresenterInjector.setDataLoader(instance, this.featureFlags.get());
        PresenterInjector.setPaymentEventHandler(instance, this.pinValidator.get());
        PresenterInjector.setReceiptHandler(instance, this.otpSender.get());
        PresenterInjector.setEventPoster(instance, this.keyboardHelper.get());
        PresenterInjector.setLoadingIndicator(instance, this.ticketRouter.get());
        PresenterInjector.setRefresher(instance, this.errorReporter.get());
        return instance;
    }
}
