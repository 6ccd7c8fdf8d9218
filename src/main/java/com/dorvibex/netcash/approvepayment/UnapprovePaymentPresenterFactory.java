package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsCommand;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.presentation.presenter.PresenterInjector;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Provider;
/**
 * Provides a new UnapprovePaymentPresenter on each get(), the sign step of the unapprove action:
 * the first nineteen providers feed its constructor, the last ten the PresenterInjector setters.
 */
public final class UnapprovePaymentPresenterFactory implements Provider {
	private final Provider<PresenterHost> interactorProvider;
	private final Provider<ActivityNavigator> notifierProvider;
	private final Provider<SessionHolder> paymentDataProvider;
	private final Provider<SessionState> accountProvider;
	private final Provider<SessionStore> currencyProvider;
	private final Provider<TransactionTypeLabelMapper> resourceProvider;
	private final Provider<MetadataTask> signatureProvider;
	private final Provider<OtpRequestTask> signatureStateProvider;
	private final Provider<OtpValidationTask> sessionProvider;
	private final Provider<PaymentResumeView> navigatorProvider;
	private final Provider<ActionHandler> eventBusProvider;
	private final Provider<PasswordValidator> stickyBusProvider;
	private final Provider<ResourceProvider> postBusProvider;
	private final Provider<FragmentFlowContract> operationDataProvider;
	private final Provider<OperationTypeLabelMapper> operationRepositoryProvider;
	private final Provider<TokenSource> reviewProvider;
	private final Provider<UnapprovePaymentsCommand> unapproveTaskProvider;
	private final Provider<PaymentState> approvalProvider;
	private final Provider<OperateRouter> toolbarProvider;
	private final Provider<ScreenCounterRepository> validatorProvider;
	private final Provider<AuthState> limitProvider;
	private final Provider<SessionManager> feeProvider;
	private final Provider<ActivityNavigator> logNotifierProvider;
	private final Provider<ReviewCallback> reviewerProvider;
	private final Provider<ResetPasswordRequest> statusProvider;
	private final Provider<SyncRequest> contextProvider;
	private final Provider<RequestScheduler> networkProvider;
	private final Provider<SessionTimeoutControl> clientProvider;
	private final Provider<ActionHandler> busProvider;
	public UnapprovePaymentPresenterFactory(Provider<PresenterHost> interactorProvider, Provider<ActivityNavigator> notifierProvider, Provider<SessionHolder> paymentDataProvider, Provider<SessionState> accountProvider, Provider<SessionStore> currencyProvider, Provider<TransactionTypeLabelMapper> resourceProvider, Provider<MetadataTask> signatureProvider, Provider<OtpRequestTask> signatureStateProvider, Provider<OtpValidationTask> sessionProvider, Provider<PaymentResumeView> navigatorProvider, Provider<ActionHandler> eventBusProvider, Provider<PasswordValidator> stickyBusProvider, Provider<ResourceProvider> postBusProvider, Provider<FragmentFlowContract> operationDataProvider, Provider<OperationTypeLabelMapper> operationRepositoryProvider, Provider<TokenSource> reviewProvider, Provider<UnapprovePaymentsCommand> unapproveTaskProvider, Provider<PaymentState> approvalProvider, Provider<OperateRouter> toolbarProvider, Provider<ScreenCounterRepository> validatorProvider, Provider<AuthState> limitProvider, Provider<SessionManager> feeProvider, Provider<ActivityNavigator> logNotifierProvider, Provider<ReviewCallback> reviewerProvider, Provider<ResetPasswordRequest> statusProvider, Provider<SyncRequest> contextProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> clientProvider, Provider<ActionHandler> busProvider) {
		this.interactorProvider = interactorProvider;
		this.notifierProvider = notifierProvider;
		this.paymentDataProvider = paymentDataProvider;
		this.accountProvider = accountProvider;
		this.currencyProvider = currencyProvider;
		this.resourceProvider = resourceProvider;
		this.signatureProvider = signatureProvider;
		this.signatureStateProvider = signatureStateProvider;
		this.sessionProvider = sessionProvider;
		this.navigatorProvider = navigatorProvider;
		this.eventBusProvider = eventBusProvider;
		this.stickyBusProvider = stickyBusProvider;
		this.postBusProvider = postBusProvider;
		this.operationDataProvider = operationDataProvider;
		this.operationRepositoryProvider = operationRepositoryProvider;
		this.reviewProvider = reviewProvider;
		this.unapproveTaskProvider = unapproveTaskProvider;
		this.approvalProvider = approvalProvider;
		this.toolbarProvider = toolbarProvider;
		this.validatorProvider = validatorProvider;
		this.limitProvider = limitProvider;
		this.feeProvider = feeProvider;
		this.logNotifierProvider = logNotifierProvider;
		this.reviewerProvider = reviewerProvider;
		this.statusProvider = statusProvider;
		this.contextProvider = contextProvider;
		this.networkProvider = networkProvider;
		this.clientProvider = clientProvider;
		this.busProvider = busProvider;
	}
	public static UnapprovePaymentPresenterFactory create(Provider<PresenterHost> interactorProvider, Provider<ActivityNavigator> notifierProvider, Provider<SessionHolder> paymentDataProvider, Provider<SessionState> accountProvider, Provider<SessionStore> currencyProvider, Provider<TransactionTypeLabelMapper> resourceProvider, Provider<MetadataTask> signatureProvider, Provider<OtpRequestTask> signatureStateProvider, Provider<OtpValidationTask> sessionProvider, Provider<PaymentResumeView> navigatorProvider, Provider<ActionHandler> eventBusProvider, Provider<PasswordValidator> stickyBusProvider, Provider<ResourceProvider> postBusProvider, Provider<FragmentFlowContract> operationDataProvider, Provider<OperationTypeLabelMapper> operationRepositoryProvider, Provider<TokenSource> reviewProvider, Provider<UnapprovePaymentsCommand> unapproveTaskProvider, Provider<PaymentState> approvalProvider, Provider<OperateRouter> toolbarProvider, Provider<ScreenCounterRepository> validatorProvider, Provider<AuthState> limitProvider, Provider<SessionManager> feeProvider, Provider<ActivityNavigator> logNotifierProvider, Provider<ReviewCallback> reviewerProvider, Provider<ResetPasswordRequest> statusProvider, Provider<SyncRequest> contextProvider, Provider<RequestScheduler> networkProvider, Provider<SessionTimeoutControl> clientProvider, Provider<ActionHandler> busProvider) {
		return new UnapprovePaymentPresenterFactory(interactorProvider, notifierProvider, paymentDataProvider, accountProvider, currencyProvider, resourceProvider, signatureProvider, signatureStateProvider, sessionProvider, navigatorProvider, eventBusProvider, stickyBusProvider, postBusProvider, operationDataProvider, operationRepositoryProvider, reviewProvider, unapproveTaskProvider, approvalProvider, toolbarProvider, validatorProvider, limitProvider, feeProvider, logNotifierProvider, reviewerProvider, statusProvider, contextProvider, networkProvider, clientProvider, busProvider);
	}
	public static UnapprovePaymentPresenter newInstance(PresenterHost interactor, ActivityNavigator notifier, SessionHolder paymentData, SessionState account, SessionStore currency, TransactionTypeLabelMapper resource, MetadataTask signature, OtpRequestTask signatureState, OtpValidationTask session, PaymentResumeView navigator, ActionHandler eventBus, PasswordValidator stickyBus, ResourceProvider postBus, FragmentFlowContract operationData, OperationTypeLabelMapper operationRepository, TokenSource review, UnapprovePaymentsCommand unapproveTask, PaymentState approval, OperateRouter toolbar) {
		return new UnapprovePaymentPresenter(interactor, notifier, paymentData, account, currency, resource, signature, signatureState, session, navigator, eventBus, stickyBus, postBus, operationData, operationRepository, review, unapproveTask, approval, toolbar);
	}
	@Override
	public UnapprovePaymentPresenter get() {
		UnapprovePaymentPresenter instance = newInstance(interactorProvider.get(), notifierProvider.get(), paymentDataProvider.get(), accountProvider.get(), currencyProvider.get(), resourceProvider.get(), signatureProvider.get(), signatureStateProvider.get(), sessionProvider.get(), navigatorProvider.get(), eventBusProvider.get(), stickyBusProvider.get(), postBusProvider.get(), operationDataProvider.get(), operationRepositoryProvider.get(), reviewProvider.get(), unapproveTaskProvider.get(), approvalProvider.get(), toolbarProvider.get());
		PresenterInjector.setAccountSettings(instance, validatorProvider.get());
		PresenterInjector.setPaymentSession(instance, limitProvider.get());
		PresenterInjector.setPreferences(instance, feeProvider.get());
		PresenterInjector.setNavigator(instance, logNotifierProvider.get());
		PresenterInjector.setDataLoader(instance, reviewerProvider.get());
		PresenterInjector.setPaymentEventHandler(instance, statusProvider.get());
		PresenterInjector.setReceiptHandler(instance, contextProvider.get());
		PresenterInjector.setEventPoster(instance, networkProvider.get());
		PresenterInjector.setLoadingIndicator(instance, clientProvider.get());
		PresenterInjector.setRefresher(instance, busProvider.get());
		return instance;
	}
}
