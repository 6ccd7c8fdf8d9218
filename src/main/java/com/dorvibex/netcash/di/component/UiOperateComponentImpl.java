package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.base.android.HomeToolbarActivityInjector;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.usecase.account.GetAccountDetailUseCase;
import com.dorvibex.netcash.domain.usecase.account.GetAccountsUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetCurrenciesUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetExchangeRateUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetFromAccountsUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetPayeesUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetToAccountsUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetTransferLimitsUseCase;
import com.dorvibex.netcash.domain.usecase.operate.GetWireCountriesUseCase;
import com.dorvibex.netcash.domain.usecase.operate.SavePayeeUseCase;
import com.dorvibex.netcash.domain.usecase.operate.ValidateTransferUseCase;
import com.dorvibex.netcash.domain.usecase.operate.riskmanagement.GetStopPaymentsUseCase;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CreateStopPaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CreateStopPaymentConfirmationFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.MultiAccountDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiAccountDetailFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountSelectionActivity;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountSelectionInjector;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountsListFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountsListFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated dependency-wiring component. Holds provider fields and the methods that inject
 * dependencies into operate-flow screens.
 */
public final class UiOperateComponentImpl implements AppComponent {
  /**
   * The provider fields are not final, so they can be assigned after construction. Calling get()
   * on a field that is still null throws a NullPointerException at injection time.
   */
  private Provider<com.dorvibex.netcash.ui.operate.presenter.MultiTransferAccountsListPresenter> multiTransferAccountsListPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.TransferAmountPresenter> transferAmountPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.MultiAccountDetailPresenter> multiAccountDetailPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.BookTransferFormPresenter> bookTransferFormPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.LoanDrawFormPresenter> loanDrawFormPresenterProvider;

  private Provider<com.dorvibex.netcash.data.repository.TransferRepository> transferRepositoryProvider;

  private Provider<GetTransferLimitsUseCase> getTransferLimitsUseCaseProvider;

  private Provider<ValidateTransferUseCase> validateTransferUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.TransferFormModel> transferFormModelProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.LoanPaymentFormPresenter> loanPaymentFormPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.DomesticWireFormPresenter> domesticWireFormPresenterProvider;

  private Provider<GetFromAccountsUseCase> getFromAccountsUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.InternationalWireFormPresenter> internationalWireFormPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.CreateStopPaymentConfirmationPresenter> createStopPaymentConfirmationPresenterProvider;

  private Provider<GetToAccountsUseCase> getToAccountsUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.settings.model.SettingsItemMapper> settingsItemMapperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.template.TemplateListPresenter> templateListPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.AccountItemMapper> accountItemMapperProvider;

  private Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.CheckInquiryPresenter> checkInquiryPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbPaymentListPresenter> smbPaymentListPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.entities.payee.search.PayeeSearchCriteria> payeeSearchCriteriaProvider;

  private Provider<com.dorvibex.netcash.ui.inbox.presenter.InboxPresenter> inboxPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.SubmitTransferUseCase> submitTransferUseCaseProvider;

  private Provider<com.dorvibex.netcash.data.remote.operate.json.converter.TransferRequestConverter> transferRequestConverterProvider;

  private Provider<GetAccountDetailUseCase> getAccountDetailUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.CreateStopPaymentUseCase> createStopPaymentUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbPaymentDetailPresenter> smbPaymentDetailPresenterProvider;

  private Provider<com.dorvibex.netcash.util.system.SystemInfo> systemInfoProvider;

  private Provider<com.dorvibex.netcash.ui.inbox.presenter.InboxDetailPresenter> inboxDetailPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.CancelTransferUseCase> cancelTransferUseCaseProvider;

  private Provider<com.dorvibex.netcash.data.remote.operate.json.converter.TransferResponseConverter> transferResponseConverterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.transfer.TransferHistoryPresenter> transferHistoryPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.CancelStopPaymentUseCase> cancelStopPaymentUseCaseProvider;

  private Provider<com.dorvibex.netcash.data.cache.AccountsCache> accountsCacheProvider;

  private Provider<app.actions.ActionHandler> actionHandlerProvider;

  private Provider<com.dorvibex.netcash.app.dialog.DialogHelper> dialogHelperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.OperateMenuPresenter> operateMenuPresenterProvider;

  private Provider<com.dorvibex.netcash.common.android.binding.base.adapter.BindingAdapterFactory> bindingAdapterFactoryProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.transfer.TransferHistoryDetailPresenter> transferHistoryDetailPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.GetCheckInquiryUseCase> getCheckInquiryUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbPayeeListPresenter> smbPayeeListPresenterProvider;

  private Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;

  private Provider<com.dorvibex.netcash.data.repository.WireRepository> wireRepositoryProvider;

  private Provider<GetWireCountriesUseCase> getWireCountriesUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.queue.GetQueueUseCase> getQueueUseCaseProvider;

  private Provider<com.dorvibex.netcash.data.remote.operate.OperateRemoteDataSource> operateRemoteDataSourceProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.GetCheckImageUseCase> getCheckImageUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbPayeeDetailPresenter> smbPayeeDetailPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.entities.operate.risk_management.operative.StopPaymentOperativeData> stopPaymentOperativeDataProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.GetBanksUseCase> getBanksUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.GetHolidaysUseCase> getHolidaysUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.queue.ApproveQueueItemUseCase> approveQueueItemUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.model.StopPaymentItemMapper> stopPaymentItemMapperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.model.CheckItemMapper> checkItemMapperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbReimbursePresenter> smbReimbursePresenterProvider;

