package com.dorvibex.netcash.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import com.dorvibex.netcash.AppSessionControl;
import com.dorvibex.netcash.base.android.BaseActivity_MembersInjector;
import com.dorvibex.netcash.data.network.NetworkMonitor;
import com.dorvibex.netcash.data.network.RetryPolicy;
import com.dorvibex.netcash.data.repository.BanksRepository;
import com.dorvibex.netcash.data.repository.BanksRepository_Factory;
import com.dorvibex.netcash.data.repository.LimitsRepository;
import com.dorvibex.netcash.data.repository.LimitsRepository_Factory;
import com.dorvibex.netcash.data.repository.PaymentDetailRepository;
import com.dorvibex.netcash.data.repository.PaymentDetailRepository_Factory;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.data.source.accounts.mapper.AccountMapper_Factory;
import com.dorvibex.netcash.data.source.accounts.remote.AccountsDataSource;
import com.dorvibex.netcash.data.source.accounts.remote.AccountsDataSource_Factory;
import com.dorvibex.netcash.data.source.accounts.remote.AccountsRemoteDataSource;
import com.dorvibex.netcash.data.source.accounts.remote.AccountsRemoteDataSource_Factory;
import com.dorvibex.netcash.data.source.auth.remote.AuthRemoteDataSource;
import com.dorvibex.netcash.data.source.auth.remote.AuthRemoteDataSource_Factory;
import com.dorvibex.netcash.data.source.common.PostExecutionThread;
import com.dorvibex.netcash.data.source.common.remote.CommonRemoteDataSource;
import com.dorvibex.netcash.data.source.common.remote.CommonRemoteDataSource_Factory;
import com.dorvibex.netcash.di.module.TransactionModule;
import com.dorvibex.netcash.di.module.TransactionModule_ProvideAmountFormatterFactory;
import com.dorvibex.netcash.di.module.TransactionModule_ProvideDateFormatterFactory;
import com.dorvibex.netcash.di.module.TransactionModule_ProvideDateTextFormatterFactory;
import com.dorvibex.netcash.di.module.TransactionModule_ProvideRateFormatterFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideApprovePaymentsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideClearFiltersUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetAccountDetailsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetAccountsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetBanksUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetBeneficiariesUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetCorporateCustomersUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetDailyLimitsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetFilterOptionsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetFxRateUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetPaymentDetailUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetPaymentTypesUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetPendingPaymentsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetRateDetailUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetReviewPaymentsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetSignatureDataUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetSmbCustomersUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetStatusTypesUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideGetUsedLimitsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideRejectPaymentsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideReleasePaymentsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideReversePaymentsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideSubmitReverseUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideUnapprovePaymentsUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideValidateOtpUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideValidateSignatureUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.AppStateModule_ProvideValidateTokenUseCaseFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideApprovePaymentOperationResumePresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideApproveReviewCorporateSelectorPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideApproveReviewFilterResultPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideApproveReviewPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideApproveReviewReverseReasonPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideApproveReviewSmbSelectorPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideApproveReviewsFilterPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideOperationDetailPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideOperationSummaryPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvidePaymentDetailPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvidePaymentMoreDetailsPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvidePaymentTypeSelectorPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideRateDetailPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideRateSummaryPresenterFactory;
import com.dorvibex.netcash.di.module.approvereview.ApproveReviewModule_ProvideStatusTypeSelectorPresenterFactory;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.customer.data.CustomerInfo;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.RiskManagementOperativeData;
import com.dorvibex.netcash.domain.entities.operations.state.OperativeState;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.screens.counter.ScreenCounter;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.executor.ThreadExecutor;
import com.dorvibex.netcash.domain.usecase.RequestExecutor;
import com.dorvibex.netcash.domain.usecase.RequestExecutor_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.ApprovePaymentsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.ApprovePaymentsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.ApprovePaymentsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.ClearFiltersUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.ClearFiltersUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.ClearFiltersUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetAccountDetailsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetAccountDetailsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetAccountDetailsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetCorporateCustomersUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetCorporateCustomersUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetCorporateCustomersUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetFilterOptionsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetFilterOptionsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetFilterOptionsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetFxRateUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetFxRateUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetFxRateUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPaymentDetailUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPaymentDetailUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPaymentDetailUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPaymentTypesUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPaymentTypesUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPaymentTypesUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPendingPaymentsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPendingPaymentsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetPendingPaymentsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetRateDetailUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetRateDetailUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetRateDetailUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetReviewPaymentsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetReviewPaymentsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetReviewPaymentsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetSmbCustomersUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetSmbCustomersUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetSmbCustomersUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.GetStatusTypesUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.GetStatusTypesUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.GetStatusTypesUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.RejectPaymentsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.RejectPaymentsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.RejectPaymentsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.ReleasePaymentsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.ReleasePaymentsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.ReleasePaymentsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.ReversePaymentsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.ReversePaymentsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.ReversePaymentsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.approvereview.UnapprovePaymentsUseCase;
import com.dorvibex.netcash.domain.usecase.approvereview.UnapprovePaymentsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.approvereview.UnapprovePaymentsUseCaseImpl_Factory;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.domain.usecase.operate.GetAccountsUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetAccountsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.operate.GetAccountsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.operate.GetBanksUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetBanksUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.operate.GetBanksUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.operate.GetBeneficiariesUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetBeneficiariesUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.operate.GetBeneficiariesUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.operate.SubmitReverseUseCase;
import com.dorvibex.netcash.domain.usecase.operate.SubmitReverseUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.operate.SubmitReverseUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.operate.limits.GetDailyLimitsUseCase;
import com.dorvibex.netcash.domain.usecase.operate.limits.GetDailyLimitsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.operate.limits.GetDailyLimitsUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.operate.limits.GetUsedLimitsUseCase;
import com.dorvibex.netcash.domain.usecase.operate.limits.GetUsedLimitsUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.operate.limits.GetUsedLimitsUseCaseImpl_Factory;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.domain.usecase.signature.GetSignatureDataUseCase;
import com.dorvibex.netcash.domain.usecase.signature.GetSignatureDataUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.signature.GetSignatureDataUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.token.TokenSynchronizer;
import com.dorvibex.netcash.domain.usecase.token.TokenValidator;
import com.dorvibex.netcash.domain.usecase.validation.ValidateOtpUseCase;
import com.dorvibex.netcash.domain.usecase.validation.ValidateOtpUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.validation.ValidateOtpUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.validation.ValidateSignatureUseCase;
import com.dorvibex.netcash.domain.usecase.validation.ValidateSignatureUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.validation.ValidateSignatureUseCaseImpl_Factory;
import com.dorvibex.netcash.domain.usecase.validation.ValidateTokenUseCase;
import com.dorvibex.netcash.domain.usecase.validation.ValidateTokenUseCaseImpl;
import com.dorvibex.netcash.domain.usecase.validation.ValidateTokenUseCaseImpl_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.ApproveReviewFilterMapper;
import com.dorvibex.netcash.features.approvereview.mapper.ApproveReviewFilterMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.CustomerItemMapper;
import com.dorvibex.netcash.features.approvereview.mapper.CustomerItemMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.MoreDetailsMapper;
import com.dorvibex.netcash.features.approvereview.mapper.MoreDetailsMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentAmountMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentAmountMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentBeneficiaryDetailMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentBeneficiaryDetailMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentCurrencyMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentDateMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentDateMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentDetailMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentDetailMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentItemMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentItemMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentListMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentListMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentRateDetailMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentRateDetailMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentScheduleDetailMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentScheduleDetailMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentStatusMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentStatusMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentTypeItemMapper;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentTypeItemMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.PaymentTypeNameMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.ResumeFieldMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.ResumeItemMapper;
import com.dorvibex.netcash.features.approvereview.mapper.ResumeItemMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.StatusTypeItemMapper;
import com.dorvibex.netcash.features.approvereview.mapper.StatusTypeItemMapper_Factory;
import com.dorvibex.netcash.features.approvereview.mapper.StatusTypeNameMapper_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.ApprovePaymentOperationResumePresenter;
import com.dorvibex.netcash.features.approvereview.presenter.ApprovePaymentOperationResumePresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.ApprovePaymentOperationResumePresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewCorporateSelectorPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewCorporateSelectorPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewCorporateSelectorPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewFilterResultPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewFilterResultPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewFilterResultPresenterImpl_Factory;
import com.dorvibex.netcash.approve_review.presenter.ApproveReviewPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewReverseReasonPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewReverseReasonPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewReverseReasonPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewSmbSelectorPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewSmbSelectorPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewSmbSelectorPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewsFilterPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewsFilterPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.ApproveReviewsFilterPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentDetailPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentDetailPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentDetailPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentMoreDetailsPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentMoreDetailsPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentMoreDetailsPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentTypeSelectorPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentTypeSelectorPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.PaymentTypeSelectorPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.RateDetailPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.RateDetailPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.RateDetailPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.RateSummaryPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.RateSummaryPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.RateSummaryPresenterImpl_Factory;
import com.dorvibex.netcash.features.approvereview.presenter.StatusTypeSelectorPresenter;
import com.dorvibex.netcash.features.approvereview.presenter.StatusTypeSelectorPresenterImpl;
import com.dorvibex.netcash.features.approvereview.presenter.StatusTypeSelectorPresenterImpl_Factory;
import com.dorvibex.netcash.features.base.detail.header.DetailIconMapper;
import com.dorvibex.netcash.features.base.detail.header.DetailIconMapper_Factory;
import com.dorvibex.netcash.features.base.detail.header.DetailTextMapper;
import com.dorvibex.netcash.features.base.detail.header.DetailTextMapper_Factory;
import com.dorvibex.netcash.features.common.formatters.amounts.AmountFormatter;
import com.dorvibex.netcash.features.common.formatters.amounts.AmountFormatterImpl;
import com.dorvibex.netcash.features.common.formatters.amounts.AmountFormatterImpl_Factory;
import com.dorvibex.netcash.features.common.formatters.dates.DateTextFormatter;
import com.dorvibex.netcash.features.common.formatters.dates.DateTextFormatterImpl;
import com.dorvibex.netcash.features.common.formatters.dates.DateTextFormatterImpl_Factory;
import com.dorvibex.netcash.features.common.formatters.rates.RateFormatter;
import com.dorvibex.netcash.features.common.formatters.rates.RateFormatterImpl;
import com.dorvibex.netcash.features.common.formatters.rates.RateFormatterImpl_Factory;
import com.dorvibex.netcash.features.confirmation.mapper.ConfirmationMapper;
import com.dorvibex.netcash.features.confirmation.mapper.ConfirmationMapper_Factory;
import com.dorvibex.netcash.features.operate.mapper.OperationDetailMapper;
import com.dorvibex.netcash.features.operate.mapper.OperationDetailMapper_Factory;
import com.dorvibex.netcash.features.operate.mapper.OperationFieldMapper_Factory;
import com.dorvibex.netcash.features.operate.mapper.OperationItemMapper;
import com.dorvibex.netcash.features.operate.mapper.OperationItemMapper_Factory;
import com.dorvibex.netcash.features.operate.mapper.OperationTypeMapper;
import com.dorvibex.netcash.features.operate.mapper.OperationTypeMapper_Factory;
import com.dorvibex.netcash.features.operate.presenter.detail.OperationDetailPresenter;
import com.dorvibex.netcash.features.operate.presenter.detail.OperationDetailPresenterImpl;
import com.dorvibex.netcash.features.operate.presenter.detail.OperationDetailPresenterImpl_Factory;
import com.dorvibex.netcash.features.operate.presenter.summary.OperationSummaryPresenter;
import com.dorvibex.netcash.features.summary.mapper.SummaryFieldMapper_Factory;
import com.dorvibex.netcash.features.summary.mapper.SummaryItemMapper;
import com.dorvibex.netcash.features.summary.mapper.SummaryItemMapper_Factory;
import com.dorvibex.netcash.features.summary.presenter.ApproveSummaryPresenter;
import com.dorvibex.netcash.features.summary.presenter.ApproveSummaryPresenter_Factory;
import com.dorvibex.netcash.features.summary.presenter.DailyLimitSummaryPresenter;
import com.dorvibex.netcash.features.summary.presenter.DailyLimitSummaryPresenter_Factory;
import com.dorvibex.netcash.features.summary.presenter.ReleaseSummaryPresenter;
import com.dorvibex.netcash.features.summary.presenter.ReleaseSummaryPresenter_Factory;
import com.dorvibex.netcash.features.summary.presenter.ReverseSummaryPresenter;
import com.dorvibex.netcash.features.summary.presenter.ReverseSummaryPresenter_Factory;
import com.dorvibex.netcash.features.summary.presenter.UsedLimitSummaryPresenter;
import com.dorvibex.netcash.features.summary.presenter.UsedLimitSummaryPresenter_Factory;
import com.dorvibex.netcash.platform.api.parsing.ErrorResponseHandler;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.platform.api.services.ServiceFactory;
import com.dorvibex.netcash.platform.network.client.NetworkClient;
import com.dorvibex.netcash.core.list.ListSanitizer;
import com.dorvibex.netcash.platform.ui.navigation.FragmentFlow;
import com.dorvibex.netcash.platform.ui.navigation.FragmentNavigator;
import com.dorvibex.netcash.platform.ui.pdf.PdfBuilder;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewCorporateSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewCorporateSelectorFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFilterResultFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFilterResultFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewReverseReasonFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewReverseReasonFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewSmbSelectorFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewSmbSelectorFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewsFilterFragment;
import com.dorvibex.netcash.presentation.approve_review.view.ApproveReviewsFilterFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentDetailFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsFragment;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentMoreDetailsFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorActivity;
import com.dorvibex.netcash.presentation.approve_review.view.PaymentTypeSelectorActivity_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.RateDetailFragment;
import com.dorvibex.netcash.presentation.approve_review.view.RateDetailFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryFragment;
import com.dorvibex.netcash.presentation.approve_review.view.RateSummaryFragment_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorActivity;
import com.dorvibex.netcash.presentation.approve_review.view.StatusTypeSelectorActivity_MembersInjector;
import com.dorvibex.netcash.presentation.approve_review.view.items.MoreDetailsItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentDetailHeaderRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentStatusTypeItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentTypeItemRender;
import com.dorvibex.netcash.presentation.base.filters.FilterDescriptionMapper;
import com.dorvibex.netcash.presentation.base.filters.FilterDescriptionMapper_Factory;
import com.dorvibex.netcash.presentation.base.filters.SortOptionsMapper;
import com.dorvibex.netcash.presentation.base.filters.SortOptionsMapper_Factory;
import com.dorvibex.netcash.presentation.base.picker.DateTimePickerFragment;
import com.dorvibex.netcash.presentation.base.picker.DateTimePickerHelper;
import com.dorvibex.netcash.presentation.base.validation.AmountRangeValidator;
import com.dorvibex.netcash.presentation.base.validation.AmountRangeValidator_Factory;
import com.dorvibex.netcash.presentation.base.validation.DateRangeValidator;
import com.dorvibex.netcash.presentation.base.validation.DateRangeValidator_Factory;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderEditableRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.navigation2.Navigator;
import com.dorvibex.netcash.utils.requests.RequestOptions;

