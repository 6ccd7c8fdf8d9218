package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.payment.resume.RefreshableQuery;
import app.actions.ActionHandler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import javax.inject.Provider;

/**
 * Builds a new MultipleTransfersConfirmationPresenter on every get(). Ten dependencies go through
 * the constructor and ten more are set afterwards through PresenterInjector. Each held provider's
 * get() is called once per presenter.
 */
public final class MultipleTransfersConfirmationPresenterFactory implements Provider<MultipleTransfersConfirmationPresenter> {
    /**
     * Providers are matched to constructor and setter slots by position and type. routerProvider
     * and flowProvider both supply ActivityNavigator, and dateProvider and eventBusProvider both
     * supply ActionHandler, so swapping either pair still compiles but wires the wrong instance.
     */
    private final Provider<PresenterHost> context;
    private final Provider<SessionHolder> paymentRepository;
    private final Provider<PaymentState> accountRepository;
    private final Provider<ResourceProvider> stringProvider;
    private final Provider<PaymentConfirmationHeaderMapper> stepProvider;
    private final Provider<TransferDetailsMapper> formatterProvider;
    private final Provider<FragmentFlowContract> amountFormatterProvider;
    private final Provider<ActivityNavigator> routerProvider;
    private final Provider<RefreshableQuery> resourcesProvider;
    private final Provider<ActionHandler> dateProvider;
    private final Provider<ScreenCounterRepository> summaryProvider;
    private final Provider<AuthState> limitProvider;
    private final Provider<SessionManager> feeProvider;
    private final Provider<ActivityNavigator> flowProvider;
    private final Provider<ReviewCallback> signatureProvider;
    private final Provider<ResetPasswordRequest> navigatorProvider;
    private final Provider<SyncRequest> progressProvider;
    private final Provider<RequestScheduler> textProvider;
    private final Provider<SessionTimeoutControl> appProvider;
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * The argument order must match create(). Both are positional, and the paired
     * ActivityNavigator and ActionHandler parameters can be mixed up without a compile error.
     */
    public MultipleTransfersConfirmationPresenterFactory(Provider<PresenterHost> context,
            Provider<SessionHolder> paymentRepository,
            Provider<PaymentState> accountRepository,
            Provider<ResourceProvider> stringProvider, Provider<PaymentConfirmationHeaderMapper> stepProvider,
            Provider<TransferDetailsMapper> formatterProvider, Provider<FragmentFlowContract> amountFormatterProvider,
            Provider<ActivityNavigator> routerProvider, Provider<RefreshableQuery> resourcesProvider,
            Provider<ActionHandler> dateProvider, Provider<ScreenCounterRepository> summaryProvider,
            Provider<AuthState> limitProvider, Provider<SessionManager> feeProvider,
            Provider<ActivityNavigator> flowProvider, Provider<ReviewCallback> signatureProvider,
            Provider<ResetPasswordRequest> navigatorProvider, Provider<SyncRequest> progressProvider,
            Provider<RequestScheduler> textProvider, Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> eventBusProvider) {
        this.context = context;
        this.paymentRepository = paymentRepository;
        this.accountRepository = accountRepository;
        this.stringProvider = stringProvider;
        this.stepProvider = stepProvider;
        this.formatterProvider = formatterProvider;
        this.amountFormatterProvider = amountFormatterProvider;
        this.routerProvider = routerProvider;
        this.resourcesProvider = resourcesProvider;
        this.dateProvider = dateProvider;
        this.summaryProvider = summaryProvider;
        this.limitProvider = limitProvider;
        this.feeProvider = feeProvider;
        this.flowProvider = flowProvider;
        this.signatureProvider = signatureProvider;
        this.navigatorProvider = navigatorProvider;
        this.progressProvider = progressProvider;
        this.textProvider = textProvider;
        this.appProvider = appProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order.
     */
    public static MultipleTransfersConfirmationPresenterFactory create(Provider<PresenterHost> context,
            Provider<SessionHolder> paymentRepository,
            Provider<PaymentState> accountRepository,
            Provider<ResourceProvider> stringProvider, Provider<PaymentConfirmationHeaderMapper> stepProvider,
            Provider<TransferDetailsMapper> formatterProvider, Provider<FragmentFlowContract> amountFormatterProvider,
            Provider<ActivityNavigator> routerProvider, Provider<RefreshableQuery> resourcesProvider,
            Provider<ActionHandler> dateProvider, Provider<ScreenCounterRepository> summaryProvider,
            Provider<AuthState> limitProvider, Provider<SessionManager> feeProvider,
            Provider<ActivityNavigator> flowProvider, Provider<ReviewCallback> signatureProvider,
            Provider<ResetPasswordRequest> navigatorProvider, Provider<SyncRequest> progressProvider,
            Provider<RequestScheduler> textProvider, Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> eventBusProvider) {
        return new MultipleTransfersConfirmationPresenterFactory(context, paymentRepository, accountRepository, stringProvider, stepProvider, formatterProvider, amountFormatterProvider, routerProvider, resourcesProvider, dateProvider, summaryProvider, limitProvider, feeProvider, flowProvider, signatureProvider, navigatorProvider, progressProvider, textProvider, appProvider, eventBusProvider);
    }

    /**
     * Constructs the presenter from already resolved instances, in its constructor's order. No
     * setter injection happens here, so a presenter built only by this method lacks the ten values
     * get() adds afterwards.
     */
    public static MultipleTransfersConfirmationPresenter provideConfirmation(PresenterHost context,
            SessionHolder paymentRepository, PaymentState accountRepository, ResourceProvider stringProvider,
            PaymentConfirmationHeaderMapper stepProvider, TransferDetailsMapper formatterProvider,
            FragmentFlowContract amountFormatterProvider, ActivityNavigator routerProvider, RefreshableQuery resourcesProvider, ActionHandler dateProvider) {
        return new MultipleTransfersConfirmationPresenter(context, paymentRepository, accountRepository, stringProvider, stepProvider, formatterProvider, amountFormatterProvider, routerProvider, resourcesProvider, dateProvider);
    }

    @Override
    public MultipleTransfersConfirmationPresenter get() {
        // Constructor dependencies are resolved first, left to right. A provider that throws here
        // stops creation before any setter runs.
        MultipleTransfersConfirmationPresenter instance = provideConfirmation(this.context.get(),
                this.paymentRepository.get(), this.accountRepository.get(), this.stringProvider.get(),
                this.stepProvider.get(), this.formatterProvider.get(), this.amountFormatterProvider.get(), this.routerProvider.get(), this.resourcesProvider.get(), this.dateProvider.get());
        // Setter injection runs after construction, so these ten values are not available while
        // the presenter's constructor runs. The instance is returned only after all of them are
        // set.
        PresenterInjector.setAccountSettings(instance, this.summaryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.limitProvider.get());
        PresenterInjector.setPreferences(instance, this.feeProvider.get());
        PresenterInjector.setNavigator(instance, this.flowProvider.get());
        PresenterInjector.setDataLoader(instance, this.signatureProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.navigatorProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.progressProvider.get());
        PresenterInjector.setEventPoster(instance, this.textProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.appProvider.get());
        // This is a second ActionHandler, obtained separately from the one passed to the
        // constructor through dateProvider.
        PresenterInjector.setRefresher(instance, this.eventBusProvider.get());
        return instance;
    }
}