  private Provider<com.dorvibex.netcash.domain.entities.payee.search.PayeeSearchResult> payeeSearchResultProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.GetCutoffTimesUseCase> getCutoffTimesUseCaseProvider;

  private Provider<GetCurrenciesUseCase> getCurrenciesUseCaseProvider;

  private Provider<com.dorvibex.netcash.data.repository.AccountRepository> accountRepositoryProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.GetExceptionsUseCase> getExceptionsUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.PositivePayPresenter> positivePayPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbReimburseReviewPresenter> smbReimburseReviewPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.entities.rates.model.ExchangeRateData> exchangeRateDataProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.AchFormPresenter> achFormPresenterProvider;

  private Provider<GetExchangeRateUseCase> getExchangeRateUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.queue.RejectQueueItemUseCase> rejectQueueItemUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.DecideExceptionUseCase> decideExceptionUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.PositivePayDetailPresenter> positivePayDetailPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbEmployeeListPresenter> smbEmployeeListPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.entities.auth2.CustomerProfile> customerProfileProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.BillPaymentFormPresenter> billPaymentFormPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.TransferReviewPresenter> transferReviewPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.queue.GetQueueDetailUseCase> getQueueDetailUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.model.ExceptionItemMapper> exceptionItemMapperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.StopPaymentFormPresenter> stopPaymentFormPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.FromAccountSelectionPresenter> fromAccountSelectionPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.entities.locale.SessionManager> sessionManagerProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.TaxPaymentFormPresenter> taxPaymentFormPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.AccountPickerPresenter> accountPickerPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.queue.GetQueueDocumentsUseCase> getQueueDocumentsUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.model.InquiryResultMapper> inquiryResultMapperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.StopPaymentListPresenter> stopPaymentListPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.AmountFormatter> amountFormatterProvider;

  private Provider<com.dorvibex.netcash.navigation2.Navigator> navigatorProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.form.TemplateFormPresenter> templateFormPresenterProvider;

  private Provider<com.dorvibex.netcash.operate.payment.TransferFormPresenter> transferFormPresenterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.queue.DeleteQueueItemUseCase> deleteQueueItemUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.model.InquiryCriteriaMapper> inquiryCriteriaMapperProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.GetIssuedChecksUseCase> getIssuedChecksUseCaseProvider;

  private Provider<GetPayeesUseCase> getPayeesUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.quote.GetQuoteUseCase> getQuoteUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.TransferConfirmationPresenter> transferConfirmationPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.TransferResultPresenter> transferResultPresenterProvider;

  private Provider<com.dorvibex.netcash.data.remote.common.dto.converter.AccountDtoConverter> accountDtoConverterProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.GetPositivePayAccountsUseCase> getPositivePayAccountsUseCaseProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.operate.riskmanagement.GetStopPaymentReasonsUseCase> getStopPaymentReasonsUseCaseProvider;

  private Provider<SavePayeeUseCase> savePayeeUseCaseProvider;

  private Provider<com.dorvibex.netcash.login.session.ResetPasswordRequest> resetPasswordRequestProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.MultiTransferAccountSelectionPresenter> multiTransferAccountSelectionPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.DateFieldMapper> dateFieldMapperProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.account.GetBalancesUseCase> getBalancesUseCaseProvider;

  private Provider<GetStopPaymentsUseCase> getStopPaymentsUseCaseProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.ExceptionDecisionPresenter> exceptionDecisionPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbPaymentFormPresenter> smbPaymentFormPresenterProvider;

  private Provider<com.dorvibex.netcash.login.session.SyncRequest> syncRequestProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.FrequencyMapper> frequencyMapperProvider;

  private Provider<com.dorvibex.netcash.ui.approve.detail.history.HistoryItemMapper> historyItemMapperProvider;

  private Provider<com.dorvibex.netcash.domain.usecase.account.GetAccountTypesUseCase> getAccountTypesUseCaseProvider;

  private Provider<DocumentsQueueOperativeData> documentsQueueOperativeDataProvider;

  private Provider<com.dorvibex.netcash.ui.operate.riskmanagement.presenter.CheckImagePresenter> checkImagePresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.smb.SmbPaymentReviewPresenter> smbPaymentReviewPresenterProvider;

  private Provider<com.dorvibex.netcash.AppConfig> appConfigProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.FeeMapper> feeMapperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.ReviewItemMapper> reviewItemMapperProvider;

  private Provider<com.dorvibex.netcash.app.storage.StorageHelper> storageHelperProvider;

  private Provider<com.dorvibex.netcash.routing.RouteResolver> routeResolverProvider;

  private Provider<com.dorvibex.netcash.ui.approve.detail.history.HistoryHeaderMapper> historyHeaderMapperProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.TransferSummaryPresenter> transferSummaryPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.presenter.TransferDetailPresenter> transferDetailPresenterProvider;

  private Provider<com.dorvibex.netcash.ui.operate.model.ValidationErrorMapper> validationErrorMapperProvider;

  private Provider<com.dorvibex.netcash.ui.cards.presenter.CardListPresenter> cardListPresenterProvider;

  private Provider<com.dorvibex.netcash.app.resources.ResourceHelper> resourceHelperProvider;

  private Provider<com.dorvibex.netcash.ui.deposit.presenter.DepositPresenter> depositPresenterProvider;
}
