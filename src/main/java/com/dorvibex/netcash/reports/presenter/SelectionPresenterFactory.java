/*
 * Supplies fully wired SelectionPresenter instances. get() first builds the presenter from four
 * constructor dependencies and then injects ten more through PresenterInjector setters. Each call
 * to get() pulls a value from each of the fourteen providers and returns a new presenter, so
 * whether dependencies are shared between presenters depends on the providers' own scoping. Two
 * ActionHandler providers are kept apart: eventBusProvider feeds the constructor and busProvider
 * feeds setRefresher.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.tasks2.CancellableAction;
import com.dorvibex.netcash.scheduling.RequestScheduler;

import app.actions.ActionHandler;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class SelectionPresenterFactory implements Provider<SelectionPresenter> {
    /**
     * Each provider is read once per get() call; the setter call in get() that uses a provider
     * shows which dependency it feeds.
     */
    private final Provider<PresenterHost> contextProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<CancellableAction> interactorProvider;
    private final Provider<ActionHandler> eventBusProvider;
    private final Provider<ScreenCounterRepository> queueProvider;
    private final Provider<AuthState> itemProvider;
    private final Provider<SessionManager> userSessionProvider;
    private final Provider<ActivityNavigator> permissionProvider;
    private final Provider<ReviewCallback> storageProvider;
    private final Provider<ResetPasswordRequest> repositoryProvider;
    private final Provider<SyncRequest> navigatorProvider;
    private final Provider<RequestScheduler> formatterProvider;
    private final Provider<SessionTimeoutControl> documentProvider;
    private final Provider<ActionHandler> busProvider;

    public SelectionPresenterFactory(Provider<PresenterHost> contextProvider, Provider<ResourceProvider> resourcesProvider, Provider<CancellableAction> interactorProvider, Provider<ActionHandler> eventBusProvider, Provider<ScreenCounterRepository> queueProvider, Provider<AuthState> itemProvider, Provider<SessionManager> userSessionProvider, Provider<ActivityNavigator> permissionProvider, Provider<ReviewCallback> storageProvider, Provider<ResetPasswordRequest> repositoryProvider, Provider<SyncRequest> navigatorProvider, Provider<RequestScheduler> formatterProvider, Provider<SessionTimeoutControl> documentProvider, Provider<ActionHandler> busProvider) {
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.interactorProvider = interactorProvider;
        this.eventBusProvider = eventBusProvider;
        this.queueProvider = queueProvider;
        this.itemProvider = itemProvider;
        this.userSessionProvider = userSessionProvider;
        this.permissionProvider = permissionProvider;
        this.storageProvider = storageProvider;
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.formatterProvider = formatterProvider;
        this.documentProvider = documentProvider;
        this.busProvider = busProvider;
    }

    /**
     * Construction happens first, so none of the setter-injected dependencies are present while
     * the SelectionPresenter constructor runs; they are set one after another before the instance
     * is returned.
     */
    @Override
    public SelectionPresenter get() {
        SelectionPresenter instance = newPresenter(contextProvider.get(), resourcesProvider.get(), interactorProvider.get(), eventBusProvider.get());
        PresenterInjector.setAccountSettings(instance, queueProvider.get());
        PresenterInjector.setPaymentSession(instance, itemProvider.get());
        PresenterInjector.setPreferences(instance, userSessionProvider.get());
        PresenterInjector.setNavigator(instance, permissionProvider.get());
        PresenterInjector.setDataLoader(instance, storageProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, repositoryProvider.get());
        PresenterInjector.setReceiptHandler(instance, navigatorProvider.get());
        PresenterInjector.setEventPoster(instance, formatterProvider.get());
        PresenterInjector.setLoadingIndicator(instance, documentProvider.get());
        PresenterInjector.setRefresher(instance, busProvider.get());
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor, taking the fourteen providers in the same
     * order.
     */
    public static SelectionPresenterFactory create(Provider<PresenterHost> contextProvider, Provider<ResourceProvider> resourcesProvider, Provider<CancellableAction> interactorProvider, Provider<ActionHandler> eventBusProvider, Provider<ScreenCounterRepository> queueProvider, Provider<AuthState> itemProvider, Provider<SessionManager> userSessionProvider, Provider<ActivityNavigator> permissionProvider, Provider<ReviewCallback> storageProvider, Provider<ResetPasswordRequest> repositoryProvider, Provider<SyncRequest> navigatorProvider, Provider<RequestScheduler> formatterProvider, Provider<SessionTimeoutControl> documentProvider, Provider<ActionHandler> busProvider) {
        return new SelectionPresenterFactory(contextProvider, resourcesProvider, interactorProvider, eventBusProvider, queueProvider, itemProvider, userSessionProvider, permissionProvider, storageProvider, repositoryProvider, navigatorProvider, formatterProvider, documentProvider, busProvider);
    }

    /**
     * A presenter built here has only the four constructor dependencies; get() adds the
     * setter-injected ones afterwards.
     */
    public static SelectionPresenter newPresenter(PresenterHost context, ResourceProvider resources, CancellableAction interactor, ActionHandler eventBus) {
        return new SelectionPresenter(context, resources, interactor, eventBus);
    }
}
