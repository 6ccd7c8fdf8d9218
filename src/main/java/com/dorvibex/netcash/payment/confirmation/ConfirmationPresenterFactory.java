/*
 * Builds a ConfirmationPresenter on request by pulling one instance from each of 27 injected
 * providers. The first 17 dependencies go through createController into the presenter's
 * constructor. The remaining 10 are then handed in one by one through PresenterInjector setters on
 * the fresh instance. The create method and the public constructor only store the providers, so no
 * dependency is resolved until get is called. Each call to get builds a new presenter and asks
 * every provider again; whether those providers return shared or new objects is up to them.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.payment.resume.AccountTask;
import com.dorvibex.netcash.payment.resume.FlagSettable;
import com.dorvibex.netcash.payment.resume.ListQuery;
import com.dorvibex.netcash.payment.resume.PaymentRequestBuilder;
import com.dorvibex.netcash.payment.resume.TransferTaskConfig;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements Provider without a type argument, while get still declares ConfirmationPresenter as
 * its return type. Callers holding this class by its own type get the presenter type directly, and
 * callers holding it as a raw Provider get an Object.
 */
public final class ConfirmationPresenterFactory implements Provider{
    /**
     * Each field reaches the presenter purely by its position in the argument lists below, and its
     * declared type, not its name, tells what it supplies; for example, accountRepository supplies
     * a NumberFormatter.
     */
    private final Provider<PresenterHost> view;
    private final Provider<SessionState> transactionStore;
    private final Provider<ResourceProvider> resources;
    private final Provider<NumberFormatter> accountRepository;
    /**
     * bus and lifecycle both wrap ActivityNavigator: bus feeds the presenter's constructor and
     * lifecycle feeds setNavigator, and exchanging the two would still compile.
     */
    private final Provider<ActivityNavigator> bus;
    private final Provider<FragmentFlowContract> router;
    /**
     * progressDialog and loadingIndicator both wrap ActionHandler: progressDialog is a constructor
     * argument, and loadingIndicator goes to setRefresher, not to setLoadingIndicator, which
     * receives the SessionTimeoutControl from fragmentFactory.
     */
    private final Provider<ActionHandler> progressDialog;
    private final Provider<DateFormatter> confirmationRepository;
    private final Provider<TransactionItemAmountStyle> signingRepository;
    private final Provider<TransactionTypeMapper> sessionManager;
    private final Provider<TransferTypeMapper> paymentMapper;
    private final Provider<FlagSettable> paymentDataSource;
    private final Provider<TransferTaskConfig> signatureStep;
    private final Provider<ListQuery> confirmationStep;
    private final Provider<AccountTask> summaryStep;
    private final Provider<PaymentRequestBuilder> transferStep;
    private final Provider<SessionHolder> paymentRepository;
    /**
     * From feeCalculator down to loadingIndicator, the ten providers are not constructor inputs;
     * get hands each one to a PresenterInjector setter after the presenter exists.
     */
    private final Provider<ScreenCounterRepository> feeCalculator;
    private final Provider<AuthState> limitChecker;
    private final Provider<SessionManager> accountSelector;
    private final Provider<ActivityNavigator> lifecycle;
    private final Provider<ReviewCallback> analytics;
    private final Provider<ResetPasswordRequest> clock;
    private final Provider<SyncRequest> paymentErrorMapper;
    private final Provider<RequestScheduler> crashReporter;
    private final Provider<SessionTimeoutControl> fragmentFactory;
    private final Provider<ActionHandler> loadingIndicator;

    /**
     * Only stores the 27 providers and calls none of them, so building the factory resolves
     * nothing, and a provider that fails only fails later inside get.
     */
    public ConfirmationPresenterFactory(Provider<PresenterHost> view, Provider<SessionState> transactionStore,
                                         Provider<ResourceProvider> resources, Provider<NumberFormatter> accountRepository, Provider<ActivityNavigator> bus,
                                         Provider<FragmentFlowContract> router, Provider<ActionHandler> progressDialog, Provider<DateFormatter> confirmationRepository,
                                         Provider<TransactionItemAmountStyle> signingRepository, Provider<TransactionTypeMapper> sessionManager, Provider<TransferTypeMapper> paymentMapper,
                                         Provider<FlagSettable> paymentDataSource, Provider<TransferTaskConfig> signatureStep, Provider<ListQuery> confirmationStep,
                                         Provider<AccountTask> summaryStep, Provider<PaymentRequestBuilder> transferStep, Provider<SessionHolder> paymentRepository,
                                         Provider<ScreenCounterRepository> feeCalculator, Provider<AuthState> limitChecker, Provider<SessionManager> accountSelector,
                                         Provider<ActivityNavigator> lifecycle, Provider<ReviewCallback> analytics, Provider<ResetPasswordRequest> clock,
                                         Provider<SyncRequest> paymentErrorMapper, Provider<RequestScheduler> crashReporter, Provider<SessionTimeoutControl> fragmentFactory,
                                         Provider<ActionHandler> loadingIndicator) {
        this.view = view;
        this.transactionStore = transactionStore;
        this.resources = resources;
        this.accountRepository = accountRepository;
        this.bus = bus;
        this.router = router;
        this.progressDialog = progressDialog;
        this.confirmationRepository = confirmationRepository;
        this.signingRepository = signingRepository;
        this.sessionManager = sessionManager;
        this.paymentMapper = paymentMapper;
        this.paymentDataSource = paymentDataSource;
        this.signatureStep = signatureStep;
        this.confirmationStep = confirmationStep;
        this.summaryStep = summaryStep;
        this.transferStep = transferStep;
        this.paymentRepository = paymentRepository;
        this.feeCalculator = feeCalculator;
        this.limitChecker = limitChecker;
        this.accountSelector = accountSelector;
        this.lifecycle = lifecycle;
        this.analytics = analytics;
        this.clock = clock;
        this.paymentErrorMapper = paymentErrorMapper;
        this.crashReporter = crashReporter;
        this.fragmentFactory = fragmentFactory;
        this.loadingIndicator = loadingIndicator;
    }

