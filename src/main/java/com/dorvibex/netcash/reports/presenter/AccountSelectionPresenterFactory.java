/*
 * Builds AccountSelectionPresenter instances for dependency injection. It holds seventeen
 * providers: the first seven feed the presenter's constructor, and the last ten go to
 * PresenterInjector setters after construction. Each get() call resolves every provider once and
 * returns a newly constructed presenter. Members set by the injector are therefore not yet present
 * while the presenter's constructor runs. create and newInstance are static entry points: the
 * first wraps providers in a factory, and the second builds a presenter from objects that are
 * already resolved.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.FilterableTask;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.navigation2.reports.ReportNavigator;
import com.dorvibex.netcash.report.mapping.ReportAccountAdapter;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() can narrow its return type to
 * AccountSelectionPresenter.
 */
public final class AccountSelectionPresenterFactory implements Provider {
    private final Provider<PresenterHost> baseProvider;
    private final Provider<SessionState> accountProvider;
    /**
     * Supplies the ActionHandler given to the presenter's constructor; eventBusProvider below is a
     * separate provider of the same type that goes to setRefresher.
     */
    private final Provider<ActionHandler> busProvider;
    private final Provider<FilterableTask> accountsUseCaseProvider;
    private final Provider<ReportAccountAdapter> accountMapperProvider;
    private final Provider<ReportNavigator> navigatorProvider;
    /**
     * Provides the ResourceProvider that becomes the last constructor argument, from which the
     * presenter reads its title text.
     */
    private final Provider<ResourceProvider> preferencesProvider;
    /**
     * This field and the nine after it are used only in get(), each passed to exactly one
     * PresenterInjector setter.
     */
    private final Provider<ScreenCounterRepository> dataProvider;
    private final Provider<AuthState> cacheProvider;
    private final Provider<SessionManager> settingsProvider;
    private final Provider<ActivityNavigator> threadProvider;
    private final Provider<ReviewCallback> paramsProvider;
    private final Provider<ResetPasswordRequest> networkProvider;
    private final Provider<SyncRequest> trackerProvider;
    private final Provider<RequestScheduler> logProvider;
    private final Provider<SessionTimeoutControl> appContextProvider;
    /**
     * Second ActionHandler provider, resolved only for setRefresher after the presenter exists.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get().
     */
    public AccountSelectionPresenterFactory(Provider<PresenterHost> baseProvider,
                                            Provider<SessionState> accountProvider,
                                            Provider<ActionHandler> busProvider,
                                            Provider<FilterableTask> accountsUseCaseProvider,
                                            Provider<ReportAccountAdapter> accountMapperProvider,
                                            Provider<ReportNavigator> navigatorProvider,
                                            Provider<ResourceProvider> preferencesProvider,
                                            Provider<ScreenCounterRepository> dataProvider,
                                            Provider<AuthState> cacheProvider,
                                            Provider<SessionManager> settingsProvider,
                                            Provider<ActivityNavigator> threadProvider,
                                            Provider<ReviewCallback> paramsProvider,
                                            Provider<ResetPasswordRequest> networkProvider,
                                            Provider<SyncRequest> trackerProvider,
                                            Provider<RequestScheduler> logProvider,
                                            Provider<SessionTimeoutControl> appContextProvider,
                                            Provider<ActionHandler> eventBusProvider) {
        this.baseProvider = baseProvider;
        this.accountProvider = accountProvider;
        this.busProvider = busProvider;
        this.accountsUseCaseProvider = accountsUseCaseProvider;
        this.accountMapperProvider = accountMapperProvider;
        this.navigatorProvider = navigatorProvider;
        this.preferencesProvider = preferencesProvider;
        this.dataProvider = dataProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.threadProvider = threadProvider;
        this.paramsProvider = paramsProvider;
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.logProvider = logProvider;
        this.appContextProvider = appContextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Takes the same seventeen providers in the same order as the constructor. Swapping two of the
     * same type, such as the two ActionHandler providers, still compiles but changes which handler
     * the constructor receives.
     */
    public static AccountSelectionPresenterFactory create(Provider<PresenterHost> baseProvider,
                                                          Provider<SessionState> accountProvider,
                                                          Provider<ActionHandler> busProvider,
                                                          Provider<FilterableTask> accountsUseCaseProvider,
                                                          Provider<ReportAccountAdapter> accountMapperProvider,
                                                          Provider<ReportNavigator> navigatorProvider,
                                                          Provider<ResourceProvider> preferencesProvider,
                                                          Provider<ScreenCounterRepository> dataProvider,
                                                          Provider<AuthState> cacheProvider,
                                                          Provider<SessionManager> settingsProvider,
                                                          Provider<ActivityNavigator> threadProvider,
                                                          Provider<ReviewCallback> paramsProvider,
                                                          Provider<ResetPasswordRequest> networkProvider,
                                                          Provider<SyncRequest> trackerProvider,
                                                          Provider<RequestScheduler> logProvider,
                                                          Provider<SessionTimeoutControl> appContextProvider,
                                                          Provider<ActionHandler> eventBusProvider) {
        return new AccountSelectionPresenterFactory(baseProvider, accountProvider, busProvider, accountsUseCaseProvider, accountMapperProvider, navigatorProvider, preferencesProvider, dataProvider, cacheProvider, settingsProvider, threadProvider, paramsProvider, networkProvider, trackerProvider, logProvider, appContextProvider, eventBusProvider);
    }

    /**
     * Builds a presenter from resolved objects only; the ten members that get() sets through
     * PresenterInjector are left for the caller to set.
     */
    public static AccountSelectionPresenter newInstance(PresenterHost baseView,
                                                        SessionState user,
                                                        ActionHandler eventBus,
                                                        FilterableTask useCase,
                                                        ReportAccountAdapter mapper,
                                                        ReportNavigator navigator,
                                                        ResourceProvider resourceProvider) {
        return new AccountSelectionPresenter(baseView, user, eventBus, useCase, mapper, navigator, resourceProvider);
    }

    @Override
    public AccountSelectionPresenter get() {
        // Resolves the seven constructor providers in parameter order; busProvider, not
        // eventBusProvider, supplies the eventBus argument.
        AccountSelectionPresenter instance = newInstance(baseProvider.get(),
                accountProvider.get(),
                busProvider.get(),
                accountsUseCaseProvider.get(),
                accountMapperProvider.get(),
                navigatorProvider.get(),
                preferencesProvider.get());
        // Injection starts only after the constructor has returned, with one setter per remaining
        // provider, in the same order the other presenter factories in this package use.
        PresenterInjector.setAccountSettings(instance, dataProvider.get());
        PresenterInjector.setPaymentSession(instance, cacheProvider.get());
        PresenterInjector.setPreferences(instance, settingsProvider.get());
        PresenterInjector.setNavigator(instance, threadProvider.get());
        PresenterInjector.setDataLoader(instance, paramsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, networkProvider.get());
        PresenterInjector.setReceiptHandler(instance, trackerProvider.get());
        PresenterInjector.setEventPoster(instance, logProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appContextProvider.get());
        // eventBusProvider is resolved last, so a failure in its binding surfaces only after the
        // presenter and the nine earlier members have been built.
        PresenterInjector.setRefresher(instance, eventBusProvider.get());
        return instance;
    }
}
