package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds FromAccountPresenterImpl. Two providers feed the constructor; the remaining ten feed
 * PresenterInjector setters in get().
 */
public final class FromAccountPresenterFactory implements Provider<FromAccountPresenterImpl> {
    private final Provider<PresenterHost> contextProvider;

    private final Provider<SessionState> accountSourceProvider;

    /**
     * Names here do not follow what each provider feeds: filterProvider goes to
     * setAccountSettings, networkProvider to setPaymentEventHandler, appProvider to setEventPoster
     * and itemProvider to setLoadingIndicator.
     */
    private final Provider<ScreenCounterRepository> filterProvider;

    private final Provider<AuthState> dependencyProvider;

    private final Provider<SessionManager> viewStateProvider;

    private final Provider<ActivityNavigator> selectionCallbackProvider;

    private final Provider<ReviewCallback> resourceProvider;

    private final Provider<ResetPasswordRequest> networkProvider;

    private final Provider<SyncRequest> navigationProvider;

    private final Provider<RequestScheduler> appProvider;

    private final Provider<SessionTimeoutControl> itemProvider;

    private final Provider<ActionHandler> eventBusProvider;

    /**
     * Parameters are positional and must keep the same order as create(). Several share no type
     * check beyond Provider, so a reorder of same-typed ones would compile silently.
     */
    public FromAccountPresenterFactory(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> accountSourceProvider,
            Provider<ScreenCounterRepository> filterProvider,
            Provider<AuthState> dependencyProvider,
            Provider<SessionManager> viewStateProvider,
            Provider<ActivityNavigator> selectionCallbackProvider,
            Provider<ReviewCallback> resourceProvider,
            Provider<ResetPasswordRequest> networkProvider,
            Provider<SyncRequest> navigationProvider,
            Provider<RequestScheduler> appProvider,
            Provider<SessionTimeoutControl> itemProvider,
            Provider<ActionHandler> eventBusProvider) {

        this.contextProvider = contextProvider;
        this.accountSourceProvider = accountSourceProvider;
        this.filterProvider = filterProvider;
        this.dependencyProvider = dependencyProvider;
        this.viewStateProvider = viewStateProvider;
        this.selectionCallbackProvider = selectionCallbackProvider;
        this.resourceProvider = resourceProvider;
        this.networkProvider = networkProvider;
        this.navigationProvider = navigationProvider;
        this.appProvider = appProvider;
        this.itemProvider = itemProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Every call asks each provider once and returns a new presenter. Setters run after
     * construction, so the constructor cannot use those members.
     */
    @Override
    public FromAccountPresenterImpl get() {
        FromAccountPresenterImpl instance =
                newInstance(contextProvider.get(), accountSourceProvider.get());
        PresenterInjector.setAccountSettings(instance, filterProvider.get());
        PresenterInjector.setPaymentSession(instance, dependencyProvider.get());
        PresenterInjector.setPreferences(instance, viewStateProvider.get());
        PresenterInjector.setNavigator(instance, selectionCallbackProvider.get());
        PresenterInjector.setDataLoader(instance, resourceProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, networkProvider.get());
        PresenterInjector.setReceiptHandler(instance, navigationProvider.get());
        PresenterInjector.setEventPoster(instance, appProvider.get());
        PresenterInjector.setLoadingIndicator(instance, itemProvider.get());
        PresenterInjector.setRefresher(instance, eventBusProvider.get());
        return instance;
    }

    public static FromAccountPresenterFactory create(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> accountSourceProvider,
            Provider<ScreenCounterRepository> filterProvider,
            Provider<AuthState> dependencyProvider,
            Provider<SessionManager> viewStateProvider,
            Provider<ActivityNavigator> selectionCallbackProvider,
            Provider<ReviewCallback> resourceProvider,
            Provider<ResetPasswordRequest> networkProvider,
            Provider<SyncRequest> navigationProvider,
            Provider<RequestScheduler> appProvider,
            Provider<SessionTimeoutControl> itemProvider,
            Provider<ActionHandler> eventBusProvider) {
        return new FromAccountPresenterFactory(
                contextProvider,
                accountSourceProvider,
                filterProvider,
                dependencyProvider,
                viewStateProvider,
                selectionCallbackProvider,
                resourceProvider,
                networkProvider,
                navigationProvider,
                appProvider,
                itemProvider,
                eventBusProvider);
    }

    /**
     * Builds the presenter without the PresenterInjector setters.
     */
    public static FromAccountPresenterImpl newInstance(
            PresenterHost context, SessionState accountSource) {
        return new FromAccountPresenterImpl(context, accountSource);
    }
}
