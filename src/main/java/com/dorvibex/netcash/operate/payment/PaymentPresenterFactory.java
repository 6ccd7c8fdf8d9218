/*
 * Builds PaymentPresenter instances as a javax.inject Provider and stores twenty-one providers.
 * Each get() resolves the first eleven and passes them in declaration order to newInstance. That
 * order matches the PaymentPresenter constructor: host, session holder, date formatter, flow
 * contract, resources, dialog closer, keyboard, amount formatter, request builder, action handler
 * and permission checker. The last ten are then applied through PresenterInjector setters in the
 * same fixed sequence the international wire factory uses. The presenter is therefore fully
 * constructed before any setter runs.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.BatchRequestBuilder;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.actions.ActionHandler;
import app.keyboard.KeyboardController;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

/**
 * Raw Provider, with get() narrowing the return type to PaymentPresenter.
 */
public final class PaymentPresenterFactory implements Provider
{
    /**
     * Field names here do not match the supplied types, so go by each type argument. For example,
     * loanQueryProvider supplies the DateFormatter, dateFormatterProvider the ActivityNavigator
     * used as the dialog closer, and draftStoreProvider the NumberFormatter.
     */
    private final Provider<PresenterHost> sessionProvider;
    
    private final Provider<SessionHolder> transferRepositoryProvider;
    
    private final Provider<DateFormatter> loanQueryProvider;
    
    private final Provider<FragmentFlowContract> accountProvider;
    
    private final Provider<ResourceProvider> contextProvider;
    
    /**
     * One of two ActivityNavigator providers: this one fills the constructor's dialog-closer slot,
     * while navigatorProvider goes to setNavigator.
     */
    private final Provider<ActivityNavigator> dateFormatterProvider;
    
    private final Provider<KeyboardController> amountFormatterProvider;
    
    private final Provider<NumberFormatter> draftStoreProvider;
    
    private final Provider<BatchRequestBuilder> loanServiceProvider;
    
    /**
     * progressProvider becomes the presenter's ActionHandler that is notified around each request;
     * loaderProvider, of the same type, goes to setRefresher instead.
     */
    private final Provider<ActionHandler> progressProvider;
    
    private final Provider<PermissionChecker> validatorProvider;
    
    private final Provider<ScreenCounterRepository> loanDetailsProvider;
    
    private final Provider<AuthState> paymentMapperProvider;
    
    private final Provider<SessionManager> statementMapperProvider;
    
    private final Provider<ActivityNavigator> navigatorProvider;
    
    private final Provider<ReviewCallback> bankProvider;
    
    private final Provider<ResetPasswordRequest> sourceProvider;
    
    private final Provider<SyncRequest> resultProvider;
    
    private final Provider<RequestScheduler> eventBusProvider;
    
    private final Provider<SessionTimeoutControl> clientProvider;
    
    private final Provider<ActionHandler> loaderProvider;
    
    /**
     * Stores the providers without calling any of them; create below is a static equivalent taking
     * the same twenty-one arguments in the same order.
     */
    public PaymentPresenterFactory(Provider<PresenterHost> sessionProvider, Provider<SessionHolder> transferRepositoryProvider, Provider<DateFormatter> loanQueryProvider, Provider<FragmentFlowContract> accountProvider, Provider<ResourceProvider> contextProvider, Provider<ActivityNavigator> dateFormatterProvider, Provider<KeyboardController> amountFormatterProvider, Provider<NumberFormatter> draftStoreProvider, Provider<BatchRequestBuilder> loanServiceProvider, Provider<ActionHandler> progressProvider, Provider<PermissionChecker> validatorProvider, Provider<ScreenCounterRepository> loanDetailsProvider, Provider<AuthState> paymentMapperProvider, Provider<SessionManager> statementMapperProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> bankProvider, Provider<ResetPasswordRequest> sourceProvider, Provider<SyncRequest> resultProvider, Provider<RequestScheduler> eventBusProvider, Provider<SessionTimeoutControl> clientProvider, Provider<ActionHandler> loaderProvider) {
      this.sessionProvider = sessionProvider;
      this.transferRepositoryProvider = transferRepositoryProvider;
      this.loanQueryProvider = loanQueryProvider;
      this.accountProvider = accountProvider;
      this.contextProvider = contextProvider;
      this.dateFormatterProvider = dateFormatterProvider;
      this.amountFormatterProvider = amountFormatterProvider;
      this.draftStoreProvider = draftStoreProvider;
      this.loanServiceProvider = loanServiceProvider;
      this.progressProvider = progressProvider;
      this.validatorProvider = validatorProvider;
      this.loanDetailsProvider = loanDetailsProvider;
      this.paymentMapperProvider = paymentMapperProvider;
      this.statementMapperProvider = statementMapperProvider;
      this.navigatorProvider = navigatorProvider;
      this.bankProvider = bankProvider;
      this.sourceProvider = sourceProvider;
      this.resultProvider = resultProvider;
      this.eventBusProvider = eventBusProvider;
      this.clientProvider = clientProvider;
      this.loaderProvider = loaderProvider;
   }
   
