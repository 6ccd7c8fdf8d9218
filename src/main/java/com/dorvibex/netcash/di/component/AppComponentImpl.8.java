package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.data.interactor.operate.ConfirmPaymentInteractor;
import com.dorvibex.netcash.data.interactor.operate.CreatePaymentInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetAccountsInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetBeneficiariesInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetBeneficiaryDetailInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetPaymentModesInteractor;
import com.dorvibex.netcash.data.interactor.operate.GetTemplatesInteractor;
import com.dorvibex.netcash.data.interactor.operate.SignPaymentInteractor;
import com.dorvibex.netcash.data.interactor.operate.ValidatePaymentInteractor;
import com.dorvibex.netcash.data.interactor.session.ApiConfig;
import com.dorvibex.netcash.di.module.InteractorModule;
import com.dorvibex.netcash.di.module.RepositoryModule;
import com.dorvibex.netcash.di.factory.CoreModule;
import com.dorvibex.netcash.di.factory.ProviderModule;
import com.dorvibex.netcash.domain.entities.account.balance.AccountBalance;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.feature.accounts.data.account.mapper.AccountMapper;
import com.dorvibex.netcash.feature.accounts.data.balance.repository.BalanceRepository;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.platform.common.api.data.client.ApiClient;
import com.dorvibex.netcash.platform.common.helper.AmountFormatter;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.platform.environment.DeviceInfo;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterResultFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterResultFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CreateStopPaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountSelectorActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.SingleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFragment;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesFormActivity;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesListFragment;
import com.dorvibex.netcash.presentation.operate.view.BeneficiaryDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiAccountDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountSelectionActivity;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountsListFragment;
import com.dorvibex.netcash.presentation.operate.view.OperateFragment;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivity;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragment;
import com.dorvibex.netcash.presentation.operate.view.TemplateFragment;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormFragment;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorActivity;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presenter.operate.payment.PaymentConfirmationPresenter;
import com.dorvibex.netcash.presenter.operate.payment.PaymentFormPresenter;
import com.dorvibex.netcash.presenter.operate.payment.PaymentSignPresenter;
import com.dorvibex.netcash.presenter.operate.payment.PaymentSummaryPresenter;
import com.dorvibex.netcash.presenter.operate.payment.smb.PayeeSelectionPresenter;
import com.dorvibex.netcash.presenter.operate.payment.smb.SmbFormPresenter;
import com.dorvibex.netcash.presenter.operate.riskmanagement.checkinquiry.CheckInquiryFilterPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFilterResultPresenter;
import com.dorvibex.netcash.presenter.operate.riskmanagement.checkinquiry.CheckInquiryImagePresenter;
import com.dorvibex.netcash.presenter.operate.riskmanagement.checkinquiry.CheckInquiryPhotocopyPresenter;
import com.dorvibex.netcash.toolkit.base.http.HttpClient;
import com.dorvibex.netcash.toolkit.base.io.json.JsonParser;
import app.actions.ActionHandler;
import app.core.email.IntentFactory;
import app.core.log.Logger;
import com.dorvibex.netcash.toolkit.common.security.PasswordValidator;
import com.dorvibex.netcash.toolkit.common.storage.FileStorage;

import javax.inject.Provider;

// Members injector for the operate and risk-management screens.
public final class AppComponentImpl implements OperateMembersInjector {
  /**
   * Adapts the parent component's apiConfig() to a Provider so that bindings can ask for the value
   * lazily. Every get() calls through to the component again, and this wrapper caches nothing.
   */
  private static class ApiConfigProvider implements Provider<ApiConfig> {
    private final AppComponent appComponent;

    ApiConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiConfig get() {
      // A null here is rejected at once with a NullPointerException. Without the check, the null
      // would pass into a constructor and fail later, far from its source.
      ApiConfig provided = appComponent.apiConfig();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to the component's accountBalance() on every get(). A null result is turned into a
   * NullPointerException, as in ApiConfigProvider.
   */
  private static class BalanceProvider implements Provider<AccountBalance> {
    private final AppComponent appComponent;

    BalanceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountBalance get() {
      AccountBalance provided = appComponent.accountBalance();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to the component's paymentCodeMapper() on each get() and does not keep the result. A
   * null result throws instead of being handed on.
   */
  private static class PaymentCodeMapperProvider implements Provider<PaymentCodeMapper> {
    private final AppComponent appComponent;

    PaymentCodeMapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentCodeMapper get() {
      PaymentCodeMapper provided = appComponent.paymentCodeMapper();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to the component's actionHandler() on each get(). The null check makes a missing
   * binding fail here rather than inside the object that receives it.
   */
  private static class ActionHandlerProvider implements Provider<ActionHandler> {
    private final AppComponent appComponent;

    ActionHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActionHandler get() {
      ActionHandler provided = appComponent.actionHandler();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to the component's deviceInfo() on each get(). A null result throws a
   * NullPointerException.
   */
  private static class DeviceInfoProvider implements Provider<DeviceInfo> {
    private final AppComponent appComponent;

    DeviceInfoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceInfo get() {
      DeviceInfo provided = appComponent.deviceInfo();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Despite its name, this provider supplies the component's sessionStore(). The inject methods
   * below read the same value directly from the component rather than through this provider.
   */
  private static class DomainEntityProvider implements Provider<SessionStore> {
    private final AppComponent appComponent;

    DomainEntityProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStore get() {
      SessionStore provided = appComponent.sessionStore();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to the component's passwordValidator() on each get(). A null result throws a
   * NullPointerException.
   */
  private static class PasswordValidatorProvider implements Provider<PasswordValidator> {
    private final AppComponent appComponent;

    PasswordValidatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PasswordValidator get() {
      PasswordValidator provided = appComponent.passwordValidator();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to the component's sessionState() on each get(). A null result throws a
   * NullPointerException.
   */
  private static class SessionStateProvider implements Provider<SessionState> {
    private final AppComponent appComponent;

    SessionStateProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionState get() {
      SessionState provided = appComponent.sessionState();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the component's fileStorage() under the name SettingsProvider. A null result throws a
   * NullPointerException.
   */
  private static class SettingsProvider implements Provider<FileStorage> {
    private final AppComponent appComponent;

    SettingsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileStorage get() {
      FileStorage provided = appComponent.fileStorage();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * None of the provider fields are final and none are set where they are declared. If one is
   * still null when an inject method calls get() on it, that injection fails with a
   * NullPointerException.
   */
  private Provider<PaymentFormPresenter> paymentFormPresenterProvider;

  private Provider<GetBeneficiariesInteractor> getBeneficiariesInteractorProvider;

  private Provider<PaymentConfirmationPresenter> paymentConfirmationPresenterProvider;

  private Provider<GetBeneficiaryDetailInteractor> getBeneficiaryDetailInteractorProvider;

  private Provider<PaymentSignPresenter> paymentSignPresenterProvider;

  private Provider<PaymentSummaryPresenter> paymentSummaryPresenterProvider;

  private Provider<SmbFormPresenter> smbFormPresenterProvider;

  private Provider<AmountFormatter> amountFormatterProvider;

  private Provider<JsonParser> jsonParserProvider;

  private Provider<HttpClient> httpClientProvider;

  private Provider<GetPaymentModesInteractor> getPaymentModesInteractorProvider;

  private Provider<BalanceRepository> balanceRepositoryProvider;

  private Provider<AccountMapper> accountMapperProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<Logger> loggerProvider;

  private Provider<PayeeSelectionPresenter> payeeSelectionPresenterProvider;

  private Provider<GetTemplatesInteractor> getTemplatesInteractorProvider;

  private Provider<GetAccountsInteractor> getAccountsInteractorProvider;

  private Provider<CreatePaymentInteractor> createPaymentInteractorProvider;

  private Provider<ValidatePaymentInteractor> validatePaymentInteractorProvider;

  private Provider<SignPaymentInteractor> signPaymentInteractorProvider;

  private Provider<ConfirmPaymentInteractor> confirmPaymentInteractorProvider;

  private Provider<CheckInquiryFilterPresenter> checkInquiryFilterPresenterProvider;

  private Provider<CheckInquiryFilterResultPresenter> checkInquiryFilterResultPresenterProvider;

  private Provider<CheckInquiryImagePresenter> checkInquiryImagePresenterProvider;

  private Provider<CheckInquiryPhotocopyPresenter> checkInquiryPhotocopyPresenterProvider;

  /**
   * This is the only reference to the parent component. Every inject method and every provider
   * above pulls its shared objects from it.
   */
  private final AppComponent appComponent;

  /**
   * The constructor is private, so instances can only be created by code inside this class. Each
   * of the four modules and the parent component are passed to every setup helper below.
   */
  private AppComponentImpl(ProviderModule providerModuleParam, CoreModule coreModuleParam,
      RepositoryModule repositoryModuleParam, InteractorModule interactorModuleParam,
      AppComponent appComponent) {
    // The parent component is stored before any setup helper runs. This keeps the field ready for
    // anything those helpers build that reads it.
    this.appComponent = appComponent;
    // The four setup helpers run in this fixed order. Changing the order only matters if a later
    // helper reads a provider field that an earlier one sets.
    optimizeContextSetter(providerModuleParam, coreModuleParam, repositoryModuleParam, interactorModuleParam,
        appComponent);
    newHttpClientBuilder(providerModuleParam, coreModuleParam, repositoryModuleParam, interactorModuleParam,
        appComponent);
    newContentFilter(providerModuleParam, coreModuleParam, repositoryModuleParam, interactorModuleParam,
        appComponent);
    initFilterModels(providerModuleParam, coreModuleParam, repositoryModuleParam, interactorModuleParam,
        appComponent);
  }

  /**
   * The setters run in sequence, so a null from sessionManager() or customerDetails() throws after
   * the adapter, presenter and render are already set. The fragment is then left partly injected.
   */
  private CheckInquiryFilterFragment injectCheckInquiryFilterFragment2(
      CheckInquiryFilterFragment instance) {
    CheckInquiryFilterFragmentInjector.setFilterAdapter(instance, newContextHelper());
    // A new DecimalInputView is created on every injection and is never shared between fragments.
    CheckInquiryFilterFragmentInjector.setFilterPresenter(instance, new DecimalInputView());
    // get() is called once per injection. Whether two fragments receive the same presenter depends
    // on how this provider was built, not on this method.
    CheckInquiryFilterFragmentInjector.setFilterRender(instance, checkInquiryFilterPresenterProvider.get());
    // The session manager is fetched from the component on each injection rather than cached in a
    // field. A replaced binding is therefore picked up by the next fragment injected.
    SessionManager sessionManagerResult = appComponent.sessionManager();
    if (sessionManagerResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterFragmentInjector.setFilterNavigator(instance, sessionManagerResult);
    // The customer details are also read fresh for each fragment. A null result aborts injection
    // after the navigator has been set.
    CustomerDetails customerDetailsResult = appComponent.customerDetails();
    if (customerDetailsResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterFragmentInjector.setFilterListener(instance, customerDetailsResult);
    return instance;
  }

  /**
   * Sets nine members in a fixed order. The five values taken from providers and factory methods
   * come first, and the four component values that can be null come after them. A null from any of
   * those four leaves the earlier setters applied.
   */
  private CheckInquiryFilterResultFragment injectCheckInquiryFilterResultFragment2(
      CheckInquiryFilterResultFragment instance) {
    CheckInquiryFilterResultFragmentInjector.setResultAdapter(instance, checkInquiryFilterResultPresenterProvider.get());
    // The item, empty-item, sort-header and filter-header renders each come from their own factory
    // call, made once per injection.
    CheckInquiryFilterResultFragmentInjector.setItemRender(instance, createCheckInquiryItemRender());
    CheckInquiryFilterResultFragmentInjector.setEmptyItemRender(instance, newEmptyItemRender());
    CheckInquiryFilterResultFragmentInjector.setResultSortHeader(instance, newSortableHeaderRender());
    CheckInquiryFilterResultFragmentInjector.setFilterHeaderRender(instance, createFilterDescriptionHeaderRender());
    // Each component value is checked right before it is used. The error therefore points at the
    // first missing binding in setter order, not at every missing one.
    DialogPresenter dialogPresenterResult = appComponent.dialogPresenter();
    if (dialogPresenterResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterResultFragmentInjector.setResultNavigator(instance, dialogPresenterResult);
    SessionManager sessionManagerResult = appComponent.sessionManager();
    if (sessionManagerResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterResultFragmentInjector.setResultPresenter(instance, sessionManagerResult);
    CustomerDetails customerDetailsResult = appComponent.customerDetails();
    if (customerDetailsResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterResultFragmentInjector.setResultListener(instance, customerDetailsResult);
    // The sharing service is the last member set. Only after it succeeds is the instance returned
    // fully injected.
    SharingService sharingServiceResult = appComponent.sharingService();
    if (sharingServiceResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterResultFragmentInjector.setResultDialogHelper(instance, sharingServiceResult);
    return instance;
  }

  /**
   * The base-activity member is set before the image-specific ones. A null sessionStore()
   * therefore stops injection before any CheckInquiryImageActivityInjector setter runs.
   */
  private CheckInquiryImageActivity injectCheckInquiryImageActivity2(
      CheckInquiryImageActivity instance) {
    SessionStore sessionStoreResult = appComponent.sessionStore();
    if (sessionStoreResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    BaseActivityInjector.setProvider(instance, sessionStoreResult);
    IntentFactory intentFactoryResult = appComponent.intentFactory();
    if (intentFactoryResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryImageActivityInjector.setImagePresenter(instance, intentFactoryResult);
    // The presenter is obtained between two component lookups. If logger() later returns null,
    // this get() has already run, and the presenter is set on an activity that then fails
    // injection.
    CheckInquiryImageActivityInjector.setImageAdapter(instance, checkInquiryImagePresenterProvider.get());
    Logger loggerResult = appComponent.logger();
    if (loggerResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryImageActivityInjector.setImageNavigator(instance, loggerResult);
    return instance;
  }

  /**
   * Same order as the image activity: session store first, then intent factory, presenter provider
   * and logger. A null at any step leaves the earlier members set.
   */
  private CheckInquiryPhotocopyActivity injectCheckInquiryPhotocopyActivity2(
      CheckInquiryPhotocopyActivity instance) {
    SessionStore sessionStoreResult = appComponent.sessionStore();
    if (sessionStoreResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    BaseActivityInjector.setProvider(instance, sessionStoreResult);
    IntentFactory intentFactoryResult = appComponent.intentFactory();
    if (intentFactoryResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryPhotocopyActivityInjector.setPhotocopyPresenter(instance, intentFactoryResult);
    // A separate provider from the image activity's, so the photocopy screen never receives the
    // image screen's presenter through this method.
    CheckInquiryPhotocopyActivityInjector.setPhotocopyAdapter(instance, checkInquiryPhotocopyPresenterProvider.get());
    Logger loggerResult = appComponent.logger();
    if (loggerResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryPhotocopyActivityInjector.setPhotocopyNavigator(instance, loggerResult);
    return instance;
  }

  /**
   * The public entry points only delegate to private helpers and discard the returned instance.
   * The caller passes the object and keeps using its own reference.
   */
  @Override
  public void injectStopPaymentFragment(StopPaymentFragment stopPaymentFragment) {
    injectStopPayment(stopPaymentFragment);
  }

  @Override
  public void injectStopPaymentDetailFragment(StopPaymentDetailFragment stopPaymentDetailFragment) {
    injectStopPaymentDetail(stopPaymentDetailFragment);
  }

  @Override
  public void injectBeneficiaryDetailFragment(BeneficiaryDetailFragment beneficiaryDetailFragment) {
    injectBeneficiaryDetailFragment2(beneficiaryDetailFragment);
  }

  @Override
  public void injectStopPaymentFormFragment(StopPaymentFormFragment stopPaymentFormFragment) {
    injectStopPaymentForm(stopPaymentFormFragment);
  }

  @Override
  public void injectPayeeAccountSelectionDialog(
      PayeeAccountSelectionDialog payeeAccountSelectionDialog) {
    injectPayeeAccountSelectionDialog2(payeeAccountSelectionDialog);
  }

  @Override
  public void injectTemplateFragment(TemplateFragment templateFragment) {
    injectTemplate(templateFragment);
  }

  @Override
  public void injectAccountSelectionDialog(AccountSelectionDialog accountSelectionDialog) {
    injectAccountSelectionDialog3(accountSelectionDialog);
  }

  /**
   * Delegates to the nine-setter helper above. Every NullPointerException from a missing component
   * value surfaces through this call.
   */
  @Override
  public void injectCheckInquiryFilterResultFragment(
      CheckInquiryFilterResultFragment checkInquiryFilterResultFragment) {
    injectCheckInquiryFilterResultFragment2(checkInquiryFilterResultFragment);
  }

  @Override
  public void injectMultiTransferAccountSelectionActivity(
      MultiTransferAccountSelectionActivity multiTransferAccountSelectionActivity) {
    injectMultiTransferAccountSelection(multiTransferAccountSelectionActivity);
  }

  @Override
  public void injectDomesticWireFormFragment(DomesticWireFormFragment domesticWireFormFragment) {
    injectDomesticWireForm(domesticWireFormFragment);
  }

  @Override
  public void injectLoanDrawFormFragment(LoanDrawFormFragment loanDrawFormFragment) {
    injectLoanDrawForm(loanDrawFormFragment);
  }

  @Override
  public void injectPaymentMethodSelectionDialog(
      PaymentMethodSelectionDialog paymentMethodSelectionDialog) {
    injectPaymentMethodSelectionDialog2(paymentMethodSelectionDialog);
  }

  @Override
  public void injectMultiTransferAccountsListFragment(
      MultiTransferAccountsListFragment multiTransferAccountsListFragment) {
    injectMultiTransferAccountsList(multiTransferAccountsListFragment);
  }

  @Override
  public void injectLoanPaymentFormFragment(LoanPaymentFormFragment loanPaymentFormFragment) {
    injectLoanPaymentForm(loanPaymentFormFragment);
  }

  @Override
  public void injectBeneficiariesListFragment(BeneficiariesListFragment beneficiariesListFragment) {
    injectBeneficiariesListFragment2(beneficiariesListFragment);
  }

  @Override
  public void injectInternationalWireFormFragment(
      InternationalWireFormFragment internationalWireFormFragment) {
    injectInternationalWireForm(internationalWireFormFragment);
  }

  /**
   * Delegates to the photocopy helper, which requires sessionStore(), intentFactory() and logger()
   * to be non-null.
   */
  @Override
  public void injectCheckInquiryPhotocopyActivity(
      CheckInquiryPhotocopyActivity checkInquiryPhotocopyActivity) {
    injectCheckInquiryPhotocopyActivity2(checkInquiryPhotocopyActivity);
  }

  @Override
  public void injectPaymentModeSelectionFragment(
      PaymentModeSelectionFragment paymentModeSelectionFragment) {
    injectPaymentModeSelectionFragment2(paymentModeSelectionFragment);
  }

  @Override
  public void injectPaymentConfirmationFragment(
      PaymentConfirmationFragment paymentConfirmationFragment) {
    injectPaymentConfirmationFragment2(paymentConfirmationFragment);
  }

  @Override
  public void injectPaymentSignFragment(PaymentSignFragment paymentSignFragment) {
    injectPaymentSignFragment2(paymentSignFragment);
  }

  @Override
  public void injectAchFormFragment(AchFormFragment achFormFragment) {
    injectAchFormFragment2(achFormFragment);
  }

  @Override
  public void injectCheckInquiryFilterFragment(
      CheckInquiryFilterFragment checkInquiryFilterFragment) {
    // Delegates to the filter helper, which requires sessionManager() and customerDetails() to be
    // non-null and creates a new DecimalInputView each time.
    injectCheckInquiryFilterFragment2(checkInquiryFilterFragment);
  }

  @Override
  public void injectOriginatorSelectionDialog(
      OriginatorSelectionDialog originatorSelectionDialog) {
    injectOriginatorSelectionDialog2(originatorSelectionDialog);
  }

  @Override
  public void injectTransferMultiFormFragment(
      TransferMultiFormFragment transferMultiFormFragment) {
    injectTransferMultiForm(transferMultiFormFragment);
  }

  @Override
  public void injectCreateStopPaymentConfirmationFragment(
      CreateStopPaymentConfirmationFragment createStopPaymentConfirmationFragment) {
    injectCreateStopPaymentConfirmationFragment2(createStopPaymentConfirmationFragment);
  }

  @Override
  public void injectTransferFormFragment(TransferFormFragment transferFormFragment) {
    injectTransferForm(transferFormFragment);
  }

  @Override
  public void injectMultiAccountDetailFragment(
      MultiAccountDetailFragment multiAccountDetailFragment) {
    injectMultiAccountDetail(multiAccountDetailFragment);
  }

  @Override
  public void injectSmbEmployeeReimburseFormFragment(
      SmbEmployeeReimburseFormFragment smbEmployeeReimburseFormFragment) {
    injectEmployeeReimburseForm(smbEmployeeReimburseFormFragment);
  }

  @Override
  public void injectPayeeNameSelectionDialog(PayeeNameSelectionDialog payeeNameSelectionDialog) {
    injectPayeeNameSelectionDialog2(payeeNameSelectionDialog);
  }

  @Override
  public void injectPaymentSummaryFragment(PaymentSummaryFragment paymentSummaryFragment) {
    injectPaymentSummaryFragment2(paymentSummaryFragment);
  }

  @Override
  public void injectMultipleOperationSignContainerActivity(
      MultipleOperationSignContainerActivity multipleOperationSignContainerActivity) {
    injectMultipleOperationSignContainerActivity2(multipleOperationSignContainerActivity);
  }

  @Override
  public void injectFromAccountSelectionDialog(
      FromAccountSelectionDialog fromAccountSelectionDialog) {
    injectFromAccountDialog(fromAccountSelectionDialog);
  }

  @Override
  public void injectRiskManagementAccountSelectorActivity(
      RiskManagementAccountSelectorActivity riskManagementAccountSelectorActivity) {
    injectRiskManagementAccountSelectorActivity2(riskManagementAccountSelectorActivity);
  }

  @Override
  public void injectPaymentActivity(PaymentActivity paymentActivity) {
    injectPaymentActivity2(paymentActivity);
  }

  @Override
  public void injectCheckInquiryDetailFragment(
      CheckInquiryDetailFragment checkInquiryDetailFragment) {
    injectCheckInquiryDetailFragment2(checkInquiryDetailFragment);
  }

  @Override
  public void injectBeneficiariesFormActivity(BeneficiariesFormActivity beneficiariesFormActivity) {
    injectBeneficiariesFormActivity2(beneficiariesFormActivity);
  }

  /**
   * Delegates to the image helper, which requires sessionStore(), intentFactory() and logger() to
   * be non-null.
   */
  @Override
  public void injectCheckInquiryImageActivity(CheckInquiryImageActivity checkInquiryImageActivity) {
    injectCheckInquiryImageActivity2(checkInquiryImageActivity);
  }

  @Override
  public void injectOperateFragment(OperateFragment operateFragment) {
    injectOperateFragment2(operateFragment);
  }

  @Override
  public void injectSingleOperationSignContainerActivity(
      SingleOperationSignContainerActivity singleOperationSignContainerActivity) {
    injectSingleOperationSignContainerActivity2(singleOperationSignContainerActivity);
  }

  @Override
  public void injectBeneficiarySelectorActivity(
      BeneficiarySelectorActivity beneficiarySelectorActivity) {
    injectBeneficiarySelectorActivity2(beneficiarySelectorActivity);
  }

  @Override
  public void injectSmbFormFragment(SmbFormFragment smbFormFragment) {
    injectSmbForm(smbFormFragment);
  }
}
