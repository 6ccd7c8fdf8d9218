/*
 * Builds a LoanDrawConfirmationPresenter each time get is called, from 20 injected providers. The
 * first ten are resolved and passed to the presenter's constructor through the static
 * createPresenter. The other ten are resolved afterwards and pushed into the new instance with
 * PresenterInjector setters. create and the constructor only store providers, so nothing is
 * resolved until get.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.FlagSettableBuilder;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder2;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import javax.inject.Provider;

/**
 * Typed as Provider<LoanDrawConfirmationPresenter>, so get needs no cast for callers typed against
 * the interface.
 */
public final class LoanDrawConfirmationPresenterFactory implements Provider<LoanDrawConfirmationPresenter> {
    /**
     * The ten fields from context through analytics are, in this order, the ten constructor
     * arguments of LoanDrawConfirmationPresenter; the positional calls below depend on field,
     * parameter and argument order staying identical.
     */
    private final Provider<PresenterHost> context;
    private final Provider<SessionHolder> transferModel;
    /**
     * Holds a ResourceProvider despite sharing its name with the static createPresenter method.
     * Java keeps field and method names apart, so createPresenter.get() in get reads this field
     * while createPresenter(...) calls the method.
     */
    private final Provider<ResourceProvider> createPresenter;
    private final Provider<PaymentConfirmationHeaderMapper> summaryMapper;
    private final Provider<TransferDetailsMapper> listMapper;
    private final Provider<FragmentFlowContract> paymentSession;
    /**
     * eventBus and navigatorProvider share the type ActivityNavigator, so swapping them still compiles.
     * eventBus goes to the constructor and navigatorProvider to setNavigator.
     */
    private final Provider<ActivityNavigator> eventBus;
    /**
     * confirmAction (TransferRequestBuilder2) and cancelAction (FlagSettableBuilder) have
     * different types, so the compiler rejects an exchange of their positions, unlike with the
     * ActivityNavigator and ActionHandler pairs.
     */
    private final Provider<TransferRequestBuilder2> confirmAction;
    private final Provider<FlagSettableBuilder> cancelAction;
    /**
     * analytics and refresherProvider share the type ActionHandler, so swapping them still compiles.
     * analytics goes to the constructor and refresherProvider to setRefresher.
     */
    private final Provider<ActionHandler> analytics;
    /**
     * From here down the providers are never passed to the constructor; get uses each once, after
     * construction, in a PresenterInjector setter.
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
     * Stores the 20 providers without resolving any of them, so a missing or failing binding
     * surfaces only on the first get.
     */
    public LoanDrawConfirmationPresenterFactory(Provider<PresenterHost> context, Provider<SessionHolder> transferModel, Provider<ResourceProvider> createPresenter, Provider<PaymentConfirmationHeaderMapper> summaryMapper, Provider<TransferDetailsMapper> listMapper, Provider<FragmentFlowContract> paymentSession, Provider<ActivityNavigator> eventBus, Provider<TransferRequestBuilder2> confirmAction, Provider<FlagSettableBuilder> cancelAction, Provider<ActionHandler> analytics, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        this.context = context;
        this.transferModel = transferModel;
        this.createPresenter = createPresenter;
        this.summaryMapper = summaryMapper;
        this.listMapper = listMapper;
        this.paymentSession = paymentSession;
        this.eventBus = eventBus;
        this.confirmAction = confirmAction;
        this.cancelAction = cancelAction;
        this.analytics = analytics;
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
     * Static shorthand for the constructor, taking the same 20 providers in the same order.
     */
    public static LoanDrawConfirmationPresenterFactory create(Provider<PresenterHost> context, Provider<SessionHolder> transferModel, Provider<ResourceProvider> createPresenter, Provider<PaymentConfirmationHeaderMapper> summaryMapper, Provider<TransferDetailsMapper> listMapper, Provider<FragmentFlowContract> paymentSession, Provider<ActivityNavigator> eventBus, Provider<TransferRequestBuilder2> confirmAction, Provider<FlagSettableBuilder> cancelAction, Provider<ActionHandler> analytics, Provider<ScreenCounterRepository> screenCounterRepositoryProvider, Provider<AuthState> authStateProvider, Provider<SessionManager> sessionManagerProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallbackProvider, Provider<ResetPasswordRequest> resetPasswordRequestProvider, Provider<SyncRequest> syncRequestProvider, Provider<RequestScheduler> requestSchedulerProvider, Provider<SessionTimeoutControl> sessionTimeoutControlProvider, Provider<ActionHandler> refresherProvider) {
        return new LoanDrawConfirmationPresenterFactory(context, transferModel, createPresenter, summaryMapper, listMapper, paymentSession, eventBus, confirmAction, cancelAction, analytics, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Constructs the presenter from already-resolved values and does no setter injection, so an
     * instance built here alone lacks the ten members that get adds.
     */
    public static LoanDrawConfirmationPresenter createPresenter(PresenterHost context, SessionHolder transferModel, ResourceProvider createPresenter, PaymentConfirmationHeaderMapper summaryMapper, TransferDetailsMapper listMapper, FragmentFlowContract paymentSession, ActivityNavigator eventBus, TransferRequestBuilder2 confirmAction, FlagSettableBuilder cancelAction, ActionHandler analytics) {
        return new LoanDrawConfirmationPresenter(context, transferModel, createPresenter, summaryMapper, listMapper, paymentSession, eventBus, confirmAction, cancelAction, analytics);
    }

    /**
     * Returns a new presenter on every call, since createPresenter always uses new.
     */
    @Override
    public LoanDrawConfirmationPresenter get() {
        // Arguments evaluate left to right, so the ten constructor providers are queried in field
        // order before any setter provider.
        LoanDrawConfirmationPresenter instance = createPresenter(context.get(), transferModel.get(), createPresenter.get(), summaryMapper.get(), listMapper.get(), paymentSession.get(), eventBus.get(), confirmAction.get(), cancelAction.get(), analytics.get());
        // Setter injection runs only after construction returns, so the presenter's constructor
        // cannot use any of these members.
        PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
        // Each setter line pairs one provider with one member, here the AuthState with
        // setPaymentSession, and the order of these lines is the order in which the providers are
        // queried.
        PresenterInjector.setPaymentSession(instance, authStateProvider.get());
        PresenterInjector.setPreferences(instance, sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
        // setLoadingIndicator takes the SessionTimeoutControl, while the ActionHandler from
        // refresherProvider goes to setRefresher on the next line.
        PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        // Returned only after all ten setters ran; if any provider throws, get throws and no
        // partly set instance escapes.
        return instance;
    }
}
