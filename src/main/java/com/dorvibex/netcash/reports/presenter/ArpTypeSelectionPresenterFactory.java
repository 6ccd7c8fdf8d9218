/*
 * Builds ArpTypeSelectionPresenter instances for dependency injection, following the
 * construct-then-inject pattern of the other factories here. Six providers feed the presenter's
 * constructor, and ten more are applied through PresenterInjector setters afterwards. The
 * constructor's parameter names often differ from the fields they fill, so tracing a dependency by
 * position is the reliable way. Each get() resolves all sixteen providers once and returns a newly
 * constructed presenter.
 */
package com.dorvibex.netcash.reports.presenter;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.tasks2.CustomerSearchTaskContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.report.mapping.NamedItemMapperProvider;

import app.actions.ActionHandler;

import javax.inject.Provider;

/**
 * The raw Provider type lets get() declare ArpTypeSelectionPresenter as its return type.
 */
public final class ArpTypeSelectionPresenterFactory implements Provider {
    private final Provider<PresenterHost> baseProvider;
    /**
     * Filled from the customerSearchTaskProvider parameter and passed to the presenter as its
     * repository argument.
     */
    private final Provider<CustomerSearchTaskContract> repositoryProvider;
    /**
     * Filled from the mapperProvider parameter; it becomes the useCase constructor argument.
     */
    private final Provider<NamedItemMapperProvider> useCaseProvider;
    /**
     * Filled from the userProvider parameter, not from the parameter named accountProvider.
     */
    private final Provider<SessionState> accountProvider;
    private final Provider<ActionHandler> eventBusProvider;
    /**
     * One of two ActivityNavigator providers: this one goes to the constructor's scheduler
     * argument, while threadProvider goes to setNavigator.
     */
    private final Provider<ActivityNavigator> schedulerProvider;
    /**
     * Filled from the constructor parameter named accountProvider and used only for
     * setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> dataProvider;
    private final Provider<AuthState> cacheProvider;
    private final Provider<SessionManager> settingsProvider;
    private final Provider<ActivityNavigator> threadProvider;
    private final Provider<ReviewCallback> paramsProvider;
    /**
     * Holds the ResetPasswordRequest provider, filled from eventPosterProvider and handed to
     * setPaymentEventHandler.
     */
    private final Provider<ResetPasswordRequest> navigatorProvider;
    private final Provider<SyncRequest> trackerProvider;
    private final Provider<RequestScheduler> logProvider;
    private final Provider<SessionTimeoutControl> appContextProvider;
    /**
     * Second ActionHandler provider, filled from refresherProvider and used only for setRefresher;
     * eventBusProvider feeds the constructor instead.
     */
    private final Provider<ActionHandler> busProvider;

    /**
     * Each field is filled from the argument in the same position. For example, the seventh
     * parameter, a ScreenCounterRepository provider, becomes dataProvider and later reaches
     * setAccountSettings.
     */
    public ArpTypeSelectionPresenterFactory(Provider<PresenterHost> baseProvider, Provider<CustomerSearchTaskContract> customerSearchTaskProvider,
                                    Provider<NamedItemMapperProvider> mapperProvider, Provider<SessionState> userProvider,
                                    Provider<ActionHandler> eventBusProvider, Provider<ActivityNavigator> schedulerProvider,
                                    Provider<ScreenCounterRepository> accountProvider,
                                    Provider<AuthState> activityProvider, Provider<SessionManager> preferencesProvider,
                                    Provider<ActivityNavigator> loaderProvider, Provider<ReviewCallback> userAgentProvider,
                                    Provider<ResetPasswordRequest> eventPosterProvider,
                                    Provider<SyncRequest> receiptHandlerProvider, Provider<RequestScheduler> accountTaskProvider,
                                    Provider<SessionTimeoutControl> loadingIndicatorProvider, Provider<ActionHandler> refresherProvider) {
        this.baseProvider = baseProvider;
        repositoryProvider = customerSearchTaskProvider;
        this.useCaseProvider = mapperProvider;
        this.accountProvider = userProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.dataProvider = accountProvider;
        this.cacheProvider = activityProvider;
        this.settingsProvider = preferencesProvider;
        this.threadProvider = loaderProvider;
        this.paramsProvider = userAgentProvider;
        this.navigatorProvider = eventPosterProvider;
        this.trackerProvider = receiptHandlerProvider;
        this.logProvider = accountTaskProvider;
        this.appContextProvider = loadingIndicatorProvider;
        this.busProvider = refresherProvider;
    }

