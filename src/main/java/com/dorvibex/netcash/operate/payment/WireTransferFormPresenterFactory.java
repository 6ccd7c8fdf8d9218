/*
 * Provider that builds WireTransferFormPresenter instances from twenty-two stored providers. Each
 * get() call resolves twelve of them, in the order of the presenter's constructor parameters, to
 * build a new presenter. It then resolves the other ten and hands each to a PresenterInjector
 * setter on that instance before returning it. create and the public constructor only store the
 * providers, and newInstance builds a presenter without the setter step.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;
import app.core.common.text.validation.EmailValidator;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is resolved until get() runs, and each
 * call to get() resolves every provider once.
 */
public final class WireTransferFormPresenterFactory implements Provider<WireTransferFormPresenter> {

    /**
     * The first twelve providers feed the presenter constructor. Their names differ from the
     * parameters they fill: flowNavigatorProvider supplies the fragment flow, screenCloserProvider
     * the activity navigator, and amountFormatterProvider the number formatter.
     */
    private final Provider<PresenterHost> presenterHostProvider;
    private final Provider<SessionHolder> sessionProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<FragmentFlowContract> flowNavigatorProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    /**
     * Two ActivityNavigator providers exist: this one reaches the constructor and
     * navigatorProvider reaches setNavigator. The instances they return may differ, depending on
     * the providers.
     */
    private final Provider<ActivityNavigator> screenCloserProvider;
    private final Provider<KeyboardController> keyboardProvider;
    /**
     * Likewise there are two ActionHandler providers. This one reaches the constructor, where it
     * receives the presenter's onPause and onDestroy calls, and refresherProvider reaches
     * setRefresher.
     */
    private final Provider<ActionHandler> actionHandlerProvider;
    private final Provider<BatchRequestBuilder> requestBuilderProvider;
    private final Provider<EmailValidator> validatorProvider;
    private final Provider<NumberFormatter> amountFormatterProvider;
    private final Provider<PermissionChecker> permissionCheckerProvider;
    /**
     * The last ten providers are resolved only after construction and passed to PresenterInjector
     * setters. Each is matched to a setter whose name differs from the provider name:
     * counterRepositoryProvider goes to setAccountSettings, and authStateProvider to
     * setPaymentSession.
     */
    private final Provider<ScreenCounterRepository> counterRepositoryProvider;
    private final Provider<AuthState> authStateProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallbackProvider;
    private final Provider<ResetPasswordRequest> resetPasswordRequestProvider;
    private final Provider<SyncRequest> syncRequestProvider;
    private final Provider<RequestScheduler> schedulerProvider;
    private final Provider<SessionTimeoutControl> timeoutControlProvider;
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Stores each provider in the field of the same name without resolving it. Parameter order
     * must match create and the calls in get().
     */
    public WireTransferFormPresenterFactory(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionHolder> sessionProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<FragmentFlowContract> flowNavigatorProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<ActivityNavigator> screenCloserProvider,
            Provider<KeyboardController> keyboardProvider,
            Provider<ActionHandler> actionHandlerProvider,
            Provider<BatchRequestBuilder> requestBuilderProvider,
            Provider<EmailValidator> validatorProvider,
            Provider<NumberFormatter> amountFormatterProvider,
            Provider<PermissionChecker> permissionCheckerProvider,
            Provider<ScreenCounterRepository> counterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> schedulerProvider,
            Provider<SessionTimeoutControl> timeoutControlProvider,
            Provider<ActionHandler> refresherProvider
    ) {
        this.presenterHostProvider = presenterHostProvider;
        this.sessionProvider = sessionProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.flowNavigatorProvider = flowNavigatorProvider;
        this.resourcesProvider = resourcesProvider;
        this.screenCloserProvider = screenCloserProvider;
        this.keyboardProvider = keyboardProvider;
        this.actionHandlerProvider = actionHandlerProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.validatorProvider = validatorProvider;
        this.amountFormatterProvider = amountFormatterProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.counterRepositoryProvider = counterRepositoryProvider;
        this.authStateProvider = authStateProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallbackProvider = reviewCallbackProvider;
        this.resetPasswordRequestProvider = resetPasswordRequestProvider;
        this.syncRequestProvider = syncRequestProvider;
        this.schedulerProvider = schedulerProvider;
        this.timeoutControlProvider = timeoutControlProvider;
        this.refresherProvider = refresherProvider;
    }

