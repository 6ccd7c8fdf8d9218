/*
 * Builds SmbFormPresenter objects for dependency injection by keeping one Provider per dependency
 * and resolving them all anew on each get() call. get() resolves fifteen providers in field order
 * and passes them by position to newPresenter, which calls the presenter constructor. It then
 * resolves the remaining ten and hands each one to a PresenterInjector setter on the new
 * presenter. No presenter or resolved value is kept between calls, so each get() returns a
 * distinct presenter; whether the objects inside are shared depends on how each Provider is
 * scoped. The constructor and create only store the providers.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.payment.resume.QueryBuilder;
import com.dorvibex.netcash.payment.resume.ReversalMarker;
import com.dorvibex.netcash.payment.resume.ReversalOptionsBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;

import javax.inject.Provider;

/**
 * Provider that builds a new SmbFormPresenter on every get(). The first fourteen dependencies go
 * through the constructor, and the other ten are set afterwards through PresenterInjector. The
 * class implements the raw Provider type, so the SmbFormPresenter return type is visible only
 * through the get() override.
 */
public final class SmbFormPresenterFactory implements Provider {


    /**
     * First of the fifteen constructor-path providers, this field through contextProvider. get()
     * reads them in declaration order and passes each to the matching newPresenter position, so
     * match fields to presenter parameters by type and position rather than by name.
     */
    private final Provider<PresenterHost> presenterHost;
    private final Provider<SessionState> transferSession;
    /**
     * One of two ActivityNavigator providers. This one goes to the presenter constructor, while
     * accountStore is resolved separately for setNavigator, and the two may hand back different
     * instances.
     */
    private final Provider<ActivityNavigator> accountService;
    private final Provider<FragmentFlowContract> navigator;
    private final Provider<KeyboardController> loader;
    private final Provider<DateFormatter> dateFormatter;
    private final Provider<TransactionTypeMapper> statementEvent;
    private final Provider<NumberFormatter> amountFormatter;
    private final Provider<TransferTypeMapper> configProvider;
    /**
     * First of two ActionHandler providers. This one fills the constructor slot after the
     * TransferTypeMapper, and cacheEventBus is the one passed to setRefresher.
     */
    private final Provider<ActionHandler> eventBus;
    private final Provider<ReversalOptionsBuilder> validator;
    private final Provider<ReversalMarker> feeCalculator;
    private final Provider<QueryBuilder> recipientRepository;
    private final Provider<BatchRequestBuilder> transferQueryBuilder;

    /**
     * Written fully qualified because its simple name clashes with the imported
     * formatter.number.NumberFormatter that amountFormatter holds. It is a separate type and fills
     * the last constructor parameter.
     */
    private final Provider<com.dorvibex.netcash.format2.NumberFormatter> contextProvider;
    /**
     * Start of the ten post-construction providers. get() reads each one only after the presenter
     * exists and passes it to exactly one PresenterInjector setter.
     */
    private final Provider<ScreenCounterRepository> balanceLoader;
    private final Provider<AuthState> transferLoader;
    private final Provider<SessionManager> limitChecker;
    /**
     * Second ActivityNavigator provider, used only for setNavigator.
     */
    private final Provider<ActivityNavigator> accountStore;
    private final Provider<ReviewCallback> preferencesStore;
    /**
     * The ResetPasswordRequest value goes to setPaymentEventHandler, and the SyncRequest value
     * below goes to setReceiptHandler.
     */
    private final Provider<ResetPasswordRequest> scheduler;
    private final Provider<SyncRequest> analytics;

    /**
     * Its resolved value is passed to setEventPoster, the eighth injector step.
     */
    private final Provider<RequestScheduler> networkMonitor;

    /**
     * Its resolved value is passed to setLoadingIndicator.
     */
    private final Provider<SessionTimeoutControl> appContext;
    private final Provider<ActionHandler> cacheEventBus;






