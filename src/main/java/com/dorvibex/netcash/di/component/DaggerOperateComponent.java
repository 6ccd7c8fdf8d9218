/*
 * Builds the object graph for the operate feature: payments, approvals, check and ACH risk
 * management, positive pay, account balances and the operation list. Each binding is held in a
 * javax.inject Provider field. For most repositories and view models, a concrete implementation
 * factory is created first and then handed to a provider factory from OperateRepositoryModule or
 * OperateViewModelModule, which exposes the interface type. Each create call stores the Provider
 * references it receives, so initializeOperateProviders must assign a provider before any later
 * binding passes it along. That is why services, mappers and repositories come ahead of the view
 * models that consume them. Bindings wrapped in DoubleCheck are built once and then reused for the
 * life of this component, while plain factories build a fresh object on every get.
 */
package com.dorvibex.netcash.di.component;

import android.content.Context;

import com.dorvibex.netcash.data.repository.ResponseHandler;
import com.dorvibex.netcash.data.repository.approval.ApprovalActionRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.approval.ApprovalDetailRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.approval.ApprovalLimitsRepository;
import com.dorvibex.netcash.data.repository.approval.ApprovalStatusRepository;
import com.dorvibex.netcash.data.repository.approval.ApprovalStatusRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.OperationRepository;
import com.dorvibex.netcash.data.repository.operate.OperationRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.OperationRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.AccountBalanceRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.AchExceptionRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.AchFilterRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.CheckAccountRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.CheckImageRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.CheckInquiryRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.CheckRangeRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.PaymentDetailRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.PaymentTemplateRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.PositivePayRepository;
import com.dorvibex.netcash.data.repository.operate.management.PositivePayRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.management.PositivePayRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.StopPaymentCancelRepository;
import com.dorvibex.netcash.data.repository.operate.management.StopPaymentCancelRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.management.StopPaymentCancelRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.operate.management.StopPaymentRepository;
import com.dorvibex.netcash.data.repository.operate.management.StopPaymentRepositoryImpl;
import com.dorvibex.netcash.data.repository.operate.management.StopPaymentRepositoryImpl_Factory;
import com.dorvibex.netcash.data.repository.session.SessionRepository;
import com.dorvibex.netcash.data.repository.session.SessionRepositoryImpl;
import com.dorvibex.netcash.data.repository.session.SessionRepositoryImpl_Factory;
import com.dorvibex.netcash.di.module.ServiceModule;
import com.dorvibex.netcash.di.module.StorageModule;
import com.dorvibex.netcash.di.module.operate.OperateRepositoryModule;
import com.dorvibex.netcash.di.module.operate.OperateViewModelModule;
import com.dorvibex.netcash.di.module.operate.ProvideAccountBalanceRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideAccountBalanceViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideAchExceptionRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideAchExceptionViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideAchFilterRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideApprovalActionRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideApprovalDetailRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideApprovalReviewViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideApprovalStatusRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckAccountRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckAccountViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckImageRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckImageViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckInquiryRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckInquiryResultViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckInquiryViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckRangeRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideCheckSearchViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperateMenuViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationFilterViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationListViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationReviewViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideOperationSummaryViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePaymentDetailRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePaymentTemplateRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePaymentViewModelMapFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePositivePayRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvidePositivePayViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideSessionRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideStopPaymentCancelRepositoryFactory;
import com.dorvibex.netcash.di.module.operate.ProvideStopPaymentFlowViewModelFactory;
import com.dorvibex.netcash.di.module.operate.ProvideStopPaymentRepositoryFactory;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.user.UserProfile;
import com.dorvibex.netcash.feature.approval.mapper.AmountFormatter_Factory;
import com.dorvibex.netcash.feature.approval.mapper.ApprovalDetailMapper_Factory;
import com.dorvibex.netcash.feature.approval.mapper.ApprovalItemMapper_Factory;
import com.dorvibex.netcash.feature.approval.mapper.ApprovalStatusFormatter_Factory;
import com.dorvibex.netcash.feature.approval.mapper.ApprovalStatusLabelMapper_Factory;
import com.dorvibex.netcash.feature.approval.viewmodel.ApprovalReviewViewModel;
import com.dorvibex.netcash.feature.approval.viewmodel.ApprovalReviewViewModelImpl_Factory;
import com.dorvibex.netcash.feature.base.device.storage.DeviceSecurityChecker_Factory;
import com.dorvibex.netcash.feature.operate.mapper.OperationAccountMapper;
import com.dorvibex.netcash.feature.operate.mapper.OperationAccountMapper_Factory;
import com.dorvibex.netcash.feature.operate.mapper.OperationDetailMapper_Factory;
import com.dorvibex.netcash.feature.operate.mapper.OperationFilterMapper;
import com.dorvibex.netcash.feature.operate.mapper.OperationFilterMapper_Factory;
import com.dorvibex.netcash.feature.operate.mapper.OperationItemMapper_Factory;
import com.dorvibex.netcash.feature.operate.mapper.OperationStatusMapper;
import com.dorvibex.netcash.feature.operate.mapper.OperationStatusMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.AchExceptionMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckAccountMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckDetailListMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckDetailMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckImageListMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckImageMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckImageRequestMapper;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckImageRequestMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckInquiryListMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckInquiryMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckSearchListMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckSearchMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.CheckStatusMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.StopPaymentCancelMapper;
import com.dorvibex.netcash.feature.operate.risk.mapper.StopPaymentCancelMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.StopPaymentCancelReasonMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.StopPaymentMapper;
import com.dorvibex.netcash.feature.operate.risk.mapper.StopPaymentMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.mapper.StopPaymentReasonMapper_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.AccountBalanceViewModel_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.AchExceptionViewModel_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckAccountViewModel_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckImageViewModel;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckImageViewModelImpl;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckImageViewModelImpl_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckInquiryResultViewModel_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckInquiryViewModel;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckInquiryViewModelImpl;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckInquiryViewModelImpl_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.CheckSearchViewModel_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.StopPaymentCancelViewModel_Factory;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.StopPaymentViewModel;
import com.dorvibex.netcash.feature.operate.risk.viewmodel.StopPaymentViewModel_Factory;
import com.dorvibex.netcash.feature.operate.viewmodel.OperateMenuViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.OperateMenuViewModelImpl;
import com.dorvibex.netcash.feature.operate.viewmodel.OperateMenuViewModelImpl_Factory;
import com.dorvibex.netcash.feature.operate.viewmodel.OperationFilterViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.OperationFilterViewModelImpl;
import com.dorvibex.netcash.feature.operate.viewmodel.OperationFilterViewModelImpl_Factory;
import com.dorvibex.netcash.feature.operate.viewmodel.OperationListViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.OperationListViewModelImpl;
import com.dorvibex.netcash.feature.operate.viewmodel.OperationListViewModelImpl_Factory;
import com.dorvibex.netcash.feature.operate.viewmodel.PositivePayViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.PositivePayViewModelImpl;
import com.dorvibex.netcash.feature.operate.viewmodel.PositivePayViewModelImpl_Factory;
import com.dorvibex.netcash.feature.operate.viewmodel.review.OperationReviewViewModel_Factory;
import com.dorvibex.netcash.feature.operate.viewmodel.summary.OperationSummaryViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.summary.OperationSummaryViewModelImpl;
import com.dorvibex.netcash.feature.operate.viewmodel.summary.OperationSummaryViewModelImpl_Factory;
import com.dorvibex.netcash.feature.operate.viewmodel.transfer.TransferAccountViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.transfer.TransferAmountViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.transfer.TransferBeneficiaryViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.transfer.TransferConfirmationViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.transfer.TransferDateViewModel;
import com.dorvibex.netcash.feature.operate.viewmodel.transfer.TransferResultViewModel;
import com.dorvibex.netcash.feature.payment.model.PaymentFormValidator;
import com.dorvibex.netcash.feature.payment.viewmodel.PaymentApprovalViewModel;
import com.dorvibex.netcash.feature.payment.viewmodel.PaymentApprovalViewModel_Factory;
import com.dorvibex.netcash.feature.payment.viewmodel.PaymentDetailViewModel_Factory;
import com.dorvibex.netcash.feature.payment.viewmodel.PaymentEditViewModel;
import com.dorvibex.netcash.feature.payment.viewmodel.PaymentHistoryViewModel;
import com.dorvibex.netcash.feature.payment.viewmodel.PaymentSummaryViewModel;
import com.dorvibex.netcash.feature.payment.viewmodel.PaymentTemplateViewModel_Factory;
import com.dorvibex.netcash.network.api.auth.service.endpoint.ServiceClient;
import com.dorvibex.netcash.network.api.auth.session.token.TokenRefresher;
import com.dorvibex.netcash.network.api.auth.session.token.TokenStore;
import com.dorvibex.netcash.presentation.base.formatter.TextFormatter_Factory;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckSearchFormatter_Factory;
import com.dorvibex.netcash.source.device.DeviceInfo;
import com.dorvibex.netcash.source.local.AccountBalanceCache_Factory;
import com.dorvibex.netcash.source.local.OperationDataSource;
import com.dorvibex.netcash.source.local.OperationDataSource_Factory;
import com.dorvibex.netcash.source.remote.api.RiskApiService;
import com.dorvibex.netcash.source.remote.api.approval.mapper.ApprovalResponseMapper_Factory;
import com.dorvibex.netcash.source.remote.api.checks.client.PositivePayRemoteDataSource;
import com.dorvibex.netcash.source.remote.api.checks.client.PositivePayRemoteDataSource_Factory;
import com.dorvibex.netcash.source.remote.api.checks.client.PositivePayRemoteService;
import com.dorvibex.netcash.source.remote.api.checks.client.PositivePayRemoteService_Factory;
import com.dorvibex.netcash.util.security.SignatureValidator;

