package com.dorvibex.netcash.di.component;

import android.content.Context;

import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.interactor.approval.ApproveOperationUseCase;
import com.dorvibex.netcash.interactor.approval.GetApprovalGroupsUseCase;
import com.dorvibex.netcash.interactor.approval.LoadApprovalGroupsUseCase;
import com.dorvibex.netcash.interactor.approval.RejectOperationUseCase;
import com.dorvibex.netcash.interactor.approval.ReviewOperationUseCase;
import com.dorvibex.netcash.interactor.operate.ApproveTransferUseCase;
import com.dorvibex.netcash.interactor.operate.ApproveWireUseCase;
import com.dorvibex.netcash.interactor.operate.CancelCheckStopUseCase;
import com.dorvibex.netcash.interactor.operate.CancelTransferUseCase;
import com.dorvibex.netcash.interactor.operate.CancelWireUseCase;
import com.dorvibex.netcash.interactor.operate.DeleteAchTemplateUseCase;
import com.dorvibex.netcash.interactor.operate.DeleteWireTemplateUseCase;
import com.dorvibex.netcash.interactor.operate.GetAccountBalanceUseCase;
import com.dorvibex.netcash.interactor.operate.GetAccountDetailUseCase;
import com.dorvibex.netcash.interactor.operate.GetAccountsUseCase;
import com.dorvibex.netcash.interactor.operate.GetAchBatchesUseCase;
import com.dorvibex.netcash.interactor.operate.GetAchParticipantsUseCase;
import com.dorvibex.netcash.interactor.operate.GetAchTemplateDetailUseCase;
import com.dorvibex.netcash.interactor.operate.GetAchTemplatesUseCase;
import com.dorvibex.netcash.interactor.operate.GetBanksUseCase;
import com.dorvibex.netcash.interactor.operate.GetBeneficiariesUseCase;
import com.dorvibex.netcash.interactor.operate.GetCheckStopsUseCase;
import com.dorvibex.netcash.interactor.operate.GetCountriesUseCase;
import com.dorvibex.netcash.interactor.operate.GetCurrenciesUseCase;
import com.dorvibex.netcash.interactor.operate.GetPayeesUseCase;
import com.dorvibex.netcash.interactor.operate.GetTransferDetailUseCase;
import com.dorvibex.netcash.interactor.operate.GetTransferLimitsUseCase;
import com.dorvibex.netcash.interactor.operate.GetWireDetailUseCase;
import com.dorvibex.netcash.interactor.operate.GetWireStatusUseCase;
import com.dorvibex.netcash.interactor.operate.GetWireTemplatesUseCase;
import com.dorvibex.netcash.interactor.operate.LoadAccountBalanceUseCase;
import com.dorvibex.netcash.interactor.operate.LoadAccountsUseCase;
import com.dorvibex.netcash.interactor.operate.LoadAchBatchesUseCase;
import com.dorvibex.netcash.interactor.operate.LoadAchParticipantsUseCase;
import com.dorvibex.netcash.interactor.operate.LoadAchTemplateDetailUseCase;
import com.dorvibex.netcash.interactor.operate.LoadBanksUseCase;
import com.dorvibex.netcash.interactor.operate.LoadCheckStopsUseCase;
import com.dorvibex.netcash.interactor.operate.LoadCountriesUseCase;
import com.dorvibex.netcash.interactor.operate.LoadCurrenciesUseCase;
import com.dorvibex.netcash.interactor.operate.LoadPayeesUseCase;
import com.dorvibex.netcash.interactor.operate.LoadTransferDetailUseCase;
import com.dorvibex.netcash.interactor.operate.LoadTransferLimitsUseCase;
import com.dorvibex.netcash.interactor.operate.LoadWireDetailUseCase;
import com.dorvibex.netcash.interactor.operate.LoadWireStatusUseCase;
import com.dorvibex.netcash.interactor.operate.RejectTransferUseCase;
import com.dorvibex.netcash.interactor.operate.RejectWireUseCase;
import com.dorvibex.netcash.interactor.operate.SaveWireTemplateUseCase;
import com.dorvibex.netcash.interactor.operate.SearchBanksUseCase;
import com.dorvibex.netcash.interactor.operate.StopCheckUseCase;
import com.dorvibex.netcash.interactor.operate.SubmitAchBatchUseCase;
import com.dorvibex.netcash.interactor.operate.SubmitTransferUseCase;
import com.dorvibex.netcash.interactor.operate.SubmitWireUseCase;
import com.dorvibex.netcash.interactor.operate.UpdateWireTemplateUseCase;
import com.dorvibex.netcash.interactor.operate.ValidateAchBatchUseCase;
import com.dorvibex.netcash.interactor.operate.ValidateRoutingNumberUseCase;
import com.dorvibex.netcash.interactor.operate.ValidateTransferUseCase;
import com.dorvibex.netcash.interactor.operate.ValidateWireUseCase;
import com.dorvibex.netcash.interactor.operate.checks.GetCheckImagesUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider for each dependency the operate feature draws on: use cases, presenters,
 * mappers, models, repositories, storage, network pieces and the Android Context. The two nested
 * classes bring values owned by ApplicationComponent into this set. Consumers then obtain them
 * through Provider.get() in the same way as every other dependency.
 */