    /**
     * Stores each provider without calling get() on it, so nothing is resolved until get() runs.
     * Same-typed neighbours, the two ActivityNavigator and the two ActionHandler providers, would
     * still compile if swapped but would be routed to the wrong constructor slot or setter. Keep
     * this order in step with create and with callers.
     */
    public SmbFormPresenterFactory(Provider<PresenterHost> presenterHost,
                                        Provider<SessionState> transferSession,
                                        Provider<ActivityNavigator> accountService,
                                        Provider<FragmentFlowContract> navigator,
                                        Provider<KeyboardController> loader,
                                        Provider<DateFormatter> dateFormatter,
                                        Provider<TransactionTypeMapper> statementEvent,
                                        Provider<NumberFormatter> amountFormatter,
                                        Provider<TransferTypeMapper> configProvider,
                                        Provider<ActionHandler> eventBus,
                                        Provider<ReversalOptionsBuilder> validator,
                                        Provider<ReversalMarker> feeCalculator,
                                        Provider<QueryBuilder> recipientRepository,
                                        Provider<BatchRequestBuilder> transferQueryBuilder,
                                        Provider<com.dorvibex.netcash.format2.NumberFormatter> contextProvider,
                                        Provider<ScreenCounterRepository> balanceLoader,
                                        Provider<AuthState> transferLoader,
                                        Provider<SessionManager> limitChecker,
                                        Provider<ActivityNavigator> accountStore,
                                        Provider<ReviewCallback> preferencesStore,
                                        Provider<ResetPasswordRequest> scheduler,
                                        Provider<SyncRequest> analytics,
                                        Provider<RequestScheduler> networkMonitor,
                                        Provider<SessionTimeoutControl> appContext,
                                        Provider<ActionHandler> cacheEventBus

    ) {

        this.presenterHost = presenterHost;
        this.transferSession = transferSession;
        this.accountService = accountService;
        this.navigator = navigator;
        this.loader = loader;
        this.dateFormatter = dateFormatter;
        this.statementEvent = statementEvent;
        this.amountFormatter = amountFormatter;
        this.configProvider = configProvider;
        this.eventBus = eventBus;
        this.validator = validator;
        this.feeCalculator=feeCalculator;
        this.recipientRepository=recipientRepository;
        this.transferQueryBuilder = transferQueryBuilder;
        this.contextProvider=contextProvider;
        this.balanceLoader = balanceLoader;
        this.transferLoader = transferLoader;
        this.limitChecker = limitChecker;
        this.accountStore = accountStore;
        this.preferencesStore = preferencesStore;
        this.scheduler = scheduler;
        this.analytics = analytics;

        this.networkMonitor = networkMonitor;


        this.appContext = appContext;
        this.cacheEventBus = cacheEventBus;

    }


    /**
     * Forwards its twenty-five providers unchanged and in the same order to the constructor. It
     * adds no checks, so a null provider is only noticed when get() calls it.
     */
    public static SmbFormPresenterFactory create(Provider<PresenterHost> presenterHost,
                                                      Provider<SessionState> transferSession,
                                                      Provider<ActivityNavigator> accountService,
                                                      Provider<FragmentFlowContract> navigator,
                                                      Provider<KeyboardController> loader,
                                                      Provider<DateFormatter> dateFormatter,
                                                      Provider<TransactionTypeMapper> statementEvent,
                                                      Provider<NumberFormatter> amountFormatter,
                                                      Provider<TransferTypeMapper> configProvider,
                                                      Provider<ActionHandler> eventBus,
                                                      Provider<ReversalOptionsBuilder> validator,
                                                      Provider<ReversalMarker> feeCalculator,
                                                      Provider<QueryBuilder> recipientRepository,
                                                      Provider<BatchRequestBuilder> transferQueryBuilder,
                                                      Provider<com.dorvibex.netcash.format2.NumberFormatter> contextProvider,
                                                      Provider<ScreenCounterRepository> balanceLoader,
                                                      Provider<AuthState> transferLoader,
                                                      Provider<SessionManager> limitChecker,
                                                      Provider<ActivityNavigator> accountStore,
                                                      Provider<ReviewCallback> preferencesStore,
                                                      Provider<ResetPasswordRequest> scheduler,
                                                      Provider<SyncRequest> analytics,
                                                      Provider<RequestScheduler> networkMonitor,
                                                      Provider<SessionTimeoutControl> appContext,
                                                      Provider<ActionHandler> cacheEventBus

    ) {
        return new SmbFormPresenterFactory(
                presenterHost,
                transferSession,
                accountService,
                navigator,
                loader,
                dateFormatter,
                statementEvent,
                amountFormatter,
                configProvider,
                eventBus,
                validator,
                feeCalculator,
                recipientRepository,
                transferQueryBuilder,
                contextProvider,
                balanceLoader,
                transferLoader,
                limitChecker,
                accountStore,
                preferencesStore,
                scheduler,
                analytics,
                networkMonitor,
                appContext,
                cacheEventBus


               );
    }

