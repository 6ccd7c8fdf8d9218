/*
 * Builds EmptyAccountPresenter instances for the injector. The constructor and the static create()
 * only store eleven providers and call none of them. get() asks component for the host and builds
 * the presenter through createPresenter. It then hands each remaining provider's value to one
 * PresenterInjector setter and returns the presenter. Values are fetched again on every get()
 * call, so whether two presenters share a dependency depends on how each provider is scoped.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;

import javax.inject.Provider;

public final class EmptyAccountPresenterFactory implements Provider {
    /**
     * Only this provider feeds the presenter's constructor; the other ten feed the setters in
     * get().
     */
    private final Provider<PresenterHost> component;
    /**
     * Mapping from field to setter in get(): this one goes to setAccountSettings,
     * accountTypeRepository to setPaymentSession, paymentRepository to setPreferences, paymentFlow
     * to setNavigator, paymentStatus to setDataLoader, inquiryRepository to
     * setPaymentEventHandler, operativeRepository to setReceiptHandler, settingsRepository to
     * setEventPoster, sessionRepository to setLoadingIndicator and resourceProvider to
     * setRefresher.
     */
    private final Provider<ScreenCounterRepository> accountRepository;
    private final Provider<AuthState> accountTypeRepository;
    private final Provider<SessionManager> paymentRepository;
    private final Provider<ActivityNavigator> paymentFlow;
    private final Provider<ReviewCallback> paymentStatus;
    private final Provider<ResetPasswordRequest> inquiryRepository;
    private final Provider<SyncRequest> operativeRepository;
    private final Provider<RequestScheduler> settingsRepository;
    private final Provider<SessionTimeoutControl> sessionRepository;
    private final Provider<ActionHandler> resourceProvider;

    public EmptyAccountPresenterFactory(Provider<PresenterHost> component, Provider<ScreenCounterRepository> accountRepository, Provider<AuthState> accountTypeRepository, Provider<SessionManager> paymentRepository, Provider<ActivityNavigator> paymentFlow, Provider<ReviewCallback> paymentStatus, Provider<ResetPasswordRequest> inquiryRepository, Provider<SyncRequest> operativeRepository, Provider<RequestScheduler> settingsRepository, Provider<SessionTimeoutControl> sessionRepository, Provider<ActionHandler> resourceProvider) {
        this.component = component;
        this.accountRepository = accountRepository;
        this.accountTypeRepository = accountTypeRepository;
        this.paymentRepository = paymentRepository;
        this.paymentFlow = paymentFlow;
        this.paymentStatus = paymentStatus;
        this.inquiryRepository = inquiryRepository;
        this.operativeRepository = operativeRepository;
        this.settingsRepository = settingsRepository;
        this.sessionRepository = sessionRepository;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Static way to build the factory; the eleven providers are passed through in constructor
     * order.
     */
    public static EmptyAccountPresenterFactory create(Provider<PresenterHost> component, Provider<ScreenCounterRepository> accountRepository, Provider<AuthState> accountTypeRepository, Provider<SessionManager> paymentRepository, Provider<ActivityNavigator> paymentFlow, Provider<ReviewCallback> paymentStatus, Provider<ResetPasswordRequest> inquiryRepository, Provider<SyncRequest> operativeRepository, Provider<RequestScheduler> settingsRepository, Provider<SessionTimeoutControl> sessionRepository, Provider<ActionHandler> resourceProvider) {
        return new EmptyAccountPresenterFactory(component, accountRepository, accountTypeRepository, paymentRepository, paymentFlow, paymentStatus, inquiryRepository, operativeRepository, settingsRepository, sessionRepository, resourceProvider);
    }

    /**
     * Builds a presenter from a ready host only; the ten PresenterInjector steps that get()
     * applies are left to the caller.
     */
    public static EmptyAccountPresenter createPresenter(PresenterHost host) {
        return new EmptyAccountPresenter(host);
    }

    @Override
    public EmptyAccountPresenter get() {
        // The host comes first because the presenter instance must exist before any setter below
        // can receive it.
        EmptyAccountPresenter presenter = createPresenter(this.component.get());
        // Setters run in field order, and each provider is asked once per get() call; a provider
        // that throws ends the call before the presenter is returned.
        PresenterInjector.setAccountSettings(presenter, this.accountRepository.get());
        PresenterInjector.setPaymentSession(presenter, this.accountTypeRepository.get());
        PresenterInjector.setPreferences(presenter, this.paymentRepository.get());
        PresenterInjector.setNavigator(presenter, this.paymentFlow.get());
        PresenterInjector.setDataLoader(presenter, this.paymentStatus.get());
        PresenterInjector.setPaymentEventHandler(presenter, this.inquiryRepository.get());
        PresenterInjector.setReceiptHandler(presenter, this.operativeRepository.get());
        PresenterInjector.setEventPoster(presenter, this.settingsRepository.get());
        PresenterInjector.setLoadingIndicator(presenter, this.sessionRepository.get());
        PresenterInjector.setRefresher(presenter, this.resourceProvider.get());
        return presenter;
    }
}