public final class FeatureOperateComponentImpl implements OperateMembersInjector {
  /**
   * None of these fields is final, and none is given a value where it is declared, so each starts
   * as null. Every one must be assigned before anything calls get() on it, or that call throws
   * NullPointerException. Some types are imported and others are written out in full. Both forms
   * name the same class, so moving a type from one style to the other changes nothing at runtime.
   */
  private Provider<ApproveOperationUseCase> approveOperationUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.transfer.TransferAmountPresenter> transferAmountPresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetIssuedChecksUseCase> getIssuedChecksUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.approval.ApprovalPresenter> approvalPresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetCheckExceptionsUseCase> getCheckExceptionsUseCaseProvider;
  private Provider<com.dorvibex.netcash.data.operate.OperateRemoteDataSource> operateRemoteDataSourceProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.transfer.TransferConfirmationPresenter> transferConfirmationPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.transfer.TransferAccountsPresenter> transferAccountsPresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetCheckDecisionsUseCase> getCheckDecisionsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.OperationListMapper> operationListMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.OperationDetailMapper> operationDetailMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.OperationStatusMapper> operationStatusMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.OperateFormModel> operateFormModelProvider;
  private Provider<GetBeneficiariesUseCase> getBeneficiariesUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.SubmitCheckDecisionUseCase> submitCheckDecisionUseCaseProvider;
  private Provider<GetCheckImagesUseCase> getCheckImagesUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.balances.model.history.BalanceHistoryModel> balanceHistoryModelProvider;
  private Provider<com.dorvibex.netcash.feature.dashboard.model.DashboardWidgetModel> dashboardWidgetModelProvider;