import app.net.client.HttpClient;
import app.i18n.Localizer;
import app.date.DateHelper;
import core.common.errors.ErrorHandler;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.storage.FileStorage;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import core.common.text.format.DateFormatterImpl_Factory;
import app.validation.PasswordValidator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the approve and review screens. The inject methods fill ten fragments and two activities
 * with presenters, item renderers and objects read from ApplicationComponent. Anything not
 * produced by a factory in this class comes from that parent, so a component cannot be built
 * without one. Each screen presenter is held once per component instance through DoubleCheck.
 * Every other provider field goes back to its factory or to the parent on each get(); nothing in
 * this class caches those results.
 */
public final class ApproveReviewCatalogComponent implements ApproveReviewComponent {

    /**
     * Kept because the inject and renderer helpers call parent accessors such as layoutInflater(),
     * pagerPresenter(), sharingService(), sessionStore() and getContext() directly at injection
     * time rather than through a provider field.
     */
    private final ApplicationComponent component;
    /**
     * Parent-backed, factory-backed and DoubleCheck-wrapped providers sit side by side in these
     * fields. Only the presenter fields assigned through DoubleCheck.provider keep their result.
     */
    private Provider<NetworkClient> networkClientProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;
    private Provider<OperativeSession> operativeSessionProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Concrete and interface providers come in pairs. Consumers are always given the interface
     * provider, assigned right after; the Impl provider only feeds the module method.
     */
    private Provider<AmountFormatterImpl> amountFormatterImplProvider;
    private Provider<AmountFormatter> amountFormatterProvider;
    private Provider<DateFormatter> dateFormatterProvider;
    private Provider<DateTextFormatterImpl> dateTextFormatterImplProvider;
    private Provider<DateTextFormatter> dateTextFormatterProvider;
    private Provider<Context> applicationContextProvider;
    private Provider<DetailTextMapper> detailTextMapperProvider;
    private Provider<PaymentStatusMapper> paymentStatusMapperProvider;
    private Provider<Logger> loggerProvider;
    private Provider<DateHelper> dateHelperProvider;
    private Provider<OperationTypeMapper> operationTypeMapperProvider;
    private Provider<PermissionChecker> permissionCheckerProvider;
    private Provider<PaymentItemMapper> paymentItemMapperProvider;
    private Provider<GetPendingPaymentsUseCaseImpl> getPendingPaymentsUseCaseImplProvider;
    private Provider<GetPendingPaymentsUseCase> getPendingPaymentsUseCaseProvider;
    private Provider<GetReviewPaymentsUseCaseImpl> getReviewPaymentsUseCaseImplProvider;
    private Provider<GetReviewPaymentsUseCase> getReviewPaymentsUseCaseProvider;
    private Provider<Localizer> localizerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<HttpClient> httpClientProvider;
    private Provider<JsonProcessor> jsonProcessorProvider;
    private Provider<ServiceFactory> serviceFactoryProvider;
    private Provider<AuthRemoteDataSource> authRemoteDataSourceProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<ErrorResponseHandler> errorResponseHandlerProvider;
    private Provider<ApprovePaymentsUseCaseImpl> approvePaymentsUseCaseImplProvider;
    private Provider<ApprovePaymentsUseCase> approvePaymentsUseCaseProvider;
    private Provider<PaymentListMapper> paymentListMapperProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<CommonRemoteDataSource> commonRemoteDataSourceProvider;
    private Provider<RejectPaymentsUseCaseImpl> rejectPaymentsUseCaseImplProvider;
    private Provider<RejectPaymentsUseCase> rejectPaymentsUseCaseProvider;
    private Provider<ReleasePaymentsUseCaseImpl> releasePaymentsUseCaseImplProvider;
    private Provider<ReleasePaymentsUseCase> releasePaymentsUseCaseProvider;
    private Provider<ReversePaymentsUseCaseImpl> reversePaymentsUseCaseImplProvider;
    private Provider<ReversePaymentsUseCase> reversePaymentsUseCaseProvider;
    private Provider<UnapprovePaymentsUseCaseImpl> unapprovePaymentsUseCaseImplProvider;
    private Provider<UnapprovePaymentsUseCase> unapprovePaymentsUseCaseProvider;
    private Provider<PaymentDetailRepository> paymentDetailRepositoryProvider;
    private Provider<GetPaymentDetailUseCaseImpl> getPaymentDetailUseCaseImplProvider;
    private Provider<GetPaymentDetailUseCase> getPaymentDetailUseCaseProvider;
    private Provider<OperativeState> operativeStateProvider;
    private Provider<CustomerDetails> customerDetailsProvider;
    private Provider<ListSanitizer> listSanitizerProvider;
    private Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;
    private Provider<PdfBuilder> pdfBuilderProvider;
    private Provider<FileStorage> fileStorageProvider;
    private Provider<GetSignatureDataUseCaseImpl> getSignatureDataUseCaseImplProvider;
    private Provider<GetSignatureDataUseCase> getSignatureDataUseCaseProvider;
    private Provider<ScreenCounter> screenCounterProvider;
    private Provider<CustomerInfo> customerInfoProvider;
    private Provider<FragmentNavigator> fragmentNavigatorProvider;
    private Provider<ReviewCallback> reviewCallbackProvider;
    private Provider<TokenValidator> tokenValidatorProvider;
    private Provider<TokenSynchronizer> tokenSynchronizerProvider;
    private Provider<AppSessionControl> appSessionControlProvider;
    /**
     * The Impl provider is passed only to the module factory. The interface field next to it is
     * the one that gets wrapped and read by the inject method.
     */
    private Provider<ApproveReviewPresenterImpl> approveReviewPresenterImplProvider;
    private Provider<ApproveReviewPresenter> approveReviewPresenterProvider;
    private Provider<DateRangeFactory> dateRangeFactoryProvider;
    private Provider<FilterDescriptionMapper> filterDescriptionMapperProvider;
    private Provider<SortOptionsMapper> sortOptionsMapperProvider;
    private Provider<GetFilterOptionsUseCaseImpl> getFilterOptionsUseCaseImplProvider;
    private Provider<GetFilterOptionsUseCase> getFilterOptionsUseCaseProvider;
    private Provider<ApproveReviewsFilterPresenterImpl> approveReviewsFilterPresenterImplProvider;
    private Provider<ApproveReviewsFilterPresenter> approveReviewsFilterPresenterProvider;
    private Provider<GetPaymentTypesUseCaseImpl> getPaymentTypesUseCaseImplProvider;
    private Provider<GetPaymentTypesUseCase> getPaymentTypesUseCaseProvider;
    private Provider<PaymentTypeItemMapper> paymentTypeItemMapperProvider;
    private Provider<PaymentTypeSelectorPresenterImpl> paymentTypeSelectorPresenterImplProvider;
    private Provider<PaymentTypeSelectorPresenter> paymentTypeSelectorPresenterProvider;
    private Provider<GetStatusTypesUseCaseImpl> getStatusTypesUseCaseImplProvider;
    private Provider<GetStatusTypesUseCase> getStatusTypesUseCaseProvider;
    private Provider<StatusTypeItemMapper> statusTypeItemMapperProvider;
    private Provider<StatusTypeSelectorPresenterImpl> statusTypeSelectorPresenterImplProvider;
    private Provider<StatusTypeSelectorPresenter> statusTypeSelectorPresenterProvider;
    private Provider<AmountRangeValidator> amountRangeValidatorProvider;
    private Provider<DateRangeValidator> dateRangeValidatorProvider;
    private Provider<ApproveReviewFilterMapper> approveReviewFilterMapperProvider;
    private Provider<FragmentFlow> fragmentFlowProvider;
    private Provider<ApproveReviewFilterResultPresenterImpl> approveReviewFilterResultPresenterImplProvider;
    private Provider<ApproveReviewFilterResultPresenter> approveReviewFilterResultPresenterProvider;
    private Provider<SessionState> sessionStateProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<OperationDetailMapper> operationDetailMapperProvider;
    private Provider<AccountsRemoteDataSource> accountsRemoteDataSourceProvider;
    private Provider<AccountsDataSource> accountsDataSourceProvider;
    private Provider<RequestTransformer> requestTransformerProvider;
    private Provider<ValidateSignatureUseCaseImpl> validateSignatureUseCaseImplProvider;
    private Provider<ValidateSignatureUseCase> validateSignatureUseCaseProvider;
    private Provider<LimitsRepository> limitsRepositoryProvider;
    private Provider<ValidateTokenUseCaseImpl> validateTokenUseCaseImplProvider;
    private Provider<ValidateTokenUseCase> validateTokenUseCaseProvider;
    private Provider<ValidateOtpUseCaseImpl> validateOtpUseCaseImplProvider;
    private Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;
    private Provider<PasswordValidator> passwordValidatorProvider;
    private Provider<ConfirmationMapper> confirmationMapperProvider;
    private Provider<SummaryItemMapper> summaryItemMapperProvider;
    private Provider<ApproveSummaryPresenter> approveSummaryPresenterProvider;
    private Provider<ReleaseSummaryPresenter> releaseSummaryPresenterProvider;
    private Provider<RetryPolicy> retryPolicyProvider;
    private Provider<GetDailyLimitsUseCaseImpl> getDailyLimitsUseCaseImplProvider;
    private Provider<GetDailyLimitsUseCase> getDailyLimitsUseCaseProvider;
    private Provider<RequestOptions> requestOptionsProvider;
    private Provider<DailyLimitSummaryPresenter> dailyLimitSummaryPresenterProvider;
    private Provider<ReverseSummaryPresenter> reverseSummaryPresenterProvider;
    private Provider<NetworkMonitor> networkMonitorProvider;
    private Provider<RiskManagementOperativeData> riskManagementOperativeDataProvider;
    private Provider<GetUsedLimitsUseCaseImpl> getUsedLimitsUseCaseImplProvider;
    private Provider<GetUsedLimitsUseCase> getUsedLimitsUseCaseProvider;
    private Provider<UsedLimitSummaryPresenter> usedLimitSummaryPresenterProvider;
    private Provider<OperationSummaryPresenter> operationSummaryPresenterProvider;
    private Provider<ResumeItemMapper> resumeItemMapperProvider;
    private Provider<DetailIconMapper> detailIconMapperProvider;
    private Provider<ApprovePaymentOperationResumePresenterImpl> approvePaymentOperationResumePresenterImplProvider;
    private Provider<ApprovePaymentOperationResumePresenter> approvePaymentOperationResumePresenterProvider;
    private Provider<OperationDetailPresenterImpl> operationDetailPresenterImplProvider;
    private Provider<OperationDetailPresenter> operationDetailPresenterProvider;
    private Provider<PaymentDetailMapper> paymentDetailMapperProvider;
    private Provider<PaymentRateDetailMapper> paymentRateDetailMapperProvider;
    private Provider<PaymentBeneficiaryDetailMapper> paymentBeneficiaryDetailMapperProvider;
    private Provider<PaymentScheduleDetailMapper> paymentScheduleDetailMapperProvider;
    private Provider<RateFormatterImpl> rateFormatterImplProvider;
    private Provider<RateFormatter> rateFormatterProvider;
    private Provider<GetFxRateUseCaseImpl> getFxRateUseCaseImplProvider;
    private Provider<GetFxRateUseCase> getFxRateUseCaseProvider;
    private Provider<ClearFiltersUseCaseImpl> clearFiltersUseCaseImplProvider;
    private Provider<ClearFiltersUseCase> clearFiltersUseCaseProvider;
    private Provider<PaymentAmountMapper> paymentAmountMapperProvider;
    private Provider<PaymentDateMapper> paymentDateMapperProvider;
    private Provider<PaymentDetailPresenterImpl> paymentDetailPresenterImplProvider;
    private Provider<PaymentDetailPresenter> paymentDetailPresenterProvider;
    private Provider<GetCorporateCustomersUseCaseImpl> getCorporateCustomersUseCaseImplProvider;
    private Provider<GetCorporateCustomersUseCase> getCorporateCustomersUseCaseProvider;
    private Provider<CustomerItemMapper> customerItemMapperProvider;
    /**
     * Shorter names than the other presenter fields, but the same Impl and interface pair as
     * ApproveReviewCorporateSelectorPresenter.
     */
    private Provider<ApproveReviewCorporateSelectorPresenterImpl> corporateSelectorPresenterImplProvider;
    private Provider<ApproveReviewCorporateSelectorPresenter> corporateSelectorPresenterProvider;
    private Provider<GetSmbCustomersUseCaseImpl> getSmbCustomersUseCaseImplProvider;
    private Provider<GetSmbCustomersUseCase> getSmbCustomersUseCaseProvider;
    private Provider<ApproveReviewSmbSelectorPresenterImpl> smbSelectorPresenterImplProvider;
    private Provider<ApproveReviewSmbSelectorPresenter> smbSelectorPresenterProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<GetAccountDetailsUseCaseImpl> getAccountDetailsUseCaseImplProvider;
    private Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider;
    private Provider<OperationItemMapper> operationItemMapperProvider;
    private Provider<MoreDetailsMapper> moreDetailsMapperProvider;
    private Provider<PaymentMoreDetailsPresenterImpl> paymentMoreDetailsPresenterImplProvider;
    private Provider<PaymentMoreDetailsPresenter> paymentMoreDetailsPresenterProvider;
    private Provider<GetRateDetailUseCaseImpl> getRateDetailUseCaseImplProvider;
    private Provider<GetRateDetailUseCase> getRateDetailUseCaseProvider;
    private Provider<RateDetailPresenterImpl> rateDetailPresenterImplProvider;
    private Provider<RateDetailPresenter> rateDetailPresenterProvider;
    private Provider<RateSummaryPresenterImpl> rateSummaryPresenterImplProvider;
    private Provider<RateSummaryPresenter> rateSummaryPresenterProvider;
    private Provider<GetAccountsUseCaseImpl> getAccountsUseCaseImplProvider;
    private Provider<GetAccountsUseCase> getAccountsUseCaseProvider;
    private Provider<GetBeneficiariesUseCaseImpl> getBeneficiariesUseCaseImplProvider;
    private Provider<GetBeneficiariesUseCase> getBeneficiariesUseCaseProvider;
    private Provider<BanksRepository> banksRepositoryProvider;
    private Provider<GetBanksUseCaseImpl> getBanksUseCaseImplProvider;
    private Provider<GetBanksUseCase> getBanksUseCaseProvider;
    private Provider<SubmitReverseUseCaseImpl> submitReverseUseCaseImplProvider;
    private Provider<SubmitReverseUseCase> submitReverseUseCaseProvider;
    private Provider<ApproveReviewReverseReasonPresenterImpl> reverseReasonPresenterImplProvider;
    private Provider<ApproveReviewReverseReasonPresenter> reverseReasonPresenterProvider;

