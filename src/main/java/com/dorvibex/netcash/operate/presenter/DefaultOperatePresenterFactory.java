package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import javax.inject.Provider;

import app.actions.ActionHandler;

/**
 * Provider that builds a DefaultOperatePresenter from its host alone, then fills ten more
 * dependencies through PresenterInjector setters. Each call to get() returns a new presenter, and
 * no instance is kept between calls.
 */
public final class DefaultOperatePresenterFactory implements Provider<DefaultOperatePresenter> {
    private final Provider<PresenterHost> contextProvider;

    private final Provider<ScreenCounterRepository> accountProvider;

    private final Provider<AuthState> paymentProvider;

    private final Provider<SessionManager> userProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> analyticsProvider;

    private final Provider<ResetPasswordRequest> requestProvider;

    private final Provider<SyncRequest> serviceProvider;

    private final Provider<RequestScheduler> dataStoreProvider;

    private final Provider<SessionTimeoutControl> appComponentProvider;

    private final Provider<ActionHandler> eventBusProvider;

    public DefaultOperatePresenterFactory(Provider<PresenterHost> contextProvider,
            Provider<ScreenCounterRepository> accountProvider,
            Provider<AuthState> paymentProvider,
            Provider<SessionManager> userProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> analyticsProvider,
            Provider<ResetPasswordRequest> requestProvider,
            Provider<SyncRequest> serviceProvider,
            Provider<RequestScheduler> dataStoreProvider,
            Provider<SessionTimeoutControl> appComponentProvider,
            Provider<ActionHandler> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.paymentProvider = paymentProvider;
        this.userProvider = userProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.requestProvider = requestProvider;
        this.serviceProvider = serviceProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.appComponentProvider = appComponentProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public DefaultOperatePresenter get() {
        DefaultOperatePresenter instance =
                newInstance(contextProvider.get());
        // The setters run after the constructor returns, so the constructor cannot use any of
        // these ten values. The pairing of provider to setter is fixed only here: for example,
        // analyticsProvider feeds setDataLoader and eventBusProvider feeds setRefresher.
        PresenterInjector.setAccountSettings(instance, accountProvider.get());
        PresenterInjector.setPaymentSession(instance, paymentProvider.get());
        PresenterInjector.setPreferences(instance, userProvider.get());
        PresenterInjector.setNavigator(instance, navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, analyticsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, requestProvider.get());
        PresenterInjector.setReceiptHandler(instance, serviceProvider.get());
        PresenterInjector.setEventPoster(instance, dataStoreProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appComponentProvider.get());
        PresenterInjector.setRefresher(instance, eventBusProvider.get());
        return instance;
    }

    /**
     * Static entry point that takes the same arguments, in the same order, as the constructor.
     * Every parameter has a distinct type, so a swapped argument fails to compile.
     */
    public static DefaultOperatePresenterFactory create(Provider<PresenterHost> contextProvider,
            Provider<ScreenCounterRepository> accountProvider,
            Provider<AuthState> paymentProvider,
            Provider<SessionManager> userProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> analyticsProvider,
            Provider<ResetPasswordRequest> requestProvider,
            Provider<SyncRequest> serviceProvider,
            Provider<RequestScheduler> dataStoreProvider,
            Provider<SessionTimeoutControl> appComponentProvider,
            Provider<ActionHandler> eventBusProvider) {
        return new DefaultOperatePresenterFactory(contextProvider, accountProvider, paymentProvider, userProvider, navigatorProvider, analyticsProvider, requestProvider, serviceProvider, dataStoreProvider, appComponentProvider, eventBusProvider);
    }

    /**
     * Returns a bare presenter with none of the PresenterInjector fields set. A caller that uses
     * this directly must set them, as get() does.
     */
    public static DefaultOperatePresenter newInstance(PresenterHost context) {
        return new DefaultOperatePresenter(context);
    }
}