import core.kit.base.config.ConfigStore;
import core.kit.base.io.json.JsonConverter;
import core.kit.mobile.locale.AppLocale;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Implements OperateComponent, and all of its state is the provider fields below. Every factory
 * keeps the exact Provider reference it was handed, so reassigning a field after
 * initializeOperateProviders has passed it to a factory would not reach that factory.
 */
public final class DaggerOperateComponent implements OperateComponent {
    /**
     * A field is read, not linked, when it is passed to a create method: the factory stores
     * whatever Provider the field holds at that moment. A field that is still unassigned at that
     * point would be stored as null.
     */
    private Provider<TokenStore> tokenStoreProvider;
    private Provider<PaymentFormValidator> paymentFormValidatorProvider;
    /**
     * Paired with sessionRepositoryProvider: this field holds the concrete SessionRepositoryImpl
     * factory, and the interface-typed field wraps it through OperateRepositoryModule.
     * CheckInquiryViewModelImpl and CheckSearchViewModel take the interface field, not this one.
     */
    private Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;
    private Provider<ApprovalReviewViewModel> approvalReviewViewModelProvider;
    private Provider<TransferAccountViewModel> transferAccountViewModelProvider;
    private Provider<SessionRepository> sessionRepositoryProvider;
    /**
     * Follows the same implementation/interface pairing as the repositories. This field goes only
     * into ProvideOperationSummaryViewModelFactory, and operationSummaryViewModelProvider holds
     * the scoped result.
     */
    private Provider<OperationSummaryViewModelImpl> operationSummaryViewModelImplProvider;
    private Provider<TransferAmountViewModel> transferAmountViewModelProvider;
    private Provider<CheckInquiryViewModelImpl> checkInquiryViewModelImplProvider;
    private Provider<OperationSummaryViewModel> operationSummaryViewModelProvider;
    private Provider<TransferDateViewModel> transferDateViewModelProvider;
    private Provider<CheckInquiryViewModel> checkInquiryViewModelProvider;
    private Provider<OperateMenuViewModelImpl> operateMenuViewModelImplProvider;
    /**
     * Passed to the payment view models, the payment view-model map, several risk and approval
     * view models and the account balance repository. All of them therefore receive whatever this
     * one provider supplies.
     */
    private Provider<UserProfile> userProfileProvider;
    private Provider<TransferBeneficiaryViewModel> transferBeneficiaryViewModelProvider;
    /**
     * Built from serviceClientProvider and then given to PositivePayRemoteDataSource together with
     * that same client provider, so both layers draw on one ServiceClient binding.
     */
    private Provider<PositivePayRemoteService> positivePayRemoteServiceProvider;
    private Provider<OperateMenuViewModel> operateMenuViewModelProvider;
    private Provider<TransferConfirmationViewModel> transferConfirmationViewModelProvider;
    private Provider<PositivePayRemoteDataSource> positivePayRemoteDataSourceProvider;
    /**
     * Depends only on userStoreProvider, and its only consumer is OperationListViewModelImpl.
     */
    private Provider<OperationAccountMapper> operationAccountMapperProvider;
    /**
     * Taken by the payment detail, payment template, positive pay, account balance and operation
     * repositories to convert payloads.
     */
    private Provider<JsonConverter> jsonConverterProvider;
    private Provider<TransferResultViewModel> transferResultViewModelProvider;
    private Provider<PositivePayRepositoryImpl> positivePayRepositoryImplProvider;
    private Provider<OperationDataSource> operationDataSourceProvider;
    private Provider<ConfigStore> configStoreProvider;
    private Provider<PositivePayRepository> positivePayRepositoryProvider;
    private Provider<OperationRepositoryImpl> operationRepositoryImplProvider;
    private Provider<TokenRefresher> tokenRefresherProvider;
    private Provider<ApprovalLimitsRepository> approvalLimitsRepositoryProvider;
    private Provider<PositivePayViewModelImpl> positivePayViewModelImplProvider;
    private Provider<OperationRepository> operationRepositoryProvider;
    /**
     * Consumed by PositivePayRemoteService, PositivePayRemoteDataSource and OperationDataSource,
     * the three network-facing sources that take a client directly.
     */
    private Provider<ServiceClient> serviceClientProvider;
    /**
     * Passed to ApprovalItemMapper, ApprovalDetailRepositoryImpl and ApprovalReviewViewModelImpl.
     * These are the three approval pieces that read this operative data, and all three share this
     * single provider.
     */
    private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;
    private Provider<PositivePayViewModel> positivePayViewModelProvider;
    private Provider<OperationListViewModelImpl> operationListViewModelImplProvider;
    private Provider<SignatureValidator> signatureValidatorProvider;
    /**
     * Feeds only CheckImageViewModelImpl, which is why it is assigned right before that view model
     * is built.
     */
    private Provider<CheckImageRequestMapper> checkImageRequestMapperProvider;
    private Provider<OperationListViewModel> operationListViewModelProvider;
    private Provider<AppLocale> appLocaleProvider;
    private Provider<PaymentSummaryViewModel> paymentSummaryViewModelProvider;
    private Provider<CheckImageViewModelImpl> checkImageViewModelImplProvider;
    private Provider<OperationStatusMapper> operationStatusMapperProvider;
    /**
     * Shared by the payment detail, payment template, positive pay, stop payment, stop payment
     * cancel, account balance and operation repositories.
     */
    private Provider<ResponseHandler> responseHandlerProvider;
    private Provider<CheckImageViewModel> checkImageViewModelProvider;
    private Provider<OperationFilterMapper> operationFilterMapperProvider;
    /**
     * Filled from the core component. It backs the stop payment, check account, ACH filter and ACH
     * exception repositories, so it must be set before the first of them.
     */
    private Provider<RiskApiService> riskApiServiceProvider;
    private Provider<OperationFilterViewModelImpl> operationFilterViewModelImplProvider;
    private Provider<PaymentEditViewModel> paymentEditViewModelProvider;
    private Provider<StopPaymentRepositoryImpl> stopPaymentRepositoryImplProvider;
    private Provider<OperationFilterViewModel> operationFilterViewModelProvider;
    private Provider<StopPaymentRepository> stopPaymentRepositoryProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<StopPaymentMapper> stopPaymentMapperProvider;
    private Provider<PaymentHistoryViewModel> paymentHistoryViewModelProvider;
    private Provider<StopPaymentViewModel> stopPaymentViewModelProvider;
    private Provider<ApprovalStatusRepositoryImpl> approvalStatusRepositoryImplProvider;
    private Provider<StopPaymentCancelRepositoryImpl> stopPaymentCancelRepositoryImplProvider;
    private Provider<ApprovalStatusRepository> approvalStatusRepositoryProvider;
    private Provider<StopPaymentCancelRepository> stopPaymentCancelRepositoryProvider;
    private Provider<PaymentApprovalViewModel> paymentApprovalViewModelProvider;
    /**
     * Used only by StopPaymentCancelViewModel. It wraps a reason mapper created inline with no
     * dependencies.
     */
    private Provider<StopPaymentCancelMapper> stopPaymentCancelMapperProvider;
    /**
     * Its only consumer in this component's initializer is DeviceSecurityChecker, which the
     * approval review view model depends on.
     */
    private Provider<Context> contextProvider;