  private Provider<com.dorvibex.netcash.feature.operate.presenter.WireFormPresenter> wireFormPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.WireSummaryPresenter> wireSummaryPresenterProvider;
  /**
   * The API client and its factory are held as separate providers. Code that needs a client can
   * take one directly, and code that builds clients can take the factory instead.
   */
  private Provider<com.dorvibex.netcash.network.api.client.ApiClient> apiClientProvider;
  private Provider<com.dorvibex.netcash.approvepayment.authmethod.TokenSource> tokenSourceProvider;
  private Provider<com.dorvibex.netcash.interactor.session.GetSessionUseCase> getSessionUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.dashboard.model.DashboardSummaryModel> dashboardSummaryModelProvider;
  private Provider<ValidateAchBatchUseCase> validateAchBatchUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.TransferFormPresenter> transferFormPresenterProvider;
  private Provider<ValidateWireUseCase> validateWireUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.ach.AchBatchPresenter> achBatchPresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.session.LoadSessionUseCase> loadSessionUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireCountryPresenter> wireCountryPresenterProvider;
  private Provider<SubmitAchBatchUseCase> submitAchBatchUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.TransferSummaryPresenter> transferSummaryPresenterProvider;
  private Provider<RejectTransferUseCase> rejectTransferUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.ach.AchEntryPresenter> achEntryPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.WireDetailMapper> wireDetailMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireCountryListPresenter> wireCountryListPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.WireTemplatePresenter> wireTemplatePresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireBeneficiaryPresenter> wireBeneficiaryPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopFormPresenter> checkStopFormPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.ach.AchEntryListPresenter> achEntryListPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.WireStatusMapper> wireStatusMapperProvider;
  private Provider<com.dorvibex.netcash.operate.presenter.BeneficiaryPresenter> beneficiaryPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.WireTemplateListPresenter> wireTemplateListPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireBeneficiaryListPresenter> wireBeneficiaryListPresenterProvider;
  private Provider<com.dorvibex.netcash.domain.entities.user.UserProfile> userProfileProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.ach.AchParticipantPresenter> achParticipantPresenterProvider;
  private Provider<com.dorvibex.netcash.data.operate.dto.WireRequestDtoMapper> wireRequestDtoMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.BeneficiaryListPresenter> beneficiaryListPresenterProvider;
  private Provider<com.dorvibex.netcash.data.operate.OperateLocalDataSource> operateLocalDataSourceProvider;
  private Provider<com.dorvibex.netcash.data.repository.SessionDataRepository> sessionDataRepositoryProvider;
  private Provider<LoadTransferLimitsUseCase> loadTransferLimitsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.ach.AchParticipantListPresenter> achParticipantListPresenterProvider;
  private Provider<com.dorvibex.netcash.data.operate.dto.TransferRequestDtoMapper> transferRequestDtoMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.OperateSummaryModel> operateSummaryModelProvider;
  private Provider<com.dorvibex.netcash.commons.ui.image.ImageLoader> imageLoaderProvider;
  private Provider<LoadAchParticipantsUseCase> loadAchParticipantsUseCaseProvider;
  private Provider<GetTransferLimitsUseCase> getTransferLimitsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.ach.AchAmountPresenter> achAmountPresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetCheckReturnReasonsUseCase> getCheckReturnReasonsUseCaseProvider;
  private Provider<com.dorvibex.netcash.data.repository.ConfigDataRepository> configDataRepositoryProvider;
  private Provider<com.dorvibex.netcash.commons.ui.core.ThemeProvider> themeProviderProvider;
  private Provider<GetAchParticipantsUseCase> getAchParticipantsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopReasonPresenter> checkStopReasonPresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.approval.GetPendingApprovalsUseCase> getPendingApprovalsUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.LoadCheckReturnReasonsUseCase> loadCheckReturnReasonsUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.GetAccountOwnersUseCase> getAccountOwnersUseCaseProvider;
  private Provider<com.dorvibex.netcash.network.api.client.ApiClientFactory> apiClientFactoryProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.WireFormModel> wireFormModelProvider;
  private Provider<UpdateWireTemplateUseCase> updateWireTemplateUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.approval.LoadPendingApprovalsUseCase> loadPendingApprovalsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.AchTemplatePresenter> achTemplatePresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.LoadAccountOwnersUseCase> loadAccountOwnersUseCaseProvider;
  private Provider<com.dorvibex.netcash.network.api.error.ApiErrorHandler> apiErrorHandlerProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireBankPresenter> wireBankPresenterProvider;
  private Provider<DeleteWireTemplateUseCase> deleteWireTemplateUseCaseProvider;
  /**
   * This is one of the few types here brought in through an import rather than written out in
   * full. The field itself is handled no differently from its neighbours.
   */
  private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.AchTemplateListPresenter> achTemplateListPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.CheckStopPresenter> checkStopPresenterProvider;
  private Provider<com.dorvibex.netcash.data.account.dto.AccountResponseMapper> accountResponseMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireBankListPresenter> wireBankListPresenterProvider;
  private Provider<LoadWireDetailUseCase> loadWireDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.resources.StringResolver> stringResolverProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.OperationItemMapper> operationItemMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.CheckStopListPresenter> checkStopListPresenterProvider;
  /**
   * The Logger type lives outside the com.dorvibex package tree, unlike almost every other
   * dependency held here. A change to that package reaches this field without touching the app's
   * own packages.
   */
  private Provider<app.core.log.Logger> loggerProvider;
  private Provider<com.dorvibex.netcash.commons.core.tracking.event.EventTracker> eventTrackerProvider;
  private Provider<GetWireDetailUseCase> getWireDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.token.model.TokenStatusModel> tokenStatusModelProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.TransferDetailMapper> transferDetailMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.AccountSelectionModel> accountSelectionModelProvider;
  private Provider<com.dorvibex.netcash.interactor.InteractorScheduler> interactorSchedulerProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireAmountPresenter> wireAmountPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopAccountPresenter> checkStopAccountPresenterProvider;
  private Provider<CancelTransferUseCase> cancelTransferUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.TransferStatusMapper> transferStatusMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.CheckStopFormModel> checkStopFormModelProvider;
  private Provider<LoadCountriesUseCase> loadCountriesUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireCurrencyPresenter> wireCurrencyPresenterProvider;
  private Provider<LoadWireStatusUseCase> loadWireStatusUseCaseProvider;
  private Provider<SubmitTransferUseCase> submitTransferUseCaseProvider;
  private Provider<com.dorvibex.netcash.data.operate.OperateDataRepository> operateDataRepositoryProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.BookTransferPresenter> bookTransferPresenterProvider;
  private Provider<GetCountriesUseCase> getCountriesUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.GetAchStatusUseCase> getAchStatusUseCaseProvider;
  private Provider<GetWireStatusUseCase> getWireStatusUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.token.model.TokenActivationModel> tokenActivationModelProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetCheckAccountsUseCase> getCheckAccountsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.BookTransferSummaryPresenter> bookTransferSummaryPresenterProvider;
  private Provider<LoadCurrenciesUseCase> loadCurrenciesUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.LoadAchStatusUseCase> loadAchStatusUseCaseProvider;
  private Provider<RejectWireUseCase> rejectWireUseCaseProvider;
  private Provider<ReviewOperationUseCase> reviewOperationUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.LoadCheckAccountsUseCase> loadCheckAccountsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.CheckStatusMapper> checkStatusMapperProvider;
  private Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider;
  private Provider<com.dorvibex.netcash.data.storage.PreferencesStorage> preferencesStorageProvider;
  private Provider<ApproveWireUseCase> approveWireUseCaseProvider;
  private Provider<RejectOperationUseCase> rejectOperationUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.AccountListMapper> accountListMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.CheckReasonMapper> checkReasonMapperProvider;
  private Provider<SaveWireTemplateUseCase> saveWireTemplateUseCaseProvider;
  private Provider<com.dorvibex.netcash.data.repository.UserDataRepository> userDataRepositoryProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopAccountListPresenter> checkStopAccountListPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.token.model.TokenSyncModel> tokenSyncModelProvider;
  private Provider<com.dorvibex.netcash.mapping2.AccountDetailMapper> accountDetailMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.TemplateDetailMapper> templateDetailMapperProvider;
  private Provider<GetWireTemplatesUseCase> getWireTemplatesUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.ApproveAchUseCase> approveAchUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.GetAccountLimitsUseCase> getAccountLimitsUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.approval.GetApprovalDetailUseCase> getApprovalDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetCheckInquiryUseCase> getCheckInquiryUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.TemplateStatusMapper> templateStatusMapperProvider;
  private Provider<LoadAchBatchesUseCase> loadAchBatchesUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.RejectAchUseCase> rejectAchUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.LoadAccountLimitsUseCase> loadAccountLimitsUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.approval.LoadApprovalDetailUseCase> loadApprovalDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.LoadCheckInquiryUseCase> loadCheckInquiryUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.WireItemMapper> wireItemMapperProvider;
  private Provider<GetAchBatchesUseCase> getAchBatchesUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.inquiry.model.InquiryDetailModel> inquiryDetailModelProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopRangePresenter> checkStopRangePresenterProvider;
  private Provider<com.dorvibex.netcash.feature.token.model.TokenCodeModel> tokenCodeModelProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.AchListMapper> achListMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.AchItemMapper> achItemMapperProvider;
  private Provider<LoadAccountsUseCase> loadAccountsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.inquiry.model.InquiryFilterModel> inquiryFilterModelProvider;
  private Provider<com.dorvibex.netcash.data.storage.SecureStorage> secureStorageProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetPositivePayItemsUseCase> getPositivePayItemsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.AchDetailMapper> achDetailMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.WireListMapper> wireListMapperProvider;
  private Provider<GetAccountsUseCase> getAccountsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireDatePresenter> wireDatePresenterProvider;
  private Provider<CancelWireUseCase> cancelWireUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.LoadPositivePayItemsUseCase> loadPositivePayItemsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.AchStatusMapper> achStatusMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.PayeeDetailMapper> payeeDetailMapperProvider;
  private Provider<GetAchTemplatesUseCase> getAchTemplatesUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireIntermediaryPresenter> wireIntermediaryPresenterProvider;
  private Provider<SubmitWireUseCase> submitWireUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.token.model.TokenPinModel> tokenPinModelProvider;
  private Provider<com.dorvibex.netcash.presentation.base.formatter.AmountFormatter> amountFormatterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.PayeeStatusMapper> payeeStatusMapperProvider;
  private Provider<DeleteAchTemplateUseCase> deleteAchTemplateUseCaseProvider;
  private Provider<ValidateRoutingNumberUseCase> validateRoutingNumberUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopDatePresenter> checkStopDatePresenterProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetPayeeMatchUseCase> getPayeeMatchUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetCheckDetailUseCase> getCheckDetailUseCaseProvider;
  private Provider<LoadCheckStopsUseCase> loadCheckStopsUseCaseProvider;
  private Provider<GetAccountDetailUseCase> getAccountDetailUseCaseProvider;
  private Provider<SearchBanksUseCase> searchBanksUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.GetAccountTypesUseCase> getAccountTypesUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.LoadPayeeMatchUseCase> loadPayeeMatchUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.LoadCheckDetailUseCase> loadCheckDetailUseCaseProvider;
  private Provider<GetCheckStopsUseCase> getCheckStopsUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.GetAccountHistoryUseCase> getAccountHistoryUseCaseProvider;
  private Provider<LoadBanksUseCase> loadBanksUseCaseProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.LoadAccountTypesUseCase> loadAccountTypesUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.token.model.TokenDeviceModel> tokenDeviceModelProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.BeneficiaryDetailMapper> beneficiaryDetailMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.PayeePresenter> payeePresenterProvider;
  private Provider<com.dorvibex.netcash.network.cache.ResponseCache> responseCacheProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.GetAchDetailUseCase> getAchDetailUseCaseProvider;
  private Provider<GetBanksUseCase> getBanksUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopAmountPresenter> checkStopAmountPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.ach.AchResultPresenter> achResultPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.BeneficiaryStatusMapper> beneficiaryStatusMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.PayeeListPresenter> payeeListPresenterProvider;
  private Provider<com.dorvibex.netcash.util.SchedulerProvider> schedulerProviderProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.LoadAchDetailUseCase> loadAchDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.commons.core.messaging.MessageBus> messageBusProvider;
  private Provider<LoadTransferDetailUseCase> loadTransferDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.AchFormModel> achFormModelProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.GetCheckStatusUseCase> getCheckStatusUseCaseProvider;
  private Provider<CancelCheckStopUseCase> cancelCheckStopUseCaseProvider;
  private Provider<com.dorvibex.netcash.executor.PostExecutionThread> postExecutionThreadProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.GetAccountPermissionsUseCase> getAccountPermissionsUseCaseProvider;
  /**
   * The Android Context comes through a Provider like every other dependency here. It is the only
   * field typed with a platform class rather than one from this app or its logging package.
   */
  private Provider<Context> contextProvider;
  private Provider<GetTransferDetailUseCase> getTransferDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.AchSummaryModel> achSummaryModelProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.checks.LoadCheckStatusUseCase> loadCheckStatusUseCaseProvider;
  private Provider<StopCheckUseCase> stopCheckUseCaseProvider;
  private Provider<com.dorvibex.netcash.commons.core.preferences.PreferenceStore> preferenceStoreProvider;
  private Provider<com.dorvibex.netcash.interactor.operate.LoadAccountPermissionsUseCase> loadAccountPermissionsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.balances.model.BalanceSummaryModel> balanceSummaryModelProvider;
  private Provider<ApproveTransferUseCase> approveTransferUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.dashboard.mapper.DashboardWidgetMapper> dashboardWidgetMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.TransferListMapper> transferListMapperProvider;
  private Provider<LoadPayeesUseCase> loadPayeesUseCaseProvider;
  private Provider<com.dorvibex.netcash.network.tracking.RequestTracker> requestTrackerProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.AchFormPresenter> achFormPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.balances.model.BalanceDetailModel> balanceDetailModelProvider;
  private Provider<ValidateTransferUseCase> validateTransferUseCaseProvider;
  private Provider<com.dorvibex.netcash.data.config.RemoteConfigDataSource> remoteConfigDataSourceProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.TransferItemMapper> transferItemMapperProvider;
  private Provider<GetPayeesUseCase> getPayeesUseCaseProvider;
  private Provider<LoadAchTemplateDetailUseCase> loadAchTemplateDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.AchSummaryPresenter> achSummaryPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.TransferFormModel> transferFormModelProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopResultPresenter> checkStopResultPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.dashboard.mapper.DashboardAlertMapper> dashboardAlertMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.CheckListMapper> checkListMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireResultPresenter> wireResultPresenterProvider;
  private Provider<GetAchTemplateDetailUseCase> getAchTemplateDetailUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.inquiry.mapper.InquiryListMapper> inquiryListMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.TransferSummaryModel> transferSummaryModelProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.check.CheckStopConfirmationPresenter> checkStopConfirmationPresenterProvider;
  private Provider<com.dorvibex.netcash.feature.dashboard.mapper.DashboardBalanceMapper> dashboardBalanceMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.list.CheckItemMapper> checkItemMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.wire.WireConfirmationPresenter> wireConfirmationPresenterProvider;
  private Provider<com.dorvibex.netcash.domain.entities.permissions.PermissionSet> permissionSetProvider;
  private Provider<com.dorvibex.netcash.feature.inquiry.mapper.InquiryItemMapper> inquiryItemMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.OperateMenuPresenter> operateMenuPresenterProvider;
  private Provider<com.dorvibex.netcash.domain.entities.operate.transfer.TransferDraft> transferDraftProvider;
  private Provider<GetApprovalGroupsUseCase> getApprovalGroupsUseCaseProvider;
  private Provider<com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementNavigator> riskManagementNavigatorProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.transfer.TransferDatePresenter> transferDatePresenterProvider;
  private Provider<com.dorvibex.netcash.feature.operate.model.BeneficiaryFormModel> beneficiaryFormModelProvider;
  private Provider<com.dorvibex.netcash.commons.core.json.JsonParser> jsonParserProvider;
  private Provider<LoadAccountBalanceUseCase> loadAccountBalanceUseCaseProvider;
  /**
   * The nested SessionStoreProvider implements exactly this Provider type, and it delegates to
   * ApplicationComponent.sessionStore() with a non-null check.
   */
  private Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> sessionStoreProvider;
  private Provider<LoadApprovalGroupsUseCase> loadApprovalGroupsUseCaseProvider;
  private Provider<com.dorvibex.netcash.feature.operate.detail.form.CheckDetailMapper> checkDetailMapperProvider;
  private Provider<com.dorvibex.netcash.feature.operate.presenter.transfer.TransferResultPresenter> transferResultPresenterProvider;
  private Provider<com.dorvibex.netcash.network.session.SessionInterceptor> sessionInterceptorProvider;
  private Provider<com.dorvibex.netcash.commons.core.tracking.screen.ScreenTracker> screenTrackerProvider;
  private Provider<GetAccountBalanceUseCase> getAccountBalanceUseCaseProvider;

