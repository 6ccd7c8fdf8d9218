/*
 * Builds ApproveReviewOperationPresenter instances for dependency injection from thirty providers.
 * The first twenty feed the presenter's constructor through createPresenter. The other ten are
 * handed to PresenterInjector setters after construction, so those values are set only once get()
 * has built the presenter, and its constructor cannot use them. No provider is queried until get()
 * runs.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.approvereview.payments.PaymentApproveView;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

public final class ApproveReviewOperationPresenterProvider implements Provider<ApproveReviewOperationPresenter> {

    /**
     * Each field's type parameter, not its name, tells what it supplies. From here through
     * navigatorProvider, the fields map one to one and in order onto the twenty presenter
     * constructor arguments.
     */
    private final Provider<PresenterHost> contextProvider;
    private final Provider<ActivityNavigator> loggerProvider;
    private final Provider<SessionHolder> sessionProvider;
    private final Provider<SessionState> accountProvider;
    private final Provider<SessionStore> operationProvider;
    private final Provider<TransactionTypeLabelMapper> stateProvider;
    private final Provider<MetadataTask> commandProvider;
    private final Provider<OtpRequestTask> reviewProvider;
    private final Provider<OtpValidationTask> resourceProvider;
    private final Provider<PaymentResumeView> resolverProvider;
    private final Provider<ActionHandler> eventBusProvider;
    private final Provider<PasswordValidator> subscriberProvider;
    private final Provider<ResourceProvider> pluginProvider;
    private final Provider<FragmentFlowContract> preferenceProvider;
    private final Provider<OperationTypeLabelMapper> flowProvider;
    /**
     * Supplies the TokenSource that turns labelled auth options into AuthMethod values; the
     * presenter only forwards it to its superclass.
     */
    private final Provider<TokenSource> tokenSourceProvider;
    private final Provider<PaymentApproveView> useCaseProvider;
    /**
     * One get() result is passed to the presenter, which hands the same object to its superclass,
     * so both layers share it.
     */
    private final Provider<PaymentState> dataProvider;
    /**
     * Supplies the review data whose filtered payments the presenter clears on close.
     */
    private final Provider<ApproveReviewOperativeData> reviewDataProvider;
    /**
     * Supplies the navigator the presenter calls to go back on close.
     */
    private final Provider<PaymentNavigator> navigatorProvider;
    /**
     * From here on, each provider feeds one PresenterInjector setter in get(), in the same order
     * as declared.
     */
    private final Provider<ScreenCounterRepository> mapperProvider;
    private final Provider<AuthState> validatorProvider;
    private final Provider<SessionManager> formatterProvider;
    /**
     * A second ActivityNavigator provider, separate from loggerProvider, that goes to setNavigator
     * after construction. Whether it yields the same navigator as the constructor argument depends
     * on the binding behind it.
     */
    private final Provider<ActivityNavigator> clockProvider;
    private final Provider<ReviewCallback> settingsProvider;
    private final Provider<ResetPasswordRequest> storeProvider;
    private final Provider<SyncRequest> tracerProvider;
    private final Provider<RequestScheduler> configProvider;
    private final Provider<SessionTimeoutControl> appProvider;
    /**
     * A second ActionHandler provider, separate from eventBusProvider, passed to setRefresher
     * rather than to the constructor.
     */
    private final Provider<ActionHandler> busProvider;

    /**
     * Only stores the providers and resolves none of them, so a provider that would fail is not
     * noticed until get() is called.
     */
    public ApproveReviewOperationPresenterProvider(
            Provider<PresenterHost> contextProvider,
            Provider<ActivityNavigator> loggerProvider,
            Provider<SessionHolder> sessionProvider,
            Provider<SessionState> accountProvider,
            Provider<SessionStore> operationProvider,
            Provider<TransactionTypeLabelMapper> stateProvider,
            Provider<MetadataTask> commandProvider,
            Provider<OtpRequestTask> reviewProvider,
            Provider<OtpValidationTask> resourceProvider,
            Provider<PaymentResumeView> resolverProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<PasswordValidator> subscriberProvider,
            Provider<ResourceProvider> pluginProvider,
            Provider<FragmentFlowContract> preferenceProvider,
            Provider<OperationTypeLabelMapper> flowProvider,
            Provider<TokenSource> tokenSourceProvider,
            Provider<PaymentApproveView> useCaseProvider,
            Provider<PaymentState> dataProvider,
            Provider<ApproveReviewOperativeData> reviewDataProvider,
            Provider<PaymentNavigator> navigatorProvider,
            Provider<ScreenCounterRepository> mapperProvider,
            Provider<AuthState> validatorProvider,
            Provider<SessionManager> formatterProvider,
            Provider<ActivityNavigator> clockProvider,
            Provider<ReviewCallback> settingsProvider,
            Provider<ResetPasswordRequest> storeProvider,
            Provider<SyncRequest> tracerProvider,
            Provider<RequestScheduler> configProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> busProvider
    ) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.operationProvider = operationProvider;
        this.stateProvider = stateProvider;
        this.commandProvider = commandProvider;
        this.reviewProvider = reviewProvider;
        this.resourceProvider = resourceProvider;
        this.resolverProvider = resolverProvider;
        this.eventBusProvider = eventBusProvider;
        this.subscriberProvider = subscriberProvider;
        this.pluginProvider = pluginProvider;
        this.preferenceProvider = preferenceProvider;
        this.flowProvider = flowProvider;
        this.tokenSourceProvider = tokenSourceProvider;
        this.useCaseProvider = useCaseProvider;
        this.dataProvider = dataProvider;
        this.reviewDataProvider = reviewDataProvider;
        this.navigatorProvider = navigatorProvider;
        this.mapperProvider = mapperProvider;
        this.validatorProvider = validatorProvider;
        this.formatterProvider = formatterProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.tracerProvider = tracerProvider;
        this.configProvider = configProvider;
        this.appProvider = appProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static entry point that does nothing beyond the constructor. Arguments must keep the
     * constructor's order: the two Provider<ActivityNavigator> and the two Provider<ActionHandler>
     * parameters share a type, so swapping either pair still compiles but wires the wrong source.
     */
    public static ApproveReviewOperationPresenterProvider create(
            Provider<PresenterHost> contextProvider,
            Provider<ActivityNavigator> loggerProvider,
            Provider<SessionHolder> sessionProvider,
            Provider<SessionState> accountProvider,
            Provider<SessionStore> operationProvider,
            Provider<TransactionTypeLabelMapper> stateProvider,
            Provider<MetadataTask> commandProvider,
            Provider<OtpRequestTask> reviewProvider,
            Provider<OtpValidationTask> resourceProvider,
            Provider<PaymentResumeView> resolverProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<PasswordValidator> subscriberProvider,
            Provider<ResourceProvider> pluginProvider,
            Provider<FragmentFlowContract> preferenceProvider,
            Provider<OperationTypeLabelMapper> flowProvider,
            Provider<TokenSource> tokenSourceProvider,
            Provider<PaymentApproveView> useCaseProvider,
            Provider<PaymentState> dataProvider,
            Provider<ApproveReviewOperativeData> reviewDataProvider,
            Provider<PaymentNavigator> navigatorProvider,
            Provider<ScreenCounterRepository> mapperProvider,
            Provider<AuthState> validatorProvider,
            Provider<SessionManager> formatterProvider,
            Provider<ActivityNavigator> clockProvider,
            Provider<ReviewCallback> settingsProvider,
            Provider<ResetPasswordRequest> storeProvider,
            Provider<SyncRequest> tracerProvider,
            Provider<RequestScheduler> configProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> busProvider
    ) {
        // Each call returns a new factory; nothing is cached at this level.
        return new ApproveReviewOperationPresenterProvider(
                contextProvider,
                loggerProvider,
                sessionProvider,
                accountProvider,
                operationProvider,
                stateProvider,
                commandProvider,
                reviewProvider,
                resourceProvider,
                resolverProvider,
                eventBusProvider,
                subscriberProvider,
                pluginProvider,
                preferenceProvider,
                flowProvider,
                tokenSourceProvider,
                useCaseProvider,
                dataProvider,
                reviewDataProvider,
                navigatorProvider,
                mapperProvider,
                validatorProvider,
                formatterProvider,
                clockProvider,
                settingsProvider,
                storeProvider,
                tracerProvider,
                configProvider,
                appProvider,
                busProvider
        );
    }

    /**
     * Builds the presenter directly from values that are already resolved. It performs none of the
     * ten PresenterInjector calls that get() adds afterwards. The TokenSource arrives as
     * resumeOperationMapper and becomes the presenter's tokenSource argument.
     */
    public static ApproveReviewOperationPresenter createPresenter(
            PresenterHost host,
            ActivityNavigator navigator,
            SessionHolder sessionHolder,
            SessionState sessionState,
            SessionStore sessionStore,
            TransactionTypeLabelMapper mapper,
            MetadataTask metadataTask,
            OtpRequestTask otpRequestTask,
            OtpValidationTask otpValidationTask,
            PaymentResumeView resumeView,
            ActionHandler eventBus,
            PasswordValidator passwordValidator,
            ResourceProvider resources,
            FragmentFlowContract flowContract,
            OperationTypeLabelMapper operationLabelMapper,
            TokenSource resumeOperationMapper,
            PaymentApproveView interactor,
            PaymentState operationData,
            ApproveReviewOperativeData paymentResumeViewModel,
            PaymentNavigator paymentNavigator
    ) {
        // Arguments go positionally, in the presenter constructor's order, one to one with this
        // method's parameters.
        return new ApproveReviewOperationPresenter(
                host,
                navigator,
                sessionHolder,
                sessionState,
                sessionStore,
                mapper,
                metadataTask,
                otpRequestTask,
                otpValidationTask,
                resumeView,
                eventBus,
                passwordValidator,
                resources,
                flowContract,
                operationLabelMapper,
                resumeOperationMapper,
                interactor,
                operationData,
                paymentResumeViewModel,
                paymentNavigator
        );
    }

    /**
     * Each call builds a new presenter and asks every provider for a value again. Whether two
     * presenters share a dependency therefore depends on how that provider is bound.
     */
    @Override
    public ApproveReviewOperationPresenter get() {
        // Java evaluates these arguments left to right, so the twenty constructor providers are
        // queried in declaration order before the presenter exists.
        ApproveReviewOperationPresenter instance = createPresenter(
                contextProvider.get(),
                loggerProvider.get(),
                sessionProvider.get(),
                accountProvider.get(),
                operationProvider.get(),
                stateProvider.get(),
                commandProvider.get(),
                reviewProvider.get(),
                resourceProvider.get(),
                resolverProvider.get(),
                eventBusProvider.get(),
                subscriberProvider.get(),
                pluginProvider.get(),
                preferenceProvider.get(),
                flowProvider.get(),
                tokenSourceProvider.get(),
                useCaseProvider.get(),
                dataProvider.get(),
                reviewDataProvider.get(),
                navigatorProvider.get()
        );
        // Set dagger injections
        PresenterInjector.setAccountSettings(instance, mapperProvider.get());
        // Setter injection runs only after the constructor returns, in this fixed order. Each
        // setter's provider is queried at that point. For example, clockProvider is asked here
        // after loggerProvider already supplied the constructor's ActivityNavigator, so the two
        // may be different objects.
        PresenterInjector.setPaymentSession(instance, validatorProvider.get());
        PresenterInjector.setPreferences(instance, formatterProvider.get());
        PresenterInjector.setNavigator(instance, clockProvider.get());
        PresenterInjector.setDataLoader(instance, settingsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, storeProvider.get());
        PresenterInjector.setReceiptHandler(instance, tracerProvider.get());
        PresenterInjector.setEventPoster(instance, configProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appProvider.get());
        PresenterInjector.setRefresher(instance, busProvider.get());
        // The presenter is returned only after all ten setter calls, so callers never receive it
        // before those values are set.
        return instance;
    }
}
