/*
 * Builds a photocopy-screen presenter from twelve providers. get() resolves the host and inquiry
 * data for the constructor through newInstance. It then resolves the other ten providers and hands
 * each to one PresenterInjector setter, in the same order the other factories here use, and
 * returns the fully wired presenter. The factory keeps only final provider fields, so every get()
 * yields a new presenter.
 */
package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds a new CheckPhotocopyPresenter on every get(). Two dependencies go through the constructor
 * and ten are set afterwards through PresenterInjector.
 */
public final class CheckPhotocopyPresenterFactory implements Provider {
    private final Provider<PresenterHost> viewProvider;

    /**
     * Supplies the CheckInquiryOperativeData whose detail the presenter reads on every refresh and
     * send action.
     */
    private final Provider<CheckInquiryOperativeData> inquiryDataProvider;

    private final Provider<ScreenCounterRepository> screenCounterProvider;

    private final Provider<AuthState> authStateProvider;

    /**
     * Supplies the SessionManager handed to setPreferences.
     */
    private final Provider<SessionManager> userDataProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> schedulerProvider;

    /**
     * Supplies the SessionTimeoutControl handed to setLoadingIndicator.
     */
    private final Provider<SessionTimeoutControl> appProvider;

    /**
     * Supplies the ActionHandler handed to setRefresher; the presenter takes no ActionHandler in
     * its constructor.
     */
    private final Provider<ActionHandler> busProvider;

    /**
     * Stores the providers in the order get() uses them. None is called here, so a binding that
     * cannot be built only fails on get().
     */
    public CheckPhotocopyPresenterFactory(Provider<PresenterHost> viewProvider,
            Provider<CheckInquiryOperativeData> inquiryDataProvider,
            Provider<ScreenCounterRepository> screenCounterProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> userDataProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> schedulerProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> busProvider) {    this.viewProvider = viewProvider;

        this.inquiryDataProvider = inquiryDataProvider;

        this.screenCounterProvider = screenCounterProvider;

        this.authStateProvider = authStateProvider;

        this.userDataProvider = userDataProvider;

        this.navigatorProvider = navigatorProvider;

        this.reviewCallbackProvider = reviewCallbackProvider;

        this.resetPasswordProvider = resetPasswordProvider;

        this.syncRequestProvider = syncRequestProvider;

        this.schedulerProvider = schedulerProvider;

        this.appProvider = appProvider;

        this.busProvider = busProvider;
    }

    /**
     * Forwards its twelve providers, unchanged and in the same order, to the constructor.
     */
    public static CheckPhotocopyPresenterFactory create(Provider<PresenterHost> viewProvider,
            Provider<CheckInquiryOperativeData> inquiryDataProvider,
            Provider<ScreenCounterRepository> screenCounterProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> userDataProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> schedulerProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> busProvider) {    return new CheckPhotocopyPresenterFactory(viewProvider, inquiryDataProvider, screenCounterProvider, authStateProvider, userDataProvider, navigatorProvider, reviewCallbackProvider, resetPasswordProvider, syncRequestProvider, schedulerProvider, appProvider, busProvider);
  }

    /**
     * Builds the presenter from its two constructor inputs only; none of the ten setter values
     * from get() is set on an instance made this way.
     */
    public static CheckPhotocopyPresenter newInstance(PresenterHost view,
            CheckInquiryOperativeData inquiryData) {    return new CheckPhotocopyPresenter(view, inquiryData);
  }

    /**
     * Resolves the host before the inquiry data, since Java evaluates arguments left to right, and
     * calls each provider once per get().
     */
    @Override
    public CheckPhotocopyPresenter get() {    CheckPhotocopyPresenter instance = newInstance(this.viewProvider.get(), this.inquiryDataProvider.get());
    // Setters run only after the constructor returns, so the constructor cannot rely on these
    // values.
    PresenterInjector.setAccountSettings(instance, this.screenCounterProvider.get());
    PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
    PresenterInjector.setPreferences(instance, this.userDataProvider.get());
    PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
    PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
    PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordProvider.get());
    PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
    PresenterInjector.setEventPoster(instance, this.schedulerProvider.get());
    PresenterInjector.setLoadingIndicator(instance, this.appProvider.get());
    PresenterInjector.setRefresher(instance, this.busProvider.get());
    // Returned only after all ten setters have run; if a provider throws, the caller gets no
    // partly wired presenter.
    return instance;
  }
}