  // Exposes the parent component's session store as a provider.
  private static class SessionStoreProvider implements Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> {
    /**
     * The provider holds this reference for its whole life, and get() calls it without a null
     * check. It must therefore point at a live component before anything requests a SessionStore.
     */
    private final ApplicationComponent component;

    /**
     * The constructor does not check its argument. A null component is not caught here and only
     * shows up as a NullPointerException on the first get().
     */
    SessionStoreProvider(ApplicationComponent component) {
      this.component = component;
    }

    /**
     * Each call goes back to the component, because this provider keeps no copy of its own.
     * Whether two callers get the same SessionStore depends only on what sessionStore() returns
     * each time.
     */
    @Override
    public com.dorvibex.netcash.domain.entities.session2.SessionStore get() {
      // checkNotNull hands back the component's session store unchanged when it is non-null.
      // Otherwise it throws NullPointerException with this message. A null from sessionStore()
      // therefore fails here, when the dependency is requested, and is never passed on to whatever
      // receives it.
      return
          Preconditions.checkNotNull(component.sessionStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Exposes the parent component's reset password request as a provider.
  private static class ResetPasswordRequestProvider implements Provider<com.dorvibex.netcash.login.session.ResetPasswordRequest> {
    /**
     * This is held for the life of the provider and dereferenced on every get(). It must be
     * non-null by the time a ResetPasswordRequest is first requested.
     */
    private final ApplicationComponent component;

    /**
     * As with SessionStoreProvider, a null component is accepted silently and only fails later,
     * when get() dereferences it.
     */
    ResetPasswordRequestProvider(ApplicationComponent component) {
      this.component = component;
    }

    /**
     * Nothing is stored here, so every get() asks the component again. Sharing or freshness of the
     * ResetPasswordRequest is decided by resetPasswordRequest(), not by this class.
     */
    @Override
    public com.dorvibex.netcash.login.session.ResetPasswordRequest get() {
      // This follows the same rule as the session store. A null from resetPasswordRequest() throws
      // NullPointerException here instead of reaching the object being injected.
      return
          Preconditions.checkNotNull(component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
