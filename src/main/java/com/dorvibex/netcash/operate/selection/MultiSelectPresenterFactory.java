package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.TransferRequestBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.mapper2.AccountDetailsMapper;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * Builds MultiSelectPresenterImpl. Seven providers feed the constructor; the other ten feed
 * PresenterInjector setters after construction.
 */
public final class MultiSelectPresenterFactory implements Provider<MultiSelectPresenterImpl> {
    private final Provider<PresenterHost> contextProvider;

    private final Provider<SessionState> selectionSourceProvider;

    /**
     * Goes to the constructor. refresherProvider carries the same type but feeds setRefresher, and
     * each is asked separately, so the two may yield different instances.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * Goes to the constructor. callbackProvider carries the same type but feeds setNavigator, and
     * each is asked separately.
     */
    private final Provider<ActivityNavigator> selectionCallbackProvider;

    private final Provider<AccountDetailsMapper> itemSelectorProvider;

    private final Provider<TransferRequestBuilder> searchServiceProvider;

    private final Provider<SessionHolder> selectionStoreProvider;

    /**
     * From here on the providers serve only the setters in get(). Their names do not follow the
     * setter they feed: sessionFactoryProvider goes to setAccountSettings, itemKeyProvider to
     * setPreferences, networkProvider to setEventPoster and appProvider to setLoadingIndicator.
     */
    private final Provider<ScreenCounterRepository> sessionFactoryProvider;

    private final Provider<AuthState> sessionDataProvider;

    private final Provider<SessionManager> itemKeyProvider;

    private final Provider<ActivityNavigator> callbackProvider;

    private final Provider<ReviewCallback> resourceProvider;

    private final Provider<ResetPasswordRequest> viewStateProvider;

    private final Provider<SyncRequest> navigationProvider;

    private final Provider<RequestScheduler> networkProvider;

    private final Provider<SessionTimeoutControl> appProvider;

    private final Provider<ActionHandler> refresherProvider;

    /**
     * Parameters are positional and must match create() in order. Two pairs share a type
     * (ActivityNavigator and ActionHandler), so swapping either pair still compiles but wires the
     * wrong instance.
     */
    public MultiSelectPresenterFactory(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> selectionSourceProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<ActivityNavigator> selectionCallbackProvider,
            Provider<AccountDetailsMapper> itemSelectorProvider,
            Provider<TransferRequestBuilder> searchServiceProvider,
            Provider<SessionHolder> selectionStoreProvider,
            Provider<ScreenCounterRepository> sessionFactoryProvider,
            Provider<AuthState> sessionDataProvider,
            Provider<SessionManager> itemKeyProvider,
            Provider<ActivityNavigator> callbackProvider,
            Provider<ReviewCallback> resourceProvider,
            Provider<ResetPasswordRequest> viewStateProvider,
            Provider<SyncRequest> navigationProvider,
            Provider<RequestScheduler> networkProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> refresherProvider) {

        this.contextProvider = contextProvider;
        this.selectionSourceProvider = selectionSourceProvider;
        this.eventBusProvider = eventBusProvider;
        this.selectionCallbackProvider = selectionCallbackProvider;
        this.itemSelectorProvider = itemSelectorProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.selectionStoreProvider = selectionStoreProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.itemKeyProvider = itemKeyProvider;
        this.callbackProvider = callbackProvider;
        this.resourceProvider = resourceProvider;
        this.viewStateProvider = viewStateProvider;
        this.navigationProvider = navigationProvider;
        this.networkProvider = networkProvider;
        this.appProvider = appProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Every call asks each provider once and returns a new presenter. Setter injection runs only
     * after the constructor returns, so nothing reached from the constructor can rely on those
     * members.
     */
    @Override
    public MultiSelectPresenterImpl get() {
        MultiSelectPresenterImpl instance =
                newInstance(
                        contextProvider.get(),
                        selectionSourceProvider.get(),
                        eventBusProvider.get(),
                        selectionCallbackProvider.get(),
                        itemSelectorProvider.get(),
                        searchServiceProvider.get(),
                        selectionStoreProvider.get());
        PresenterInjector.setAccountSettings(instance, sessionFactoryProvider.get());
        PresenterInjector.setPaymentSession(instance, sessionDataProvider.get());
        PresenterInjector.setPreferences(instance, itemKeyProvider.get());
        PresenterInjector.setNavigator(instance, callbackProvider.get());
        PresenterInjector.setDataLoader(instance, resourceProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, viewStateProvider.get());
        PresenterInjector.setReceiptHandler(instance, navigationProvider.get());
        PresenterInjector.setEventPoster(instance, networkProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appProvider.get());
        PresenterInjector.setRefresher(instance, refresherProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static MultiSelectPresenterFactory create(
            Provider<PresenterHost> contextProvider,
            Provider<SessionState> selectionSourceProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<ActivityNavigator> selectionCallbackProvider,
            Provider<AccountDetailsMapper> itemSelectorProvider,
            Provider<TransferRequestBuilder> searchServiceProvider,
            Provider<SessionHolder> selectionStoreProvider,
            Provider<ScreenCounterRepository> sessionFactoryProvider,
            Provider<AuthState> sessionDataProvider,
            Provider<SessionManager> itemKeyProvider,
            Provider<ActivityNavigator> callbackProvider,
            Provider<ReviewCallback> resourceProvider,
            Provider<ResetPasswordRequest> viewStateProvider,
            Provider<SyncRequest> navigationProvider,
            Provider<RequestScheduler> networkProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> refresherProvider) {
        return new MultiSelectPresenterFactory(
                contextProvider,
                selectionSourceProvider,
                eventBusProvider,
                selectionCallbackProvider,
                itemSelectorProvider,
                searchServiceProvider,
                selectionStoreProvider,
                sessionFactoryProvider,
                sessionDataProvider,
                itemKeyProvider,
                callbackProvider,
                resourceProvider,
                viewStateProvider,
                navigationProvider,
                networkProvider,
                appProvider,
                refresherProvider);
    }

    /**
     * Builds the presenter without the PresenterInjector setters. A caller using this directly
     * gets only the seven constructor dependencies.
     */
    public static MultiSelectPresenterImpl newInstance(
            PresenterHost context,
            SessionState selectionSource,
            ActionHandler eventBus,
            ActivityNavigator selectionCallback,
            AccountDetailsMapper itemSelector,
            TransferRequestBuilder searchService,
            SessionHolder selectionStore) {
        return new MultiSelectPresenterImpl(
                context,
                selectionSource,
                eventBus,
                selectionCallback,
                itemSelector,
                searchService,
                selectionStore);
    }
}