    /**
     * Static equivalent of the constructor, taking the same 27 arguments in the same order.
     */
    public static ConfirmationPresenterFactory create(Provider<PresenterHost> view, Provider<SessionState> transactionStore,
                                                       Provider<ResourceProvider> resources, Provider<NumberFormatter> accountRepository, Provider<ActivityNavigator> bus,
                                                       Provider<FragmentFlowContract> router, Provider<ActionHandler> progressDialog, Provider<DateFormatter> confirmationRepository,
                                                       Provider<TransactionItemAmountStyle> signingRepository, Provider<TransactionTypeMapper> sessionManager, Provider<TransferTypeMapper> paymentMapper,
                                                       Provider<FlagSettable> paymentDataSource, Provider<TransferTaskConfig> signatureStep, Provider<ListQuery> confirmationStep,
                                                       Provider<AccountTask> summaryStep, Provider<PaymentRequestBuilder> transferStep, Provider<SessionHolder> paymentRepository,
                                                       Provider<ScreenCounterRepository> feeCalculator, Provider<AuthState> limitChecker, Provider<SessionManager> accountSelector, Provider<ActivityNavigator> lifecycle,
                                                       Provider<ReviewCallback> analytics, Provider<ResetPasswordRequest> clock, Provider<SyncRequest> paymentErrorMapper, Provider<RequestScheduler> crashReporter,
                                                       Provider<SessionTimeoutControl> fragmentFactory, Provider<ActionHandler> loadingIndicator){
        return new ConfirmationPresenterFactory(view, transactionStore, resources, accountRepository, bus, router, progressDialog, confirmationRepository, signingRepository, sessionManager,
                paymentMapper, paymentDataSource, signatureStep, confirmationStep, summaryStep, transferStep, paymentRepository, feeCalculator, limitChecker, accountSelector, lifecycle, analytics,
                clock, paymentErrorMapper, crashReporter, fragmentFactory, loadingIndicator);
    }

    /**
     * Builds a presenter from the 17 constructor dependencies alone. The returned object has none
     * of the ten setter-injected members, so a caller using this directly must apply the
     * PresenterInjector calls itself, as get does.
     */
    public static ConfirmationPresenter createController(PresenterHost view, SessionState transactionStore,
                                                         ResourceProvider resources, NumberFormatter accountRepository, ActivityNavigator bus,
                                                         FragmentFlowContract router, ActionHandler progressDialog, DateFormatter confirmationRepository,
                                                         TransactionItemAmountStyle signingRepository, TransactionTypeMapper sessionManager, TransferTypeMapper paymentMapper,
                                                         FlagSettable paymentDataSource, TransferTaskConfig signatureStep, ListQuery confirmationStep,
                                                         AccountTask summaryStep, PaymentRequestBuilder transferStep, SessionHolder paymentRepository) {
        return new ConfirmationPresenter(view, transactionStore, resources, accountRepository, bus, router, progressDialog, confirmationRepository, signingRepository,
                sessionManager, paymentMapper, paymentDataSource, signatureStep, confirmationStep, summaryStep, transferStep, paymentRepository);
    }

    @Override
    public ConfirmationPresenter get(){
        // Java evaluates these arguments left to right, so all 17 constructor dependencies are
        // resolved in declaration order before any setter dependency is requested.
        ConfirmationPresenter presenter = createController(view.get(), transactionStore.get(), resources.get(), accountRepository.get(),
                bus.get(), router.get(), progressDialog.get(), confirmationRepository.get(), signingRepository.get(), sessionManager.get(), paymentMapper.get(),
                paymentDataSource.get(), signatureStep.get(), confirmationStep.get(), summaryStep.get(), transferStep.get(), paymentRepository.get());
        // Each setter receives one of the last ten providers: feeCalculator to setAccountSettings,
        // limitChecker to setPaymentSession, accountSelector to setPreferences, lifecycle to
        // setNavigator, analytics to setDataLoader, clock to setPaymentEventHandler,
        // paymentErrorMapper to setReceiptHandler, crashReporter to setEventPoster,
        // fragmentFactory to setLoadingIndicator and loadingIndicator to setRefresher.
        PresenterInjector.setAccountSettings(presenter, feeCalculator.get());
        PresenterInjector.setPaymentSession(presenter, limitChecker.get());
        PresenterInjector.setPreferences(presenter, accountSelector.get());
        PresenterInjector.setNavigator(presenter, lifecycle.get());
        PresenterInjector.setDataLoader(presenter, analytics.get());
        PresenterInjector.setPaymentEventHandler(presenter, clock.get());
        PresenterInjector.setReceiptHandler(presenter, paymentErrorMapper.get());
        PresenterInjector.setEventPoster(presenter, crashReporter.get());
        PresenterInjector.setLoadingIndicator(presenter, fragmentFactory.get());
        PresenterInjector.setRefresher(presenter, loadingIndicator.get());
        // The presenter is returned only after all ten setters have run, so get never hands out a
        // partly injected instance; if a provider throws midway, get throws and returns nothing.
        return presenter;
    }
}