    /**
     * Arguments are positional and go straight to SmbFormPresenter's constructor, so this order
     * must match that constructor.
     */
    public static SmbFormPresenter newPresenter(PresenterHost presenterHost, SessionState transferSession,
                                                  ActivityNavigator activityNavigator,
                                                  FragmentFlowContract fragmentFlowContract,
                                                  KeyboardController keyboardController, DateFormatter dateFormatter,
                                                 TransactionTypeMapper transactionTypeMapper, NumberFormatter numberFormatter,
                                                  TransferTypeMapper transferTypeMapper, ActionHandler actionHandler,
                                                 ReversalOptionsBuilder reversalOptionsBuilder,
                                                 ReversalMarker reversalMarker,
                                                 QueryBuilder queryBuilder, BatchRequestBuilder batchRequestBuilder,
                                                  com.dorvibex.netcash.format2.NumberFormatter numberFormatter1) {

        // Two NumberFormatter arguments of different types are passed here: numberFormatter from
        // formatter.number in the eighth slot, and numberFormatter1 from format2 in the last.
        return new SmbFormPresenter(presenterHost,
                transferSession,
                activityNavigator,
                fragmentFlowContract,
                keyboardController,
                dateFormatter,
                transactionTypeMapper,
                numberFormatter,
                transferTypeMapper,
                actionHandler,
                reversalOptionsBuilder,
                reversalMarker,
                queryBuilder,
                batchRequestBuilder,
                numberFormatter1);

            }

    /**
     * Each call resolves all twenty-five providers exactly once, in field order. If any provider
     * or setter throws, the call fails and no presenter is returned, even when construction has
     * already finished.
     */
    @Override
    public SmbFormPresenter get() {

        // The constructor dependencies are resolved and the presenter is built first, because
        // every PresenterInjector setter below needs the live instance as its first argument.
        SmbFormPresenter presenter =  newPresenter(presenterHost.get(),
                transferSession.get(),
                accountService.get(),
                navigator.get(),
                loader.get(),
                dateFormatter.get(),
                statementEvent.get(),
                amountFormatter.get(),
                configProvider.get(),
                eventBus.get(),
                validator.get(),
                feeCalculator.get(),
                recipientRepository.get(),
                transferQueryBuilder.get(),
                contextProvider.get());
        // Injection follows field order, and the presenter is returned only after all ten setters
        // have run.
        PresenterInjector.setAccountSettings(presenter, balanceLoader.get());
        PresenterInjector.setPaymentSession(presenter, transferLoader.get());
        PresenterInjector.setPreferences(presenter, limitChecker.get());
        // setNavigator takes the ActivityNavigator from accountStore, not the one from
        // accountService that went to the constructor.
        PresenterInjector.setNavigator(presenter, accountStore.get());
        PresenterInjector.setDataLoader(presenter, preferencesStore.get());
        PresenterInjector.setPaymentEventHandler(presenter, scheduler.get());
        PresenterInjector.setReceiptHandler(presenter, analytics.get());
        // Setter names do not reveal the type they take: a RequestScheduler here and a
        // SessionTimeoutControl next. When editing, pair each setter with its field by type.
        PresenterInjector.setEventPoster(presenter, networkMonitor.get());
        PresenterInjector.setLoadingIndicator(presenter, appContext.get());
        // cacheEventBus is the second ActionHandler provider; the first, eventBus, went to the
        // constructor.
        PresenterInjector.setRefresher(presenter, cacheEventBus.get());


        return presenter;

    }
}
