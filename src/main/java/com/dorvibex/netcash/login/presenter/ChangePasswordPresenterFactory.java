/*
 * Builds ChangePasswordPresenter for injection in two stages. get() first passes eight provided
 * values to the presenter's constructor through newInstance. It then hands ten more provided
 * values to PresenterInjector setters on the new presenter before returning it. The factory stores
 * eighteen providers and calls get() on every one of them each time its own get() runs, so whether
 * objects are shared between presenters depends on those providers. create is a static wrapper for
 * the constructor, and newInstance builds a presenter with no member setters applied.
 */
package com.dorvibex.netcash.login.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.login.session.CredentialsRequest;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.business.interactors.helpers.PasswordHints;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get() narrows the return type to ChangePasswordPresenter.
 */
public final class ChangePasswordPresenterFactory implements Provider {
    /**
     * The first eight fields mirror the presenter constructor's parameters, in the same order that
     * newInstance takes them.
     */
    private final Provider<PresenterHost> baseDependencies;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ResourceProvider> stringResolverProvider;
    private final Provider<PasswordValidator> validatorProvider;
    private final Provider<ActionHandler> loaderProvider;
    private final Provider<SessionManager> userProvider;
    private final Provider<CredentialsRequest> interactorProvider;
    private final Provider<PasswordHints> sessionProvider;
    /**
     * The remaining ten fields feed only PresenterInjector setters. Their names do not match the
     * setter each one reaches, so follow the assignments in get(), not the names.
     */
    private final Provider<ScreenCounterRepository> eventBusProvider;
    private final Provider<AuthState> analyticsProvider;
    private final Provider<SessionManager> userSettingsProvider;
    private final Provider<ActivityNavigator> messageProvider;
    private final Provider<ReviewCallback> stateProvider;
    private final Provider<ResetPasswordRequest> configProvider;
    private final Provider<SyncRequest> dataSourceProvider;
    private final Provider<RequestScheduler> preferencesProvider;
    private final Provider<SessionTimeoutControl> appProvider;
    private final Provider<ActionHandler> clockProvider;

    /**
     * Parameters are stored by position, and several parameter names differ from their fields. For
     * example, activeCounterProvider is kept in eventBusProvider and later passed to
     * setAccountSettings, and loaderProvider2 is kept in appProvider and passed to
     * setLoadingIndicator.
     */
    public ChangePasswordPresenterFactory(Provider<PresenterHost> presenterHostProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ResourceProvider> stringResolverProvider, Provider<PasswordValidator> validatorProvider, Provider<ActionHandler> loaderProvider, Provider<SessionManager> userProvider, Provider<CredentialsRequest> interactorProvider, Provider<PasswordHints> sessionProvider,
                                          Provider<ScreenCounterRepository> activeCounterProvider, Provider<AuthState> paymentSessionProvider, Provider<SessionManager> preferencesProvider2, Provider<ActivityNavigator> navigatorProvider2, Provider<ReviewCallback> dataLoaderProvider, Provider<ResetPasswordRequest> paymentHandlerProvider, Provider<SyncRequest> receiptInteractorProvider,
                                          Provider<RequestScheduler> eventPosterProvider, Provider<SessionTimeoutControl> loaderProvider2, Provider<ActionHandler> refresherProvider) {
        this.baseDependencies = presenterHostProvider;
        this.navigatorProvider = navigatorProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.validatorProvider = validatorProvider;
        this.loaderProvider = loaderProvider;
        this.userProvider = userProvider;
        this.interactorProvider = interactorProvider;
        this.sessionProvider = sessionProvider;
        this.eventBusProvider = activeCounterProvider;
        this.analyticsProvider = paymentSessionProvider;
        this.userSettingsProvider = preferencesProvider2;
        this.messageProvider = navigatorProvider2;
        this.stateProvider = dataLoaderProvider;
        this.configProvider = paymentHandlerProvider;
        this.dataSourceProvider = receiptInteractorProvider;
        this.preferencesProvider = eventPosterProvider;
        this.appProvider = loaderProvider2;
        this.clockProvider = refresherProvider;
    }

    /**
     * Takes the same eighteen providers in the same order as the constructor and forwards them
     * unchanged.
     */
    public static ChangePasswordPresenterFactory create(Provider<PresenterHost> baseDependencies, Provider<ActivityNavigator> navigatorProvider, Provider<ResourceProvider> stringResolverProvider, Provider<PasswordValidator> validatorProvider, Provider<ActionHandler> loaderProvider, Provider<SessionManager> userProvider, Provider<CredentialsRequest> interactorProvider, Provider<PasswordHints> sessionProvider,
                                                        Provider<ScreenCounterRepository> activeCounterProvider, Provider<AuthState> paymentSessionProvider, Provider<SessionManager> preferencesProvider, Provider<ActivityNavigator> navigatorProvider2, Provider<ReviewCallback> dataLoaderProvider, Provider<ResetPasswordRequest> paymentHandlerProvider, Provider<SyncRequest> receiptInteractorProvider,
                                                        Provider<RequestScheduler> eventPosterProvider, Provider<SessionTimeoutControl> loaderProvider2, Provider<ActionHandler> refresherProvider) {
        return new ChangePasswordPresenterFactory(baseDependencies, navigatorProvider, stringResolverProvider, validatorProvider, loaderProvider, userProvider, interactorProvider, sessionProvider, activeCounterProvider, paymentSessionProvider, preferencesProvider, navigatorProvider2, dataLoaderProvider, paymentHandlerProvider, receiptInteractorProvider, eventPosterProvider, loaderProvider2, refresherProvider);
    }

    /**
     * Produces a presenter with only its constructor dependencies; a caller using it directly gets
     * none of the ten setter values that get() applies.
     */
    public static ChangePasswordPresenter newInstance(PresenterHost presenterHost, ActivityNavigator navigator, ResourceProvider stringResolver, PasswordValidator validator, ActionHandler loader, SessionManager user, CredentialsRequest interactor, PasswordHints session) {
        return new ChangePasswordPresenter(presenterHost, navigator, stringResolver, validator, loader, user, interactor, session);
    }

    @Override
    public ChangePasswordPresenter get() {
        // Constructor dependencies are resolved first, so the presenter exists before any setter
        // runs on it.
        ChangePasswordPresenter presenter = newInstance(baseDependencies.get(), navigatorProvider.get(), stringResolverProvider.get(), validatorProvider.get(), loaderProvider.get(), userProvider.get(), interactorProvider.get(), sessionProvider.get());
        // Each PresenterInjector call receives a value from a different stored provider. Two of
        // these calls take types that also appear in the constructor, a SessionManager for
        // setPreferences and an ActivityNavigator for setNavigator, and each comes from its own
        // provider, separate from userProvider and navigatorProvider.
        PresenterInjector.setAccountSettings(presenter, eventBusProvider.get());
        PresenterInjector.setPaymentSession(presenter, analyticsProvider.get());
        PresenterInjector.setPreferences(presenter, userSettingsProvider.get());
        PresenterInjector.setNavigator(presenter, messageProvider.get());
        PresenterInjector.setDataLoader(presenter, stateProvider.get());
        PresenterInjector.setPaymentEventHandler(presenter, configProvider.get());
        PresenterInjector.setReceiptHandler(presenter, dataSourceProvider.get());
        PresenterInjector.setEventPoster(presenter, preferencesProvider.get());
        PresenterInjector.setLoadingIndicator(presenter, appProvider.get());
        PresenterInjector.setRefresher(presenter, clockProvider.get());
        // Returned only after all ten setters have run.
        return presenter;
    }
}