    // Wires the payment, approval, risk management and operation providers.
    private void initializeOperateProviders(OperateViewModelModule operateViewModelModule,
            OperateRepositoryModule operateRepositoryModule, ServiceModule serviceModule,
            StorageModule storageModule, CoreComponent coreComponent) {
        // Bound first because PaymentApprovalViewModel_Factory below stores this provider.
        // CheckInquiryViewModelImpl reuses the same interface binding later.
        approvalStatusRepositoryProvider = ProvideApprovalStatusRepositoryFactory.create(operateRepositoryModule,
                approvalStatusRepositoryImplProvider);
        // Unscoped, so each get builds a new PaymentApprovalViewModel, and its only consumer here
        // is the payment view-model map. Every view-model factory in this method starts with
        // callExecutorProvider and ends with the same ten shared providers, from navigatorProvider
        // through eventTrackerProvider. environmentConfigProvider and eventTrackerProvider appear
        // twice because the parameter list has two slots of each type, and both slots get the same
        // provider.
        paymentApprovalViewModelProvider = PaymentApprovalViewModel_Factory.create(callExecutorProvider,
                environmentConfigProvider, accountSummaryProvider, operationTypeCatalogProvider, limitFormatProvider,
                operationTypeMapperProvider, amountValidatorProvider, dateValidatorProvider, accountValidatorProvider,
                approvalRulesRepositoryProvider, eventTrackerProvider, paymentLimitsProvider, stringResourcesProvider,
                featureFlagsProvider, paymentCalendarProvider, paymentFormValidatorProvider,
                approvalStatusRepositoryProvider, userProfileProvider, textHelperProvider, navigatorProvider,
                loggerProvider, appSettingsProvider, environmentConfigProvider, schedulerProvider,
                connectivityProvider, errorMapperProvider, threadExecutorProvider, sessionTimerProvider,
                eventTrackerProvider);
        // The assignment inside the argument sets paymentDetailRepositoryImplProvider and passes
        // it to the module factory in one step. The resulting interface provider is what
        // PaymentDetailViewModel and, later, AchExceptionViewModel consume.
        paymentDetailRepositoryProvider = ProvidePaymentDetailRepositoryFactory.create(operateRepositoryModule,
                paymentDetailRepositoryImplProvider = PaymentDetailRepositoryImpl_Factory.create(
                        threadExecutorProvider, appSettingsProvider, responseHandlerProvider, jsonConverterProvider,
                        configStoreProvider, deviceInfoProvider, tokenStoreProvider));
        // Takes the same argument list as the approval view model, except that
        // paymentDetailRepositoryProvider fills the repository slot in place of the approval
        // status repository. It is unscoped and is read only by the payment view-model map.
        paymentDetailViewModelProvider = PaymentDetailViewModel_Factory.create(callExecutorProvider,
                environmentConfigProvider, accountSummaryProvider, operationTypeCatalogProvider, limitFormatProvider,
                operationTypeMapperProvider, amountValidatorProvider, dateValidatorProvider, accountValidatorProvider,
                approvalRulesRepositoryProvider, eventTrackerProvider, paymentLimitsProvider, stringResourcesProvider,
                featureFlagsProvider, paymentCalendarProvider, paymentFormValidatorProvider,
                paymentDetailRepositoryProvider, userProfileProvider, textHelperProvider, navigatorProvider,
                loggerProvider, appSettingsProvider, environmentConfigProvider, schedulerProvider,
                connectivityProvider, errorMapperProvider, threadExecutorProvider, sessionTimerProvider,
                eventTrackerProvider);
        // Adds requestBuilderProvider, riskManagementOperativeDataProvider and
        // dateFormatterProvider to the common repository inputs. Like the detail repository it
        // takes tokenStoreProvider, whereas the positive pay, account balance and operation
        // repositories take tokenRefresherProvider instead.
        paymentTemplateRepositoryProvider = ProvidePaymentTemplateRepositoryFactory.create(operateRepositoryModule,
                paymentTemplateRepositoryImplProvider = PaymentTemplateRepositoryImpl_Factory.create(
                        threadExecutorProvider, appSettingsProvider, responseHandlerProvider, jsonConverterProvider,
                        requestBuilderProvider, deviceInfoProvider, riskManagementOperativeDataProvider,
                        dateFormatterProvider, configStoreProvider, tokenStoreProvider));
        // Here the repository provider comes after textHelperProvider rather than after
        // paymentFormValidatorProvider, because arguments follow the factory's parameter order.
        // Swapping providers of different types would fail to compile, but swapping two of the
        // same type, such as the duplicated environmentConfigProvider, would miswire silently.
        paymentTemplateViewModelProvider = PaymentTemplateViewModel_Factory.create(callExecutorProvider,
                environmentConfigProvider, accountSummaryProvider, operationTypeCatalogProvider, limitFormatProvider,
                operationTypeMapperProvider, amountValidatorProvider, dateValidatorProvider, accountValidatorProvider,
                approvalRulesRepositoryProvider, eventTrackerProvider, paymentLimitsProvider, stringResourcesProvider,
                featureFlagsProvider, paymentCalendarProvider, paymentFormValidatorProvider, userProfileProvider,
                textHelperProvider, paymentTemplateRepositoryProvider, navigatorProvider, loggerProvider,
                appSettingsProvider, environmentConfigProvider, schedulerProvider, connectivityProvider,
                errorMapperProvider, threadExecutorProvider, sessionTimerProvider, eventTrackerProvider);
        // DoubleCheck makes the first get run the module method and store the map; every later get
        // returns that stored map without calling the module again. The approval, detail and
        // template view-model providers above must already be assigned here, because the factory
        // keeps the references as they are passed.
        paymentViewModelMapProvider = DoubleCheck.provider(ProvidePaymentViewModelMapFactory.create(
                operateViewModelModule, accountSummaryProvider, userProfileProvider, transferAccountViewModelProvider,
                transferAmountViewModelProvider, transferDateViewModelProvider, transferBeneficiaryViewModelProvider,
                transferConfirmationViewModelProvider, transferResultViewModelProvider,
                paymentSummaryViewModelProvider, paymentEditViewModelProvider, paymentHistoryViewModelProvider,
                paymentApprovalViewModelProvider, paymentDetailViewModelProvider, paymentTemplateViewModelProvider));
        // OperationDetailMapper and OperationItemMapper take the same four dependencies in the
        // same order. Their only consumer is OperationReviewViewModel.
        operationDetailMapperProvider = OperationDetailMapper_Factory.create(operationTypeMapperProvider,
                stringResourcesProvider, sessionStateProvider, dateFormatterProvider);
        operationItemMapperProvider = OperationItemMapper_Factory.create(operationTypeMapperProvider,
                stringResourcesProvider, sessionStateProvider, dateFormatterProvider);
        // ApprovalStatusFormatter_Factory.create() has no dependencies and is passed inline, since
        // nothing else here needs it. The detail mapper itself is shared by
        // OperationReviewViewModel and ApprovalReviewViewModelImpl.
        approvalDetailMapperProvider = ApprovalDetailMapper_Factory.create(ApprovalStatusFormatter_Factory.create());
        // coreComponent is used in this method only to build these Get provider objects. This one
        // supplies the approval service that both the approval detail and approval action
        // repositories draw on.
        approvalServiceProvider = new GetApprovalService(coreComponent);
        // Reused by the approval item, check inquiry, check image and check search mappers, so it
        // is assigned before the first of them.
        amountFormatterProvider = AmountFormatter_Factory.create(stringResourcesProvider);
        // ApprovalStatusLabelMapper and ApprovalResponseMapper are created inline with no
        // dependencies; every other argument is a shared provider. Both approval repositories
        // below store this mapper, so it has to be assigned first.
        approvalItemMapperProvider = ApprovalItemMapper_Factory.create(sessionStateProvider, userStoreProvider,
                numberFormatterProvider, ApprovalStatusLabelMapper_Factory.create(), amountFormatterProvider,
                stringResourcesProvider, appLocaleProvider, dateFormatterProvider,
                ApprovalResponseMapper_Factory.create(), accountNameFormatterProvider, timeZoneConfigProvider,
                approveReviewOperativeDataProvider);
        // The detail and action repositories share approvalServiceProvider and
        // approvalItemMapperProvider. Only the detail repository also takes
        // approveReviewOperativeDataProvider.
        approvalDetailRepositoryProvider = ProvideApprovalDetailRepositoryFactory.create(operateRepositoryModule,
                approvalDetailRepositoryImplProvider = ApprovalDetailRepositoryImpl_Factory.create(
                        threadExecutorProvider, approvalServiceProvider, approvalItemMapperProvider,
                        approveReviewOperativeDataProvider));
        // Like the detail repository, this action repository is consumed by both
        // OperationReviewViewModel and ApprovalReviewViewModelImpl.
        approvalActionRepositoryProvider = ProvideApprovalActionRepositoryFactory.create(operateRepositoryModule,
                approvalActionRepositoryImplProvider = ApprovalActionRepositoryImpl_Factory.create(
                        threadExecutorProvider, approvalServiceProvider, approvalItemMapperProvider));
        // Scoped with DoubleCheck; the impl factory is kept in
        // operationReviewViewModelImplProvider and wrapped by the module binding. It needs the two
        // operation mappers, the detail mapper and both approval repositories from just above. It
        // also takes operationCacheProvider, which OperationListViewModelImpl shares.
        operationReviewViewModelProvider = DoubleCheck.provider(ProvideOperationReviewViewModelFactory.create(
                operateViewModelModule,
                operationReviewViewModelImplProvider = OperationReviewViewModel_Factory.create(callExecutorProvider,
                        environmentConfigProvider, accountSummaryProvider, userProfileProvider,
                        operationCacheProvider, operationDetailMapperProvider, operationItemMapperProvider,
                        stringResourcesProvider, approvalDetailMapperProvider, approvalDetailRepositoryProvider,
                        approvalActionRepositoryProvider, navigatorProvider, loggerProvider, appSettingsProvider,
                        environmentConfigProvider, schedulerProvider, connectivityProvider, errorMapperProvider,
                        threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // The check service from the core component backs the check inquiry, check image and stop
        // payment cancel repositories.
        checkServiceProvider = new GetCheckService(coreComponent);
        // CheckStatusMapper is created inline. The resulting inquiry mapper feeds both the inquiry
        // repository and the inquiry list mapper, so single items and lists go through the same
        // conversion.
        checkInquiryMapperProvider = CheckInquiryMapper_Factory.create(sessionStateProvider, userStoreProvider,
                numberFormatterProvider, CheckStatusMapper_Factory.create(), amountFormatterProvider,
                timeZoneConfigProvider);
        checkInquiryRepositoryProvider = ProvideCheckInquiryRepositoryFactory.create(operateRepositoryModule,
                checkInquiryRepositoryImplProvider = CheckInquiryRepositoryImpl_Factory.create(threadExecutorProvider,
                        checkServiceProvider, checkInquiryMapperProvider));
        // Wraps checkInquiryMapperProvider, so this line must follow the assignment of that field.
        checkInquiryListMapperProvider = CheckInquiryListMapper_Factory.create(checkInquiryMapperProvider);
        // The nested assignment sets checkImageMapperProvider while the list mapper is being
        // built, and the image repository just below reads that field, so this statement must come
        // first. A separate inline CheckStatusMapper factory is created here, apart from the one
        // given to the inquiry mapper.
        checkImageListMapperProvider = CheckImageListMapper_Factory.create(
                checkImageMapperProvider = CheckImageMapper_Factory.create(sessionStateProvider, userStoreProvider,
                        numberFormatterProvider, CheckStatusMapper_Factory.create(), amountFormatterProvider));
        // Reads checkServiceProvider and checkImageMapperProvider, both of which are assigned
        // above.
        checkImageRepositoryProvider = ProvideCheckImageRepositoryFactory.create(operateRepositoryModule,
                checkImageRepositoryImplProvider = CheckImageRepositoryImpl_Factory.create(threadExecutorProvider,
                        checkServiceProvider, checkImageMapperProvider));
        // The account service and account cache are shared by CheckInquiryViewModelImpl and
        // CheckSearchViewModel; the session service feeds only SessionRepositoryImpl.
        accountServiceProvider = new GetAccountService(coreComponent);
        accountCacheProvider = new GetAccountCache(coreComponent);
        sessionServiceProvider = new GetSessionService(coreComponent);
        // The module binding exposes SessionRepository, and the two check view models that use
        // sessions take this interface provider.
        sessionRepositoryProvider = ProvideSessionRepositoryFactory.create(operateRepositoryModule,
                sessionRepositoryImplProvider = SessionRepositoryImpl_Factory.create(threadExecutorProvider,
                        sessionStateProvider, sessionServiceProvider));
        // The widest risk view model. It reads the inquiry and image repositories, both check list
        // mappers, the approval limit, rule and status repositories, the account service and cache
        // and the session repository, so all of these must be assigned before this point.
        // appSettingsProvider appears twice, once among its own inputs and once in the shared
        // trailing block.
        checkInquiryViewModelProvider = DoubleCheck.provider(ProvideCheckInquiryViewModelFactory.create(
                operateViewModelModule,
                checkInquiryViewModelImplProvider = CheckInquiryViewModelImpl_Factory.create(callExecutorProvider,
                        textHelperProvider, stringResourcesProvider, eventTrackerProvider,
                        checkInquiryRepositoryProvider, checkInquiryListMapperProvider, checkImageListMapperProvider,
                        riskManagementOperativeDataProvider, checkImageRepositoryProvider,
                        approvalLimitsRepositoryProvider, approvalRulesRepositoryProvider, userProfileProvider,
                        approvalStatusRepositoryProvider, timeZoneConfigProvider, accountSummaryProvider,
                        appSettingsProvider, accountServiceProvider, accountCacheProvider, sessionRepositoryProvider,
                        navigatorProvider, loggerProvider, appSettingsProvider, environmentConfigProvider,
                        schedulerProvider, connectivityProvider, errorMapperProvider, threadExecutorProvider,
                        sessionTimerProvider, eventTrackerProvider)));
        // Starts the positive pay chain: remote service, then remote data source, then repository
        // impl, then module binding, then view model. Each step stores the provider from the step
        // before, so the order cannot change.
        positivePayRemoteServiceProvider = PositivePayRemoteService_Factory.create(serviceClientProvider);
        positivePayRemoteDataSourceProvider = PositivePayRemoteDataSource_Factory.create(serviceClientProvider,
                positivePayRemoteServiceProvider);
        // Combines the common repository inputs with tokenRefresherProvider and the remote data
        // source from the line above.
        positivePayRepositoryProvider = ProvidePositivePayRepositoryFactory.create(operateRepositoryModule,
                positivePayRepositoryImplProvider = PositivePayRepositoryImpl_Factory.create(threadExecutorProvider,
                        appSettingsProvider, responseHandlerProvider, jsonConverterProvider, configStoreProvider,
                        tokenRefresherProvider, positivePayRemoteDataSourceProvider));
        // Scoped, so one PositivePayViewModel instance is reused for this component. It reads
        // positivePayRepositoryProvider and riskManagementOperativeDataProvider.
        positivePayViewModelProvider = DoubleCheck.provider(ProvidePositivePayViewModelFactory.create(
                operateViewModelModule,
                positivePayViewModelImplProvider = PositivePayViewModelImpl_Factory.create(callExecutorProvider,
                        userStoreProvider, sessionStateProvider, dateFormatterProvider, eventTrackerProvider,
                        textHelperProvider, riskManagementOperativeDataProvider, positivePayRepositoryProvider,
                        userProfileProvider, stringResourcesProvider, navigatorProvider, loggerProvider,
                        appSettingsProvider, environmentConfigProvider, schedulerProvider, connectivityProvider,
                        errorMapperProvider, threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // Built from sessionStateProvider, userStoreProvider and appSettingsProvider only, with no
        // service or repository.
        checkImageRequestMapperProvider = CheckImageRequestMapper_Factory.create(sessionStateProvider,
                userStoreProvider, appSettingsProvider);
        // Reuses both the inquiry repository and the image repository from the inquiry section,
        // together with the request mapper just above.
        checkImageViewModelProvider = DoubleCheck.provider(ProvideCheckImageViewModelFactory.create(
                operateViewModelModule,
                checkImageViewModelImplProvider = CheckImageViewModelImpl_Factory.create(callExecutorProvider,
                        riskManagementOperativeDataProvider, eventTrackerProvider, checkInquiryRepositoryProvider,
                        checkImageRepositoryProvider, checkImageRequestMapperProvider, navigatorProvider,
                        loggerProvider, appSettingsProvider, environmentConfigProvider, schedulerProvider,
                        connectivityProvider, errorMapperProvider, threadExecutorProvider, sessionTimerProvider,
                        eventTrackerProvider)));
        // The second service drawn from the core component in the risk section. The stop payment,
        // check account and both ACH repositories depend on it.
        riskApiServiceProvider = new GetRiskApiService(coreComponent);
        // The stop payment repository uses the risk API service, while the cancel repository below
        // uses the check service.
        stopPaymentRepositoryProvider = ProvideStopPaymentRepositoryFactory.create(operateRepositoryModule,
                stopPaymentRepositoryImplProvider = StopPaymentRepositoryImpl_Factory.create(threadExecutorProvider,
                        riskApiServiceProvider, appSettingsProvider, responseHandlerProvider));
        // StopPaymentReasonMapper is created inline, and the stop payment mapper goes only into
        // StopPaymentViewModel.
        stopPaymentMapperProvider = StopPaymentMapper_Factory.create(StopPaymentReasonMapper_Factory.create());
        // Unscoped, and consumed here only by the stop payment flow binding. It takes
        // checkInquiryOperativeDataProvider, whereas the cancel view model takes
        // riskManagementOperativeDataProvider.
        stopPaymentViewModelProvider = StopPaymentViewModel_Factory.create(callExecutorProvider, eventTrackerProvider,
                stopPaymentRepositoryProvider, stopPaymentMapperProvider, checkInquiryOperativeDataProvider,
                textHelperProvider, stringResourcesProvider, navigatorProvider, loggerProvider, appSettingsProvider,
                environmentConfigProvider, schedulerProvider, connectivityProvider, errorMapperProvider,
                threadExecutorProvider, sessionTimerProvider, eventTrackerProvider);
        // Takes checkServiceProvider, appSettingsProvider, responseHandlerProvider and
        // timeZoneConfigProvider. This is the only repository here that combines the check service
        // with a time zone config.
        stopPaymentCancelRepositoryProvider = ProvideStopPaymentCancelRepositoryFactory.create(
                operateRepositoryModule,
                stopPaymentCancelRepositoryImplProvider = StopPaymentCancelRepositoryImpl_Factory.create(
                        threadExecutorProvider, checkServiceProvider, appSettingsProvider, responseHandlerProvider,
                        timeZoneConfigProvider));
        // StopPaymentCancelReasonMapper is created inline with no dependencies.
        stopPaymentCancelMapperProvider = StopPaymentCancelMapper_Factory.create(
                StopPaymentCancelReasonMapper_Factory.create());
        // Unscoped like the stop payment view model. It also takes timeZoneConfigProvider,
        // matching the repository it calls.
        stopPaymentCancelViewModelProvider = StopPaymentCancelViewModel_Factory.create(callExecutorProvider,
                riskManagementOperativeDataProvider, eventTrackerProvider, stopPaymentCancelRepositoryProvider,
                stopPaymentCancelMapperProvider, textHelperProvider, stringResourcesProvider, timeZoneConfigProvider,
                navigatorProvider, loggerProvider, appSettingsProvider, environmentConfigProvider, schedulerProvider,
                connectivityProvider, errorMapperProvider, threadExecutorProvider, sessionTimerProvider,
                eventTrackerProvider);
        // One scoped binding combines the stop and cancel view-model providers with
        // riskManagementOperativeDataProvider, and the module method decides how they are used.
        // Both view-model providers must be assigned before this call.
        stopPaymentFlowViewModelProvider = DoubleCheck.provider(ProvideStopPaymentFlowViewModelFactory.create(
                operateViewModelModule, stopPaymentViewModelProvider, stopPaymentCancelViewModelProvider,
                riskManagementOperativeDataProvider));
        // TextFormatter is consumed only by CheckAccountViewModel.
        textFormatterProvider = TextFormatter_Factory.create(stringResourcesProvider);
        // Built on the risk API service. Its interface provider is shared by the check account,
        // check search and ACH exception view models.
        checkAccountRepositoryProvider = ProvideCheckAccountRepositoryFactory.create(operateRepositoryModule,
                checkAccountRepositoryImplProvider = CheckAccountRepositoryImpl_Factory.create(threadExecutorProvider,
                        riskApiServiceProvider));
        // CheckAccountMapper is created inline. Besides the check account repository, this view
        // model reads accountSelectionProvider and both operative data providers.
        checkAccountViewModelProvider = DoubleCheck.provider(ProvideCheckAccountViewModelFactory.create(
                operateViewModelModule,
                checkAccountViewModelImplProvider = CheckAccountViewModel_Factory.create(callExecutorProvider,
                        riskManagementOperativeDataProvider, textFormatterProvider, sessionStateProvider,
                        stringResourcesProvider, checkInquiryOperativeDataProvider, checkAccountRepositoryProvider,
                        accountSelectionProvider, textHelperProvider, CheckAccountMapper_Factory.create(),
                        dateFormatterProvider, navigatorProvider, loggerProvider, appSettingsProvider,
                        environmentConfigProvider, schedulerProvider, connectivityProvider, errorMapperProvider,
                        threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // Built only from the thread executor, string resources, user store and session state,
        // with no service provider, so it does not depend on the core component.
        checkRangeRepositoryProvider = ProvideCheckRangeRepositoryFactory.create(operateRepositoryModule,
                checkRangeRepositoryImplProvider = CheckRangeRepositoryImpl_Factory.create(threadExecutorProvider,
                        stringResourcesProvider, userStoreProvider, sessionStateProvider));
        // The nested assignment sets checkSearchMapperProvider and wraps it in the list mapper;
        // nothing else in this method reads the single-item field.
        checkSearchListMapperProvider = CheckSearchListMapper_Factory.create(
                checkSearchMapperProvider = CheckSearchMapper_Factory.create(sessionStateProvider,
                        userStoreProvider, numberFormatterProvider, amountFormatterProvider, appLocaleProvider,
                        timeZoneConfigProvider));
        // Follows the same nested pattern for check details, and the list mapper is the form that
        // CheckSearchViewModel receives.
        checkDetailListMapperProvider = CheckDetailListMapper_Factory.create(
                checkDetailMapperProvider = CheckDetailMapper_Factory.create(sessionStateProvider,
                        userStoreProvider, numberFormatterProvider, appLocaleProvider));
        // Depends on session state and string resources. It is consumed only by
        // CheckSearchViewModel.
        checkSearchFormatterProvider = CheckSearchFormatter_Factory.create(sessionStateProvider,
                stringResourcesProvider);
        // Needs the check account and check range repositories, both list mappers and the
        // formatter above, together with the account service, account cache and session repository
        // already set in the inquiry section.
        checkSearchViewModelProvider = DoubleCheck.provider(ProvideCheckSearchViewModelFactory.create(
                operateViewModelModule,
                checkSearchViewModelImplProvider = CheckSearchViewModel_Factory.create(callExecutorProvider,
                        checkInquiryOperativeDataProvider, checkAccountRepositoryProvider,
                        checkRangeRepositoryProvider, eventTrackerProvider, textHelperProvider,
                        checkSearchListMapperProvider, checkDetailListMapperProvider, checkSearchFormatterProvider,
                        stringResourcesProvider, accountServiceProvider, appSettingsProvider, accountCacheProvider,
                        sessionRepositoryProvider, navigatorProvider, loggerProvider, appSettingsProvider,
                        environmentConfigProvider, schedulerProvider, connectivityProvider, errorMapperProvider,
                        threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // The ACH filter and ACH exception repositories each take only the thread executor and the
        // risk API service.
        achFilterRepositoryProvider = ProvideAchFilterRepositoryFactory.create(operateRepositoryModule,
                achFilterRepositoryImplProvider = AchFilterRepositoryImpl_Factory.create(threadExecutorProvider,
                        riskApiServiceProvider));
        achExceptionRepositoryProvider = ProvideAchExceptionRepositoryFactory.create(operateRepositoryModule,
                achExceptionRepositoryImplProvider = AchExceptionRepositoryImpl_Factory.create(threadExecutorProvider,
                        riskApiServiceProvider));
        // Takes the same three inputs as CheckImageRequestMapper: session state, user store and
        // app settings.
        achExceptionMapperProvider = AchExceptionMapper_Factory.create(sessionStateProvider, userStoreProvider,
                appSettingsProvider);
        // Depends on bindings from three earlier sections: paymentDetailRepositoryProvider from
        // payments, and checkAccountRepositoryProvider and checkInquiryOperativeDataProvider from
        // the check flows. Those must all be assigned before this call.
        achExceptionViewModelProvider = DoubleCheck.provider(ProvideAchExceptionViewModelFactory.create(
                operateViewModelModule,
                achExceptionViewModelImplProvider = AchExceptionViewModel_Factory.create(callExecutorProvider,
                        achFilterRepositoryProvider, achExceptionRepositoryProvider, paymentDetailRepositoryProvider,
                        eventTrackerProvider, achExceptionMapperProvider, featureFlagsProvider,
                        stringResourcesProvider, checkInquiryOperativeDataProvider, userProfileProvider,
                        accountSummaryProvider, approvalRulesRepositoryProvider, textHelperProvider,
                        checkAccountRepositoryProvider, timeZoneConfigProvider, navigatorProvider, loggerProvider,
                        appSettingsProvider, environmentConfigProvider, schedulerProvider, connectivityProvider,
                        errorMapperProvider, threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // The smallest risk view model: beyond the shared leading and trailing providers, it reads
        // only checkInquiryOperativeDataProvider.
        checkInquiryResultViewModelProvider = DoubleCheck.provider(ProvideCheckInquiryResultViewModelFactory.create(
                operateViewModelModule,
                checkInquiryResultViewModelImplProvider = CheckInquiryResultViewModel_Factory.create(
                        callExecutorProvider, checkInquiryOperativeDataProvider, navigatorProvider, loggerProvider,
                        appSettingsProvider, environmentConfigProvider, schedulerProvider, connectivityProvider,
                        errorMapperProvider, threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // AccountBalanceCache_Factory.create() is passed inline and is not wrapped in DoubleCheck
        // here. This repository takes both tokenRefresherProvider and userProfileProvider.
        accountBalanceRepositoryProvider = ProvideAccountBalanceRepositoryFactory.create(operateRepositoryModule,
                accountBalanceRepositoryImplProvider = AccountBalanceRepositoryImpl_Factory.create(
                        threadExecutorProvider, appSettingsProvider, responseHandlerProvider, jsonConverterProvider,
                        configStoreProvider, AccountBalanceCache_Factory.create(), tokenRefresherProvider,
                        userProfileProvider, deviceInfoProvider));
        // environmentConfigProvider is passed twice, once as its own input and once in the shared
        // trailing block.
        accountBalanceViewModelProvider = DoubleCheck.provider(ProvideAccountBalanceViewModelFactory.create(
                operateViewModelModule,
                accountBalanceViewModelImplProvider = AccountBalanceViewModel_Factory.create(callExecutorProvider,
                        accountBalanceRepositoryProvider, stringResourcesProvider, eventTrackerProvider,
                        environmentConfigProvider, navigatorProvider, loggerProvider, appSettingsProvider,
                        environmentConfigProvider, schedulerProvider, connectivityProvider, errorMapperProvider,
                        threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // The only use of contextProvider in this initializer. It has to precede the approval
        // review view model, which stores this provider.
        deviceSecurityCheckerProvider = DeviceSecurityChecker_Factory.create(contextProvider);
        // Takes signatureValidatorProvider and deviceSecurityCheckerProvider along with both
        // approval repositories, the detail mapper and approveReviewOperativeDataProvider, all of
        // which are assigned earlier.
        approvalReviewViewModelProvider = DoubleCheck.provider(ProvideApprovalReviewViewModelFactory.create(
                operateViewModelModule,
                approvalReviewViewModelImplProvider = ApprovalReviewViewModelImpl_Factory.create(callExecutorProvider,
                        stringResourcesProvider, signatureValidatorProvider, approvalDetailMapperProvider,
                        userStoreProvider, deviceSecurityCheckerProvider, sessionStateProvider,
                        dateFormatterProvider, appSettingsProvider, approvalActionRepositoryProvider,
                        approvalDetailRepositoryProvider, userProfileProvider, approveReviewOperativeDataProvider,
                        navigatorProvider, loggerProvider, appSettingsProvider, environmentConfigProvider,
                        schedulerProvider, connectivityProvider, errorMapperProvider, threadExecutorProvider,
                        sessionTimerProvider, eventTrackerProvider)));
        // Uses no repository. It works from account summary, user store, approval level, operation
        // limit, feature flag and session state providers.
        operationSummaryViewModelProvider = DoubleCheck.provider(ProvideOperationSummaryViewModelFactory.create(
                operateViewModelModule,
                operationSummaryViewModelImplProvider = OperationSummaryViewModelImpl_Factory.create(
                        callExecutorProvider, environmentConfigProvider, eventTrackerProvider,
                        accountSummaryProvider, userStoreProvider, accountNameFormatterProvider,
                        approvalLevelProvider, stringResourcesProvider, featureFlagsProvider, sessionStateProvider,
                        operationLimitProvider, timeZoneConfigProvider, navigatorProvider, loggerProvider,
                        appSettingsProvider, environmentConfigProvider, schedulerProvider, connectivityProvider,
                        errorMapperProvider, threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // Receives only callExecutorProvider and the shared ten-provider trailing block, with no
        // feature-specific inputs.
        operateMenuViewModelProvider = DoubleCheck.provider(ProvideOperateMenuViewModelFactory.create(
                operateViewModelModule,
                operateMenuViewModelImplProvider = OperateMenuViewModelImpl_Factory.create(callExecutorProvider,
                        navigatorProvider, loggerProvider, appSettingsProvider, environmentConfigProvider,
                        schedulerProvider, connectivityProvider, errorMapperProvider, threadExecutorProvider,
                        sessionTimerProvider, eventTrackerProvider)));
        // The mapper and data source below are only consumed by the operation list binding, so
        // they are built just ahead of it.
        operationAccountMapperProvider = OperationAccountMapper_Factory.create(userStoreProvider);
        // Reads serviceClientProvider, the same client used by the positive pay remote service and
        // data source.
        operationDataSourceProvider = OperationDataSource_Factory.create(serviceClientProvider);
        // The repository takes operationDataSourceProvider from the line above, along with
        // tokenRefresherProvider, the JSON converter, the config store and the response handler.
        operationRepositoryProvider = ProvideOperationRepositoryFactory.create(operateRepositoryModule,
                operationRepositoryImplProvider = OperationRepositoryImpl_Factory.create(threadExecutorProvider,
                        jsonConverterProvider, configStoreProvider, tokenRefresherProvider, responseHandlerProvider,
                        appSettingsProvider, operationDataSourceProvider));
        // Reads the operation repository and account mapper built just above, plus
        // operationCacheProvider, which it shares with OperationReviewViewModel.
        operationListViewModelProvider = DoubleCheck.provider(ProvideOperationListViewModelFactory.create(
                operateViewModelModule,
                operationListViewModelImplProvider = OperationListViewModelImpl_Factory.create(callExecutorProvider,
                        featureFlagsProvider, environmentConfigProvider, stringResourcesProvider,
                        operationAccountMapperProvider, accountSummaryProvider, operationRepositoryProvider,
                        operationTypesProvider, eventTrackerProvider, operationCacheProvider,
                        operationStatusProvider, navigatorProvider, loggerProvider, appSettingsProvider,
                        environmentConfigProvider, schedulerProvider, connectivityProvider, errorMapperProvider,
                        threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
        // The status mapper has to be assigned before the filter mapper, which stores it on the
        // next statement.
        operationStatusMapperProvider = OperationStatusMapper_Factory.create(stringResourcesProvider);
        operationFilterMapperProvider = OperationFilterMapper_Factory.create(stringResourcesProvider,
                operationStatusMapperProvider);
        // The operation filter view model is the last binding. It reads the filter mapper, feature
        // flags and the account summary.
        operationFilterViewModelProvider = DoubleCheck.provider(ProvideOperationFilterViewModelFactory.create(
                operateViewModelModule,
                operationFilterViewModelImplProvider = OperationFilterViewModelImpl_Factory.create(
                        callExecutorProvider, featureFlagsProvider, accountSummaryProvider,
                        operationFilterMapperProvider, navigatorProvider, loggerProvider, appSettingsProvider,
                        environmentConfigProvider, schedulerProvider, connectivityProvider, errorMapperProvider,
                        threadExecutorProvider, sessionTimerProvider, eventTrackerProvider)));
    }
}