   public static PaymentPresenterFactory create(Provider<PresenterHost> sessionProvider, Provider<SessionHolder> transferRepositoryProvider, Provider<DateFormatter> loanQueryProvider, Provider<FragmentFlowContract> accountProvider, Provider<ResourceProvider> contextProvider, Provider<ActivityNavigator> dateFormatterProvider, Provider<KeyboardController> amountFormatterProvider, Provider<NumberFormatter> draftStoreProvider, Provider<BatchRequestBuilder> loanServiceProvider, Provider<ActionHandler> progressProvider, Provider<PermissionChecker> validatorProvider, Provider<ScreenCounterRepository> loanDetailsProvider, Provider<AuthState> paymentMapperProvider, Provider<SessionManager> statementMapperProvider, Provider<ActivityNavigator> navigatorProvider, Provider<ReviewCallback> bankProvider, Provider<ResetPasswordRequest> sourceProvider, Provider<SyncRequest> resultProvider, Provider<RequestScheduler> eventBusProvider, Provider<SessionTimeoutControl> clientProvider, Provider<ActionHandler> loaderProvider) {
      return new PaymentPresenterFactory(sessionProvider, transferRepositoryProvider, loanQueryProvider, accountProvider, contextProvider, dateFormatterProvider, amountFormatterProvider, draftStoreProvider, loanServiceProvider, progressProvider, validatorProvider, loanDetailsProvider, paymentMapperProvider, statementMapperProvider, navigatorProvider, bankProvider, sourceProvider, resultProvider, eventBusProvider, clientProvider, loaderProvider);
   }
   
   /**
    * Constructs the presenter directly and skips member injection, so the result lacks the ten
    * setter values that get() adds.
    */
   public static PaymentPresenter newInstance(PresenterHost presenterHost, SessionHolder sessionHolder, DateFormatter dateFormatter, FragmentFlowContract flowContract, ResourceProvider resourceProvider, ActivityNavigator activityNavigator, KeyboardController keyboardController, NumberFormatter numberFormatter, BatchRequestBuilder requestBuilder, ActionHandler actionHandler, PermissionChecker permissionChecker) {
      return new PaymentPresenter(presenterHost, sessionHolder, dateFormatter, flowContract, resourceProvider, activityNavigator, keyboardController, numberFormatter, requestBuilder, actionHandler, permissionChecker);
   }
   
   @Override
   public PaymentPresenter get() {
      // Each get() call pulls a value from all eleven constructor providers; whether instances are
      // shared depends on how each provider is bound, not on this factory.
      PaymentPresenter presenter = newInstance(this.sessionProvider.get(), this.transferRepositoryProvider.get(), this.loanQueryProvider.get(), this.accountProvider.get(), this.contextProvider.get(), this.dateFormatterProvider.get(), this.amountFormatterProvider.get(), this.draftStoreProvider.get(), this.loanServiceProvider.get(), this.progressProvider.get(), this.validatorProvider.get());
      // The remaining ten values are set after construction. The setter names do not reflect the
      // types (setAccountSettings takes a ScreenCounterRepository and setPaymentSession an
      // AuthState), so match pairs by type when editing.
      PresenterInjector.setAccountSettings(presenter, this.loanDetailsProvider.get());
      PresenterInjector.setPaymentSession(presenter, this.paymentMapperProvider.get());
      PresenterInjector.setPreferences(presenter, this.statementMapperProvider.get());
      PresenterInjector.setNavigator(presenter, this.navigatorProvider.get());
      PresenterInjector.setDataLoader(presenter, this.bankProvider.get());
      PresenterInjector.setPaymentEventHandler(presenter, this.sourceProvider.get());
      PresenterInjector.setReceiptHandler(presenter, this.resultProvider.get());
      PresenterInjector.setEventPoster(presenter, this.eventBusProvider.get());
      PresenterInjector.setLoadingIndicator(presenter, this.clientProvider.get());
      PresenterInjector.setRefresher(presenter, this.loaderProvider.get());
      // Returned with every setter applied; no presenter method beyond the setters is called here.
      return presenter;
   }
}
