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
public final class AppComponentImpl implements AppComponent {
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

  private final AccountsComponent appComponent;

  /**
   * This returns the instance it was given, so a caller can inject and keep using the fragment in
   * one expression. The presenter is requested from its provider on every call.
   */
  private MultiAccountDetailFragment injectMultiAccountDetail(
      MultiAccountDetailFragment instance) {
    MultiAccountDetailFragmentInjector.setPresenter(instance, multiAccountDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Both row renders are set before the presenter. Each injection calls the render factory methods
   * again, so every dialog instance receives renders built for that injection.
   */
  private FromAccountSelectionDialog injectFromAccountDialog(FromAccountSelectionDialog instance) {
    FromAccountSelectionInjector.injectItemRender(instance, newFromAccountItemRender());
    FromAccountSelectionInjector.injectEmptyRender(instance, newEmptyItemRender());
    // The presenter is set last, after both renders are already in place on the dialog.
    FromAccountSelectionInjector.injectPresenter(instance, fromAccountSelectionPresenterProvider.get());
    return instance;
  }

  /**
   * Injection runs in a fixed order: session store, then presenter, then navigator. If a later
   * lookup fails, the exception leaves the activity with the earlier fields already set. It does
   * not roll them back.
   */
  private MultiTransferAccountSelectionActivity injectMultiTransferAccountSelection(
      MultiTransferAccountSelectionActivity instance) {
    com.dorvibex.netcash.domain.entities.session2.SessionStore sessionStore = appComponent.sessionStore();
    // Preconditions.checkNotNull throws a NullPointerException with this message when the
    // dependency component returns null. A bad binding therefore fails here, during injection, not
    // later when the activity first uses the value.
    Preconditions.checkNotNull(sessionStore, "Cannot return null from a non-@Nullable component method");
    HomeToolbarActivityInjector.setProvider(instance, (com.dorvibex.netcash.domain.entities.session2.SessionStore) sessionStore);
    MultiTransferAccountSelectionInjector.setPresenter(instance, multiTransferAccountSelectionPresenterProvider.get());
    // The navigator is fetched only after the presenter has been set. A null navigator throws here
    // with the activity already holding both the session store and the presenter.
    com.dorvibex.netcash.navigation.FragmentFlowContract appNavigator = appComponent.fragmentFlowContract();
    Preconditions.checkNotNull(appNavigator, "Cannot return null from a non-@Nullable component method");
    MultiTransferAccountSelectionInjector.setNavigator(instance, (com.dorvibex.netcash.navigation.FragmentFlowContract) appNavigator);
    return instance;
  }

  /**
   * The list fragment receives one presenter and three renders: row, sortable header and empty
   * state. The renders come from factory methods, not from provider fields.
   */
  private MultiTransferAccountsListFragment injectMultiTransferAccountsList(
      MultiTransferAccountsListFragment instance) {
    MultiTransferAccountsListFragmentInjector.setPresenter(instance, multiTransferAccountsListPresenterProvider.get());
    MultiTransferAccountsListFragmentInjector.setItemRender(instance, newMultiAccountItemRender());
    MultiTransferAccountsListFragmentInjector.setHeaderRender(instance, newSortableHeaderRender());
    // The empty-state render comes from the same factory method the from-account dialog uses, and
    // it is called again for this fragment.
    MultiTransferAccountsListFragmentInjector.setEmptyRender(instance, newEmptyItemRender());
    return instance;
  }

  /**
   * The loan draw, loan payment and international wire forms use this same sequence: presenter
   * first, then session manager, then customer details. Each value is null-checked before it is
   * handed to the fragment.
   */
  private DomesticWireFormFragment injectDomesticWireForm(DomesticWireFormFragment instance) {
    DomesticWireFormFragmentInjector.setPresenter(instance, domesticWireFormPresenterProvider.get());
    // The session manager is read straight from the dependency component. It does not go through
    // sessionManagerProvider, so a change to that field's binding does not affect what these form
    // fragments receive.
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    DomesticWireFormFragmentInjector.setSessionManager(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    // Customer details are fetched from the dependency component on every injection and are not
    // held in a field of this class. A null result aborts injection after the presenter and
    // session manager are already set.
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    DomesticWireFormFragmentInjector.setCustomerDetails(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * This follows the same order as the domestic wire form. A null session manager stops injection
   * before customer details are requested.
   */
  private LoanDrawFormFragment injectLoanDrawForm(LoanDrawFormFragment instance) {
    LoanDrawFormFragmentInjector.setPresenter(instance, loanDrawFormPresenterProvider.get());
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    LoanDrawFormFragmentInjector.setSessionManager(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    LoanDrawFormFragmentInjector.setCustomerDetails(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * This follows the same order as the domestic wire form. Each injection asks the presenter
   * provider again rather than reusing a stored presenter.
   */
  private LoanPaymentFormFragment injectLoanPaymentForm(LoanPaymentFormFragment instance) {
    LoanPaymentFormFragmentInjector.setPresenter(instance, loanPaymentFormPresenterProvider.get());
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    LoanPaymentFormFragmentInjector.setSessionManager(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    LoanPaymentFormFragmentInjector.setCustomerDetails(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * This follows the same order as the domestic wire form, with the international wire presenter
   * in place of the domestic one.
   */
  private InternationalWireFormFragment injectInternationalWireForm(
      InternationalWireFormFragment instance) {
    InternationalWireFormFragmentInjector.setPresenter(instance, internationalWireFormPresenterProvider.get());
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    InternationalWireFormFragmentInjector.setSessionManager(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    InternationalWireFormFragmentInjector.setCustomerDetails(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * The header render is built by a factory method on each injection. The remaining two values
   * come from a provider and from the dependency component.
   */
  private CreateStopPaymentConfirmationFragment injectCreateStopPaymentConfirmationFragment2(
      CreateStopPaymentConfirmationFragment instance) {
    CreateStopPaymentConfirmationFragmentInjector.setConfirmationHeader(instance, newTransferHeaderItemRender());
    CreateStopPaymentConfirmationFragmentInjector.setConfirmationAdapter(instance, createStopPaymentConfirmationPresenterProvider.get());
    // The keyboard controller is read from the dependency component. A null return throws before
    // the value reaches the fragment, leaving only the first two setters applied.
    app.keyboard.KeyboardController keyboardController = appComponent.keyboardController();
    Preconditions.checkNotNull(keyboardController, "Cannot return null from a non-@Nullable component method");
    CreateStopPaymentConfirmationFragmentInjector.setConfirmationPresenter(instance, (app.keyboard.KeyboardController) keyboardController);
    return instance;
  }

  /**
   * This adapts the component's sessionStore() method to the Provider interface so it can be
   * handed wherever a Provider is expected. Because the class is static, it holds no reference to
   * the enclosing AppComponentImpl, only to the component passed in.
   */
  private static class DomainEntityProvider implements Provider<com.dorvibex.netcash.domain.entities.session2.SessionStore> {
    private final AccountsComponent component;

    /**
     * The component reference is fixed at construction. A null component passed in here is not
     * checked and would fail on the first get().
     */
    DomainEntityProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public com.dorvibex.netcash.domain.entities.session2.SessionStore get() {
      // Nothing is cached. Every get() calls the component again and repeats the null check, so
      // each caller receives whatever the component returns at that moment.
      com.dorvibex.netcash.domain.entities.session2.SessionStore provided = component.sessionStore();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return (com.dorvibex.netcash.domain.entities.session2.SessionStore) provided;
    }
  }

  /**
   * This has the same shape as the session store adapter: it forwards to networkClient() on each
   * get(), with no caching and a null check every time.
   */
  private static class NetworkClientProvider implements Provider<com.dorvibex.netcash.core.network.NetworkClient> {
    private final AccountsComponent component;

    /**
     * The component is stored as given. Nothing in this constructor checks it for null.
     */
    NetworkClientProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public com.dorvibex.netcash.core.network.NetworkClient get() {
      // A null network client surfaces here as a NullPointerException carrying the
      // component-method message, at the first get() that sees it.
      com.dorvibex.netcash.core.network.NetworkClient provided = component.networkClient();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return (com.dorvibex.netcash.core.network.NetworkClient) provided;
    }
  }

  /**
   * This adapts syncRequest() from the dependency component. Each get() asks the component again,
   * so the Provider returns whatever the component currently supplies.
   */
  private static class DomainEntityProvider2 implements Provider<com.dorvibex.netcash.login.session.SyncRequest> {
    private final AccountsComponent component;

    /**
     * The component is stored as given. Nothing in this constructor checks it for null.
     */
    DomainEntityProvider2(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public com.dorvibex.netcash.login.session.SyncRequest get() {
      com.dorvibex.netcash.login.session.SyncRequest provided = component.syncRequest();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return (com.dorvibex.netcash.login.session.SyncRequest) provided;
    }
  }

  /**
   * This adapts resetPasswordRequest() from the dependency component, with the same per-call
   * lookup and null check as the other adapters.
   */
  private static class DomainEntityProvider3 implements Provider<com.dorvibex.netcash.login.session.ResetPasswordRequest> {
    private final AccountsComponent component;

    /**
     * The component is stored as given. Nothing in this constructor checks it for null.
     */
    DomainEntityProvider3(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public com.dorvibex.netcash.login.session.ResetPasswordRequest get() {
      com.dorvibex.netcash.login.session.ResetPasswordRequest provided = component.resetPasswordRequest();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return (com.dorvibex.netcash.login.session.ResetPasswordRequest) provided;
    }
  }

  /**
   * This adapts actionHandler() from the dependency component. It is static and keeps only the
   * component reference, like the other adapters in this class.
   */
  private static class PresenterProvider2 implements Provider<app.actions.ActionHandler> {
    private final AccountsComponent component;

    /**
     * The component is stored as given. Nothing in this constructor checks it for null.
     */
    PresenterProvider2(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public app.actions.ActionHandler get() {
      // The action handler is fetched on every get(), so this adapter never holds a handler of its
      // own between calls.
      app.actions.ActionHandler provided = component.actionHandler();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return (app.actions.ActionHandler) provided;
    }
  }
}
