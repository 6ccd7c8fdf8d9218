package com.dorvibex.netcash.checkinquiry.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.n.c.o.checks.ResumeFormBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Builds a new ContactDetailsPresenter on every get(). Five dependencies go through the
 * constructor and ten are set afterwards through PresenterInjector.
 */
public final class ContactDetailsPresenterFactory implements Provider {
    private final Provider<PresenterHost> viewProvider;

    private final Provider<ResumeFormBuilder> contactStoreProvider;

    /**
     * Supplies the ResourceProvider that the presenter receives as stringProvider.
     */
    private final Provider<ResourceProvider> preferencesProvider;

    /**
     * eventBusProvider and busProvider have the same type. The first goes to the constructor and
     * the second to setRefresher.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * analyticsProvider and navigatorProvider both supply ActivityNavigator. The first goes to the
     * constructor, where the presenter uses it to finish the screen; the second goes to
     * setNavigator.
     */
    private final Provider<ActivityNavigator> analyticsProvider;

    private final Provider<ScreenCounterRepository> screenCounterProvider;

    private final Provider<AuthState> authStateProvider;

    private final Provider<SessionManager> userDataProvider;

    private final Provider<ActivityNavigator> navigatorProvider;

    private final Provider<ReviewCallback> reviewCallbackProvider;

    private final Provider<ResetPasswordRequest> resetPasswordProvider;

    private final Provider<SyncRequest> syncRequestProvider;

    private final Provider<RequestScheduler> schedulerProvider;

    private final Provider<SessionTimeoutControl> appProvider;

    private final Provider<ActionHandler> busProvider;

    /**
     * Only stores the providers; none is called before get().
     */
    public ContactDetailsPresenterFactory(Provider<PresenterHost> viewProvider,
            Provider<ResumeFormBuilder> contactStoreProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<ActivityNavigator> analyticsProvider,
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

        this.contactStoreProvider = contactStoreProvider;

        this.preferencesProvider = preferencesProvider;

        this.eventBusProvider = eventBusProvider;

        this.analyticsProvider = analyticsProvider;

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
     * Same as the constructor. The same-typed pairs (ActionHandler, ActivityNavigator) still
     * compile if swapped, so keep the order exact.
     */
    public static ContactDetailsPresenterFactory create(Provider<PresenterHost> viewProvider,
            Provider<ResumeFormBuilder> contactStoreProvider,
            Provider<ResourceProvider> preferencesProvider,
            Provider<ActionHandler> eventBusProvider,
            Provider<ActivityNavigator> analyticsProvider,
            Provider<ScreenCounterRepository> screenCounterProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> userDataProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> schedulerProvider,
            Provider<SessionTimeoutControl> appProvider,
            Provider<ActionHandler> busProvider) {    return new ContactDetailsPresenterFactory(viewProvider, contactStoreProvider, preferencesProvider, eventBusProvider, analyticsProvider, screenCounterProvider, authStateProvider, userDataProvider, navigatorProvider, reviewCallbackProvider, resetPasswordProvider, syncRequestProvider, schedulerProvider, appProvider, busProvider);
  }

    /**
     * Constructor dependencies only. The PresenterInjector setters from get() are not applied
     * here.
     */
    public static ContactDetailsPresenter newInstance(PresenterHost view,
            ResumeFormBuilder contactStore, ResourceProvider stringProvider,
            ActionHandler eventBus, ActivityNavigator analytics) {    return new ContactDetailsPresenter(view, contactStore, stringProvider, eventBus, analytics);
  }

    /**
     * Construct first, then inject. Each call resolves all fifteen providers and returns a fresh
     * presenter.
     */
    @Override
    public ContactDetailsPresenter get() {    ContactDetailsPresenter instance = newInstance(this.viewProvider.get(), this.contactStoreProvider.get(), this.preferencesProvider.get(), this.eventBusProvider.get(), this.analyticsProvider.get());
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
    return instance;
  }
}
