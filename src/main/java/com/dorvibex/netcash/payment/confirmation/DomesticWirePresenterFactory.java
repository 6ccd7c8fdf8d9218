/*
 * Builds a new DomesticWirePresenter each time get() is called, in two stages: newInstance passes
 * nine provider values to the presenter's constructor, then PresenterInjector writes ten more
 * values into the finished instance. Each of the nineteen providers is asked exactly once per
 * get() call, so whether two presenters share a dependency depends only on how each provider is
 * scoped. The fields, the constructor and create all keep the same order, so a new dependency has
 * to be added to all three at once.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransferDetailsMapper;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.payment.resume.FlagSettable;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.SessionTimeoutControl;

import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider, so anything that expects a Provider<DomesticWirePresenter> can
 * ask for a fresh, fully wired presenter through get().
 */
public final class DomesticWirePresenterFactory implements Provider<DomesticWirePresenter> {
    /**
     * The first nine fields, from view through progress, feed the constructor stage in get(), and
     * their order matches newInstance's parameter order.
     */
    private final Provider<PresenterHost> view;
    private final Provider<SessionHolder> transfer;
    private final Provider<ResourceProvider> resources;
    private final Provider<PaymentConfirmationHeaderMapper> detailMapper;
    private final Provider<TransferDetailsMapper> itemMapper;
    private final Provider<FragmentFlowContract> router;
    /**
     * There are two Provider<ActivityNavigator> fields. This one feeds the presenter constructor,
     * and navigatorProvider feeds setNavigator. Swapping them still compiles because the types are
     * equal.
     */
    private final Provider<ActivityNavigator> subscriptions;
    /**
     * Supplies the FlagSettable that is the eighth constructor argument; no other field has this
     * type, so a misplacement here would not compile.
     */
    private final Provider<FlagSettable> flowStep;
    /**
     * The same applies to ActionHandler. This one goes to the constructor and refresherProvider goes
     * to setRefresher, and the compiler cannot tell them apart.
     */
    private final Provider<ActionHandler> progress;
    /**
     * The remaining ten fields feed the setter stage only, with one PresenterInjector call each.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> requestSchedulerProvider;
    private final Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Only stores the providers and calls no get(), so no dependency is created until the first
     * presenter is requested. Parameters seven and thirteen are both Provider<ActivityNavigator>,
     * and nine and nineteen are both Provider<ActionHandler>, so callers must keep this positional
     * order.
     */
    public DomesticWirePresenterFactory(
            final Provider<PresenterHost> presenterHostProvider,
            final Provider<SessionHolder> sessionHolderProvider,
            final Provider<ResourceProvider> resourceProvider,
            final Provider<PaymentConfirmationHeaderMapper> paymentConfirmationHeaderMapperProvider,
            final Provider<TransferDetailsMapper> transferDetailsMapperProvider,
            final Provider<FragmentFlowContract> fragmentFlowContractProvider,
            final Provider<ActivityNavigator> activityNavigatorProvider,
            final Provider<FlagSettable> flagSettableProvider,
            final Provider<ActionHandler> actionHandlerProvider,
            final Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            final Provider<AuthState> authStateProvider,
            final Provider<SessionManager> sessionManagerProvider,
            final Provider<ActivityNavigator> navigatorProvider,
            final Provider<ReviewCallback> reviewCallbackProvider,
            final Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            final Provider<SyncRequest> syncRequestProvider,
            final Provider<RequestScheduler> requestSchedulerProvider,
            final Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            final Provider<ActionHandler> refresherProvider) {
        this.view = presenterHostProvider;
        this.transfer = sessionHolderProvider;
        this.resources = resourceProvider;
        this.detailMapper = paymentConfirmationHeaderMapperProvider;
        this.itemMapper = transferDetailsMapperProvider;
        this.router = fragmentFlowContractProvider;
        this.subscriptions = activityNavigatorProvider;
        this.flowStep = flagSettableProvider;
        this.progress = actionHandlerProvider;
        this.screenCounterRepositoryProvider = screenCounterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.requestSchedulerProvider = requestSchedulerProvider;
        this.sessionTimeoutControlProvider = sessionTimeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Takes the same nineteen parameters in the same order as the constructor and forwards them
     * unchanged; reordering one of them means changing the constructor and the field assignments
     * to match.
     */
    public static DomesticWirePresenterFactory create(
            final Provider<PresenterHost> presenterHostProvider,
            final Provider<SessionHolder> sessionHolderProvider,
            final Provider<ResourceProvider> resourceProvider,
            final Provider<PaymentConfirmationHeaderMapper> paymentConfirmationHeaderMapperProvider,
            final Provider<TransferDetailsMapper> transferDetailsMapperProvider,
            final Provider<FragmentFlowContract> fragmentFlowContractProvider,
            final Provider<ActivityNavigator> activityNavigatorProvider,
            final Provider<FlagSettable> flagSettableProvider,
            final Provider<ActionHandler> actionHandlerProvider,
            final Provider<ScreenCounterRepository> screenCounterRepositoryProvider,
            final Provider<AuthState> authStateProvider,
            final Provider<SessionManager> sessionManagerProvider,
            final Provider<ActivityNavigator> navigatorProvider,
            final Provider<ReviewCallback> reviewCallbackProvider,
            final Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            final Provider<SyncRequest> syncRequestProvider,
            final Provider<RequestScheduler> requestSchedulerProvider,
            final Provider<SessionTimeoutControl> sessionTimeoutControlProvider,
            final Provider<ActionHandler> refresherProvider) {
        return new DomesticWirePresenterFactory(presenterHostProvider, sessionHolderProvider, resourceProvider, paymentConfirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, flagSettableProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, sessionManagerProvider, navigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, refresherProvider);
    }

    /**
     * Runs only the constructor stage, so a presenter built directly here has none of the ten
     * values PresenterInjector writes in get(). A caller that uses this method must run the setter
     * stage itself.
     */
    public static DomesticWirePresenter newInstance(
            final PresenterHost presenterHost,
            final SessionHolder sessionHolder,
            final ResourceProvider resourceProvider,
            final PaymentConfirmationHeaderMapper paymentConfirmationHeaderMapper,
            final TransferDetailsMapper transferDetailsMapper,
            final FragmentFlowContract fragmentFlowContract,
            final ActivityNavigator activityNavigator,
            final FlagSettable flagSettable,
            final ActionHandler actionHandler) {
        return new DomesticWirePresenter(presenterHost, sessionHolder, resourceProvider, paymentConfirmationHeaderMapper, transferDetailsMapper, fragmentFlowContract, activityNavigator, flagSettable, actionHandler);
    }

    @Override
    public DomesticWirePresenter get() {
        // The constructor stage must come first because each PresenterInjector call needs an
        // instance to write into.
        final DomesticWirePresenter instance = newInstance(
                this.view.get(),
                this.transfer.get(),
                this.resources.get(),
                this.detailMapper.get(),
                this.itemMapper.get(),
                this.router.get(),
                this.subscriptions.get(),
                this.flowStep.get(),
                this.progress.get());

        // These setter calls run after the constructor has returned, so nothing in the presenter's
        // constructor can use the values they supply. Each line pairs one setter with one provider
        // by hand, and the setter names do not follow the provider types: for example,
        // setAccountSettings takes the ScreenCounterRepository value.
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.requestSchedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        // The instance is returned only after all ten setter calls, so a caller never receives a
        // half-wired presenter from get().
        return instance;
    }
}