    /**
     * Forwards its sixteen arguments unchanged and in order to the constructor.
     */
    public static ArpTypeSelectionPresenterFactory create(Provider<PresenterHost> baseProvider,
                                                  Provider<CustomerSearchTaskContract> customerSearchTaskProvider,
                                                  Provider<NamedItemMapperProvider> mapperProvider,
                                                  Provider<SessionState> userProvider,
                                                  Provider<ActionHandler> eventBusProvider,
                                                  Provider<ActivityNavigator> schedulerProvider,
                                                  Provider<ScreenCounterRepository> accountProvider,
                                                  Provider<AuthState> activityProvider,
                                                  Provider<SessionManager> preferencesProvider,
                                                  Provider<ActivityNavigator> loaderProvider,
                                                  Provider<ReviewCallback> userAgentProvider,
                                                  Provider<ResetPasswordRequest> eventPosterProvider,
                                                  Provider<SyncRequest> receiptHandlerProvider,
                                                  Provider<RequestScheduler> accountTaskProvider,
                                                  Provider<SessionTimeoutControl> loadingIndicatorProvider,
                                                  Provider<ActionHandler> refresherProvider) {
        return new ArpTypeSelectionPresenterFactory(baseProvider, customerSearchTaskProvider, mapperProvider,
                userProvider, eventBusProvider, schedulerProvider, accountProvider, activityProvider,
                preferencesProvider, loaderProvider, userAgentProvider, eventPosterProvider,
                receiptHandlerProvider, accountTaskProvider, loadingIndicatorProvider, refresherProvider);
    }

    /**
     * Builds the presenter from six resolved objects; the members that PresenterInjector would set
     * stay unset.
     */
    public static ArpTypeSelectionPresenter newInstance(PresenterHost baseView,
                                                        CustomerSearchTaskContract repository,
                                                        NamedItemMapperProvider useCase,
                                                        SessionState user,
                                                        ActionHandler eventBus,
                                                        ActivityNavigator scheduler) {
        return new ArpTypeSelectionPresenter(baseView, repository, useCase, user, eventBus, scheduler);
    }

    @Override
    public ArpTypeSelectionPresenter get() {
        // Resolves the six constructor providers in argument order before any injector setter
        // runs.
        ArpTypeSelectionPresenter instance = newInstance(baseProvider.get(),
                repositoryProvider.get(),
                useCaseProvider.get(),
                accountProvider.get(),
                eventBusProvider.get(),
                schedulerProvider.get());
        // From here each remaining provider is resolved once and given to one setter, after the
        // constructor has returned, so the presenter's constructor cannot see these members.
        PresenterInjector.setAccountSettings(instance, dataProvider.get());
        PresenterInjector.setPaymentSession(instance, cacheProvider.get());
        PresenterInjector.setPreferences(instance, settingsProvider.get());
        PresenterInjector.setNavigator(instance, threadProvider.get());
        PresenterInjector.setDataLoader(instance, paramsProvider.get());
        // navigatorProvider here holds the ResetPasswordRequest provider, not a navigator.
        PresenterInjector.setPaymentEventHandler(instance, navigatorProvider.get());
        PresenterInjector.setReceiptHandler(instance, trackerProvider.get());
        PresenterInjector.setEventPoster(instance, logProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appContextProvider.get());
        PresenterInjector.setRefresher(instance, busProvider.get());
        return instance;
    }
}
