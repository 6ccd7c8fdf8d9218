/*
 * Builds TransferConfirmationPresenter instances for dependency injection through the javax.inject
 * Provider interface. The factory stores nineteen providers. get passes nine of them to the
 * constructor via createPresenter, then hands the other ten to PresenterInjector setters on the
 * new presenter before returning it. Each call to get calls get once on every provider, so a
 * provider that yields fresh objects gives each presenter its own instances. The static create
 * only wraps the constructor, and createPresenter on its own returns a presenter with none of the
 * setter values applied.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.payment.resume.SelectableCommand;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so a caller holding it only as a Provider sees get() return
 * Object and must cast to TransferConfirmationPresenter.
 */
public final class TransferConfirmationPresenterFactory implements Provider{
    private final Provider<PresenterHost> view;
    private final Provider<SessionHolder> paymentRepository;
    private final Provider<ResourceProvider> resources;
    private final Provider<PaymentConfirmationHeaderMapper> confirmationMapper;
    private final Provider<TransferDetailsMapper> itemMapper;
    private final Provider<FragmentFlowContract> router;
    /**
     * Two fields supply ActivityNavigator: bus goes to the constructor, and lifecycle goes to
     * setNavigator in get.
     */
    private final Provider<ActivityNavigator> bus;
    private final Provider<SelectableCommand> confirmationArgs;
    /**
     * Two fields supply ActionHandler: loadingIndicator goes to the constructor, and
     * progressIndicator goes to setRefresher in get.
     */
    private final Provider<ActionHandler> loadingIndicator;
    /**
     * This field and those below feed only the setters in get, and each is matched to its setter
     * by position there; for example, feeCalculator supplies the ScreenCounterRepository given to
     * setAccountSettings.
     */
    private final Provider<ScreenCounterRepository> feeCalculator;
    private final Provider<AuthState> limitChecker;
    private final Provider<SessionManager> accountSelector;
    private final Provider<ActivityNavigator> lifecycle;
    private final Provider<ReviewCallback> analytics;
    private final Provider<ResetPasswordRequest> clock;
    private final Provider<SyncRequest> errorMapper;
    private final Provider<RequestScheduler> crashReporter;
    private final Provider<SessionTimeoutControl> fragmentFactory;
    private final Provider<ActionHandler> progressIndicator;

    public TransferConfirmationPresenterFactory(Provider<PresenterHost> view, Provider<SessionHolder> paymentRepository, Provider<ResourceProvider> resources,
                                         Provider<PaymentConfirmationHeaderMapper> confirmationMapper, Provider<TransferDetailsMapper> itemMapper, Provider<FragmentFlowContract> router,
                                         Provider<ActivityNavigator> bus, Provider<SelectableCommand> confirmationArgs, Provider<ActionHandler> loadingIndicator, Provider<ScreenCounterRepository> feeCalculator, Provider<AuthState> limitChecker,
                                         Provider<SessionManager> accountSelector, Provider<ActivityNavigator> lifecycle, Provider<ReviewCallback> analytics, Provider<ResetPasswordRequest> clock, Provider<SyncRequest> errorMapper, Provider<RequestScheduler> crashReporter,
                                         Provider<SessionTimeoutControl> fragmentFactory, Provider<ActionHandler> progressIndicator) {
        // The constructor only stores the providers and calls none of them, so building the
        // factory creates no dependencies until get runs.
        this.view = view;
        this.paymentRepository = paymentRepository;
        this.resources = resources;
        this.confirmationMapper = confirmationMapper;
        this.itemMapper = itemMapper;
        this.router = router;
        this.bus = bus;
        this.confirmationArgs = confirmationArgs;
        this.loadingIndicator = loadingIndicator;
        this.feeCalculator = feeCalculator;
        this.limitChecker = limitChecker;
        this.accountSelector = accountSelector;
        this.lifecycle = lifecycle;
        this.analytics = analytics;
        this.clock = clock;
        this.errorMapper = errorMapper;
        this.crashReporter = crashReporter;
        this.fragmentFactory = fragmentFactory;
        this.progressIndicator = progressIndicator;
    }

