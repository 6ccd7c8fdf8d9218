/*
 * Assembles BeneficiaryPresenter instances for dependency injection. create wraps twenty-one
 * providers; get() pulls one value from each, builds the presenter through newInstance and then
 * hands the remaining values to PresenterInjector setters one at a time. newInstance can also
 * build a presenter directly from ready values, with no setters run. The factory keeps no state
 * beyond its final provider fields, so one factory serves any number of get() calls.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.TransactionItemMapper;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.AccountTask;
import com.dorvibex.netcash.payment.resume.PaymentRequestBuilder;
import com.dorvibex.netcash.payment.resume.ReversalTypeSelector;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import javax.inject.Provider;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

/**
 * Provider that passes eleven values to the BeneficiaryPresenter constructor and sets ten more
 * through PresenterInjector afterwards, in the same setter order as DefaultOperatePresenterFactory. Each
 * call to get() returns a new presenter.
 */
public final class BeneficiaryPresenterFactory implements Provider<BeneficiaryPresenter> {
    /**
     * Supplies the PresenterHost that the presenter constructor hands to BasePresenter.
     */
    private final Provider<PresenterHost> contextProvider;

    /**
     * Supplies the router the presenter uses to add the detail fragment.
     */
    private final Provider<FragmentFlowContract> routerProvider;

    /**
     * Feeds the constructor's activityNavigator, not setNavigator, which screenNavigatorProvider
     * feeds, though both supply an ActivityNavigator.
     */
    private final Provider<ActivityNavigator> navigatorProvider;

    /**
     * Supplies the ResourceProvider for the presenter's messages and NameFilter.
     */
    private final Provider<ResourceProvider> stringResourcesProvider;

    /**
     * Supplies the mapper that turns each TransactionItem into a DetailRow.
     */
    private final Provider<TransactionItemMapper> beneficiaryMapperProvider;

    /**
     * Supplies the SessionHolder through which the presenter reads and writes the items.
     */
    private final Provider<SessionHolder> transactionModelProvider;

    /**
     * Supplies the ReversalTypeSelector passed as the constructor's beneficiaryUseCase.
     */
    private final Provider<ReversalTypeSelector> beneficiaryUseCaseProvider;

    /**
     * Supplies the PaymentRequestBuilder passed as resultMapper.
     */
    private final Provider<PaymentRequestBuilder> resultMapperProvider;

    /**
     * Feeds the constructor's analytics parameter; mainEventBusProvider has the same type, so only
     * argument position tells them apart.
     */
    private final Provider<ActionHandler> eventBusProvider;

    /**
     * Supplies the SessionState whose card receives items before the selector opens.
     */
    private final Provider<SessionState> transactionEventsProvider;

    /**
     * Supplies the AccountTask passed as viewFactory.
     */
    private final Provider<AccountTask> viewFactoryProvider;

    /**
     * Feeds setAccountSettings with a ScreenCounterRepository, the first setter get() runs.
     */
    private final Provider<ScreenCounterRepository> accountProvider;

    /**
     * Feeds setPaymentSession with an AuthState.
     */
    private final Provider<AuthState> paymentProvider;

    /**
     * Feeds setPreferences with a SessionManager.
     */
    private final Provider<SessionManager> userProvider;

    /**
     * Feeds setNavigator; it is a separate provider from navigatorProvider, so the two navigators
     * are whatever each binding supplies.
     */
    private final Provider<ActivityNavigator> screenNavigatorProvider;

    /**
     * Feeds setDataLoader with a ReviewCallback.
     */
    private final Provider<ReviewCallback> analyticsProvider;

    /**
     * Feeds setPaymentEventHandler with a ResetPasswordRequest.
     */
    private final Provider<ResetPasswordRequest> requestProvider;

    /**
     * Feeds setReceiptHandler with a SyncRequest.
     */
    private final Provider<SyncRequest> serviceProvider;

    /**
     * Feeds setEventPoster with a RequestScheduler.
     */
    private final Provider<RequestScheduler> dataStoreProvider;

    /**
     * Feeds setLoadingIndicator with a SessionTimeoutControl.
     */
    private final Provider<SessionTimeoutControl> appComponentProvider;

    /**
     * Feeds setRefresher, the last setter get() runs.
     */
    private final Provider<ActionHandler> mainEventBusProvider;

    public BeneficiaryPresenterFactory(Provider<PresenterHost> contextProvider,
                                       Provider<FragmentFlowContract> routerProvider,
                                       Provider<ActivityNavigator> navigatorProvider,
                                       Provider<ResourceProvider> stringResourcesProvider,
                                       Provider<TransactionItemMapper> beneficiaryMapperProvider,
                                       Provider<SessionHolder> transactionModelProvider,
                                       Provider<ReversalTypeSelector> beneficiaryUseCaseProvider,
                                       Provider<PaymentRequestBuilder> resultMapperProvider,
                                       Provider<ActionHandler> eventBusProvider,
                                       Provider<SessionState> transactionEventsProvider,
                                       Provider<AccountTask> viewFactoryProvider,
                                       Provider<ScreenCounterRepository> accountProvider,
                                       Provider<AuthState> paymentProvider,
                                       Provider<SessionManager> userProvider,
                                       Provider<ActivityNavigator> screenNavigatorProvider,
                                       Provider<ReviewCallback> analyticsProvider,
                                       Provider<ResetPasswordRequest> requestProvider,
                                       Provider<SyncRequest> serviceProvider,
                                       Provider<RequestScheduler> dataStoreProvider,
                                       Provider<SessionTimeoutControl> appComponentProvider,
                                       Provider<ActionHandler> mainEventBusProvider) {
        // Only stores the providers; none of them is called until get() runs.
        this.contextProvider = contextProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.beneficiaryMapperProvider = beneficiaryMapperProvider;
        this.transactionModelProvider = transactionModelProvider;
        this.beneficiaryUseCaseProvider = beneficiaryUseCaseProvider;
        this.resultMapperProvider = resultMapperProvider;
        this.eventBusProvider = eventBusProvider;
        this.transactionEventsProvider = transactionEventsProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.accountProvider = accountProvider;
        this.paymentProvider = paymentProvider;
        this.userProvider = userProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.requestProvider = requestProvider;
        this.serviceProvider = serviceProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.appComponentProvider = appComponentProvider;
        this.mainEventBusProvider = mainEventBusProvider;
    }

