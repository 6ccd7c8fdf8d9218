/*
 * Builds a MultipleTransfersConfirmationPresenter in two stages from twenty javax.inject
 * providers. get() resolves the first ten providers and passes them, in constructor order, through
 * provideConfirmation. It then resolves the other ten and hands each to one PresenterInjector
 * setter on the new instance. The constructor and create only store the providers, so nothing is
 * resolved until get() runs; each get() call builds a new presenter and calls get() on every
 * provider once.
 */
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
 * As a javax.inject.Provider, it lets an injector call get() whenever a presenter is needed; the
 * final class holds no state beyond its twenty providers.
 */
public final class MultipleTransfersConfirmationPresenterFactory implements Provider<MultipleTransfersConfirmationPresenter> {
    /**
     * Providers are matched to constructor and setter slots by position and type. routerProvider
     * and navigatorProvider both supply ActivityNavigator, and dateProvider and refresherProvider both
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
    /**
     * This provider and the nine declared after it are never passed to the presenter's
     * constructor; get() applies them through PresenterInjector setters once the instance exists.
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
     * Stores each provider without calling it or checking it for null. A null provider therefore
     * fails only later, with a NullPointerException when get() resolves it.
     */
    public MultipleTransfersConfirmationPresenterFactory(Provider<PresenterHost> context,
            Provider<SessionHolder> paymentRepository,
            Provider<PaymentState> accountRepository,
            Provider<ResourceProvider> stringProvider, Provider<PaymentConfirmationHeaderMapper> stepProvider,
            Provider<TransferDetailsMapper> formatterProvider, Provider<FragmentFlowContract> amountFormatterProvider,
            Provider<ActivityNavigator> routerProvider, Provider<RefreshableQuery> resourcesProvider,
            Provider<ActionHandler> dateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {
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
     * Takes the same twenty providers in the same order and passes them straight to the
     * constructor, so it adds nothing beyond letting callers avoid new.
     */
    public static MultipleTransfersConfirmationPresenterFactory create(Provider<PresenterHost> context,
            Provider<SessionHolder> paymentRepository,
            Provider<PaymentState> accountRepository,
            Provider<ResourceProvider> stringProvider, Provider<PaymentConfirmationHeaderMapper> stepProvider,
            Provider<TransferDetailsMapper> formatterProvider, Provider<FragmentFlowContract> amountFormatterProvider,
            Provider<ActivityNavigator> routerProvider, Provider<RefreshableQuery> resourcesProvider,
            Provider<ActionHandler> dateProvider, Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            Provider<ActionHandler> refresherProvider) {
        return new MultipleTransfersConfirmationPresenterFactory(context, paymentRepository, accountRepository, stringProvider, stepProvider, formatterProvider, amountFormatterProvider, routerProvider, resourcesProvider, dateProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Static and stateless, so it can build a presenter from already resolved values without a
     * factory. The parameters keep provider-style names but are plain instances; stringProvider,
     * for example, is a ResourceProvider. It supplies only the ten constructor values and leaves
     * the ten setter slots unset.
     */
    public static MultipleTransfersConfirmationPresenter provideConfirmation(PresenterHost context,
            SessionHolder paymentRepository, PaymentState accountRepository, ResourceProvider stringProvider,
            PaymentConfirmationHeaderMapper stepProvider, TransferDetailsMapper formatterProvider,
            FragmentFlowContract amountFormatterProvider, ActivityNavigator routerProvider, RefreshableQuery resourcesProvider, ActionHandler dateProvider) {
        return new MultipleTransfersConfirmationPresenter(context, paymentRepository, accountRepository, stringProvider, stepProvider, formatterProvider, amountFormatterProvider, routerProvider, resourcesProvider, dateProvider);
    }

    @Override
    public MultipleTransfersConfirmationPresenter get() {
        // Constructor values are resolved first, since the setters below need the instance. The
        // constructor therefore cannot read any of the ten setter values.
        MultipleTransfersConfirmationPresenter instance = provideConfirmation(this.context.get(),
                this.paymentRepository.get(), this.accountRepository.get(), this.stringProvider.get(),
                this.stepProvider.get(), this.formatterProvider.get(), this.amountFormatterProvider.get(), this.routerProvider.get(), this.resourcesProvider.get(), this.dateProvider.get());
        // This block alone pairs each setter with its provider. The setter names do not name the
        // provider types, so check PresenterInjector's parameter types before moving or adding a
        // call.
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
        // A new presenter is returned on every call, with all ten setter slots filled.
        return instance;
    }
}