    public static TransferConfirmationPresenterFactory create(Provider<PresenterHost> view, Provider<SessionHolder> paymentRepository, Provider<ResourceProvider> resources,
                                                        Provider<PaymentConfirmationHeaderMapper> confirmationMapper, Provider<TransferDetailsMapper> itemMapper, Provider<FragmentFlowContract> router,
                                                        Provider<ActivityNavigator> bus, Provider<SelectableCommand> confirmationArgs, Provider<ActionHandler> loadingIndicator, Provider<ScreenCounterRepository> feeCalculator, Provider<AuthState> limitChecker,
                                                        Provider<SessionManager> accountSelector, Provider<ActivityNavigator> lifecycle, Provider<ReviewCallback> analytics, Provider<ResetPasswordRequest> clock, Provider<SyncRequest> errorMapper,
                                                        Provider<RequestScheduler> crashReporter, Provider<SessionTimeoutControl> fragmentFactory, Provider<ActionHandler> progressIndicator){
        // Passes arguments in the same order as the constructor; swapping two providers of the
        // same type, such as bus and lifecycle, still compiles, so the order must be checked by
        // hand.
        return new TransferConfirmationPresenterFactory(view, paymentRepository, resources, confirmationMapper, itemMapper, router, bus, confirmationArgs, loadingIndicator, feeCalculator, limitChecker, accountSelector,
                lifecycle, analytics, clock, errorMapper, crashReporter, fragmentFactory, progressIndicator);
    }

    public static TransferConfirmationPresenter createPresenter(PresenterHost view, SessionHolder paymentRepository, ResourceProvider resources,
                                                         PaymentConfirmationHeaderMapper confirmationMapper, TransferDetailsMapper itemMapper, FragmentFlowContract router,
                                                         ActivityNavigator bus, SelectableCommand confirmationArgs, ActionHandler loadingIndicator) {
        // Calls the constructor directly, so a presenter made here holds only the nine constructor
        // values and none of the ten injected ones.
        return new TransferConfirmationPresenter(view, paymentRepository, resources, confirmationMapper, itemMapper, router, bus, confirmationArgs, loadingIndicator);
    }

    @Override
    public TransferConfirmationPresenter get(){
        // The nine values follow the presenter constructor's parameter order; the ActionHandler
        // here comes from loadingIndicator, not progressIndicator.
        TransferConfirmationPresenter presenter = createPresenter(view.get(), paymentRepository.get(), resources.get(), confirmationMapper.get(), itemMapper.get(),
                router.get(), bus.get(), confirmationArgs.get(), loadingIndicator.get());
        // These setters run after construction, so the presenter's constructor cannot use their
        // values. The ten setters and the provider types they receive are identical to
        // ConfirmationPresenterFactory, so a change to this injected set applies to both
        // factories.
        PresenterInjector.setAccountSettings(presenter, feeCalculator.get());
        PresenterInjector.setPaymentSession(presenter, limitChecker.get());
        PresenterInjector.setPreferences(presenter, accountSelector.get());
        PresenterInjector.setNavigator(presenter, lifecycle.get());
        PresenterInjector.setDataLoader(presenter, analytics.get());
        PresenterInjector.setPaymentEventHandler(presenter, clock.get());
        PresenterInjector.setReceiptHandler(presenter, errorMapper.get());
        PresenterInjector.setEventPoster(presenter, crashReporter.get());
        // The SessionTimeoutControl from the field named fragmentFactory goes to
        // setLoadingIndicator.
        PresenterInjector.setLoadingIndicator(presenter, fragmentFactory.get());
        PresenterInjector.setRefresher(presenter, progressIndicator.get());
        // The presenter is returned only after all ten setters have run, so callers of get always
        // receive a fully injected instance.
        return presenter;
    }
}