    @Override
    public BeneficiaryPresenter get() {
        // Each provider's get runs once per call, and whether that yields a shared or a fresh
        // object depends on the provider's binding. The presenter is built first, so its
        // constructor runs before any of the ten setters and cannot use their values.
        BeneficiaryPresenter instance =
                newInstance(
                        contextProvider.get(),
                        routerProvider.get(),
                        navigatorProvider.get(),
                        stringResourcesProvider.get(),
                        beneficiaryMapperProvider.get(),
                        transactionModelProvider.get(),
                        beneficiaryUseCaseProvider.get(),
                        resultMapperProvider.get(),
                        eventBusProvider.get(),
                        transactionEventsProvider.get(),
                        viewFactoryProvider.get());
        // The setters run in a fixed order from setAccountSettings to setRefresher, each with the
        // value of the provider paired with it in the field declarations.
        PresenterInjector.setAccountSettings(instance, accountProvider.get());
        PresenterInjector.setPaymentSession(instance, paymentProvider.get());
        PresenterInjector.setPreferences(instance, userProvider.get());
        PresenterInjector.setNavigator(instance, screenNavigatorProvider.get());
        PresenterInjector.setDataLoader(instance, analyticsProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, requestProvider.get());
        PresenterInjector.setReceiptHandler(instance, serviceProvider.get());
        PresenterInjector.setEventPoster(instance, dataStoreProvider.get());
        PresenterInjector.setLoadingIndicator(instance, appComponentProvider.get());
        PresenterInjector.setRefresher(instance, mainEventBusProvider.get());
        return instance;
    }

    /**
     * Argument order must follow the constructor's; since two pairs share a type, two
     * ActivityNavigator and two ActionHandler providers, a swap within a pair still compiles and
     * wires each value to the other slot.
     */
    public static BeneficiaryPresenterFactory create(Provider<PresenterHost> contextProvider,
                                                     Provider<FragmentFlowContract> routerProvider,
                                                     Provider<ActivityNavigator> navigatorProvider,
                                                     Provider<ResourceProvider> stringResourcesProvider,
                                                     Provider<TransactionItemMapper> beneficiaryMapperProvider,
                                                     Provider<SessionHolder> transactionModelProvider,
                                                     Provider<ReversalTypeSelector> beneficiaryUseCaseProvider,
                                                     Provider<PaymentRequestBuilder> resultMapperProvider,
                                                     Provider<ActionHandler> eventBusProvider,
                                                     Provider<SessionState> transactionEventsProvider,
                                                     Provider<AccountTask> viewFactoryProvider,
                                                     Provider<ScreenCounterRepository> accountProvider,
                                                     Provider<AuthState> paymentProvider,
                                                     Provider<SessionManager> userProvider,
                                                     Provider<ActivityNavigator> screenNavigatorProvider,
                                                     Provider<ReviewCallback> analyticsProvider,
                                                     Provider<ResetPasswordRequest> requestProvider,
                                                     Provider<SyncRequest> serviceProvider,
                                                     Provider<RequestScheduler> dataStoreProvider,
                                                     Provider<SessionTimeoutControl> appComponentProvider,
                                                     Provider<ActionHandler> mainEventBusProvider) {
        return new BeneficiaryPresenterFactory(contextProvider, routerProvider, navigatorProvider, stringResourcesProvider, beneficiaryMapperProvider, transactionModelProvider, beneficiaryUseCaseProvider, resultMapperProvider, eventBusProvider, transactionEventsProvider, viewFactoryProvider, accountProvider, paymentProvider, userProvider, screenNavigatorProvider, analyticsProvider, requestProvider, serviceProvider, dataStoreProvider, appComponentProvider, mainEventBusProvider);
    }

    /**
     * Builds the presenter from its constructor values only; a presenter made here has none of the
     * ten setter values until the caller sets them through PresenterInjector.
     */
    public static BeneficiaryPresenter newInstance(PresenterHost presenter,
                                                   FragmentFlowContract router,
                                                   ActivityNavigator activityNavigator,
                                                   ResourceProvider stringResources,
                                                   TransactionItemMapper beneficiaryMapper,
                                                   SessionHolder transactionModel,
                                                   ReversalTypeSelector beneficiaryUseCase,
                                                   PaymentRequestBuilder resultMapper,
                                                   ActionHandler analytics,
                                                   SessionState transactionEvents,
                                                   AccountTask viewFactory) {
        return new BeneficiaryPresenter(presenter, router, activityNavigator, stringResources, beneficiaryMapper, transactionModel, beneficiaryUseCase, resultMapper, analytics, transactionEvents, viewFactory);
    }
}