    /**
     * Static factory that forwards all twenty-two providers, in the same order, to the
     * constructor.
     */
    public static WireTransferFormPresenterFactory create(
            Provider<PresenterHost> presenterHostProvider,
            Provider<SessionHolder> sessionProvider,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<FragmentFlowContract> flowNavigatorProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<ActivityNavigator> screenCloserProvider,
            Provider<KeyboardController> keyboardProvider,
            Provider<ActionHandler> actionHandlerProvider,
            Provider<BatchRequestBuilder> requestBuilderProvider,
            Provider<EmailValidator> validatorProvider,
            Provider<NumberFormatter> amountFormatterProvider,
            Provider<PermissionChecker> permissionCheckerProvider,
            Provider<ScreenCounterRepository> counterRepositoryProvider,
            Provider<AuthState> authStateProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<ActivityNavigator> navigatorProvider,
            Provider<ReviewCallback> reviewCallbackProvider,
            Provider<ResetPasswordRequest> resetPasswordRequestProvider,
            Provider<SyncRequest> syncRequestProvider,
            Provider<RequestScheduler> schedulerProvider,
            Provider<SessionTimeoutControl> timeoutControlProvider,
            Provider<ActionHandler> refresherProvider
    ) {
        return new WireTransferFormPresenterFactory(
                presenterHostProvider,
                sessionProvider,
                dateFormatterProvider,
                flowNavigatorProvider,
                resourcesProvider,
                screenCloserProvider,
                keyboardProvider,
                actionHandlerProvider,
                requestBuilderProvider,
                validatorProvider,
                amountFormatterProvider,
                permissionCheckerProvider,
                counterRepositoryProvider,
                authStateProvider,
                sessionManagerProvider,
                navigatorProvider,
                reviewCallbackProvider,
                resetPasswordRequestProvider,
                syncRequestProvider,
                schedulerProvider,
                timeoutControlProvider,
                refresherProvider
        );
    }

    /**
     * Builds a presenter from already-resolved dependencies, in the presenter constructor's
     * parameter order. The result has not had the PresenterInjector setters applied; get() adds
     * that step.
     */
    public static WireTransferFormPresenter newInstance(
            PresenterHost presenterHost,
            SessionHolder session,
            DateFormatter dateFormatter,
            FragmentFlowContract flowNavigator,
            ResourceProvider resources,
            ActivityNavigator screenCloser,
            KeyboardController keyboard,
            ActionHandler actionHandler,
            BatchRequestBuilder batchRequestBuilder,
            EmailValidator validator,
            NumberFormatter numberFormatter,
            PermissionChecker permissionChecker
    ) {
        return new WireTransferFormPresenter(
                presenterHost,
                session,
                dateFormatter,
                flowNavigator,
                resources,
                screenCloser,
                keyboard,
                actionHandler,
                batchRequestBuilder,
                validator,
                numberFormatter,
                permissionChecker
        );
    }

    /**
     * Resolves twelve providers to build a new presenter, then resolves the remaining ten for
     * member injection. The constructor must run first because each setter needs the instance. All
     * setters finish before return, so callers never see a partly injected presenter.
     */
    @Override
    public WireTransferFormPresenter get() {
        WireTransferFormPresenter instance =
                newInstance(
                        this.presenterHostProvider.get(),
                        this.sessionProvider.get(),
                        this.dateFormatterProvider.get(),
                        this.flowNavigatorProvider.get(),
                        this.resourcesProvider.get(),
                        this.screenCloserProvider.get(),
                        this.keyboardProvider.get(),
                        this.actionHandlerProvider.get(),
                        this.requestBuilderProvider.get(),
                        this.validatorProvider.get(),
                        this.amountFormatterProvider.get(),
                        this.permissionCheckerProvider.get()
                );
        // Each setter call resolves its provider at this point, so these dependencies are obtained
        // after the constructor's twelve.
        PresenterInjector.setAccountSettings(instance, this.counterRepositoryProvider.get());
        PresenterInjector.setPaymentSession(instance, this.authStateProvider.get());
        PresenterInjector.setPreferences(instance, this.sessionManagerProvider.get());
        PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
        PresenterInjector.setDataLoader(instance, this.reviewCallbackProvider.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequestProvider.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequestProvider.get());
        PresenterInjector.setEventPoster(instance, this.schedulerProvider.get());
        PresenterInjector.setLoadingIndicator(instance, this.timeoutControlProvider.get());
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        return instance;
    }
}