    /**
     * Private, so Builder.build() is the only way to get an instance. The two initialize calls
     * must stay in this order. initialize2 passes many fields that initialize assigns, such as
     * validateOtpUseCaseImplProvider, rejectPaymentsUseCaseProvider, the formatter providers and
     * most parent-backed providers. Swapped, those factories would be handed null fields instead
     * of providers.
     */
    private ApproveReviewCatalogComponent(ApproveReviewModule screenModule, AppStateModule stateModule,
            TransactionModule transactionModule, ApplicationComponent component) {
        // Stored before initialize runs. The provider classes receive the parent directly as an
        // argument, while the inject methods later read it from this field.
        this.component = component;
        // Must run first; see the constructor comment above on why the order is fixed.
        initialize(screenModule, stateModule, transactionModule, component);
        initialize2(screenModule, stateModule, transactionModule, component);
    }

    /**
     * Entry point for callers; the only setter on the Builder is for the parent component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every provider field up to validateOtpUseCaseImplProvider. Statement order here is
     * dependency order. Each factory create call receives the current value of the fields it is
     * given. A field must therefore be assigned above every line that passes it, or the later
     * factory is given null. initialize2 carries on from the last assignment made here.
     */
    private void initialize(ApproveReviewModule screenModule, AppStateModule stateModule,
            TransactionModule transactionModule, ApplicationComponent component) {
        // Parent-backed providers start here. Each one wraps a single ApplicationComponent
        // accessor and calls it again on every get().
        this.networkClientProvider = new NetworkClientProvider(component);
        this.errorHandlerProvider = new ErrorHandlerProvider(component);
        // ApproveReviewOperativeData reaches PaymentItemMapper, several use cases and most
        // presenters. Each get() asks the parent again, so whether they see one shared object
        // depends only on the parent.
        this.approveReviewOperativeDataProvider = new ApproveReviewOperativeDataProvider(component);
        this.operativeSessionProvider = new OperativeSessionProvider(component);
        this.resourceProvider = new ResourceProviderProvider(component);
        this.threadExecutorProvider = new ThreadExecutorProvider(component);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(component);
        // AmountFormatterImpl needs only resourceProvider, which is assigned two lines above for
        // that reason.
        this.amountFormatterImplProvider = AmountFormatterImpl_Factory.create(resourceProvider);
        // TransactionModule exposes the Impl under the AmountFormatter interface. The filter
        // description mapper, the amount range validator, the signature data use case and several
        // detail mappers all take this interface provider.
        this.amountFormatterProvider = TransactionModule_ProvideAmountFormatterFactory.create(transactionModule,
                amountFormatterImplProvider);
        // DateFormatterImpl_Factory takes no inputs, so it is created inline instead of being kept
        // in a field.
        this.dateFormatterProvider = TransactionModule_ProvideDateFormatterFactory.create(transactionModule,
                DateFormatterImpl_Factory.create());
        // DateTextFormatterImpl depends on the DateFormatter interface provider, not the concrete
        // one, so dateFormatterProvider has to be assigned first.
        this.dateTextFormatterImplProvider = DateTextFormatterImpl_Factory.create(dateFormatterProvider);
        this.dateTextFormatterProvider = TransactionModule_ProvideDateTextFormatterFactory.create(transactionModule,
                dateTextFormatterImplProvider);
        // applicationContext() feeds the text and icon detail mappers. createBaseContext uses a
        // different accessor, getContext(), for the date picker helper.
        this.applicationContextProvider = new ApplicationContextProvider(component);
        this.detailTextMapperProvider = DetailTextMapper_Factory.create(applicationContextProvider);
        this.paymentStatusMapperProvider = PaymentStatusMapper_Factory.create(resourceProvider);
        this.loggerProvider = new LoggerProvider(component);
        this.dateHelperProvider = new DateHelperProvider(component);
        this.operationTypeMapperProvider = OperationTypeMapper_Factory.create(resourceProvider);
        this.permissionCheckerProvider = new PermissionCheckerProvider(component);
        // Positional arguments that follow the PaymentItemMapper constructor.
        // PaymentCurrencyMapper and AccountMapper factories take no inputs and are created inline.
        // Every provider passed here must already be assigned, which is why the formatter, logger,
        // date helper, operation type and permission checker lines come before it.
        this.paymentItemMapperProvider = PaymentItemMapper_Factory.create(amountFormatterProvider,
                dateTextFormatterProvider, detailTextMapperProvider, PaymentCurrencyMapper_Factory.create(),
                paymentStatusMapperProvider, resourceProvider, loggerProvider, dateHelperProvider,
                AccountMapper_Factory.create(), operationTypeMapperProvider, permissionCheckerProvider,
                approveReviewOperativeDataProvider);
        // The use case providers created in this pattern are not wrapped. Every get() on
        // getPendingPaymentsUseCaseProvider runs the module method again with whatever this
        // factory supplies, and nothing here keeps the result. The presenters that take it do not
        // share an instance through this class.
        this.getPendingPaymentsUseCaseImplProvider = GetPendingPaymentsUseCaseImpl_Factory.create(
                threadExecutorProvider, postExecutionThreadProvider, paymentItemMapperProvider,
                approveReviewOperativeDataProvider);
        this.getPendingPaymentsUseCaseProvider = AppStateModule_ProvideGetPendingPaymentsUseCaseFactory.create(
                stateModule, getPendingPaymentsUseCaseImplProvider);
        // Unlike the pending payments use case, this one takes no ApproveReviewOperativeData. Both
        // share paymentItemMapperProvider, which hands out a new mapper per get() unless its
        // factory caches one.
        this.getReviewPaymentsUseCaseImplProvider = GetReviewPaymentsUseCaseImpl_Factory.create(
                threadExecutorProvider, postExecutionThreadProvider, paymentItemMapperProvider);
        this.getReviewPaymentsUseCaseProvider = AppStateModule_ProvideGetReviewPaymentsUseCaseFactory.create(
                stateModule, getReviewPaymentsUseCaseImplProvider);
        // Localizer, session manager, HTTP client and JSON processor are assigned here because
        // RequestExecutor and nearly every remote use case below take them.
        this.localizerProvider = new LocalizerProvider(component);
        this.sessionManagerProvider = new SessionManagerProvider(component);
        this.httpClientProvider = new HttpClientProvider(component);
        this.jsonProcessorProvider = new JsonProcessorProvider(component);
        this.serviceFactoryProvider = new ServiceFactoryProvider(component);
        // AuthRemoteDataSource needs serviceFactoryProvider from the line above and must exist
        // before RequestExecutor is created.
        this.authRemoteDataSourceProvider = AuthRemoteDataSource_Factory.create(serviceFactoryProvider);
        // RequestExecutor takes authRemoteDataSourceProvider and five parent-backed providers
        // assigned just above. Many use cases below take requestExecutorProvider, so this line has
        // to stay ahead of them.
        this.requestExecutorProvider = RequestExecutor_Factory.create(localizerProvider, httpClientProvider,
                jsonProcessorProvider, sessionManagerProvider, authRemoteDataSourceProvider, loggerProvider);
        this.errorResponseHandlerProvider = new ErrorResponseHandlerProvider(component);
        // Approve, release, reverse and unapprove take the same six inputs, ending with
        // errorResponseHandlerProvider. Reject instead takes jsonProcessorProvider and
        // commonRemoteDataSourceProvider, so its list cannot be copied from the others.
        this.approvePaymentsUseCaseImplProvider = ApprovePaymentsUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, sessionManagerProvider, requestExecutorProvider, httpClientProvider,
                errorResponseHandlerProvider);
        this.approvePaymentsUseCaseProvider = AppStateModule_ProvideApprovePaymentsUseCaseFactory.create(stateModule,
                approvePaymentsUseCaseImplProvider);
        // Wraps the same unscoped item mapper provider, so list and item mapping each go back to
        // PaymentItemMapper_Factory separately.
        this.paymentListMapperProvider = PaymentListMapper_Factory.create(paymentItemMapperProvider);
        this.navigatorProvider = new NavigatorProvider(component);
        this.commonRemoteDataSourceProvider = CommonRemoteDataSource_Factory.create(serviceFactoryProvider);
        // Seven inputs, the last two differing from the other payment actions.
        // commonRemoteDataSourceProvider is assigned on the line above for that reason.
        this.rejectPaymentsUseCaseImplProvider = RejectPaymentsUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, sessionManagerProvider, requestExecutorProvider, httpClientProvider,
                jsonProcessorProvider, commonRemoteDataSourceProvider);
        this.rejectPaymentsUseCaseProvider = AppStateModule_ProvideRejectPaymentsUseCaseFactory.create(stateModule,
                rejectPaymentsUseCaseImplProvider);
        this.releasePaymentsUseCaseImplProvider = ReleasePaymentsUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, sessionManagerProvider, requestExecutorProvider, httpClientProvider,
                errorResponseHandlerProvider);
        this.releasePaymentsUseCaseProvider = AppStateModule_ProvideReleasePaymentsUseCaseFactory.create(stateModule,
                releasePaymentsUseCaseImplProvider);
        this.reversePaymentsUseCaseImplProvider = ReversePaymentsUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, sessionManagerProvider, requestExecutorProvider, httpClientProvider,
                errorResponseHandlerProvider);
        this.reversePaymentsUseCaseProvider = AppStateModule_ProvideReversePaymentsUseCaseFactory.create(stateModule,
                reversePaymentsUseCaseImplProvider);
        this.unapprovePaymentsUseCaseImplProvider = UnapprovePaymentsUseCaseImpl_Factory.create(
                threadExecutorProvider, localizerProvider, sessionManagerProvider, requestExecutorProvider,
                httpClientProvider, errorResponseHandlerProvider);
        this.unapprovePaymentsUseCaseProvider = AppStateModule_ProvideUnapprovePaymentsUseCaseFactory.create(
                stateModule, unapprovePaymentsUseCaseImplProvider);
        // PaymentDetailRepository is also passed to GetRateDetailUseCaseImpl in initialize2.
        // Neither use case holds a shared repository through this class.
        this.paymentDetailRepositoryProvider = PaymentDetailRepository_Factory.create(serviceFactoryProvider);
        // Takes serviceFactoryProvider both on its own and indirectly through the repository and
        // request executor.
        this.getPaymentDetailUseCaseImplProvider = GetPaymentDetailUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, sessionManagerProvider, paymentDetailRepositoryProvider, requestExecutorProvider,
                httpClientProvider, serviceFactoryProvider, jsonProcessorProvider);
        this.getPaymentDetailUseCaseProvider = AppStateModule_ProvideGetPaymentDetailUseCaseFactory.create(
                stateModule, getPaymentDetailUseCaseImplProvider);
        this.operativeStateProvider = new OperativeStateProvider(component);
        this.customerDetailsProvider = new CustomerDetailsProvider(component);
        this.listSanitizerProvider = new ListSanitizerProvider(component);
        this.documentsQueueOperativeDataProvider = new DocumentsQueueOperativeDataProvider(component);
        this.pdfBuilderProvider = new PdfBuilderProvider(component);
        this.fileStorageProvider = new FileStorageProvider(component);
        // Only three inputs. fileStorageProvider, assigned just above, is its only consumer in
        // this component.
        this.getSignatureDataUseCaseImplProvider = GetSignatureDataUseCaseImpl_Factory.create(threadExecutorProvider,
                amountFormatterProvider, fileStorageProvider);
        this.getSignatureDataUseCaseProvider = AppStateModule_ProvideGetSignatureDataUseCaseFactory.create(
                stateModule, getSignatureDataUseCaseImplProvider);
        this.screenCounterProvider = new ScreenCounterProvider(component);
        this.customerInfoProvider = new CustomerInfoProvider(component);
        this.fragmentNavigatorProvider = new FragmentNavigatorProvider(component);
        this.reviewCallbackProvider = new ReviewCallbackProvider(component);
        this.tokenValidatorProvider = new TokenValidatorProvider(component);
        this.tokenSynchronizerProvider = new TokenSynchronizerProvider(component);
        this.appSessionControlProvider = new AppSessionControlProvider(component);
        // Thirty-three positional arguments that follow the constructor of
        // ApproveReviewPresenterImpl. sessionManagerProvider and errorHandlerProvider each appear
        // twice, filling two separate parameters of the same type. Dropping or moving one shifts
        // every later argument, and shifts of matching type would still compile. The closing run
        // from screenCounterProvider to errorHandlerProvider is the same ten providers passed, in
        // this order, to every presenter factory in this component.
        this.approveReviewPresenterImplProvider = ApproveReviewPresenterImpl_Factory.create(networkClientProvider,
                errorHandlerProvider, approveReviewOperativeDataProvider, operativeSessionProvider, resourceProvider,
                getPendingPaymentsUseCaseProvider, getReviewPaymentsUseCaseProvider, approvePaymentsUseCaseProvider,
                paymentListMapperProvider, navigatorProvider, rejectPaymentsUseCaseProvider,
                releasePaymentsUseCaseProvider, reversePaymentsUseCaseProvider, unapprovePaymentsUseCaseProvider,
                getPaymentDetailUseCaseProvider, permissionCheckerProvider, operativeStateProvider,
                customerDetailsProvider, sessionManagerProvider, listSanitizerProvider,
                documentsQueueOperativeDataProvider, pdfBuilderProvider, getSignatureDataUseCaseProvider,
                screenCounterProvider, customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider,
                reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider,
                appSessionControlProvider, errorHandlerProvider);
        // DoubleCheck keeps the first presenter the module returns and hands that same object to
        // every later get(), even from several threads. An ApproveReviewFragment injected again by
        // this component therefore gets the presenter it had before, with its state. The Impl
        // provider underneath is not wrapped, so calling it directly would yield a separate
        // presenter.
        this.approveReviewPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideApproveReviewPresenterFactory.create(screenModule,
                        approveReviewPresenterImplProvider));
        this.dateRangeFactoryProvider = new DateRangeFactoryProvider(component);
        this.filterDescriptionMapperProvider = FilterDescriptionMapper_Factory.create(amountFormatterProvider,
                dateRangeFactoryProvider, resourceProvider);
        this.sortOptionsMapperProvider = SortOptionsMapper_Factory.create(resourceProvider);
        this.getFilterOptionsUseCaseImplProvider = GetFilterOptionsUseCaseImpl_Factory.create(threadExecutorProvider,
                postExecutionThreadProvider, sessionManagerProvider, requestExecutorProvider);
        this.getFilterOptionsUseCaseProvider = AppStateModule_ProvideGetFilterOptionsUseCaseFactory.create(
                stateModule, getFilterOptionsUseCaseImplProvider);
        // Nineteen positional arguments. fragmentNavigatorProvider, sessionManagerProvider and
        // errorHandlerProvider each appear twice; the first fragmentNavigatorProvider is in slot
        // seven, before navigatorProvider.
        this.approveReviewsFilterPresenterImplProvider = ApproveReviewsFilterPresenterImpl_Factory.create(
                networkClientProvider, errorHandlerProvider, approveReviewOperativeDataProvider, resourceProvider,
                filterDescriptionMapperProvider, sortOptionsMapperProvider, fragmentNavigatorProvider,
                navigatorProvider, getFilterOptionsUseCaseProvider, screenCounterProvider, customerInfoProvider,
                sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider,
                tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        // Wrapped so the filter screen keeps one presenter per component, like the main list.
        this.approveReviewsFilterPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideApproveReviewsFilterPresenterFactory.create(screenModule,
                        approveReviewsFilterPresenterImplProvider));
        // Status and payment type use cases take the same three inputs. Both read
        // approveReviewOperativeDataProvider and need no network providers.
        this.getPaymentTypesUseCaseImplProvider = GetPaymentTypesUseCaseImpl_Factory.create(threadExecutorProvider,
                resourceProvider, approveReviewOperativeDataProvider);
        this.getPaymentTypesUseCaseProvider = AppStateModule_ProvideGetPaymentTypesUseCaseFactory.create(stateModule,
                getPaymentTypesUseCaseImplProvider);
        // PaymentTypeNameMapper_Factory has no inputs and is created inline; the item mapper gets
        // a fresh factory object for it.
        this.paymentTypeItemMapperProvider = PaymentTypeItemMapper_Factory.create(
                PaymentTypeNameMapper_Factory.create());
        // Same argument shape as the status type selector presenter below: the use case in slot
        // two and the item mapper in slot six. The two lists differ only in those two providers.
        this.paymentTypeSelectorPresenterImplProvider = PaymentTypeSelectorPresenterImpl_Factory.create(
                networkClientProvider, getPaymentTypesUseCaseProvider, approveReviewOperativeDataProvider,
                errorHandlerProvider, fragmentNavigatorProvider, paymentTypeItemMapperProvider, screenCounterProvider,
                customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider,
                tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider,
                errorHandlerProvider);
        this.paymentTypeSelectorPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvidePaymentTypeSelectorPresenterFactory.create(screenModule,
                        paymentTypeSelectorPresenterImplProvider));
        this.getStatusTypesUseCaseImplProvider = GetStatusTypesUseCaseImpl_Factory.create(threadExecutorProvider,
                resourceProvider, approveReviewOperativeDataProvider);
        this.getStatusTypesUseCaseProvider = AppStateModule_ProvideGetStatusTypesUseCaseFactory.create(stateModule,
                getStatusTypesUseCaseImplProvider);
        // StatusTypeNameMapper_Factory takes no inputs and is created inline.
        this.statusTypeItemMapperProvider = StatusTypeItemMapper_Factory.create(StatusTypeNameMapper_Factory.create());
        this.statusTypeSelectorPresenterImplProvider = StatusTypeSelectorPresenterImpl_Factory.create(
                networkClientProvider, getStatusTypesUseCaseProvider, approveReviewOperativeDataProvider,
                errorHandlerProvider, fragmentNavigatorProvider, statusTypeItemMapperProvider, screenCounterProvider,
                customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider,
                tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider,
                errorHandlerProvider);
        this.statusTypeSelectorPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideStatusTypeSelectorPresenterFactory.create(screenModule,
                        statusTypeSelectorPresenterImplProvider));
        // Both validators must be assigned before ApproveReviewFilterMapper, which takes them as
        // its first two arguments.
        this.amountRangeValidatorProvider = AmountRangeValidator_Factory.create(amountFormatterProvider,
                resourceProvider);
        this.dateRangeValidatorProvider = DateRangeValidator_Factory.create(dateTextFormatterProvider);
        this.approveReviewFilterMapperProvider = ApproveReviewFilterMapper_Factory.create(amountRangeValidatorProvider,
                dateRangeValidatorProvider, resourceProvider);
        this.fragmentFlowProvider = new FragmentFlowProvider(component);
        // Twenty-seven positional arguments. fragmentNavigatorProvider appears at slot nine and
        // again in the closing block. Use case providers for approve, reject, release, reverse and
        // unapprove all come from initialize and are not wrapped.
        this.approveReviewFilterResultPresenterImplProvider = ApproveReviewFilterResultPresenterImpl_Factory.create(
                networkClientProvider, getFilterOptionsUseCaseProvider, approveReviewOperativeDataProvider,
                operativeSessionProvider, paymentListMapperProvider, resourceProvider,
                approveReviewFilterMapperProvider, errorHandlerProvider, fragmentNavigatorProvider,
                fragmentFlowProvider, approvePaymentsUseCaseProvider, navigatorProvider,
                rejectPaymentsUseCaseProvider, releasePaymentsUseCaseProvider, operativeStateProvider,
                reversePaymentsUseCaseProvider, unapprovePaymentsUseCaseProvider, screenCounterProvider,
                customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider,
                tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider,
                errorHandlerProvider);
        // Wrapped like the other screen presenters, so a second get() returns the first presenter.
        this.approveReviewFilterResultPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideApproveReviewFilterResultPresenterFactory.create(screenModule,
                        approveReviewFilterResultPresenterImplProvider));
        this.sessionStateProvider = new SessionStateProvider(component);
        this.sessionStoreProvider = new SessionStoreProvider(component);
        // OperationFieldMapper_Factory takes no inputs and is created inline. The detail mappers
        // in initialize2 each create their own instance of it.
        this.operationDetailMapperProvider = OperationDetailMapper_Factory.create(resourceProvider,
                OperationFieldMapper_Factory.create());
        this.accountsRemoteDataSourceProvider = AccountsRemoteDataSource_Factory.create(serviceFactoryProvider);
        // AccountsDataSource wraps the remote source from the line above.
        // validateSignatureUseCaseImplProvider is the only consumer here.
        this.accountsDataSourceProvider = AccountsDataSource_Factory.create(accountsRemoteDataSourceProvider);
        this.requestTransformerProvider = new RequestTransformerProvider(component);
        // Begins with localizerProvider, not threadExecutorProvider as most use cases here do.
        // Arguments follow its constructor, and requestTransformerProvider must already be
        // assigned.
        this.validateSignatureUseCaseImplProvider = ValidateSignatureUseCaseImpl_Factory.create(localizerProvider,
                threadExecutorProvider, httpClientProvider, sessionManagerProvider, requestExecutorProvider,
                jsonProcessorProvider, accountsDataSourceProvider, requestTransformerProvider);
        this.validateSignatureUseCaseProvider = AppStateModule_ProvideValidateSignatureUseCaseFactory.create(
                stateModule, validateSignatureUseCaseImplProvider);
        // LimitsRepository is shared by the token and OTP validation use cases. Each get() still
        // goes back to LimitsRepository_Factory.
        this.limitsRepositoryProvider = LimitsRepository_Factory.create(serviceFactoryProvider);
        this.validateTokenUseCaseImplProvider = ValidateTokenUseCaseImpl_Factory.create(threadExecutorProvider,
                sessionManagerProvider, requestExecutorProvider, httpClientProvider, localizerProvider,
                sessionStoreProvider, limitsRepositoryProvider);
        this.validateTokenUseCaseProvider = AppStateModule_ProvideValidateTokenUseCaseFactory.create(stateModule,
                validateTokenUseCaseImplProvider);
        // Only the Impl is built here. Its interface provider is assigned at the start of
        // initialize2, so every summary presenter that takes validateOtpUseCaseProvider must come
        // after that line.
        this.validateOtpUseCaseImplProvider = ValidateOtpUseCaseImpl_Factory.create(threadExecutorProvider,
                sessionManagerProvider, requestExecutorProvider, httpClientProvider, localizerProvider,
                limitsRepositoryProvider);
    }

    /**
     * Runs after initialize and relies on fields assigned there. Inside this method the five
     * summary presenter providers must be assigned before operationSummaryPresenterProvider, which
     * receives all five. The same goes for validateOtpUseCaseProvider, which those five presenters
     * take as an argument.
     */
    private void initialize2(ApproveReviewModule screenModule, AppStateModule stateModule,
            TransactionModule transactionModule, ApplicationComponent component) {
        // Completes the OTP pair begun at the end of initialize. It has to be the first statement
        // here because the summary presenters below receive it.
        this.validateOtpUseCaseProvider = AppStateModule_ProvideValidateOtpUseCaseFactory.create(stateModule,
                validateOtpUseCaseImplProvider);
        // PasswordValidator is read from the parent on every get() and is passed to all five
        // summary presenters.
        this.passwordValidatorProvider = new PasswordValidatorProvider(component);
        this.confirmationMapperProvider = ConfirmationMapper_Factory.create(resourceProvider);
        // SummaryFieldMapper_Factory takes no inputs and is created inline.
        this.summaryItemMapperProvider = SummaryItemMapper_Factory.create(SummaryFieldMapper_Factory.create());
        // The five summary presenters share their first sixteen arguments, from
        // networkClientProvider to summaryItemMapperProvider. The approve, release, daily limit
        // and reverse variants put their own use case in slot seventeen. The used limit variant
        // passes it after requestOptionsProvider instead. Approve and release then take
        // approveReviewOperativeDataProvider and navigatorProvider. Daily limit, reverse and used
        // limit take requestOptionsProvider. None of these providers is wrapped.
        this.approveSummaryPresenterProvider = ApproveSummaryPresenter_Factory.create(networkClientProvider,
                fragmentNavigatorProvider, operativeStateProvider, sessionStateProvider, sessionStoreProvider,
                operationDetailMapperProvider, validateSignatureUseCaseProvider, validateTokenUseCaseProvider,
                validateOtpUseCaseProvider, rejectPaymentsUseCaseProvider, errorHandlerProvider,
                passwordValidatorProvider, resourceProvider, fragmentFlowProvider, confirmationMapperProvider,
                summaryItemMapperProvider, approvePaymentsUseCaseProvider, operativeSessionProvider,
                approveReviewOperativeDataProvider, navigatorProvider, screenCounterProvider, customerInfoProvider,
                sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider,
                tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        // Same as the approve summary list except slot seventeen, which carries
        // releasePaymentsUseCaseProvider.
        this.releaseSummaryPresenterProvider = ReleaseSummaryPresenter_Factory.create(networkClientProvider,
                fragmentNavigatorProvider, operativeStateProvider, sessionStateProvider, sessionStoreProvider,
                operationDetailMapperProvider, validateSignatureUseCaseProvider, validateTokenUseCaseProvider,
                validateOtpUseCaseProvider, rejectPaymentsUseCaseProvider, errorHandlerProvider,
                passwordValidatorProvider, resourceProvider, fragmentFlowProvider, confirmationMapperProvider,
                summaryItemMapperProvider, releasePaymentsUseCaseProvider, operativeSessionProvider,
                approveReviewOperativeDataProvider, navigatorProvider, screenCounterProvider, customerInfoProvider,
                sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider,
                tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        // RetryPolicy feeds the daily and used limit use cases only.
        this.retryPolicyProvider = new RetryPolicyProvider(component);
        this.getDailyLimitsUseCaseImplProvider = GetDailyLimitsUseCaseImpl_Factory.create(threadExecutorProvider,
                sessionManagerProvider, requestExecutorProvider, localizerProvider, httpClientProvider,
                retryPolicyProvider, errorResponseHandlerProvider);
        this.getDailyLimitsUseCaseProvider = AppStateModule_ProvideGetDailyLimitsUseCaseFactory.create(stateModule,
                getDailyLimitsUseCaseImplProvider);
        this.requestOptionsProvider = new RequestOptionsProvider(component);
        // Slot seventeen is getDailyLimitsUseCaseProvider. The list then continues with
        // operativeSessionProvider and requestOptionsProvider instead of the operative data and
        // navigator used by approve and release.
        this.dailyLimitSummaryPresenterProvider = DailyLimitSummaryPresenter_Factory.create(networkClientProvider,
                fragmentNavigatorProvider, operativeStateProvider, sessionStateProvider, sessionStoreProvider,
                operationDetailMapperProvider, validateSignatureUseCaseProvider, validateTokenUseCaseProvider,
                validateOtpUseCaseProvider, rejectPaymentsUseCaseProvider, errorHandlerProvider,
                passwordValidatorProvider, resourceProvider, fragmentFlowProvider, confirmationMapperProvider,
                summaryItemMapperProvider, getDailyLimitsUseCaseProvider, operativeSessionProvider,
                requestOptionsProvider, screenCounterProvider, customerInfoProvider, sessionManagerProvider,
                fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider,
                threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        // Mirrors the daily limit list with reversePaymentsUseCaseProvider in slot seventeen.
        this.reverseSummaryPresenterProvider = ReverseSummaryPresenter_Factory.create(networkClientProvider,
                fragmentNavigatorProvider, operativeStateProvider, sessionStateProvider, sessionStoreProvider,
                operationDetailMapperProvider, validateSignatureUseCaseProvider, validateTokenUseCaseProvider,
                validateOtpUseCaseProvider, rejectPaymentsUseCaseProvider, errorHandlerProvider,
                passwordValidatorProvider, resourceProvider, fragmentFlowProvider, confirmationMapperProvider,
                summaryItemMapperProvider, reversePaymentsUseCaseProvider, operativeSessionProvider,
                requestOptionsProvider, screenCounterProvider, customerInfoProvider, sessionManagerProvider,
                fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider,
                threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        // NetworkMonitor and RiskManagementOperativeData are assigned here because the used limits
        // use case needs them. RiskManagementOperativeData is also passed to the corporate and SMB
        // selector presenters later in this method.
        this.networkMonitorProvider = new NetworkMonitorProvider(component);
        this.riskManagementOperativeDataProvider = new RiskManagementOperativeDataProvider(component);
        // Ten inputs. It is the only consumer of networkMonitorProvider and one of two consumers
        // of retryPolicyProvider.
        this.getUsedLimitsUseCaseImplProvider = GetUsedLimitsUseCaseImpl_Factory.create(threadExecutorProvider,
                sessionManagerProvider, requestExecutorProvider, localizerProvider, networkMonitorProvider,
                retryPolicyProvider, riskManagementOperativeDataProvider, dateHelperProvider, httpClientProvider,
                errorResponseHandlerProvider);
        this.getUsedLimitsUseCaseProvider = AppStateModule_ProvideGetUsedLimitsUseCaseFactory.create(stateModule,
                getUsedLimitsUseCaseImplProvider);
        // The used limit use case sits after requestOptionsProvider, not in slot seventeen as in
        // the other summary presenters. The arguments follow its constructor.
        this.usedLimitSummaryPresenterProvider = UsedLimitSummaryPresenter_Factory.create(networkClientProvider,
                fragmentNavigatorProvider, operativeStateProvider, sessionStateProvider, sessionStoreProvider,
                operationDetailMapperProvider, validateSignatureUseCaseProvider, validateTokenUseCaseProvider,
                validateOtpUseCaseProvider, rejectPaymentsUseCaseProvider, errorHandlerProvider,
                passwordValidatorProvider, resourceProvider, fragmentFlowProvider, confirmationMapperProvider,
                summaryItemMapperProvider, operativeSessionProvider, requestOptionsProvider,
                getUsedLimitsUseCaseProvider, screenCounterProvider, customerInfoProvider, sessionManagerProvider,
                fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider,
                threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        // The module receives operativeSessionProvider together with the five summary presenter
        // providers. Whatever it returns on the first get() stays the operation summary presenter
        // for the rest of this component's life, even if the data it read has changed by then.
        // None of the five inner providers is wrapped, so the wrapper is the only thing that keeps
        // one result.
        this.operationSummaryPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideOperationSummaryPresenterFactory.create(screenModule,
                        operativeSessionProvider, approveSummaryPresenterProvider, releaseSummaryPresenterProvider,
                        dailyLimitSummaryPresenterProvider, reverseSummaryPresenterProvider,
                        usedLimitSummaryPresenterProvider));
        // ResumeFieldMapper_Factory takes no inputs and is created inline.
        this.resumeItemMapperProvider = ResumeItemMapper_Factory.create(ResumeFieldMapper_Factory.create());
        this.detailIconMapperProvider = DetailIconMapper_Factory.create(applicationContextProvider);
        // sessionManagerProvider appears twice. Both payment list use cases are passed so the
        // resume presenter can reach them; neither is wrapped.
        this.approvePaymentOperationResumePresenterImplProvider = ApprovePaymentOperationResumePresenterImpl_Factory
                .create(networkClientProvider, resourceProvider, navigatorProvider, resumeItemMapperProvider,
                        dateTextFormatterProvider, detailIconMapperProvider, amountFormatterProvider,
                        dateHelperProvider, sessionManagerProvider, getReviewPaymentsUseCaseProvider,
                        getPendingPaymentsUseCaseProvider, operativeSessionProvider,
                        approveReviewOperativeDataProvider, screenCounterProvider, customerInfoProvider,
                        sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider,
                        tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider,
                        appSessionControlProvider, errorHandlerProvider);
        this.approvePaymentOperationResumePresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideApprovePaymentOperationResumePresenterFactory.create(screenModule,
                        approvePaymentOperationResumePresenterImplProvider));
        // Needs no use case. The list is requestOptionsProvider, operativeSessionProvider and the
        // shared closing block.
        this.operationDetailPresenterImplProvider = OperationDetailPresenterImpl_Factory.create(networkClientProvider,
                requestOptionsProvider, operativeSessionProvider, screenCounterProvider, customerInfoProvider,
                sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider,
                tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        this.operationDetailPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideOperationDetailPresenterFactory.create(screenModule,
                        operationDetailPresenterImplProvider));
        // The four detail mappers that follow take identical argument lists, each with its own
        // inline OperationFieldMapper and AccountMapper factories. A change to one constructor
        // does not carry over to the others.
        this.paymentDetailMapperProvider = PaymentDetailMapper_Factory.create(amountFormatterProvider,
                dateTextFormatterProvider, OperationFieldMapper_Factory.create(), AccountMapper_Factory.create(),
                paymentStatusMapperProvider, sessionManagerProvider, resourceProvider, operationTypeMapperProvider);
        this.paymentRateDetailMapperProvider = PaymentRateDetailMapper_Factory.create(amountFormatterProvider,
                dateTextFormatterProvider, OperationFieldMapper_Factory.create(), AccountMapper_Factory.create(),
                paymentStatusMapperProvider, sessionManagerProvider, resourceProvider, operationTypeMapperProvider);
        this.paymentBeneficiaryDetailMapperProvider = PaymentBeneficiaryDetailMapper_Factory.create(
                amountFormatterProvider, dateTextFormatterProvider, OperationFieldMapper_Factory.create(),
                AccountMapper_Factory.create(), paymentStatusMapperProvider, sessionManagerProvider,
                resourceProvider, operationTypeMapperProvider);
        this.paymentScheduleDetailMapperProvider = PaymentScheduleDetailMapper_Factory.create(amountFormatterProvider,
                dateTextFormatterProvider, OperationFieldMapper_Factory.create(), AccountMapper_Factory.create(),
                paymentStatusMapperProvider, sessionManagerProvider, resourceProvider, operationTypeMapperProvider);
        // RateFormatterImpl depends only on the date text formatter. TransactionModule then
        // exposes it as RateFormatter to the fx rate use case and both rate presenters.
        this.rateFormatterImplProvider = RateFormatterImpl_Factory.create(dateTextFormatterProvider);
        this.rateFormatterProvider = TransactionModule_ProvideRateFormatterFactory.create(transactionModule,
                rateFormatterImplProvider);
        // Twelve inputs, the widest use case list here. rateFormatterProvider must already be
        // assigned, which is why the rate formatter pair sits directly above.
        this.getFxRateUseCaseImplProvider = GetFxRateUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, dateTextFormatterProvider, paymentStatusMapperProvider, sessionManagerProvider,
                requestExecutorProvider, httpClientProvider, resourceProvider, amountFormatterProvider,
                serviceFactoryProvider, jsonProcessorProvider, rateFormatterProvider);
        this.getFxRateUseCaseProvider = AppStateModule_ProvideGetFxRateUseCaseFactory.create(stateModule,
                getFxRateUseCaseImplProvider);
        // Needs only the executor and post execution thread; no network providers.
        this.clearFiltersUseCaseImplProvider = ClearFiltersUseCaseImpl_Factory.create(threadExecutorProvider,
                postExecutionThreadProvider);
        this.clearFiltersUseCaseProvider = AppStateModule_ProvideClearFiltersUseCaseFactory.create(stateModule,
                clearFiltersUseCaseImplProvider);
        this.paymentAmountMapperProvider = PaymentAmountMapper_Factory.create(amountFormatterProvider,
                dateTextFormatterProvider, resourceProvider);
        this.paymentDateMapperProvider = PaymentDateMapper_Factory.create(resourceProvider, dateTextFormatterProvider);
        // Twenty-four positional arguments. AccountMapper_Factory.create() is passed inline
        // between clearFiltersUseCaseProvider and paymentAmountMapperProvider. The four detail
        // mapper providers go in the order paymentDetail, rateDetail, beneficiaryDetail,
        // scheduleDetail.
        this.paymentDetailPresenterImplProvider = PaymentDetailPresenterImpl_Factory.create(networkClientProvider,
                approveReviewOperativeDataProvider, errorHandlerProvider, resourceProvider,
                paymentDetailMapperProvider, paymentRateDetailMapperProvider, paymentBeneficiaryDetailMapperProvider,
                paymentScheduleDetailMapperProvider, navigatorProvider, getFxRateUseCaseProvider,
                clearFiltersUseCaseProvider, AccountMapper_Factory.create(), paymentAmountMapperProvider,
                paymentDateMapperProvider, screenCounterProvider, customerInfoProvider, sessionManagerProvider,
                fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider,
                threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        this.paymentDetailPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvidePaymentDetailPresenterFactory.create(screenModule,
                        paymentDetailPresenterImplProvider));
        // Corporate and SMB customer use cases take the same three inputs, including
        // permissionCheckerProvider.
        this.getCorporateCustomersUseCaseImplProvider = GetCorporateCustomersUseCaseImpl_Factory.create(
                threadExecutorProvider, resourceProvider, permissionCheckerProvider);
        this.getCorporateCustomersUseCaseProvider = AppStateModule_ProvideGetCorporateCustomersUseCaseFactory.create(
                stateModule, getCorporateCustomersUseCaseImplProvider);
        this.customerItemMapperProvider = CustomerItemMapper_Factory.create(resourceProvider);
        // Takes both pending and review payment use cases plus
        // riskManagementOperativeDataProvider. The SMB selector below takes the same list with its
        // own use case in slot two.
        this.corporateSelectorPresenterImplProvider = ApproveReviewCorporateSelectorPresenterImpl_Factory.create(
                networkClientProvider, getCorporateCustomersUseCaseProvider, customerItemMapperProvider,
                fragmentFlowProvider, approveReviewOperativeDataProvider, customerDetailsProvider,
                errorHandlerProvider, riskManagementOperativeDataProvider, getPendingPaymentsUseCaseProvider,
                getReviewPaymentsUseCaseProvider, screenCounterProvider, customerInfoProvider, sessionManagerProvider,
                fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider,
                threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        this.corporateSelectorPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideApproveReviewCorporateSelectorPresenterFactory.create(screenModule,
                        corporateSelectorPresenterImplProvider));
        this.getSmbCustomersUseCaseImplProvider = GetSmbCustomersUseCaseImpl_Factory.create(threadExecutorProvider,
                resourceProvider, permissionCheckerProvider);
        this.getSmbCustomersUseCaseProvider = AppStateModule_ProvideGetSmbCustomersUseCaseFactory.create(stateModule,
                getSmbCustomersUseCaseImplProvider);
        this.smbSelectorPresenterImplProvider = ApproveReviewSmbSelectorPresenterImpl_Factory.create(
                networkClientProvider, getSmbCustomersUseCaseProvider, customerItemMapperProvider,
                fragmentFlowProvider, approveReviewOperativeDataProvider, customerDetailsProvider,
                errorHandlerProvider, riskManagementOperativeDataProvider, getPendingPaymentsUseCaseProvider,
                getReviewPaymentsUseCaseProvider, screenCounterProvider, customerInfoProvider, sessionManagerProvider,
                fragmentNavigatorProvider, reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider,
                threadExecutorProvider, appSessionControlProvider, errorHandlerProvider);
        this.smbSelectorPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideApproveReviewSmbSelectorPresenterFactory.create(screenModule,
                        smbSelectorPresenterImplProvider));
        // Read from the parent. The account details and accounts use cases both take it, while the
        // other repositories here come from local factories.
        this.accountRepositoryProvider = new AccountRepositoryProvider(component);
        this.getAccountDetailsUseCaseImplProvider = GetAccountDetailsUseCaseImpl_Factory.create(threadExecutorProvider,
                accountRepositoryProvider);
        this.getAccountDetailsUseCaseProvider = AppStateModule_ProvideGetAccountDetailsUseCaseFactory.create(
                stateModule, getAccountDetailsUseCaseImplProvider);
        this.operationItemMapperProvider = OperationItemMapper_Factory.create(resourceProvider);
        // MoreDetailsMapper takes serviceFactoryProvider directly as well as
        // operationItemMapperProvider, which must be assigned on the line above.
        this.moreDetailsMapperProvider = MoreDetailsMapper_Factory.create(serviceFactoryProvider, resourceProvider,
                sessionManagerProvider, dateTextFormatterProvider, operationItemMapperProvider);
        this.paymentMoreDetailsPresenterImplProvider = PaymentMoreDetailsPresenterImpl_Factory.create(
                networkClientProvider, approveReviewOperativeDataProvider, getAccountDetailsUseCaseProvider,
                errorHandlerProvider, moreDetailsMapperProvider, resourceProvider, screenCounterProvider,
                customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider, reviewCallbackProvider,
                tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider, appSessionControlProvider,
                errorHandlerProvider);
        this.paymentMoreDetailsPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvidePaymentMoreDetailsPresenterFactory.create(screenModule,
                        paymentMoreDetailsPresenterImplProvider));
        // Shares paymentDetailRepositoryProvider with the payment detail use case and takes
        // postExecutionThreadProvider, which the payment detail use case does not.
        this.getRateDetailUseCaseImplProvider = GetRateDetailUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, sessionManagerProvider, requestExecutorProvider, paymentDetailRepositoryProvider,
                httpClientProvider, postExecutionThreadProvider, jsonProcessorProvider);
        this.getRateDetailUseCaseProvider = AppStateModule_ProvideGetRateDetailUseCaseFactory.create(stateModule,
                getRateDetailUseCaseImplProvider);
        // Eighteen positional arguments. rateFormatterProvider sits after resourceProvider.
        this.rateDetailPresenterImplProvider = RateDetailPresenterImpl_Factory.create(networkClientProvider,
                dateTextFormatterProvider, approveReviewOperativeDataProvider, getRateDetailUseCaseProvider,
                errorHandlerProvider, navigatorProvider, resourceProvider, rateFormatterProvider,
                screenCounterProvider, customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider,
                reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider,
                appSessionControlProvider, errorHandlerProvider);
        this.rateDetailPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideRateDetailPresenterFactory.create(screenModule,
                        rateDetailPresenterImplProvider));
        // Same shape as the rate detail presenter without the use case, errorHandlerProvider and
        // navigatorProvider ahead of the closing block.
        this.rateSummaryPresenterImplProvider = RateSummaryPresenterImpl_Factory.create(networkClientProvider,
                dateTextFormatterProvider, approveReviewOperativeDataProvider, resourceProvider, rateFormatterProvider,
                screenCounterProvider, customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider,
                reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider,
                appSessionControlProvider, errorHandlerProvider);
        this.rateSummaryPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideRateSummaryPresenterFactory.create(screenModule,
                        rateSummaryPresenterImplProvider));
        this.getAccountsUseCaseImplProvider = GetAccountsUseCaseImpl_Factory.create(threadExecutorProvider,
                sessionManagerProvider, requestExecutorProvider, accountRepositoryProvider);
        this.getAccountsUseCaseProvider = AppStateModule_ProvideGetAccountsUseCaseFactory.create(stateModule,
                getAccountsUseCaseImplProvider);
        this.getBeneficiariesUseCaseImplProvider = GetBeneficiariesUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, httpClientProvider, jsonProcessorProvider, sessionManagerProvider,
                requestExecutorProvider);
        this.getBeneficiariesUseCaseProvider = AppStateModule_ProvideGetBeneficiariesUseCaseFactory.create(
                stateModule, getBeneficiariesUseCaseImplProvider);
        // BanksRepository is created from a local factory, unlike AccountRepository, which comes
        // from the parent.
        this.banksRepositoryProvider = BanksRepository_Factory.create(serviceFactoryProvider);
        this.getBanksUseCaseImplProvider = GetBanksUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, httpClientProvider, jsonProcessorProvider, requestExecutorProvider,
                sessionManagerProvider, banksRepositoryProvider);
        this.getBanksUseCaseProvider = AppStateModule_ProvideGetBanksUseCaseFactory.create(stateModule,
                getBanksUseCaseImplProvider);
        this.submitReverseUseCaseImplProvider = SubmitReverseUseCaseImpl_Factory.create(threadExecutorProvider,
                localizerProvider, httpClientProvider, jsonProcessorProvider, errorResponseHandlerProvider,
                sessionManagerProvider, requestExecutorProvider);
        this.submitReverseUseCaseProvider = AppStateModule_ProvideSubmitReverseUseCaseFactory.create(stateModule,
                submitReverseUseCaseImplProvider);
        // Twenty-four positional arguments. It takes rejectPaymentsUseCaseProvider and
        // submitReverseUseCaseProvider, and it reuses paymentDetailMapperProvider, which is not
        // wrapped, so it shares no mapper instance with the payment detail presenter.
        this.reverseReasonPresenterImplProvider = ApproveReviewReverseReasonPresenterImpl_Factory.create(
                networkClientProvider, fragmentFlowProvider, resourceProvider, approveReviewOperativeDataProvider,
                operativeSessionProvider, errorHandlerProvider, getAccountsUseCaseProvider,
                getBeneficiariesUseCaseProvider, getBanksUseCaseProvider, submitReverseUseCaseProvider,
                operativeStateProvider, rejectPaymentsUseCaseProvider, paymentDetailMapperProvider, navigatorProvider,
                screenCounterProvider, customerInfoProvider, sessionManagerProvider, fragmentNavigatorProvider,
                reviewCallbackProvider, tokenValidatorProvider, tokenSynchronizerProvider, threadExecutorProvider,
                appSessionControlProvider, errorHandlerProvider);
        this.reverseReasonPresenterProvider = DoubleCheck.provider(
                ApproveReviewModule_ProvideApproveReviewReverseReasonPresenterFactory.create(screenModule,
                        reverseReasonPresenterImplProvider));
    }

    /**
     * Each inject overload only forwards to its private helper. Java picks the overload by the
     * static type of the argument, so a screen passed under a wider declared type reaches a
     * different overload or none.
     */
    @Override
    public void inject(PaymentDetailFragment instance) {
        injectPaymentDetailFragment(instance);
    }

    @Override
    public void inject(ApproveReviewSmbSelectorFragment instance) {
        injectApproveReviewSmbSelectorFragment(instance);
    }

    @Override
    public void inject(RateSummaryFragment instance) {
        injectRateSummaryFragment(instance);
    }

    @Override
    public void inject(ApproveReviewCorporateSelectorFragment instance) {
        injectApproveReviewCorporateSelectorFragment(instance);
    }

    @Override
    public void inject(ApproveReviewFragment instance) {
        injectApproveReviewFragment(instance);
    }

    @Override
    public void inject(PaymentMoreDetailsFragment instance) {
        injectPaymentMoreDetailsFragment(instance);
    }

    @Override
    public void inject(ApproveReviewFilterResultFragment instance) {
        injectApproveReviewFilterResultFragment(instance);
    }

    @Override
    public void inject(ApprovePaymentOperationResumeFragment instance) {
        injectApprovePaymentOperationResumeFragment(instance);
    }

    @Override
    public void inject(ApproveReviewsFilterFragment instance) {
        injectApproveReviewsFilterFragment(instance);
    }

    @Override
    public void inject(RateDetailFragment instance) {
        injectRateDetailFragment(instance);
    }

    @Override
    public void inject(ApproveReviewReverseReasonFragment instance) {
        injectApproveReviewReverseReasonFragment(instance);
    }

    @Override
    public void inject(StatusTypeSelectorActivity instance) {
        injectStatusTypeSelectorActivity(instance);
    }

    @Override
    public void inject(PaymentTypeSelectorActivity instance) {
        injectPaymentTypeSelectorActivity(instance);
    }

    /**
     * The presenter comes from the DoubleCheck-wrapped provider; the renderer is built new on each
     * call.
     */
    private ApprovePaymentOperationResumeFragment injectApprovePaymentOperationResumeFragment(ApprovePaymentOperationResumeFragment instance) {
        ApprovePaymentOperationResumeFragment_MembersInjector.injectPresenter(instance, this.approvePaymentOperationResumePresenterProvider.get());
        ApprovePaymentOperationResumeFragment_MembersInjector.injectItemRender(instance, paymentResumeRender());
        return instance;
    }

    /**
     * Resource provider, customer details and session manager are read straight from the parent
     * here. They are not drawn from the provider fields, even though matching fields exist.
     */
    private ApproveReviewCorporateSelectorFragment injectApproveReviewCorporateSelectorFragment(ApproveReviewCorporateSelectorFragment instance) {
        ApproveReviewCorporateSelectorFragment_MembersInjector.injectPresenter(instance, this.corporateSelectorPresenterProvider.get());
        ApproveReviewCorporateSelectorFragment_MembersInjector.injectItemRender(instance, subMenuItemRender());
        ApproveReviewCorporateSelectorFragment_MembersInjector.injectEmptyItemRender(instance, emptyItemRender());
        // Parent accessors are called and null-checked in the middle of injection. A null from the
        // parent throws NullPointerException with the message shown. Members set in the lines
        // above stay assigned, and the members below are left unset.
        ApproveReviewCorporateSelectorFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        ApproveReviewCorporateSelectorFragment_MembersInjector.injectCustomerDetails(instance, Preconditions.checkNotNull(this.component.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        ApproveReviewCorporateSelectorFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(this.component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * pagerPresenter comes only from the parent and is shared with ApproveReviewFragment only to
     * the extent the parent returns the same object.
     */
    private ApproveReviewFilterResultFragment injectApproveReviewFilterResultFragment(ApproveReviewFilterResultFragment instance) {
        ApproveReviewFilterResultFragment_MembersInjector.injectPresenter(instance, this.approveReviewFilterResultPresenterProvider.get());
        ApproveReviewFilterResultFragment_MembersInjector.injectItemRender(instance, paymentItemRender());
        ApproveReviewFilterResultFragment_MembersInjector.injectEmptyItemRender(instance, emptyItemRender());
        ApproveReviewFilterResultFragment_MembersInjector.injectSortableItemRender(instance, sortableHeaderRender());
        ApproveReviewFilterResultFragment_MembersInjector.injectHeaderRender(instance, filterDescriptionHeaderRender());
        ApproveReviewFilterResultFragment_MembersInjector.injectPagerPresenter(instance, Preconditions.checkNotNull(this.component.pagerPresenter(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills the most members of any target here. sharingService is injected nowhere else in this
     * component.
     */
    private ApproveReviewFragment injectApproveReviewFragment(ApproveReviewFragment instance) {
        ApproveReviewFragment_MembersInjector.injectEmptyItemRender(instance, emptyItemRender());
        ApproveReviewFragment_MembersInjector.injectPresenter(instance, this.approveReviewPresenterProvider.get());
        ApproveReviewFragment_MembersInjector.injectItemRender(instance, paymentItemRender());
        ApproveReviewFragment_MembersInjector.injectSortableItemRender(instance, sortableHeaderRender());
        ApproveReviewFragment_MembersInjector.injectPagerPresenter(instance, Preconditions.checkNotNull(this.component.pagerPresenter(), "Cannot return null from a non-@Nullable component method"));
        ApproveReviewFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        ApproveReviewFragment_MembersInjector.injectCustomerDetails(instance, Preconditions.checkNotNull(this.component.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        ApproveReviewFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(this.component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        ApproveReviewFragment_MembersInjector.injectSharingService(instance, Preconditions.checkNotNull(this.component.sharingService(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * PaymentDetailHeaderRender takes no arguments and is created with new, so each injection gets
     * its own header renderer.
     */
    private ApproveReviewReverseReasonFragment injectApproveReviewReverseReasonFragment(ApproveReviewReverseReasonFragment instance) {
        ApproveReviewReverseReasonFragment_MembersInjector.injectPresenter(instance, this.reverseReasonPresenterProvider.get());
        ApproveReviewReverseReasonFragment_MembersInjector.injectHeaderRenderer(instance, new PaymentDetailHeaderRender());
        ApproveReviewReverseReasonFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same members as the corporate selector except customer details, which this screen does not
     * receive.
     */
    private ApproveReviewSmbSelectorFragment injectApproveReviewSmbSelectorFragment(ApproveReviewSmbSelectorFragment instance) {
        ApproveReviewSmbSelectorFragment_MembersInjector.injectPresenter(instance, this.smbSelectorPresenterProvider.get());
        ApproveReviewSmbSelectorFragment_MembersInjector.injectItemRender(instance, subMenuItemRender());
        ApproveReviewSmbSelectorFragment_MembersInjector.injectEmptyItemRender(instance, emptyItemRender());
        ApproveReviewSmbSelectorFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        ApproveReviewSmbSelectorFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(this.component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Each injection brings a new DateTimePickerHelper and a new DateTimePickerFragment; only the
     * presenter is carried over between injections.
     */
    private ApproveReviewsFilterFragment injectApproveReviewsFilterFragment(ApproveReviewsFilterFragment instance) {
        ApproveReviewsFilterFragment_MembersInjector.injectPresenter(instance, this.approveReviewsFilterPresenterProvider.get());
        ApproveReviewsFilterFragment_MembersInjector.injectDateTimePickerHelper(instance, createBaseContext());
        ApproveReviewsFilterFragment_MembersInjector.injectDateTimePickerFragment(instance, new DateTimePickerFragment());
        return instance;
    }

    /**
     * sessionManager and customerDetails are read from the parent after the item renderer is set.
     * A null from either leaves the presenter, header renderer and item renderer already injected.
     */
    private PaymentDetailFragment injectPaymentDetailFragment(PaymentDetailFragment instance) {
        PaymentDetailFragment_MembersInjector.injectPresenter(instance, this.paymentDetailPresenterProvider.get());
        PaymentDetailFragment_MembersInjector.injectHeaderRenderer(instance, new PaymentDetailHeaderRender());
        PaymentDetailFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        PaymentDetailFragment_MembersInjector.injectItemRender(instance, subMenuItemRender());
        PaymentDetailFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(this.component.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentDetailFragment_MembersInjector.injectCustomerDetails(instance, Preconditions.checkNotNull(this.component.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Only the presenter and two renderers; nothing is read directly from the parent here apart
     * from the inflater.
     */
    private PaymentMoreDetailsFragment injectPaymentMoreDetailsFragment(PaymentMoreDetailsFragment instance) {
        PaymentMoreDetailsFragment_MembersInjector.injectPresenter(instance, this.paymentMoreDetailsPresenterProvider.get());
        PaymentMoreDetailsFragment_MembersInjector.injectItemRender(instance, moreDetailsRender());
        PaymentMoreDetailsFragment_MembersInjector.injectEmptyItemRender(instance, emptyItemRender());
        return instance;
    }

    /**
     * Members declared on the activity's base class are filled first, then the activity's own. The
     * session store is read from the parent at this moment, not through sessionStoreProvider.
     */
    private PaymentTypeSelectorActivity injectPaymentTypeSelectorActivity(PaymentTypeSelectorActivity instance) {
        BaseActivity_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(this.component.sessionStore(), "Cannot return null from a non-@Nullable component method"));
        PaymentTypeSelectorActivity_MembersInjector.injectPresenter(instance, this.paymentTypeSelectorPresenterProvider.get());
        PaymentTypeSelectorActivity_MembersInjector.injectItemRender(instance, paymentTypeItemRender());
        PaymentTypeSelectorActivity_MembersInjector.injectEmptyItemRender(instance, emptyItemRender());
        return instance;
    }

    /**
     * Same header renderer type as the payment detail and reverse reason screens, but always a
     * separate instance.
     */
    private RateDetailFragment injectRateDetailFragment(RateDetailFragment instance) {
        RateDetailFragment_MembersInjector.injectPresenter(instance, this.rateDetailPresenterProvider.get());
        RateDetailFragment_MembersInjector.injectHeaderRenderer(instance, new PaymentDetailHeaderRender());
        RateDetailFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The only fragment here with nothing read from the parent.
     */
    private RateSummaryFragment injectRateSummaryFragment(RateSummaryFragment instance) {
        RateSummaryFragment_MembersInjector.injectPresenter(instance, this.rateSummaryPresenterProvider.get());
        RateSummaryFragment_MembersInjector.injectHeaderRenderer(instance, new PaymentDetailHeaderRender());
        return instance;
    }

    /**
     * Same order as the payment type selector: base class session store first, then presenter and
     * renderers.
     */
    private StatusTypeSelectorActivity injectStatusTypeSelectorActivity(StatusTypeSelectorActivity instance) {
        BaseActivity_MembersInjector.injectSessionStore(instance, Preconditions.checkNotNull(this.component.sessionStore(), "Cannot return null from a non-@Nullable component method"));
        StatusTypeSelectorActivity_MembersInjector.injectPresenter(instance, this.statusTypeSelectorPresenterProvider.get());
        StatusTypeSelectorActivity_MembersInjector.injectItemRender(instance, paymentStatusTypeItemRender());
        StatusTypeSelectorActivity_MembersInjector.injectEmptyItemRender(instance, emptyItemRender());
        return instance;
    }

    /**
     * Returns a DateTimePickerHelper built around getContext(), not applicationContext(). A null
     * context throws before the helper is made.
     */
    private DateTimePickerHelper createBaseContext() {
        return new DateTimePickerHelper(Preconditions.checkNotNull(this.component.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The only renderer that needs resources as well as the inflater. Every call builds a new
     * renderer, so screens never share an EmptyItemRender object.
     */
    private EmptyItemRender emptyItemRender() {
        return new EmptyItemRender(
                Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used only by the filter result fragment. The inflater is fetched from the parent on each
     * call.
     */
    private FilterDescriptionHeaderEditableRender filterDescriptionHeaderRender() {
        return new FilterDescriptionHeaderEditableRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private MoreDetailsItemRender moreDetailsRender() {
        return new MoreDetailsItemRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Both payment list fragments call this and each gets its own renderer.
     */
    private PaymentItemRender paymentItemRender() {
        return new PaymentItemRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentResumeItemRender paymentResumeRender() {
        return new PaymentResumeItemRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentStatusTypeItemRender paymentStatusTypeItemRender() {
        return new PaymentStatusTypeItemRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentTypeItemRender paymentTypeItemRender() {
        return new PaymentTypeItemRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by both payment list fragments; a new renderer per injection.
     */
    private SortableHeaderRender sortableHeaderRender() {
        return new SortableHeaderRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared by the corporate and SMB selectors and the payment detail fragment, always as
     * separate instances.
     */
    private SubMenuItemRender subMenuItemRender() {
        return new SubMenuItemRender(Preconditions.checkNotNull(this.component.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Only the parent component can be supplied. The three modules have no setters, so build()
     * always makes them with their no-argument constructors.
     */
    public static final class Builder {
        private ApproveReviewModule approveReviewModule;
        private AppStateModule appStateModule;
        private TransactionModule transactionModule;
        private ApplicationComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(ApplicationComponent appComponent) {
            // Rejects null at once with NullPointerException, instead of waiting for build().
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public ApproveReviewComponent build() {
            // The null checks make each missing module a default instance. The Builder keeps what
            // it created, so a second build() on the same Builder reuses the same three module
            // objects and the same parent. Two components built that way share their modules.
            if (approveReviewModule == null) {
                this.approveReviewModule = new ApproveReviewModule();
            }
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            if (transactionModule == null) {
                this.transactionModule = new TransactionModule();
            }
            // Throws IllegalStateException when setAppComponent was never called. The modules are
            // already created by then, so a failed build() still leaves them in the Builder.
            Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            return new ApproveReviewCatalogComponent(approveReviewModule, appStateModule, transactionModule, appComponent);
        }
    }

    /**
     * Every get() calls the parent again, and a null result throws NullPointerException with the
     * message below. Consumers are the account details and accounts use cases.
     */
    private static class AccountRepositoryProvider implements Provider<AccountRepository> {
        private final ApplicationComponent component;

        AccountRepositoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AccountRepository get() {
            AccountRepository accountRepository = component.accountRepository();
            Preconditions.checkNotNull(accountRepository, "Cannot return null from a non-@Nullable component method");
            return accountRepository;
        }
    }

    /**
     * Passed to the used limits use case and to the corporate and SMB selector presenters.
     */
    private static class RiskManagementOperativeDataProvider implements Provider<RiskManagementOperativeData> {
        private final ApplicationComponent component;

        RiskManagementOperativeDataProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RiskManagementOperativeData get() {
            RiskManagementOperativeData operativeData = component.riskManagementOperativeData();
            Preconditions.checkNotNull(operativeData, "Cannot return null from a non-@Nullable component method");
            return operativeData;
        }
    }

    /**
     * Only the used limits use case takes it.
     */
    private static class NetworkMonitorProvider implements Provider<NetworkMonitor> {
        private final ApplicationComponent component;

        NetworkMonitorProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public NetworkMonitor get() {
            NetworkMonitor networkMonitor = component.networkMonitor();
            Preconditions.checkNotNull(networkMonitor, "Cannot return null from a non-@Nullable component method");
            return networkMonitor;
        }
    }

    /**
     * Passed to the daily limit, reverse and used limit summary presenters and to the operation
     * detail presenter.
     */
    private static class RequestOptionsProvider implements Provider<RequestOptions> {
        private final ApplicationComponent component;

        RequestOptionsProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RequestOptions get() {
            RequestOptions requestOptions = component.requestOptions();
            Preconditions.checkNotNull(requestOptions, "Cannot return null from a non-@Nullable component method");
            return requestOptions;
        }
    }

    /**
     * Only the daily and used limits use cases take it.
     */
    private static class RetryPolicyProvider implements Provider<RetryPolicy> {
        private final ApplicationComponent component;

        RetryPolicyProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RetryPolicy get() {
            RetryPolicy retryPolicy = component.retryPolicy();
            Preconditions.checkNotNull(retryPolicy, "Cannot return null from a non-@Nullable component method");
            return retryPolicy;
        }
    }

    /**
     * Passed to all five summary presenters.
     */
    private static class PasswordValidatorProvider implements Provider<PasswordValidator> {
        private final ApplicationComponent component;

        PasswordValidatorProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PasswordValidator get() {
            PasswordValidator passwordValidator = component.passwordValidator();
            Preconditions.checkNotNull(passwordValidator, "Cannot return null from a non-@Nullable component method");
            return passwordValidator;
        }
    }

    /**
     * Only the signature validation use case takes it.
     */
    private static class RequestTransformerProvider implements Provider<RequestTransformer> {
        private final ApplicationComponent component;

        RequestTransformerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RequestTransformer get() {
            RequestTransformer requestTransformer = component.requestTransformer();
            Preconditions.checkNotNull(requestTransformer, "Cannot return null from a non-@Nullable component method");
            return requestTransformer;
        }
    }

    /**
     * Used by token validation and the five summary presenters. The two activities read
     * sessionStore() from the parent directly instead of through this provider.
     */
    private static class SessionStoreProvider implements Provider<SessionStore> {
        private final ApplicationComponent component;

        SessionStoreProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public SessionStore get() {
            SessionStore sessionStore = component.sessionStore();
            Preconditions.checkNotNull(sessionStore, "Cannot return null from a non-@Nullable component method");
            return sessionStore;
        }
    }

    /**
     * Passed to the five summary presenters only.
     */
    private static class SessionStateProvider implements Provider<SessionState> {
        private final ApplicationComponent component;

        SessionStateProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public SessionState get() {
            SessionState sessionState = component.sessionState();
            Preconditions.checkNotNull(sessionState, "Cannot return null from a non-@Nullable component method");
            return sessionState;
        }
    }

    /**
     * Passed to the filter result, summary, corporate and SMB selector, and reverse reason
     * presenters.
     */
    private static class FragmentFlowProvider implements Provider<FragmentFlow> {
        private final ApplicationComponent component;

        FragmentFlowProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FragmentFlow get() {
            FragmentFlow fragmentFlow = component.fragmentFlow();
            Preconditions.checkNotNull(fragmentFlow, "Cannot return null from a non-@Nullable component method");
            return fragmentFlow;
        }
    }

    /**
     * Only the filter description mapper takes it.
     */
    private static class DateRangeFactoryProvider implements Provider<DateRangeFactory> {
        private final ApplicationComponent component;

        DateRangeFactoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DateRangeFactory get() {
            DateRangeFactory dateRangeFactory = component.dateRangeFactory();
            Preconditions.checkNotNull(dateRangeFactory, "Cannot return null from a non-@Nullable component method");
            return dateRangeFactory;
        }
    }

    /**
     * Part of the ten-provider block that closes every presenter argument list.
     */
    private static class AppSessionControlProvider implements Provider<AppSessionControl> {
        private final ApplicationComponent component;

        AppSessionControlProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public AppSessionControl get() {
            AppSessionControl appSessionControl = component.appSessionControl();
            Preconditions.checkNotNull(appSessionControl, "Cannot return null from a non-@Nullable component method");
            return appSessionControl;
        }
    }

    /**
     * Part of the closing block passed to every presenter.
     */
    private static class TokenSynchronizerProvider implements Provider<TokenSynchronizer> {
        private final ApplicationComponent component;

        TokenSynchronizerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public TokenSynchronizer get() {
            TokenSynchronizer tokenSynchronizer = component.tokenSynchronizer();
            Preconditions.checkNotNull(tokenSynchronizer, "Cannot return null from a non-@Nullable component method");
            return tokenSynchronizer;
        }
    }

    /**
     * Part of the closing block passed to every presenter.
     */
    private static class TokenValidatorProvider implements Provider<TokenValidator> {
        private final ApplicationComponent component;

        TokenValidatorProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public TokenValidator get() {
            TokenValidator tokenValidator = component.tokenValidator();
            Preconditions.checkNotNull(tokenValidator, "Cannot return null from a non-@Nullable component method");
            return tokenValidator;
        }
    }

    /**
     * Part of the closing block passed to every presenter.
     */
    private static class ReviewCallbackProvider implements Provider<ReviewCallback> {
        private final ApplicationComponent component;

        ReviewCallbackProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ReviewCallback get() {
            ReviewCallback reviewCallback = component.reviewCallback();
            Preconditions.checkNotNull(reviewCallback, "Cannot return null from a non-@Nullable component method");
            return reviewCallback;
        }
    }

    /**
     * Appears in the closing block and, for several presenters, a second time earlier in the list.
     */
    private static class FragmentNavigatorProvider implements Provider<FragmentNavigator> {
        private final ApplicationComponent component;

        FragmentNavigatorProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FragmentNavigator get() {
            FragmentNavigator fragmentNavigator = component.fragmentNavigator();
            Preconditions.checkNotNull(fragmentNavigator, "Cannot return null from a non-@Nullable component method");
            return fragmentNavigator;
        }
    }

    /**
     * Part of the closing block passed to every presenter.
     */
    private static class CustomerInfoProvider implements Provider<CustomerInfo> {
        private final ApplicationComponent component;

        CustomerInfoProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public CustomerInfo get() {
            CustomerInfo customerInfo = component.customerInfo();
            Preconditions.checkNotNull(customerInfo, "Cannot return null from a non-@Nullable component method");
            return customerInfo;
        }
    }

    /**
     * Part of the closing block passed to every presenter.
     */
    private static class ScreenCounterProvider implements Provider<ScreenCounter> {
        private final ApplicationComponent component;

        ScreenCounterProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ScreenCounter get() {
            ScreenCounter screenCounter = component.screenCounter();
            Preconditions.checkNotNull(screenCounter, "Cannot return null from a non-@Nullable component method");
            return screenCounter;
        }
    }

    /**
     * Only the signature data use case takes it.
     */
    private static class FileStorageProvider implements Provider<FileStorage> {
        private final ApplicationComponent component;

        FileStorageProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public FileStorage get() {
            FileStorage fileStorage = component.fileStorage();
            Preconditions.checkNotNull(fileStorage, "Cannot return null from a non-@Nullable component method");
            return fileStorage;
        }
    }

    /**
     * Only ApproveReviewPresenterImpl takes it.
     */
    private static class PdfBuilderProvider implements Provider<PdfBuilder> {
        private final ApplicationComponent component;

        PdfBuilderProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PdfBuilder get() {
            PdfBuilder pdfBuilder = component.pdfBuilder();
            Preconditions.checkNotNull(pdfBuilder, "Cannot return null from a non-@Nullable component method");
            return pdfBuilder;
        }
    }

    /**
     * Only ApproveReviewPresenterImpl takes it.
     */
    private static class DocumentsQueueOperativeDataProvider implements Provider<DocumentsQueueOperativeData> {
        private final ApplicationComponent component;

        DocumentsQueueOperativeDataProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DocumentsQueueOperativeData get() {
            DocumentsQueueOperativeData queueOperativeData = component.documentsQueueOperativeData();
            Preconditions.checkNotNull(queueOperativeData, "Cannot return null from a non-@Nullable component method");
            return queueOperativeData;
        }
    }

    /**
     * Only ApproveReviewPresenterImpl takes it.
     */
    private static class ListSanitizerProvider implements Provider<ListSanitizer> {
        private final ApplicationComponent component;

        ListSanitizerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ListSanitizer get() {
            ListSanitizer listSanitizer = component.listSanitizer();
            Preconditions.checkNotNull(listSanitizer, "Cannot return null from a non-@Nullable component method");
            return listSanitizer;
        }
    }

    /**
     * Used by the main list and both selector presenters. Three fragments also read
     * customerDetails() from the parent directly.
     */
    private static class CustomerDetailsProvider implements Provider<CustomerDetails> {
        private final ApplicationComponent component;

        CustomerDetailsProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public CustomerDetails get() {
            CustomerDetails customerDetails = component.customerDetails();
            Preconditions.checkNotNull(customerDetails, "Cannot return null from a non-@Nullable component method");
            return customerDetails;
        }
    }

    /**
     * Passed to the main list, filter result, summary and reverse reason presenters.
     */
    private static class OperativeStateProvider implements Provider<OperativeState> {
        private final ApplicationComponent component;

        OperativeStateProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public OperativeState get() {
            OperativeState operativeState = component.operativeState();
            Preconditions.checkNotNull(operativeState, "Cannot return null from a non-@Nullable component method");
            return operativeState;
        }
    }

    /**
     * Passed to most presenters. Unlike FragmentNavigator, it never appears twice in one list.
     */
    private static class NavigatorProvider implements Provider<Navigator> {
        private final ApplicationComponent component;

        NavigatorProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public Navigator get() {
            Navigator navigator = component.navigator();
            Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
            return navigator;
        }
    }

    /**
     * Used by the approve, release, reverse, unapprove, daily and used limit, and submit reverse
     * use cases.
     */
    private static class ErrorResponseHandlerProvider implements Provider<ErrorResponseHandler> {
        private final ApplicationComponent component;

        ErrorResponseHandlerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ErrorResponseHandler get() {
            ErrorResponseHandler errorResponseHandler = component.errorResponseHandler();
            Preconditions.checkNotNull(errorResponseHandler, "Cannot return null from a non-@Nullable component method");
            return errorResponseHandler;
        }
    }

    /**
     * Feeds every local repository and remote data source factory, plus the payment detail and fx
     * rate use cases and MoreDetailsMapper.
     */
    private static class ServiceFactoryProvider implements Provider<ServiceFactory> {
        private final ApplicationComponent component;

        ServiceFactoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ServiceFactory get() {
            ServiceFactory serviceFactory = component.serviceFactory();
            Preconditions.checkNotNull(serviceFactory, "Cannot return null from a non-@Nullable component method");
            return serviceFactory;
        }
    }

    /**
     * Taken by RequestExecutor and by the use cases that read JSON themselves.
     */
    private static class JsonProcessorProvider implements Provider<JsonProcessor> {
        private final ApplicationComponent component;

        JsonProcessorProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public JsonProcessor get() {
            JsonProcessor jsonProcessor = component.jsonProcessor();
            Preconditions.checkNotNull(jsonProcessor, "Cannot return null from a non-@Nullable component method");
            return jsonProcessor;
        }
    }

    /**
     * Taken by RequestExecutor and by most remote use cases as a separate argument.
     */
    private static class HttpClientProvider implements Provider<HttpClient> {
        private final ApplicationComponent component;

        HttpClientProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public HttpClient get() {
            HttpClient httpClient = component.httpClient();
            Preconditions.checkNotNull(httpClient, "Cannot return null from a non-@Nullable component method");
            return httpClient;
        }
    }

    /**
     * The most widely passed provider here, often twice in one presenter list. Several fragments
     * also read sessionManager() from the parent directly.
     */
    private static class SessionManagerProvider implements Provider<SessionManager> {
        private final ApplicationComponent component;

        SessionManagerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public SessionManager get() {
            SessionManager sessionManager = component.sessionManager();
            Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable component method");
            return sessionManager;
        }
    }

    /**
     * Taken by RequestExecutor and by the remote use cases.
     */
    private static class LocalizerProvider implements Provider<Localizer> {
        private final ApplicationComponent component;

        LocalizerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public Localizer get() {
            Localizer localizer = component.localizer();
            Preconditions.checkNotNull(localizer, "Cannot return null from a non-@Nullable component method");
            return localizer;
        }
    }

    /**
     * Feeds PaymentItemMapper, the main list presenter and the corporate and SMB customer use
     * cases.
     */
    private static class PermissionCheckerProvider implements Provider<PermissionChecker> {
        private final ApplicationComponent component;

        PermissionCheckerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PermissionChecker get() {
            PermissionChecker permissionChecker = component.permissionChecker();
            Preconditions.checkNotNull(permissionChecker, "Cannot return null from a non-@Nullable component method");
            return permissionChecker;
        }
    }

    /**
     * Feeds PaymentItemMapper, the used limits use case and the resume presenter.
     */
    private static class DateHelperProvider implements Provider<DateHelper> {
        private final ApplicationComponent component;

        DateHelperProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DateHelper get() {
            DateHelper dateHelper = component.dateHelper();
            Preconditions.checkNotNull(dateHelper, "Cannot return null from a non-@Nullable component method");
            return dateHelper;
        }
    }

    /**
     * Only PaymentItemMapper and RequestExecutor take it.
     */
    private static class LoggerProvider implements Provider<Logger> {
        private final ApplicationComponent component;

        LoggerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public Logger get() {
            Logger logger = component.logger();
            Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable component method");
            return logger;
        }
    }

    /**
     * Reads applicationContext(), which feeds the detail text and icon mappers; the picker helper
     * uses getContext() instead.
     */
    private static class ApplicationContextProvider implements Provider<Context> {
        private final ApplicationComponent component;

        ApplicationContextProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            Context context = component.applicationContext();
            Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
            return context;
        }
    }

    /**
     * Passed to the pending and review payment, filter option, clear filter and rate detail use
     * cases.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final ApplicationComponent component;

        PostExecutionThreadProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PostExecutionThread get() {
            PostExecutionThread postExecutionThread = component.postExecutionThread();
            Preconditions.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
            return postExecutionThread;
        }
    }

    /**
     * Passed to nearly every use case and in the closing block of every presenter.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final ApplicationComponent component;

        ThreadExecutorProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ThreadExecutor get() {
            ThreadExecutor threadExecutor = component.threadExecutor();
            Preconditions.checkNotNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
            return threadExecutor;
        }
    }

    /**
     * Reads resourceProvider() on each get(). Several inject methods and emptyItemRender call the
     * same accessor directly.
     */
    private static class ResourceProviderProvider implements Provider<ResourceProvider> {
        private final ApplicationComponent component;

        ResourceProviderProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ResourceProvider get() {
            ResourceProvider resources = component.resourceProvider();
            Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
            return resources;
        }
    }

    /**
     * Passed to many presenters and to the module that picks the operation summary presenter.
     */
    private static class OperativeSessionProvider implements Provider<OperativeSession> {
        private final ApplicationComponent component;

        OperativeSessionProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public OperativeSession get() {
            OperativeSession operativeSession = component.operativeSession();
            Preconditions.checkNotNull(operativeSession, "Cannot return null from a non-@Nullable component method");
            return operativeSession;
        }
    }

    /**
     * Reaches PaymentItemMapper, several use cases and most presenters, each through a new parent
     * call.
     */
    private static class ApproveReviewOperativeDataProvider implements Provider<ApproveReviewOperativeData> {
        private final ApplicationComponent component;

        ApproveReviewOperativeDataProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ApproveReviewOperativeData get() {
            ApproveReviewOperativeData data = component.approveReviewOperativeData();
            Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable component method");
            return data;
        }
    }

    /**
     * Usually passed twice to a presenter: once in its own slot and once at the end of the closing
     * block.
     */
    private static class ErrorHandlerProvider implements Provider<ErrorHandler> {
        private final ApplicationComponent component;

        ErrorHandlerProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ErrorHandler get() {
            ErrorHandler errorHandler = component.errorHandler();
            Preconditions.checkNotNull(errorHandler, "Cannot return null from a non-@Nullable component method");
            return errorHandler;
        }
    }

    /**
     * First argument of every presenter factory in this component.
     */
    private static class NetworkClientProvider implements Provider<NetworkClient> {
        private final ApplicationComponent component;

        NetworkClientProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public NetworkClient get() {
            NetworkClient networkClient = component.networkClient();
            Preconditions.checkNotNull(networkClient, "Cannot return null from a non-@Nullable component method");
            return networkClient;
        }
    }
}
