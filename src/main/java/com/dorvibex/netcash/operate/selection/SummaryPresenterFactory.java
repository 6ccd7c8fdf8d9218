package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Provider that builds a PaymentMethodSelectionPresenter. Three dependencies go to the constructor
 * and ten more are set afterwards through PresenterInjector. Nothing is resolved until get() runs.
 */
public final class SummaryPresenterFactory implements Provider {
    private final Provider<PresenterHost> viewContext;

    private final Provider<PaymentCodeMapper> summaryState;

    private final Provider<SessionState> operationSource;

    private final Provider<ScreenCounterRepository> amountSource;

    private final Provider<AuthState> operationMapper;

    private final Provider<SessionManager> resultMapper;

    private final Provider<ActivityNavigator> navigator;

    private final Provider<ReviewCallback> validator;

    private final Provider<ResetPasswordRequest> operationRepository;

    private final Provider<SyncRequest> summaryLoader;

    private final Provider<RequestScheduler> resourceProvider;

    private final Provider<SessionTimeoutControl> sessionProvider;

    private final Provider<ActionHandler> eventBus;

    /**
     * Parameters are stored in order and no provider is called here. Callers must pass them in
     * this exact positional order, because the types alone do not separate every slot.
     */
    public SummaryPresenterFactory(Provider<PresenterHost> provider, Provider<PaymentCodeMapper> provider2, Provider<SessionState> provider3, Provider<ScreenCounterRepository> provider4, Provider<AuthState> provider5, Provider<SessionManager> provider6, Provider<ActivityNavigator> provider7, Provider<ReviewCallback> provider8, Provider<ResetPasswordRequest> provider9, Provider<SyncRequest> provider10, Provider<RequestScheduler> provider11, Provider<SessionTimeoutControl> provider12, Provider<ActionHandler> provider13) {
        viewContext = provider;
        summaryState = provider2;
        operationSource = provider3;
        amountSource = provider4;
        operationMapper = provider5;
        resultMapper = provider6;
        navigator = provider7;
        validator = provider8;
        operationRepository = provider9;
        summaryLoader = provider10;
        resourceProvider = provider11;
        sessionProvider = provider12;
        eventBus = provider13;
    }

    /**
     * Static shorthand for the constructor. It behaves the same way.
     */
    public static SummaryPresenterFactory create(Provider<PresenterHost> provider, Provider<PaymentCodeMapper> provider2, Provider<SessionState> provider3, Provider<ScreenCounterRepository> provider4, Provider<AuthState> provider5, Provider<SessionManager> provider6, Provider<ActivityNavigator> provider7, Provider<ReviewCallback> provider8, Provider<ResetPasswordRequest> provider9, Provider<SyncRequest> provider10, Provider<RequestScheduler> provider11, Provider<SessionTimeoutControl> provider12, Provider<ActionHandler> provider13) {
        return new SummaryPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    /**
     * Builds the presenter without member injection. A caller using this directly must run the
     * PresenterInjector setters itself, or those members stay unset.
     */
    public static PaymentMethodSelectionPresenter newInstance(PresenterHost presenterHost, PaymentCodeMapper summaryState, SessionState operationSource) {
        return new PaymentMethodSelectionPresenter(presenterHost, summaryState, operationSource);
    }

    /**
     * Every call returns a new presenter and calls each of the thirteen providers exactly once.
     */
    @Override
    public PaymentMethodSelectionPresenter get() {
        // Constructor arguments are resolved left to right before any setter runs. The presenter
        // constructor therefore cannot rely on the injected members below.
        PaymentMethodSelectionPresenter paymentMethodSelectionPresenter = newInstance(viewContext.get(), summaryState.get(), operationSource.get());
        // The setters need the finished instance, so they can only run after construction. Each
        // one calls its provider's get() in field order.
        PresenterInjector.setAccountSettings(paymentMethodSelectionPresenter, amountSource.get());
        PresenterInjector.setPaymentSession(paymentMethodSelectionPresenter, operationMapper.get());
        PresenterInjector.setPreferences(paymentMethodSelectionPresenter, resultMapper.get());
        PresenterInjector.setNavigator(paymentMethodSelectionPresenter, navigator.get());
        PresenterInjector.setDataLoader(paymentMethodSelectionPresenter, validator.get());
        PresenterInjector.setPaymentEventHandler(paymentMethodSelectionPresenter, operationRepository.get());
        PresenterInjector.setReceiptHandler(paymentMethodSelectionPresenter, summaryLoader.get());
        PresenterInjector.setEventPoster(paymentMethodSelectionPresenter, resourceProvider.get());
        PresenterInjector.setLoadingIndicator(paymentMethodSelectionPresenter, sessionProvider.get());
        PresenterInjector.setRefresher(paymentMethodSelectionPresenter, eventBus.get());
        return paymentMethodSelectionPresenter;
    }
}
