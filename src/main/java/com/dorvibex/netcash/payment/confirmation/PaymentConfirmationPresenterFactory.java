/*
 * Builds PaymentConfirmationPresenter instances for dependency injection in two phases. get()
 * first resolves the eleven constructor dependencies from their providers and builds the presenter
 * through the static create method. It then resolves ten more providers and hands each value to a
 * PresenterInjector setter on the new instance. Every get() call asks each of the twenty-one
 * providers again, so whether dependencies are shared between presenters depends on how those
 * providers are scoped. newInstance only bundles the providers into a factory, and create builds a
 * presenter directly without the setter phase.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.ListQuery;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeMapper;

import javax.inject.Provider;

public final class PaymentConfirmationPresenterFactory implements Provider<PaymentConfirmationPresenter> {
    /**
     * The first eleven fields feed the presenter constructor, in the same order as create's
     * parameters.
     */
    private final Provider<PresenterHost> host;
    private final Provider<SessionHolder> paymentData;
    private final Provider<ResourceProvider> resources;
    private final Provider<PaymentConfirmationHeaderMapper> summaryMapper;
    private final Provider<NumberFormatter> amountFormatter;
    private final Provider<DateFormatter> dateFormatter;
    private final Provider<TransactionTypeMapper> textMapper;
    private final Provider<FragmentFlowContract> navigator;
    /**
     * Goes to the constructor, while navigatorProvider goes to setNavigator. Both are
     * ActivityNavigator providers, so a mix-up still compiles.
     */
    private final Provider<ActivityNavigator> dialogHandler;
    private final Provider<ListQuery> confirmationModel;
    /**
     * Goes to the constructor, while refresherProvider goes to setRefresher. These two are also the
     * same type.
     */
    private final Provider<ActionHandler> progressView;
    /**
     * The remaining ten fields feed the PresenterInjector setters in get(), not the constructor.
     */
    private final Provider<ScreenCounterRepository> screenCounterRepository;
    private final Provider<AuthState> authState;
    private final Provider<SessionManager> sessionManager;
    /**
     * Second ActivityNavigator provider; its value reaches the presenter through setNavigator
     * after construction.
     */
    private final Provider<ActivityNavigator> navigatorProvider;
    private final Provider<ReviewCallback> reviewCallback;
    private final Provider<ResetPasswordRequest> resetPasswordRequest;
    private final Provider<SyncRequest> syncRequest;
    private final Provider<RequestScheduler> requestScheduler;
    private final Provider<SessionTimeoutControl> sessionTimeoutControl;
    /**
     * Second ActionHandler provider; its value is the last thing injected in get().
     */
    private final Provider<ActionHandler> refresherProvider;

    /**
     * Parameters are stored as given, with no null checks. newInstance forwards them positionally,
     * so this parameter order and newInstance's order must stay identical.
     */
    public PaymentConfirmationPresenterFactory(Provider<PresenterHost> host, Provider<SessionHolder> paymentData, Provider<ResourceProvider> resources, Provider<PaymentConfirmationHeaderMapper> summaryMapper, Provider<NumberFormatter> amountFormatter, Provider<DateFormatter> dateFormatter, Provider<TransactionTypeMapper> textMapper, Provider<FragmentFlowContract> navigator, Provider<ActivityNavigator> dialogHandler, Provider<ListQuery> confirmationModel, Provider<ActionHandler> progressView, Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState, Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler, Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresherProvider) {
        this.host = host;
        this.paymentData = paymentData;
        this.resources = resources;
        this.summaryMapper = summaryMapper;
        this.amountFormatter = amountFormatter;
        this.dateFormatter = dateFormatter;
        this.textMapper = textMapper;
        this.navigator = navigator;
        this.dialogHandler = dialogHandler;
        this.confirmationModel = confirmationModel;
        this.progressView = progressView;
        this.screenCounterRepository = screenCounterRepository;
        this.authState = authState;
        this.sessionManager = sessionManager;
        this.navigatorProvider = navigatorProvider;
        this.reviewCallback = reviewCallback;
        this.resetPasswordRequest = resetPasswordRequest;
        this.syncRequest = syncRequest;
        this.requestScheduler = requestScheduler;
        this.sessionTimeoutControl = sessionTimeoutControl;
        this.refresherProvider = refresherProvider;
    }

    @Override
    public PaymentConfirmationPresenter get() {
        // Values are passed in the constructor's order. The presenter exists before any setter
        // below runs, so its constructor cannot use the values those setters supply.
        PaymentConfirmationPresenter instance = this.create(this.host.get(), this.paymentData.get(), this.resources.get(), this.summaryMapper.get(), this.amountFormatter.get(), this.dateFormatter.get(), this.textMapper.get(), this.navigator.get(), this.dialogHandler.get(), this.confirmationModel.get(), this.progressView.get());
        // Setter names do not follow the argument types, so each pairing is fixed only here.
        // setAccountSettings gets the ScreenCounterRepository, setPaymentSession the AuthState and
        // setPreferences the SessionManager.
        PresenterInjector.setAccountSettings(instance, this.screenCounterRepository.get());
        PresenterInjector.setPaymentSession(instance, this.authState.get());
        PresenterInjector.setPreferences(instance, this.sessionManager.get());
        PresenterInjector.setNavigator(instance, this.navigatorProvider.get());
        // setDataLoader gets the ReviewCallback, setPaymentEventHandler the ResetPasswordRequest
        // and setReceiptHandler the SyncRequest.
        PresenterInjector.setDataLoader(instance, this.reviewCallback.get());
        PresenterInjector.setPaymentEventHandler(instance, this.resetPasswordRequest.get());
        PresenterInjector.setReceiptHandler(instance, this.syncRequest.get());
        // setEventPoster gets the RequestScheduler and setLoadingIndicator the
        // SessionTimeoutControl.
        PresenterInjector.setEventPoster(instance, this.requestScheduler.get());
        PresenterInjector.setLoadingIndicator(instance, this.sessionTimeoutControl.get());
        PresenterInjector.setRefresher(instance, this.refresherProvider.get());
        // Returned only after all ten setters have run.
        return instance;
    }

    /**
     * Static entry point that forwards the twenty-one providers positionally to the constructor;
     * it calls get() on none of them.
     */
    public static PaymentConfirmationPresenterFactory newInstance(Provider<PresenterHost> host, Provider<SessionHolder> paymentData, Provider<ResourceProvider> resources, Provider<PaymentConfirmationHeaderMapper> summaryMapper, Provider<NumberFormatter> amountFormatter, Provider<DateFormatter> dateFormatter, Provider<TransactionTypeMapper> textMapper, Provider<FragmentFlowContract> navigator, Provider<ActivityNavigator> dialogHandler, Provider<ListQuery> confirmationModel, Provider<ActionHandler> progressView, Provider<ScreenCounterRepository> screenCounterRepository, Provider<AuthState> authState, Provider<SessionManager> sessionManager, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> reviewCallback, Provider<ResetPasswordRequest> resetPasswordRequest, Provider<SyncRequest> syncRequest, Provider<RequestScheduler> requestScheduler, Provider<SessionTimeoutControl> sessionTimeoutControl, Provider<ActionHandler> refresherProvider) {
        return new PaymentConfirmationPresenterFactory(host, paymentData, resources, summaryMapper, amountFormatter, dateFormatter, textMapper, navigator, dialogHandler, confirmationModel, progressView, screenCounterRepository, authState, sessionManager, navigatorProvider, reviewCallback, resetPasswordRequest, syncRequest, requestScheduler, sessionTimeoutControl, refresherProvider);
    }

    /**
     * Builds the presenter from already resolved values. This method supplies none of the ten
     * setter dependencies; get() adds them afterwards.
     */
    public static PaymentConfirmationPresenter create(PresenterHost host, SessionHolder paymentData, ResourceProvider resources, PaymentConfirmationHeaderMapper summaryMapper, NumberFormatter amountFormatter, DateFormatter dateFormatter, TransactionTypeMapper textMapper, FragmentFlowContract navigator, ActivityNavigator dialogHandler, ListQuery confirmationModel, ActionHandler progressView) {
        return new PaymentConfirmationPresenter(host, paymentData, resources, summaryMapper, amountFormatter, dateFormatter, textMapper, navigator, dialogHandler, confirmationModel, progressView);
    }
}
