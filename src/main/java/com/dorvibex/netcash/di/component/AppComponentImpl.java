/*
 * Builds the operate (payment) and risk-management screens' dependencies from a parent
 * AccountsComponent and injects them into activities, fragments and dialogs through static
 * Injector setters. The private constructor runs nine init steps in a fixed order. A factory's
 * create call receives each field's value at that moment, so a step must follow every step that
 * assigns the fields it passes. Lambdas and the id-switch classes SwitchingProvider and
 * PaymentFlowProvider read fields only when get() runs. Three providers are wrapped in DoubleCheck
 * and give one instance per component: the session4 SessionState, the template AccountRepository
 * and the MultiSelectPresenter. An instance comes only from Builder.build().
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationPresenterFactory;
import com.dorvibex.netcash.checkinquiry.presenter.AlternateActivationView;
import com.dorvibex.netcash.di.factory.ProviderBindAlternateActivationViewFactory;
import com.dorvibex.netcash.SessionTimeoutControl;
import com.dorvibex.netcash.api.callbacks.JsonProcessor;
import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.api.callbacks.ResumeListFetcher;
import com.dorvibex.netcash.approval.presenter.PendingPaymentsPresenter;
import com.dorvibex.netcash.approvepayment.SignPresenter;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFilterResultPresenter;
import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.di.factory.CoreModule;
import com.dorvibex.netcash.di.factory.ProviderModule;
import com.dorvibex.netcash.di.providers.ConverterModule;
import com.dorvibex.netcash.di.providers.SeedModule;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.auth2.AuthState;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.domain.entities.usage.counter.ScreenCounterRepository;
import com.dorvibex.netcash.format.DateFormatter;
import com.dorvibex.netcash.format.NumberFormatter;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.infrastructure.services.sharing.SharingService;
import com.dorvibex.netcash.interactor.tasks.review.ReviewCallback;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.menu.DestinationObserver;
import com.dorvibex.netcash.mfa.sign.SignView;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import com.dorvibex.netcash.operate.payment.InternationalWireFormPresenter;
import com.dorvibex.netcash.operate.payment.WireTransferFormView;
import com.dorvibex.netcash.operate.payment.LoanDrawView;
import com.dorvibex.netcash.operate.payment.PaymentView;
import com.dorvibex.netcash.operate.payment.ScheduleReviewView;
import com.dorvibex.netcash.operate.payment.ScheduleTransferView;
import com.dorvibex.netcash.operate.payment.TransferView;
import com.dorvibex.netcash.operate.presenter.OperatePlaceholderView;
import com.dorvibex.netcash.operate.selection.MultiSelectPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryView;
import com.dorvibex.netcash.operate.presenter.BeneficiaryFormView;
import com.dorvibex.netcash.operate.presenter.OperateContract;
import com.dorvibex.netcash.operate.presenter.ScheduleView;
import com.dorvibex.netcash.operate.selection.OriginatorPresenter;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;
import com.dorvibex.netcash.payment.resume.AccountListTask;
import com.dorvibex.netcash.payment.resume.AccountLoadTask;
import com.dorvibex.netcash.payment.resume.AccountTypeTask2;
import com.dorvibex.netcash.payment.resume.AccountsLoadTask;
import com.dorvibex.netcash.payment.resume.BeneficiaryAccountLoader;
import com.dorvibex.netcash.payment.resume.CommandMarker;
import com.dorvibex.netcash.payment.resume.DebitAccountLoader;
import com.dorvibex.netcash.payment.resume.KeyFieldInquiryTask;
import com.dorvibex.netcash.payment.resume.ListRequestBase;
import com.dorvibex.netcash.payment.resume.PaymentListLoader;
import com.dorvibex.netcash.payment.resume.PaymentResumeTask;
import com.dorvibex.netcash.payment.resume.ReversalNoteBuilder;
import com.dorvibex.netcash.payment.resume.TaskMarker;
import com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyHeaderRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender;
import com.dorvibex.netcash.presentation.base.form.DecimalInputView;
import com.dorvibex.netcash.presentation.base.form.DateRangeFieldsView;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterResultFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterResultFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CreateStopPaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CreateStopPaymentConfirmationFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountSelectorActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountSelectorActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.SingleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.SingleOperationSignContainerActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.CheckInquiryItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.StopPaymentDetailHeaderRender;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.AccountSelectionDialogInjector;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesFormActivity;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesFormActivityInjector;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesListFragment;
import com.dorvibex.netcash.presentation.operate.view.BeneficiariesListFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.BeneficiaryDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.BeneficiaryDetailFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.MultiAccountDetailFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiAccountDetailFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountSelectionActivity;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountSelectionInjector;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountsListFragment;
import com.dorvibex.netcash.presentation.operate.view.MultiTransferAccountsListFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.OperateFragment;
import com.dorvibex.netcash.presentation.operate.view.OperateFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivity;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivityInjector;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragment;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.TemplateFragment;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.AchFormInjector;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.DomesticWireFormInjector;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormInjector;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanDrawFormInjector;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormInjector;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormInjector;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormInjector;
import com.dorvibex.netcash.presentation.operate.view.items.AccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiaryItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiarySelectorItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.FromAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.MultiAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.OriginatorItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeNameItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PaymentMethodItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TemplateItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TransferHeaderItemRender;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorActivity;
import com.dorvibex.netcash.presentation.operate.view.smb.BeneficiarySelectorInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.FromAccountSelectionInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.OriginatorSelectionInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeAccountSelectionInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PayeeNameSelectionInjector;
import com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodSelectionDialog;
import com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodSelectionInjector;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragment;
import com.dorvibex.netcash.presentation.operate.view.summary.PaymentSummaryFragmentInjector;
import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.net.client.HttpClient;
import app.validation.PasswordValidator;
import app.storage.FileStorage;
import com.dorvibex.netcash.tooltip.DialogPresenter;
import android.content.Context;
import android.view.LayoutInflater;
import app.actions.ActionHandler;
import app.core.email.IntentFactory;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import app.date.DateHelper;
import app.i18n.Localizer;
import app.keyboard.KeyboardController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import static dagger.internal.Preconditions.checkNotNull;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.TemplateFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.TransferFormFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragmentInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragmentInjector;
import com.dorvibex.netcash.checkinquiry.presenter.ActivationPresenter;
import com.dorvibex.netcash.checkinquiry.presenter.ActivationPresenterFactory;
import com.dorvibex.netcash.checkinquiry.presenter.ActivationView;
import com.dorvibex.netcash.checkinquiry.presenter.CheckDetailView;
import com.dorvibex.netcash.checkinquiry.presenter.ContactDetailsView;
import com.dorvibex.netcash.checkinquiry.presenter.ResultView;
import com.dorvibex.netcash.checkinquiry.presenter.RiskAccountsView;
import com.dorvibex.netcash.di.factory.CardServiceFactory;
import com.dorvibex.netcash.di.factory.CoreLimitFactory;
import com.dorvibex.netcash.di.factory.ModuleRequestFactory;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.OperativeSession;
import com.dorvibex.netcash.mapper2.AccountTypeMapper;
import com.dorvibex.netcash.mapper2.AccountTypeMapperFactory;
import com.dorvibex.netcash.mapper2.OperationMenuItemMapper;
import com.dorvibex.netcash.mapper2.OperationMenuItemMapperFactory;
import com.dorvibex.netcash.mapper2.TransactionDetailMapper;
import com.dorvibex.netcash.mapper2.TransactionDetailMapperFactory;
import com.dorvibex.netcash.operate.payment.SmbFormView;
import com.dorvibex.netcash.operate.payment.TransferFormView;
import com.dorvibex.netcash.operate.presenter.AmountEditPresenter;
import com.dorvibex.netcash.operate.presenter.AmountEditView;
import com.dorvibex.netcash.operate.presenter.BeneficiaryView;
import com.dorvibex.netcash.operate.presenter.DefaultTransactionPresenter;
import com.dorvibex.netcash.operate.presenter.DefaultTransactionPresenterFactory;
import com.dorvibex.netcash.operate.presenter.EmptyAccountPresenter;
import com.dorvibex.netcash.operate.presenter.MultiAccountView;
import com.dorvibex.netcash.operate.presenter.OperateDialogView;
import com.dorvibex.netcash.operate.presenter.OperateView;
import com.dorvibex.netcash.operate.presenter.EmptyAccountPresenterFactory;
import com.dorvibex.netcash.operate.presenter.PaymentModeView;
import com.dorvibex.netcash.operate.presenter.PlainPresenter;
import com.dorvibex.netcash.operate.presenter.AmountEditPresenterFactory;
import com.dorvibex.netcash.operate.presenter.TemplateView;
import com.dorvibex.netcash.operate.selection.FromAccountPresenter;
import com.dorvibex.netcash.operate.selection.FromAccountPresenterFactory;
import com.dorvibex.netcash.operate.selection.FromAccountPresenterImpl;
import com.dorvibex.netcash.operate.selection.OriginatorPresenterImpl;
import com.dorvibex.netcash.operate.selection.PayeeAccountPresenterFactory;
import com.dorvibex.netcash.operate.selection.PayeeAccountSelectionPresenter;
import com.dorvibex.netcash.operate.selection.PayeeAccountSelectionPresenterFactory;
import com.dorvibex.netcash.operate.selection.PayeeAccountView;
import com.dorvibex.netcash.payment.confirmation.ConfirmationView;
import com.dorvibex.netcash.payment.resume.GridNameSetter;
import com.dorvibex.netcash.payment.resume.PaymentMenuLoader;
import com.dorvibex.netcash.payment.resume.PaymentMenuLoaderFactory;
import com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenter;
import com.dorvibex.netcash.di.factory.ProviderBindPayeeAccountViewFactory;
import com.dorvibex.netcash.di.factory.ProviderBindPaymentModeViewFactory;
import com.dorvibex.netcash.di.factory.ProviderBindOriginatorPresenterFactory;
import com.dorvibex.netcash.di.factory.ProviderBindAmountEditViewFactory;
import com.dorvibex.netcash.di.factory.ProviderBindPlainPresenterFactory;
import com.dorvibex.netcash.di.factory.ProviderBindActivationViewFactory;

// Members injector for the operate and risk-management screens.
public final class AppComponentImpl implements OperateMembersInjector {

  /**
   * Adapts the component's deviceInfo() accessor into a Provider of ResourceProvider.
   * ResourceProviderGetter calls the same accessor; this class writes the null check out by hand
   * instead of going through Preconditions.checkNotNull.
   */
  private static class DeviceInfoProvider implements Provider<ResourceProvider> {
    private final AccountsComponent appComponent;

    DeviceInfoProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceProvider get() {
      // Asked again on every get() and nothing is stored here, so whether callers share one
      // ResourceProvider depends only on what deviceInfo() itself returns.
      ResourceProvider provided = appComponent.deviceInfo();
      // A null result throws at once with a message naming the broken contract, rather than
      // reaching the object that asked for a ResourceProvider and failing there later, far from
      // the cause.
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Supplies the component's fileStorage() under the name FileStorageProvider. A null result throws a
   * NullPointerException.
   */
  private static class FileStorageProvider implements Provider<FileStorage> {
    private final AccountsComponent appComponent;

    FileStorageProvider(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FileStorage get() {
      // Same per-call lookup as DeviceInfoProvider.get(): fileStorage() is asked again each time
      // and nothing is cached between calls.
      FileStorage provided = appComponent.fileStorage();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Set in initRiskProviders from CheckInquiryFormPresenterFactory, bound through ProviderModule.
   * injectCheckInquiryFilterFragment2 reads it once per injection and hands the result to
   * setFilterRender. It stays null until initRiskProviders has run, which the constructor
   * guarantees before any inject method can be called.
   */
  private Provider<com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenter> checkInquiryFilterPresenterProvider;

  /**
   * Assigned in initRiskProviders through an unchecked cast from
   * CheckInquiryRiskPresenterFactory's provider. injectCheckInquiryFilterResultFragment2 passes
   * its get() result to setResultAdapter.
   */
  private Provider<CheckInquiryFilterResultPresenter> checkInquiryFilterResultPresenterProvider;

  /**
   * Although typed as the photocopy view, it is filled from CheckPhotocopyPresenterFactory in
   * initRiskProviders and read by injectCheckInquiryImageActivity2 for setImageAdapter. The
   * unchecked cast in initRiskProviders is what lets that factory's provider sit in this field.
   */
  private Provider<com.dorvibex.netcash.checkinquiry.presenter.CheckPhotocopyView> checkInquiryImagePresenterProvider;

  /**
   * Filled from ContactDetailsPresenterFactory through an unchecked cast in initRiskProviders and
   * read by injectCheckInquiryPhotocopyActivity2, which hands it to setPhotocopyAdapter.
   */
  private Provider<ContactDetailsView> checkInquiryPhotocopyPresenterProvider;

  /**
   * Final and set first in the constructor, before any init step, because SwitchingProvider,
   * PaymentFlowProvider, the render builders, loginDelegate(), context() and every lambda read it
   * whenever their get() runs.
   */
  private final AccountsComponent appComponent;

  /**
   * Assigned in optimizeContextSetter and passed as the first argument to almost every presenter
   * factory. It must exist before newHttpClientBuilder runs, since that step passes it to
   * PayeeAccountSelectionPresenterFactory.
   */
  private Provider<PresenterHost> presenterHostProvider;
  /**
   * The session4 SessionState, as opposed to stateSessionStateProvider's state.SessionState. It is
   * wrapped in DoubleCheck in optimizeContextSetter, so every consumer built by this component
   * receives the same object.
   */
  private Provider<com.dorvibex.netcash.domain.entities.session4.SessionState> sessionStateProvider;
  /**
   * First of ten base dependencies that close every presenter factory call, always in this order:
   * screen counter, auth state, session manager, navigator, review callback, reset-password
   * request, sync request, scheduler, timeout control, action handler. injectBasePresenter sets
   * the same ten, in the same order, on presenters built with new.
   */
  private Provider<ScreenCounterRepository> screenCounterRepositoryProvider;
  /**
   * Comes from getAuthState() through AuthStateGetter, not from authState(), which
   * AuthStateProvider calls; the two accessors are separate paths to the type.
   */
  private Provider<AuthState> authStateProvider;
  /**
   * From activityNavigator(). Several factory calls pass it twice, once among a presenter's own
   * arguments and again among the ten base ones.
   */
  private Provider<ActivityNavigator> activityNavigatorProvider;
  /**
   * Filled by ReviewCallbackGetter, which asks remoteStore(); the reviewCallback() accessor used
   * by ReviewCallbackProvider is a separate path to the same type, so a search for
   * reviewCallback() does not find this binding.
   */
  private Provider<ReviewCallback> reviewCallbackProvider;
  /**
   * ResetPasswordRequestGetter asks sessionGateway() for this value; the ResetPasswordRequest
   * adapters further down call resetPasswordRequest() instead.
   */
  private Provider<ResetPasswordRequest> resetPasswordRequestProvider;
  /**
   * From syncRequest() via SyncRequestGetter; injectBasePresenter passes its value to
   * setReceiptHandler.
   */
  private Provider<SyncRequest> syncRequestProvider;
  /**
   * Filled from getEngine() through RequestSchedulerGetter. Nearly every task and loader built in
   * this class takes requestSchedulerProvider.get() as its first constructor argument.
   */
  private Provider<RequestScheduler> requestSchedulerProvider;
  /**
   * SessionTimeoutControlGetter fills it from config(). It is assigned at the start of
   * newHttpClientBuilder, just before the first factory call that passes it, and not in
   * optimizeContextSetter with the other base providers.
   */
  private Provider<SessionTimeoutControl> sessionTimeoutControlProvider;
  /**
   * Assigned from eventListener() next to sessionTimeoutControlProvider for the same reason: the
   * PayeeAccountSelectionPresenterFactory call that follows them needs both.
   */
  private Provider<ActionHandler> actionHandlerProvider;
  /**
   * Built in newHttpClientBuilder from the host, the shared SessionState and the ten base
   * providers, then bound to PayeeAccountView as payeeAccountViewProvider.
   */
  private Provider<PayeeAccountSelectionPresenter> payeeAccountSelectionPresenterProvider;
  /**
   * Read only by SwitchingProvider case 1, which hands destinationObserverProvider.get() to each
   * new PaymentModePresenter; the value comes from storageAccess().
   */
  private Provider<DestinationObserver> destinationObserverProvider;
  /**
   * From deviceInfo() through ResourceProviderGetter. The menu loader and mappers built in
   * newHttpClientBuilder and newContentFilter take it, so it is assigned before them.
   */
  private Provider<ResourceProvider> resourceProviderProvider;
  /**
   * Asks userSession() on each get(). The debit, beneficiary and search tasks in
   * PaymentFlowProvider take its value when they are constructed.
   */
  private Provider<PermissionChecker> permissionCheckerProvider;
  /**
   * Built from the scheduler, resource and permission providers, then passed through
   * CoreLimitFactory with coreModule to give gridNameSetterProvider.
   */
  private Provider<PaymentMenuLoader> paymentMenuLoaderProvider;
  /**
   * Read only by SwitchingProvider case 1, at the moment a PaymentModePresenter is built.
   */
  private Provider<GridNameSetter> gridNameSetterProvider;
  /**
   * getCustomerDetails() through CustomerDetailsGetter. Read by SwitchingProvider case 1 and by
   * the check-inquiry form presenter factory in initRiskProviders; the inject methods ask
   * customerDetails() directly instead.
   */
  private Provider<CustomerDetails> customerDetailsProvider;
  /**
   * Built from resourceProviderProvider alone and consumed by SwitchingProvider case 1.
   */
  private Provider<OperationMenuItemMapper> operationMenuItemMapperProvider;
  /**
   * Filled from getPresenter() through FragmentFlowContractGetter in newContentFilter.
   * initFilterModels and every later step pass it to factories, so newContentFilter must run
   * before them.
   */
  private Provider<FragmentFlowContract> fragmentFlowContractProvider;
  /**
   * getSessionHolder() on each get(). Passed to most form, confirmation and sign presenters, and
   * read by many PaymentFlowProvider cases at construction.
   */
  private Provider<SessionHolder> sessionHolderProvider;
  /**
   * From operateRouter() in newContentFilter. The activation presenters in initFilterModels,
   * several approval presenters and the risk presenters take it.
   */
  private Provider<OperateRouter> operateRouterProvider;
  /**
   * getCheckInquiryData() through CheckInquiryOperativeDataGetter; read by SwitchingProvider case
   * 1 and by the check-inquiry presenters in initRiskProviders.
   */
  private Provider<CheckInquiryOperativeData> checkInquiryOperativeDataProvider;
  /**
   * getRiskOperative() each time. The risk presenters, StopCheckTask in PaymentFlowProvider case
   * 44 and SwitchingProvider case 1 read it.
   */
  private Provider<OperativeSession> operativeSessionProvider;
  /**
   * A plain SwitchingProvider with id 1 and no DoubleCheck, so each get() constructs a new
   * PaymentModePresenter.
   */
  private Provider<com.dorvibex.netcash.operate.presenter.PaymentModePresenter> paymentModePresenterProvider;
  /**
   * Filled from PayeeAccountPresenterFactory, with the same twelve arguments as the payee-account
   * presenter, then bound to OriginatorPresenter for the originator dialog.
   */
  private Provider<OriginatorPresenterImpl> originatorPresenterImplProvider;
  /**
   * Built from resourceProviderProvider. Its only reader is transactionDetailMapperProvider, so it
   * is assigned just before that mapper.
   */
  private Provider<AccountTypeMapper> accountTypeMapperProvider;
  /**
   * Takes resources and accountTypeMapperProvider; the amount-edit presenter factory in
   * initFilterModels reads it.
   */
  private Provider<TransactionDetailMapper> transactionDetailMapperProvider;
  /**
   * Combines the host, the flow contract, the session holder, the transaction detail mapper and
   * the ten base providers; exposed as AmountEditView for BeneficiaryDetailFragment.
   */
  private Provider<AmountEditPresenter> amountEditPresenterProvider;
  private Provider<AmountEditView> amountEditViewProvider;
  /**
   * The concrete from-account presenter; ModuleRequestFactory binds it to FromAccountPresenter for
   * the from-account dialog.
   */
  private Provider<FromAccountPresenterImpl> fromAccountPresenterImplProvider;
  private Provider<FromAccountPresenter> fromAccountSelectionPresenterProvider;
  /**
   * Unlike most presenter factories here it takes no SessionState, only the host and the ten base
   * providers.
   */
  private Provider<EmptyAccountPresenter> emptyAccountPresenterProvider;
  /**
   * The EmptyAccountPresenter bound to PlainPresenter; MultiTransferAccountSelectionActivity
   * receives it.
   */
  private Provider<PlainPresenter> multiTransferAccountSelectionPresenterProvider;
  /**
   * Needs only the session holder and the shared SessionState. CardServiceFactory turns it into
   * the OperateDialogView that PaymentActivity takes.
   */
  private Provider<DefaultTransactionPresenter> defaultTransactionPresenterProvider;
  /**
   * From getPaymentState(), set in initFilterModels. The confirmation, sign, summary and risk
   * presenters built in later steps pass it, which is one reason those steps come after
   * initFilterModels.
   */
  private Provider<PaymentState> paymentStateProvider;
  /**
   * Built from the host, router, payment state and the ten base providers; bound to ActivationView
   * for MultipleOperationSignContainerActivity.
   */
  private Provider<ActivationPresenter> activationPresenterProvider;
  /**
   * Bound from alternateActivationPresenterProvider; injected into
   * SingleOperationSignContainerActivity as its sign adapter.
   */
  private Provider<AlternateActivationView> alternateActivationViewProvider;

  private Provider<AlternateActivationPresenter> alternateActivationPresenterProvider;
  /**
   * Set in initPaymentFlows by OperationFactory from the session holder and the account,
   * beneficiary and order search presenters; AccountSelectionDialog takes it as its presenter.
   */
  private Provider<OperateView> operateViewProvider;
  /**
   * The stop-payment confirmation presenter, built in initRiskProviders through RiskFactory;
   * CreateStopPaymentConfirmationFragment takes it as its confirmation adapter.
   */
  private Provider<ResultView> createStopPaymentConfirmationPresenterProvider;
  /**
   * Filled by BeneficiaryPresenterFactory in initTemplateFlows through an unchecked cast;
   * BeneficiariesListFragment reads it.
   */
  private Provider<BeneficiaryView> beneficiaryViewProvider;
  /**
   * RiskOperativeFactory's result from the check-inquiry and stop-payment account presenters plus
   * the operative session; read by RiskManagementAccountSelectorActivity.
   */
  private Provider<RiskAccountsView> riskAccountsViewProvider;
  /**
   * Set in initMultiTransfers from AccountSelectPresenterFactory; MultiAccountDetailFragment is
   * its reader.
   */
  private Provider<TemplateView> templateViewProvider;
  /**
   * MultiAccountPresenterFactory's result from initMultiTransfers, read by
   * MultiTransferAccountsListFragment.
   */
  private Provider<MultiAccountView> multiAccountViewProvider;
  /**
   * SummaryPresenterImpl bound through ModuleCardFactory in initPaymentSignAndSummary;
   * PaymentSummaryFragment takes it.
   */
  private Provider<SummaryPresenter> summaryPresenterProvider;
  /**
   * TransferFormPresenter bound through ModuleStatementFactory in initPaymentFlows;
   * TransferFormFragment takes it.
   */
  private Provider<TransferFormView> transferFormViewProvider;

  /**
   * First init step. It assigns the session manager, host, shared SessionState and the base
   * adapters that every later factory call passes. A create call made before these assignments
   * would receive null, since a Java argument is the field's value at the moment of the call, not
   * a link to the field.
   */
  @SuppressWarnings("unchecked")
  private void optimizeContextSetter(final ProviderModule providerModule, final CoreModule coreModule,
      final ConverterModule converterModule, final SeedModule seedModule,
      final AccountsComponent appComponent) {
    // The SessionManager from getSessionManager(), held in movementUseCaseProvider; it fills the
    // session-manager slot of the ten base providers everywhere in this class.
    this.movementUseCaseProvider = new SessionManagerGetter(appComponent);
    this.presenterHostProvider = new PresenterHostGetter(appComponent);
    // DoubleCheck runs case 0 on the first get() and returns that object on every later get(). For
    // example, case 1's PaymentModePresenter and case 21's DomesticWireTask both call
    // sessionStateProvider.get() and receive one object. If exposePaymentSessionState() returns
    // null, the NullPointerException leaves nothing stored, so the next get() asks the component
    // again.
    this.sessionStateProvider = DoubleCheck.provider(new SwitchingProvider<com.dorvibex.netcash.domain.entities.session4.SessionState>(0));
    // From getScreenCounterRepository(), not screenCounterRepository(), which
    // ScreenCounterRepositoryProvider calls.
    this.screenCounterRepositoryProvider = new ScreenCounterRepositoryGetter(appComponent);
    this.authStateProvider = new AuthStateGetter(appComponent);
    this.activityNavigatorProvider = new ActivityNavigatorGetter(appComponent);
    // remoteStore() supplies this ReviewCallback.
    this.reviewCallbackProvider = new ReviewCallbackGetter(appComponent);
    this.resetPasswordRequestProvider = new ResetPasswordRequestGetter(appComponent);
    this.syncRequestProvider = new SyncRequestGetter(appComponent);
    // getEngine() supplies the RequestScheduler. It is the last base provider this step sets; the
    // remaining two wait for newHttpClientBuilder.
    this.requestSchedulerProvider = new RequestSchedulerGetter(appComponent);
  }

  /**
   * Second step. It finishes the base set with the timeout control and action handler, then builds
   * the payee-account presenter and the menu pieces SwitchingProvider case 1 reads. It must follow
   * optimizeContextSetter, whose fields it passes by value.
   */
  @SuppressWarnings("unchecked")
  private void newHttpClientBuilder(final ProviderModule providerModule, final CoreModule coreModule,
      final ConverterModule converterModule, final SeedModule seedModule,
      final AccountsComponent appComponent) {
    // config() supplies the SessionTimeoutControl.
    this.sessionTimeoutControlProvider = new SessionTimeoutControlGetter(appComponent);
    this.actionHandlerProvider = new ActionHandlerGetter(appComponent);
    // Twelve arguments: the host, the shared SessionState, then the ten base providers in their
    // fixed order. Moving either of the two assignments above below this call would pass null in
    // that slot.
    this.payeeAccountSelectionPresenterProvider = PayeeAccountSelectionPresenterFactory.create(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // ProviderModule binds the presenter to PayeeAccountView; the result is what
    // injectPayeeAccountSelectionDialog2 hands to the dialog.
    this.payeeAccountViewProvider = ProviderBindPayeeAccountViewFactory.create(providerModule, payeeAccountSelectionPresenterProvider);
    // storageAccess() supplies the DestinationObserver.
    this.destinationObserverProvider = new DestinationObserverGetter(appComponent);
    // deviceInfo() supplies it; it is assigned before the loader and mapper below, which take it.
    this.resourceProviderProvider = new ResourceProviderGetter(appComponent);
    // userSession() supplies the PermissionChecker.
    this.permissionCheckerProvider = new PermissionCheckerGetter(appComponent);
    // All three inputs were assigned just above or in optimizeContextSetter; placing this call
    // before them would pass null.
    this.paymentMenuLoaderProvider = PaymentMenuLoaderFactory.create(requestSchedulerProvider, resourceProviderProvider, permissionCheckerProvider);
    // CoreModule turns the menu loader provider into the GridNameSetter provider that
    // SwitchingProvider case 1 reads.
    this.gridNameSetterProvider = CoreLimitFactory.create(coreModule, paymentMenuLoaderProvider);
    // getCustomerDetails() supplies it.
    this.customerDetailsProvider = new CustomerDetailsGetter(appComponent);
    this.operationMenuItemMapperProvider = OperationMenuItemMapperFactory.create(resourceProviderProvider);
  }

  /**
   * Third step: session holder, router, check-inquiry data and operative session adapters, then
   * the payment-mode and originator presenters and the two mappers, in an order where each line
   * passes only fields already set.
   */
  @SuppressWarnings("unchecked")
  private void newContentFilter(final ProviderModule providerModule, final CoreModule coreModule,
      final ConverterModule converterModule, final SeedModule seedModule,
      final AccountsComponent appComponent) {
    // getPresenter() supplies the FragmentFlowContract; from here on every step passes it.
    this.fragmentFlowContractProvider = new FragmentFlowContractGetter(appComponent);
    // getSessionHolder() supplies it.
    this.sessionHolderProvider = new SessionHolderGetter(appComponent);
    this.operateRouterProvider = new OperateRouterGetter(appComponent);
    // getCheckInquiryData() supplies it.
    this.checkInquiryOperativeDataProvider = new CheckInquiryOperativeDataGetter(appComponent);
    // getRiskOperative() supplies the OperativeSession.
    this.operativeSessionProvider = new OperativeSessionGetter(appComponent);
    // No DoubleCheck wrapper, so case 1 runs on every get() of this provider and builds a new
    // PaymentModePresenter each time, while every one of them receives the single SessionState
    // that case 1 passes in.
    this.paymentModePresenterProvider = new SwitchingProvider<com.dorvibex.netcash.operate.presenter.PaymentModePresenter>(1);
    // ProviderModule exposes the presenter as PaymentModeView; OperateFragment receives it.
    this.paymentModeViewProvider = ProviderBindPaymentModeViewFactory.create(providerModule, paymentModePresenterProvider);
    // Same twelve arguments as the payee-account presenter; the next line binds the result to
    // OriginatorPresenter for the originator dialog.
    this.originatorPresenterImplProvider = PayeeAccountPresenterFactory.create(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    this.originatorPresenterProvider = ProviderBindOriginatorPresenterFactory.create(providerModule, originatorPresenterImplProvider);
    // Must precede the next assignment, which passes it to the transaction detail mapper.
    this.accountTypeMapperProvider = AccountTypeMapperFactory.create(resourceProviderProvider);
    this.transactionDetailMapperProvider = TransactionDetailMapperFactory.create(resourceProviderProvider, accountTypeMapperProvider);
  }

  /**
   * Fourth step. It reads the flow contract, session holder and detail mapper from
   * newContentFilter and assigns paymentStateProvider, which initPaymentFlows and the later steps
   * pass.
   */
  @SuppressWarnings("unchecked")
  private void initFilterModels(final ProviderModule providerModule, final CoreModule coreModule,
      final ConverterModule converterModule, final SeedModule seedModule,
      final AccountsComponent appComponent) {
    // Fourteen arguments: the host, flow contract, session holder, transaction detail mapper, then
    // the ten base providers.
    this.amountEditPresenterProvider = AmountEditPresenterFactory.create(presenterHostProvider, fragmentFlowContractProvider, sessionHolderProvider, transactionDetailMapperProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Binds the amount-edit presenter to AmountEditView; BeneficiaryDetailFragment takes it as its
    // only injected member.
    this.amountEditViewProvider = ProviderBindAmountEditViewFactory.create(providerModule, amountEditPresenterProvider);
    // Twelve arguments, the same set as the payee-account and originator presenters.
    this.fromAccountPresenterImplProvider = FromAccountPresenterFactory.create(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // ModuleRequestFactory with providerModule exposes the concrete presenter as
    // FromAccountPresenter.
    this.fromAccountSelectionPresenterProvider = ModuleRequestFactory.create(providerModule, fromAccountPresenterImplProvider);
    // Eleven arguments: the host and the ten base providers, without SessionState.
    this.emptyAccountPresenterProvider = EmptyAccountPresenterFactory.create(presenterHostProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Exposes the empty-account presenter as PlainPresenter.
    this.multiTransferAccountSelectionPresenterProvider = ProviderBindPlainPresenterFactory.create(providerModule, emptyAccountPresenterProvider);
    // Only two inputs, the session holder and the shared SessionState.
    this.defaultTransactionPresenterProvider = DefaultTransactionPresenterFactory.create(sessionHolderProvider, sessionStateProvider);
    // CardServiceFactory binds the result to OperateDialogView, which PaymentActivity receives.
    this.operateDialogViewProvider = CardServiceFactory.create(providerModule, defaultTransactionPresenterProvider);
    // Assigned here, just before the two activation factories that pass it.
    this.paymentStateProvider = new PaymentStateGetter(appComponent);
    // Thirteen arguments: host, router, payment state and the ten base providers.
    this.activationPresenterProvider = ActivationPresenterFactory.create(presenterHostProvider, operateRouterProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    this.activationViewProvider = ProviderBindActivationViewFactory.create(providerModule, activationPresenterProvider);
    // Same thirteen arguments as the activation presenter above.
    this.alternateActivationPresenterProvider = AlternateActivationPresenterFactory.create(presenterHostProvider, operateRouterProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    this.alternateActivationViewProvider = ProviderBindAlternateActivationViewFactory.create(providerModule, alternateActivationPresenterProvider);
  }

  /**
   * Builds two bindings by numeric id: 0 gives the session4 SessionState and 1 a new
   * PaymentModePresenter. As an inner class its get() reads the outer fields, appComponent
   * included, each time it runs, not when the switch provider is created.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Fixed at construction; only ids 0 and 1 have a case.
     */
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each id returns a differently typed object. The unchecked cast to T relies on the field
      // holding this provider being typed to match its id; a mismatch surfaces only where the
      // value is used.
      switch (id) {
        case 0: // com.dorvibex.netcash.domain.entities.session4.SessionState: the app's one payment session, shared by a form and its dialogs
          // checkNotNull throws NullPointerException with the message when the component returns
          // null, and the DoubleCheck wrapper then stores nothing.
          return (T) Preconditions.checkNotNull(appComponent.exposePaymentSessionState(), "Cannot return null from a non-@Nullable component method");
        case 1: // com.dorvibex.netcash.operate.presenter.PaymentModePresenter
          // Reads twelve providers at this moment. sessionStateProvider.get() returns the
          // DoubleCheck-held SessionState, so every PaymentModePresenter built here shares it with
          // the rest of the component.
          return (T) new com.dorvibex.netcash.operate.presenter.PaymentModePresenter(presenterHostProvider.get(), destinationObserverProvider.get(), gridNameSetterProvider.get(), customerDetailsProvider.get(), operationMenuItemMapperProvider.get(), fragmentFlowContractProvider.get(), sessionHolderProvider.get(), operateRouterProvider.get(), actionHandlerProvider.get(), checkInquiryOperativeDataProvider.get(), operativeSessionProvider.get(), sessionStateProvider.get());
        default:
          // Reached only when a SwitchingProvider is created with an id other than 0 or 1; the id
          // becomes the error's detail message.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Adapts getSessionManager(); its one instance lives in movementUseCaseProvider.
   * SessionManagerProvider reaches the same type through sessionManager() instead.
   */
  private static final class SessionManagerGetter implements Provider<SessionManager> {
    private final AccountsComponent appComponent;

    SessionManagerGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionManager get() {
      // Asked again on each get(); a null throws NullPointerException with the fixed message.
      return Preconditions.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts presenterHost(); PresenterHostProvider calls the same accessor.
   */
  private static final class PresenterHostGetter implements Provider<PresenterHost> {
    private final AccountsComponent appComponent;

    PresenterHostGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PresenterHost get() {
      return Preconditions.checkNotNull(appComponent.presenterHost(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getScreenCounterRepository() for screenCounterRepositoryProvider.
   */
  private static final class ScreenCounterRepositoryGetter implements Provider<ScreenCounterRepository> {
    private final AccountsComponent appComponent;

    ScreenCounterRepositoryGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ScreenCounterRepository get() {
      return Preconditions.checkNotNull(appComponent.getScreenCounterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getAuthState() for authStateProvider.
   */
  private static final class AuthStateGetter implements Provider<AuthState> {
    private final AccountsComponent appComponent;

    AuthStateGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthState get() {
      return Preconditions.checkNotNull(appComponent.getAuthState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts activityNavigator(), the same accessor ActivityNavigatorProvider uses.
   */
  private static final class ActivityNavigatorGetter implements Provider<ActivityNavigator> {
    private final AccountsComponent appComponent;

    ActivityNavigatorGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityNavigator get() {
      return Preconditions.checkNotNull(appComponent.activityNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts remoteStore() to the ReviewCallback type.
   */
  private static final class ReviewCallbackGetter implements Provider<ReviewCallback> {
    private final AccountsComponent appComponent;

    ReviewCallbackGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReviewCallback get() {
      return Preconditions.checkNotNull(appComponent.remoteStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts sessionGateway() to ResetPasswordRequest; ApiConfigProvider,
   * ResetPasswordRequestProvider and DomainEntityProvider3 reach the type through
   * resetPasswordRequest() instead.
   */
  private static final class ResetPasswordRequestGetter implements Provider<ResetPasswordRequest> {
    private final AccountsComponent appComponent;

    ResetPasswordRequestGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResetPasswordRequest get() {
      return Preconditions.checkNotNull(appComponent.sessionGateway(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts syncRequest(), as SyncRequestProvider and DomainEntityProvider2 also do.
   */
  private static final class SyncRequestGetter implements Provider<SyncRequest> {
    private final AccountsComponent appComponent;

    SyncRequestGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(appComponent.syncRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getEngine() to RequestScheduler; RequestSchedulerProvider uses requestScheduler()
   * instead.
   */
  private static final class RequestSchedulerGetter implements Provider<RequestScheduler> {
    private final AccountsComponent appComponent;

    RequestSchedulerGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestScheduler get() {
      return Preconditions.checkNotNull(appComponent.getEngine(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts config() to SessionTimeoutControl; SessionTimeoutControlProvider uses
   * sessionTimeoutControl().
   */
  private static final class SessionTimeoutControlGetter implements Provider<SessionTimeoutControl> {
    private final AccountsComponent appComponent;

    SessionTimeoutControlGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionTimeoutControl get() {
      return Preconditions.checkNotNull(appComponent.config(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts eventListener() to ActionHandler; ActionHandlerProvider and PresenterProvider2 use
   * actionHandler().
   */
  private static final class ActionHandlerGetter implements Provider<ActionHandler> {
    private final AccountsComponent appComponent;

    ActionHandlerGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActionHandler get() {
      return Preconditions.checkNotNull(appComponent.eventListener(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts storageAccess() to DestinationObserver; DestinationObserverProvider uses
   * destinationObserver().
   */
  private static final class DestinationObserverGetter implements Provider<DestinationObserver> {
    private final AccountsComponent appComponent;

    DestinationObserverGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DestinationObserver get() {
      return Preconditions.checkNotNull(appComponent.storageAccess(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts deviceInfo(), like DeviceInfoProvider, but through Preconditions.checkNotNull;
   * ExternalProvider reaches the type through resourceProvider() instead.
   */
  private static final class ResourceProviderGetter implements Provider<ResourceProvider> {
    private final AccountsComponent appComponent;

    ResourceProviderGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(appComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts userSession() to PermissionChecker; PermissionCheckerProvider uses permissionChecker().
   */
  private static final class PermissionCheckerGetter implements Provider<PermissionChecker> {
    private final AccountsComponent appComponent;

    PermissionCheckerGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PermissionChecker get() {
      return Preconditions.checkNotNull(appComponent.userSession(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getCustomerDetails(); the inject methods call customerDetails() on the component
   * directly.
   */
  private static final class CustomerDetailsGetter implements Provider<CustomerDetails> {
    private final AccountsComponent appComponent;

    CustomerDetailsGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CustomerDetails get() {
      return Preconditions.checkNotNull(appComponent.getCustomerDetails(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getPresenter() to FragmentFlowContract; the inject methods and
   * FragmentFlowContractProvider call fragmentFlowContract().
   */
  private static final class FragmentFlowContractGetter implements Provider<FragmentFlowContract> {
    private final AccountsComponent appComponent;

    FragmentFlowContractGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentFlowContract get() {
      return Preconditions.checkNotNull(appComponent.getPresenter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getSessionHolder(); the inject methods ask sessionHolder().
   */
  private static final class SessionHolderGetter implements Provider<SessionHolder> {
    private final AccountsComponent appComponent;

    SessionHolderGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionHolder get() {
      return Preconditions.checkNotNull(appComponent.getSessionHolder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts operateRouter(), as OperateRouterProvider does.
   */
  private static final class OperateRouterGetter implements Provider<OperateRouter> {
    private final AccountsComponent appComponent;

    OperateRouterGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OperateRouter get() {
      return Preconditions.checkNotNull(appComponent.operateRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getCheckInquiryData(); CheckInquiryDataProvider uses checkInquiryOperativeData().
   */
  private static final class CheckInquiryOperativeDataGetter implements Provider<CheckInquiryOperativeData> {
    private final AccountsComponent appComponent;

    CheckInquiryOperativeDataGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CheckInquiryOperativeData get() {
      return Preconditions.checkNotNull(appComponent.getCheckInquiryData(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getRiskOperative(), the same accessor RiskManagementOperativeDataProvider calls.
   */
  private static final class OperativeSessionGetter implements Provider<OperativeSession> {
    private final AccountsComponent appComponent;

    OperativeSessionGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OperativeSession get() {
      return Preconditions.checkNotNull(appComponent.getRiskOperative(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getPaymentState(); AccountEntityProvider uses paymentState().
   */
  private static final class PaymentStateGetter implements Provider<PaymentState> {
    private final AccountsComponent appComponent;

    PaymentStateGetter(AccountsComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentState get() {
      return Preconditions.checkNotNull(appComponent.getPaymentState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only Builder.build() calls this constructor, after supplying default modules and checking
   * appComponent. The order of the init steps below is the dependency order among provider fields.
   */
  private AppComponentImpl(ProviderModule providerModuleParam, CoreModule coreModuleParam,
      ConverterModule converterModuleParam, SeedModule seedModuleParam,
      AccountsComponent appComponent) {
    // Assigned before any init step because the id-switch providers, lambdas and render builders
    // read this field whenever their get() runs.
    this.appComponent = appComponent;
    // Sets the base providers that every later step passes.
    optimizeContextSetter(providerModuleParam, coreModuleParam, converterModuleParam, seedModuleParam,
        appComponent);
    // Needs the ten base providers from the step above for the payee-account presenter.
    newHttpClientBuilder(providerModuleParam, coreModuleParam, converterModuleParam, seedModuleParam,
        appComponent);
    // Needs presenterHostProvider, sessionStateProvider and resourceProviderProvider from the two
    // steps above.
    newContentFilter(providerModuleParam, coreModuleParam, converterModuleParam, seedModuleParam,
        appComponent);
    // Reads the flow contract, session holder and transaction detail mapper set by
    // newContentFilter.
    initFilterModels(providerModuleParam, coreModuleParam, converterModuleParam, seedModuleParam,
        appComponent);
    // Also stores seedModule, which PaymentFlowProvider case 6 reads, and runs the confirmation
    // and sign/summary steps itself.
    initPaymentFlows(providerModuleParam, coreModuleParam, seedModuleParam);
    // Follows initPaymentFlows because it passes the logger, batch request builder, batch grid
    // submitter, NACHA insert task, JSON helper, rate formatter and keyboard providers set there.
    initTemplateFlows(providerModuleParam, coreModuleParam);
    // Passes the date and number formatters, keyboard and batch request builder providers from
    // initPaymentFlows.
    initMultiTransfers();
    // The risk screens share the approve/resume tasks that the payment flows build.
    initRiskProviders(providerModuleParam, appComponent);
    // Last step; it passes the formatters, mappers, keyboard, batch request builder and rate
    // formatter that initPaymentFlows and initPaymentConfirmation assign.
    initSmbPayment(providerModuleParam, coreModuleParam);
  }

  /** The SMB payment form (SmbFormPresenter) and its payee name and payment method pickers. */
  @SuppressWarnings("unchecked")
  private void initSmbPayment(final ProviderModule providerModule, final CoreModule coreModule) {
    // Assigned before the SMB presenter factory below, which passes it; a later assignment would
    // pass null in that slot.
    this.keyFieldInquiryTaskProvider = new PaymentFlowProvider<>(60);
    // Ids 61 to 64 return the localizer, the HTTP client, a new QueryResponseMapper and the login
    // delegate. RoutingListFetchTaskFactory combines them with the scheduler, session manager and
    // permissions, and CoreModule turns the result into the QueryBuilder the SMB form uses for its
    // accounts. It stays a local because only the next call reads it.
    Provider<com.dorvibex.netcash.payment.resume.QueryBuilder> smbAccountsQueryProvider = com.dorvibex.netcash.di.factory.QueryBuilderFactory.create(coreModule, com.dorvibex.netcash.payment.resume.RoutingListFetchTaskFactory.create(requestSchedulerProvider, new PaymentFlowProvider<>(61), new PaymentFlowProvider<>(62), new PaymentFlowProvider<>(63), new PaymentFlowProvider<>(64), movementUseCaseProvider, permissionCheckerProvider));
    // The raw cast lets the KeyFieldInquiryTask provider fill the factory's parameter; id 65
    // builds a new InternationalTransferTask on each get(). PaymentFactory binds the SMB form
    // presenter to SmbFormView, which injectSmbForm reads.
    this.currencyUseCaseProvider = com.dorvibex.netcash.di.factory.PaymentFactory.create(providerModule, com.dorvibex.netcash.operate.payment.SmbFormPresenterFactory.create(presenterHostProvider, sessionStateProvider, activityNavigatorProvider, fragmentFlowContractProvider, keyboardControllerProvider, paymentDateFormatterProvider, transactionTypeMapperProvider, paymentNumberFormatterProvider, transferTypeMapperProvider, actionHandlerProvider, new PaymentFlowProvider<>(65), (Provider) keyFieldInquiryTaskProvider, smbAccountsQueryProvider, batchRequestBuilderProvider, rateFormatterProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    // The raw cast lets the payee-name presenter factory's result sit in the PayeeNameView field;
    // injectPayeeNameSelectionDialog2 reads it.
    this.payeeNameProvider = (Provider) com.dorvibex.netcash.operate.selection.PayeeNameSelectionPresenterFactory.create(presenterHostProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // PaymentCodeMapperProvider is created here and nowhere else; it asks paymentCodeMapper() on
    // every get(). The result is bound to PaymentMethodView for the payment-method dialog.
    this.paymentMethodViewProvider = com.dorvibex.netcash.di.factory.PaymentMethodViewFactory.create(providerModule, com.dorvibex.netcash.operate.selection.PaymentMethodSelectionPresenterFactory.create(presenterHostProvider, sessionStateProvider, new PaymentCodeMapperProvider(appComponent), screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
  }

  /**
   * Sets five members in order. Each component lookup is checked just before its setter, so a null
   * session manager throws after the first three setters have run and before customer details are
   * requested, leaving the fragment partly filled.
   */
  private CheckInquiryFilterFragment injectCheckInquiryFilterFragment2(
      CheckInquiryFilterFragment instance) {
    // newContextHelper builds a new DateRangeFieldsView around the component's context for each
    // fragment.
    CheckInquiryFilterFragmentInjector.setFilterAdapter(instance, newContextHelper());
    // A new DecimalInputView per fragment; its constructor takes no arguments.
    CheckInquiryFilterFragmentInjector.setFilterPresenter(instance, new DecimalInputView());
    // The check-inquiry form presenter from initRiskProviders.
    CheckInquiryFilterFragmentInjector.setFilterRender(instance, checkInquiryFilterPresenterProvider.get());
    // Fetched fresh from the component on each injection rather than through a provider field.
    SessionManager sessionManagerResult = appComponent.sessionManager();
    if (sessionManagerResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterFragmentInjector.setFilterNavigator(instance, sessionManagerResult);
    CustomerDetails customerDetailsResult = appComponent.customerDetails();
    if (customerDetailsResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterFragmentInjector.setFilterListener(instance, customerDetailsResult);
    return instance;
  }

  /**
   * Four renders, all built new for this fragment, then four component services checked in this
   * order: dialog presenter, session manager, customer details, sharing service. The first null
   * throws and leaves the later setters unrun.
   */
  private CheckInquiryFilterResultFragment injectCheckInquiryFilterResultFragment2(
      CheckInquiryFilterResultFragment instance) {
    // checkInquiryFilterResultPresenterProvider is filled from CheckInquiryRiskPresenterFactory in
    // initRiskProviders.
    CheckInquiryFilterResultFragmentInjector.setResultAdapter(instance, checkInquiryFilterResultPresenterProvider.get());
    // Each render builder asks layoutInflater() again and checks it for null.
    CheckInquiryFilterResultFragmentInjector.setItemRender(instance, createCheckInquiryItemRender());
    CheckInquiryFilterResultFragmentInjector.setEmptyItemRender(instance, newEmptyItemRender());
    CheckInquiryFilterResultFragmentInjector.setResultSortHeader(instance, newSortableHeaderRender());
    CheckInquiryFilterResultFragmentInjector.setFilterHeaderRender(instance, createFilterDescriptionHeaderRender());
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
    SharingService sharingServiceResult = appComponent.sharingService();
    if (sharingServiceResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryFilterResultFragmentInjector.setResultDialogHelper(instance, sharingServiceResult);
    return instance;
  }

  /**
   * The base activity's SessionStore goes in first, then the intent factory, the image presenter
   * and the logger. A null from any accessor throws before the setters that follow it.
   */
  private CheckInquiryImageActivity injectCheckInquiryImageActivity2(
      CheckInquiryImageActivity instance) {
    SessionStore sessionStoreResult = appComponent.getSessionStore();
    if (sessionStoreResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    BaseActivityInjector.setProvider(instance, sessionStoreResult);
    IntentFactory intentFactoryResult = appComponent.intentFactory();
    if (intentFactoryResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    // The intent factory is the value handed to setImagePresenter.
    CheckInquiryImageActivityInjector.setImagePresenter(instance, intentFactoryResult);
    // The CheckPhotocopyPresenterFactory provider from initRiskProviders.
    CheckInquiryImageActivityInjector.setImageAdapter(instance, checkInquiryImagePresenterProvider.get());
    Logger loggerResult = appComponent.logger();
    if (loggerResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryImageActivityInjector.setLogger(instance, loggerResult);
    return instance;
  }

  /**
   * Same sequence as the image activity: SessionStore, intent factory, presenter, logger, each
   * accessor checked before its setter.
   */
  private CheckInquiryPhotocopyActivity injectCheckInquiryPhotocopyActivity2(
      CheckInquiryPhotocopyActivity instance) {
    SessionStore sessionStoreResult = appComponent.getSessionStore();
    if (sessionStoreResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    BaseActivityInjector.setProvider(instance, sessionStoreResult);
    IntentFactory intentFactoryResult = appComponent.intentFactory();
    if (intentFactoryResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryPhotocopyActivityInjector.setPhotocopyPresenter(instance, intentFactoryResult);
    // The ContactDetailsPresenterFactory provider from initRiskProviders.
    CheckInquiryPhotocopyActivityInjector.setPhotocopyAdapter(instance, checkInquiryPhotocopyPresenterProvider.get());
    Logger loggerResult = appComponent.logger();
    if (loggerResult == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    CheckInquiryPhotocopyActivityInjector.setLogger(instance, loggerResult);
    return instance;
  }

  /**
   * Entry point from OperateMembersInjector. injectStopPayment fills the fragment in place, so its
   * returned reference is not needed here.
   */
  @Override
  public void injectStopPaymentFragment(StopPaymentFragment stopPaymentFragment) {
    injectStopPayment(stopPaymentFragment);
  }

  /**
   * injectStopPaymentDetail sets the CheckDetailPresenterFactory presenter, a new header render,
   * the session manager and customer details.
   */
  @Override
  public void injectStopPaymentDetailFragment(StopPaymentDetailFragment stopPaymentDetailFragment) {
    injectStopPaymentDetail(stopPaymentDetailFragment);
  }

  /**
   * injectBeneficiaryDetailFragment2 sets only the amount-edit presenter.
   */
  @Override
  public void injectBeneficiaryDetailFragment(BeneficiaryDetailFragment beneficiaryDetailFragment) {
    injectBeneficiaryDetailFragment2(beneficiaryDetailFragment);
  }

  /**
   * injectStopPaymentForm sets only the presenter, a new RiskManagementPresenter from
   * scheduleViewProvider.
   */
  @Override
  public void injectStopPaymentFormFragment(StopPaymentFormFragment stopPaymentFormFragment) {
    injectStopPaymentForm(stopPaymentFormFragment);
  }

  /**
   * The dialog gets a payee-account item render, an empty render and the payee-account presenter.
   */
  @Override
  public void injectPayeeAccountDialog(
      PayeeAccountSelectionDialog payeeAccountSelectionDialog) {
    injectPayeeAccountSelectionDialog2(payeeAccountSelectionDialog);
  }

  /**
   * injectTemplate sets the template presenter, two renders and three component services.
   */
  @Override
  public void injectTemplateFragment(TemplateFragment templateFragment) {
    injectTemplate(templateFragment);
  }

  /**
   * The dialog gets account, currency-header and empty renders, then the operate view from
   * OperationFactory.
   */
  @Override
  public void injectAccountSelectionDialog(AccountSelectionDialog accountSelectionDialog) {
    injectAccountSelectionDialog3(accountSelectionDialog);
  }

  /**
   * Delegates to the helper that sets four renders, the filter-result presenter and four component
   * services.
   */
  @Override
  public void injectCheckInquiryFilterResultFragment(
      CheckInquiryFilterResultFragment checkInquiryFilterResultFragment) {
    injectCheckInquiryFilterResultFragment2(checkInquiryFilterResultFragment);
  }

  /**
   * Overloaded inject; the parameter's static type picks this overload. The activity gets its
   * SessionStore, the PlainPresenter and the fragment flow contract.
   */
  @Override
  public void inject(
      MultiTransferAccountSelectionActivity multiTransferAccountSelectionActivity) {
    injectMultiTransferAccountSelection(multiTransferAccountSelectionActivity);
  }

  /**
   * The domestic wire form gets its presenter, the session manager and customer details.
   */
  @Override
  public void inject(DomesticWireFormFragment domesticWireFormFragment) {
    injectDomesticWireForm(domesticWireFormFragment);
  }

  /**
   * The loan draw form gets the PaymentPresenterFactory presenter, the session manager and
   * customer details.
   */
  @Override
  public void injectLoanDrawFormFragment(LoanDrawFormFragment loanDrawFormFragment) {
    injectLoanDrawForm(loanDrawFormFragment);
  }

  /**
   * The dialog gets a payment-method item render, an empty render and the PaymentMethodView
   * presenter.
   */
  @Override
  public void injectPaymentMethodSelectionDialog(
      PaymentMethodSelectionDialog paymentMethodSelectionDialog) {
    injectPaymentMethodSelectionDialog2(paymentMethodSelectionDialog);
  }

  /**
   * The list fragment gets the multi-account presenter, an item render, a sortable header and an
   * empty render.
   */
  @Override
  public void inject(
      MultiTransferAccountsListFragment multiTransferAccountsListFragment) {
    injectMultiTransferAccountsList(multiTransferAccountsListFragment);
  }

  /**
   * The loan payment form gets the LoanDrawPresenterFactory presenter, the session manager and
   * customer details.
   */
  @Override
  public void injectLoanPaymentFormFragment(LoanPaymentFormFragment loanPaymentFormFragment) {
    injectLoanPaymentForm(loanPaymentFormFragment);
  }

  /**
   * The list gets the beneficiary presenter and three renders.
   */
  @Override
  public void injectBeneficiariesListFragment(BeneficiariesListFragment beneficiariesListFragment) {
    injectBeneficiariesListFragment2(beneficiariesListFragment);
  }

  /**
   * The international wire form gets its presenter, the session manager and customer details.
   */
  @Override
  public void injectInternationalWireFormFragment(
      InternationalWireFormFragment internationalWireFormFragment) {
    injectInternationalWireForm(internationalWireFormFragment);
  }

  /**
   * Delegates to the photocopy helper, which sets the SessionStore, intent factory,
   * contact-details presenter and logger.
   */
  @Override
  public void injectCheckInquiryPhotocopyActivity(
      CheckInquiryPhotocopyActivity checkInquiryPhotocopyActivity) {
    injectCheckInquiryPhotocopyActivity2(checkInquiryPhotocopyActivity);
  }

  /**
   * The fragment gets the operate menu presenter, a sub-menu render, customer details, the session
   * holder and the session manager.
   */
  @Override
  public void injectPaymentModeSelectionFragment(
      PaymentModeSelectionFragment paymentModeSelectionFragment) {
    injectPaymentModeSelectionFragment2(paymentModeSelectionFragment);
  }

  /**
   * The fragment gets a transfer header render, the confirmation view and three component
   * services.
   */
  @Override
  public void injectPaymentConfirmationFragment(
      PaymentConfirmationFragment paymentConfirmationFragment) {
    injectPaymentConfirmationFragment2(paymentConfirmationFragment);
  }

  /**
   * The sign fragment gets the sign view chosen from thirteen presenters, a logger, the session
   * manager, customer details and the session holder.
   */
  @Override
  public void inject(PaymentSignFragment paymentSignFragment) {
    injectPaymentSignFragment2(paymentSignFragment);
  }

  /**
   * The ACH form gets the schedule-transfer presenter and two component services.
   */
  @Override
  public void inject(AchFormFragment achFormFragment) {
    injectAchFormFragment2(achFormFragment);
  }

  /**
   * Delegates to the helper that sets a date-range view, a decimal input view, the form presenter
   * and two component services.
   */
  @Override
  public void injectCheckInquiryFilterFragment(
      CheckInquiryFilterFragment checkInquiryFilterFragment) {
    injectCheckInquiryFilterFragment2(checkInquiryFilterFragment);
  }

  /**
   * The dialog gets originator and empty renders, the session manager and the originator
   * presenter.
   */
  @Override
  public void injectOriginatorDialog(
      OriginatorSelectionDialog originatorSelectionDialog) {
    injectOriginatorSelectionDialog2(originatorSelectionDialog);
  }

  /**
   * The multi-transfer form gets the transfer presenter, the session manager, customer details and
   * resources.
   */
  @Override
  public void inject(
      TransferMultiFormFragment transferMultiFormFragment) {
    injectTransferMultiForm(transferMultiFormFragment);
  }

  /**
   * The confirmation gets a transfer header render, the stop-payment confirmation presenter and
   * the keyboard controller.
   */
  @Override
  public void injectCreateStopPaymentConfirmationFragment(
      CreateStopPaymentConfirmationFragment createStopPaymentConfirmationFragment) {
    injectCreateStopPaymentConfirmationFragment2(createStopPaymentConfirmationFragment);
  }

  /**
   * The transfer form gets its presenter, the session manager and customer details.
   */
  @Override
  public void injectTransferForm(TransferFormFragment transferFormFragment) {
    injectTransferFormFragment2(transferFormFragment);
  }

  /**
   * Sets only the account-select presenter built in initMultiTransfers.
   */
  @Override
  public void inject(
      MultiAccountDetailFragment multiAccountDetailFragment) {
    injectMultiAccountDetail(multiAccountDetailFragment);
  }

  /**
   * The reimbursement form gets customer details, the session manager, the schedule presenter and
   * the session holder.
   */
  @Override
  public void injectSmbEmployeeReimburseFormFragment(
      SmbEmployeeReimburseFormFragment smbEmployeeReimburseFormFragment) {
    injectEmployeeReimburseForm(smbEmployeeReimburseFormFragment);
  }

  /**
   * The dialog gets a payee-name render, a currency header, an empty render and the payee-name
   * presenter.
   */
  @Override
  public void injectPayeeNameSelectionDialog(PayeeNameSelectionDialog payeeNameSelectionDialog) {
    injectPayeeNameSelectionDialog2(payeeNameSelectionDialog);
  }

  /**
   * The summary fragment gets a resume item render, the summary presenter and three component
   * services.
   */
  @Override
  public void injectPaymentSummaryFragment(PaymentSummaryFragment paymentSummaryFragment) {
    injectPaymentSummaryFragment2(paymentSummaryFragment);
  }

  /**
   * Delegates to the helper that sets the SessionStore and the activation view.
   */
  @Override
  public void injectMultipleOperationSignContainerActivity(
      MultipleOperationSignContainerActivity multipleOperationSignContainerActivity) {
    injectMultipleOperationSignContainerActivity2(multipleOperationSignContainerActivity);
  }

  /**
   * The dialog gets from-account and empty renders and the from-account presenter.
   */
  @Override
  public void injectFromAccountDialog(
      FromAccountSelectionDialog fromAccountSelectionDialog) {
    injectFromAccountSelectionDialog2(fromAccountSelectionDialog);
  }

  /**
   * The activity gets its SessionStore, two renders, the risk accounts view, the session manager
   * and customer details.
   */
  @Override
  public void injectRiskManagementAccountSelectorActivity(
      RiskManagementAccountSelectorActivity riskManagementAccountSelectorActivity) {
    injectRiskManagementAccountSelectorActivity2(riskManagementAccountSelectorActivity);
  }

  /**
   * The activity gets its SessionStore, the operate dialog view and the fragment flow contract.
   */
  @Override
  public void inject(PaymentActivity paymentActivity) {
    injectPaymentActivity2(paymentActivity);
  }

  /**
   * Delegates to the helper that sets the check detail view, two renders, customer details and the
   * session manager.
   */
  @Override
  public void injectCheckInquiryDetailFragment(
      CheckInquiryDetailFragment checkInquiryDetailFragment) {
    injectCheckInquiryDetailFragment2(checkInquiryDetailFragment);
  }

  /**
   * The activity gets its SessionStore, the placeholder presenter and the fragment flow contract.
   */
  @Override
  public void injectBeneficiariesFormActivity(BeneficiariesFormActivity beneficiariesFormActivity) {
    injectBeneficiariesFormActivity2(beneficiariesFormActivity);
  }

  /**
   * Delegates to the image helper: SessionStore, intent factory, image presenter, logger.
   */
  @Override
  public void injectCheckInquiryImageActivity(CheckInquiryImageActivity checkInquiryImageActivity) {
    injectCheckInquiryImageActivity2(checkInquiryImageActivity);
  }

  /**
   * The fragment gets the payment-mode view, two renders and three component services.
   */
  @Override
  public void inject(OperateFragment operateFragment) {
    injectOperateFragment2(operateFragment);
  }

  /**
   * The activity gets its SessionStore, the alternate activation view, the session manager and
   * customer details.
   */
  @Override
  public void injectSingleOperationSignContainerActivity(
      SingleOperationSignContainerActivity singleOperationSignContainerActivity) {
    injectSingleOperationSignContainerActivity2(singleOperationSignContainerActivity);
  }

  /**
   * The activity gets its SessionStore, the shared MultiSelectPresenter, a selector render and an
   * empty render.
   */
  @Override
  public void injectBeneficiarySelector(
      BeneficiarySelectorActivity beneficiarySelectorActivity) {
    injectBeneficiarySelectorActivity2(beneficiarySelectorActivity);
  }

  /**
   * The SMB form gets its presenter, customer details and the session manager.
   */
  @Override
  public void injectSmbFormFragment(SmbFormFragment smbFormFragment) {
    injectSmbForm(smbFormFragment);
  }
    private Provider<DebitAccountLoader> accountProvider2;
    /**
     * PaymentFlowProvider id 60, set in initSmbPayment; each get() builds a new
     * KeyFieldInquiryTask.
     */
    private Provider<KeyFieldInquiryTask> keyFieldInquiryTaskProvider;
    /**
     * Set at the end of initPaymentSignAndSummary by PaymentUseCaseFactory; read by
     * injectPaymentSignFragment2.
     */
    private Provider<SignView> signViewProvider;
    private Provider<SignPresenter> signPresenterProvider;

    /**
     * Collects the parent component; the four modules have no setters and are created in build().
     */
    public static final class Builder {
        private ProviderModule providerModule;
        private CoreModule coreModule;
        private ConverterModule converterModule;
        private SeedModule seedModule;
        private AccountsComponent appComponent;

        /**
         * Private so that instances come only from AppComponentImpl.builder().
         */
        private Builder() {
        }

        /**
         * Sets the given component and returns a reference to this Builder so that methods can be
         * chained together.
         *
         * @param appComponent the appComponent to set
         * @return a reference to this Builder.
         */
        public Builder setComponent(AccountsComponent appComponent) {
            // A null argument throws NullPointerException here, before build() is reached.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Returns a newly-created {@link OperateMembersInjector} based on the contents of the {@code
         * Builder}.
         */
        public OperateMembersInjector build() {
            // On a first build() all four module fields are null, so fresh modules are made. A
            // second build() on the same Builder reuses them but returns a new AppComponentImpl
            // with its own DoubleCheck caches.
            if (providerModule == null) {
                this.providerModule = new ProviderModule();
            }
            if (coreModule == null) {
                this.coreModule = new CoreModule();
            }
            if (converterModule == null) {
                this.converterModule = new ConverterModule();
            }
            if (seedModule == null) {
                this.seedModule = new SeedModule();
            }
            // Throws IllegalStateException when setComponent was never called, so the constructor
            // never receives a null component.
            Preconditions.checkBuilderRequirement(appComponent, AccountsComponent.class);
            // Each call constructs a new provider graph; two components built from one Builder
            // share no provider fields.
            return new AppComponentImpl(providerModule, coreModule, converterModule, seedModule, appComponent);
        }
    }

    /**
     * Adapts one AccountsComponent accessor to a Provider. The classes that follow repeat this pattern,
     * one per dependency type, and differ only in the accessor they call.
     */
    private static class PresenterHostProvider implements Provider<PresenterHost> {
        private final AccountsComponent component;

        PresenterHostProvider(AccountsComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public PresenterHost get() {
            return Preconditions.checkNotNull(component.presenterHost(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Calls destinationObserver(), a different accessor from the storageAccess() call behind
     * destinationObserverProvider.
     */
    private static class DestinationObserverProvider implements Provider<DestinationObserver> {
        private final AccountsComponent component;

        DestinationObserverProvider(AccountsComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public DestinationObserver get() {
            // Same contract as PresenterHostProvider.get(). destinationObserver() must not return null,
            // and each call goes back to the component.
            return Preconditions.checkNotNull(component.destinationObserver(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uses permissionChecker(); permissionCheckerProvider goes through userSession() instead.
     */
    private static class PermissionCheckerProvider implements Provider<PermissionChecker> {
        private final AccountsComponent component;

        PermissionCheckerProvider(AccountsComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public PermissionChecker get() {
            return Preconditions.checkNotNull(component.permissionChecker(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uses customerDetails(), the accessor the inject methods call, rather than
     * getCustomerDetails().
     */
    private static class CustomerDetailsProvider implements Provider<CustomerDetails> {
        private final AccountsComponent component;

        CustomerDetailsProvider(AccountsComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public CustomerDetails get() {
            return Preconditions.checkNotNull(component.customerDetails(),
                            "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Set in newContentFilter; OperateFragment reads it.
     */
    private Provider<PaymentModeView> paymentModeViewProvider;
    /**
     * Set in initPaymentFlows from OperatePresenterFactory via OperateMenuViewFactory;
     * PaymentModeSelectionFragment reads it.
     */
    private Provider<com.dorvibex.netcash.operate.presenter.OperateMenuView> operateMenuViewProvider;
    /**
     * A lambda in initTemplateFlows: each get() builds a new AccountLoadTask over the shared
     * template repository.
     */
    private Provider<AccountLoadTask> accountLoadTaskProvider;
    /**
     * AccountTypeTaskFactory's result from accountLoadTaskProvider and coreModule; the template
     * presenter factory takes it.
     */
    private Provider<AccountTypeTask2> accountTypeTaskProvider;
    /**
     * A lambda in initTemplateFlows; TaskMarkerFactory wraps it as taskMarkerProvider.
     */
    private Provider<PaymentResumeTask> paymentResumeTaskProvider;
    private Provider<TaskMarker> taskMarkerProvider;
    /**
     * Set in initFilterModels; MultipleOperationSignContainerActivity takes it.
     */
    private Provider<ActivationView> activationViewProvider;
    /**
     * A lambda in initTemplateFlows; LoanFactory wraps it for the template presenter.
     */
    private Provider<PaymentListLoader> paymentListLoaderProvider;
    /**
     * A lambda in initTemplateFlows, passed to the template presenter factory through a raw cast.
     */
    private Provider<AccountsLoadTask> accountsLoadTaskProvider;
    /**
     * RouteProvidesFactory's result in initPaymentConfirmation; PaymentConfirmationFragment takes
     * it.
     */
    private Provider<ConfirmationView> confirmationViewProvider;
    private Provider<com.dorvibex.netcash.operate.selection.PayeeNameView> payeeNameProvider;
    /**
     * Bound in newHttpClientBuilder; PayeeAccountSelectionDialog takes it.
     */
    private Provider<PayeeAccountView> payeeAccountViewProvider;
    /**
     * Bound in initSmbPayment; PaymentMethodSelectionDialog takes it.
     */
    private Provider<com.dorvibex.netcash.operate.selection.PaymentMethodView> paymentMethodViewProvider;
    /**
     * Bound in newContentFilter; OriginatorSelectionDialog takes it.
     */
    private Provider<OriginatorPresenter> originatorPresenterProvider;
    /**
     * Bound in initFilterModels; PaymentActivity takes it.
     */
    private Provider<OperateDialogView> operateDialogViewProvider;

    /**
     * Adapts resetPasswordRequest() to ResetPasswordRequest, asking again on each get().
     */
    private static class ApiConfigProvider implements Provider<ResetPasswordRequest> {
        private final AccountsComponent component;

        ApiConfigProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public ResetPasswordRequest get() {
            return (ResetPasswordRequest) Preconditions.checkNotNull(this.component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts resourceProvider(), the accessor the inject methods and newEmptyItemRender call,
     * instead of deviceInfo().
     */
    private static class ExternalProvider implements Provider<ResourceProvider> {
        private final AccountsComponent component;

        ExternalProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public ResourceProvider get() {
            return (ResourceProvider) Preconditions.checkNotNull(this.component.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts requestScheduler() rather than getEngine(), which requestSchedulerProvider uses.
     */
    private static class RequestSchedulerProvider implements Provider<RequestScheduler> {
        private final AccountsComponent component;

        RequestSchedulerProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public RequestScheduler get() {
            return (RequestScheduler) Preconditions.checkNotNull(this.component.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Two renders built new, then the PayeeAccountView bound in newHttpClientBuilder. The only
     * component lookups are layoutInflater() and resourceProvider() inside the renders.
     */
    private PayeeAccountSelectionDialog injectPayeeAccountSelectionDialog2(PayeeAccountSelectionDialog payeeAccountSelectionDialog) {
        PayeeAccountSelectionInjector.injectItemRender(payeeAccountSelectionDialog, newPayeeAccountItemRender());
        PayeeAccountSelectionInjector.injectEmptyRender(payeeAccountSelectionDialog, newEmptyItemRender());
        PayeeAccountSelectionInjector.injectPresenter(payeeAccountSelectionDialog, this.payeeAccountViewProvider.get());
        return payeeAccountSelectionDialog;
    }

    /**
     * Same shape as the payee-account dialog, with a payment-method render and the presenter bound
     * in initSmbPayment.
     */
    private PaymentMethodSelectionDialog injectPaymentMethodSelectionDialog2(PaymentMethodSelectionDialog paymentMethodSelectionDialog) {
        PaymentMethodSelectionInjector.injectItemRender(paymentMethodSelectionDialog, newPaymentMethodItemRender());
        PaymentMethodSelectionInjector.injectEmptyRender(paymentMethodSelectionDialog, newEmptyItemRender());
        PaymentMethodSelectionInjector.injectPresenter(paymentMethodSelectionDialog, this.paymentMethodViewProvider.get());
        return paymentMethodSelectionDialog;
    }

    /**
     * Three renders, then the payee-name presenter cast into place in initSmbPayment.
     */
    private PayeeNameSelectionDialog injectPayeeNameSelectionDialog2(PayeeNameSelectionDialog payeeNameSelectionDialog) {
        PayeeNameSelectionInjector.injectItemRender(payeeNameSelectionDialog, newPayeeNameItemRender());
        PayeeNameSelectionInjector.injectHeaderRender(payeeNameSelectionDialog, createCurrencyHeaderRender());
        PayeeNameSelectionInjector.injectEmptyRender(payeeNameSelectionDialog, newEmptyItemRender());
        PayeeNameSelectionInjector.injectPresenter(payeeNameSelectionDialog, this.payeeNameProvider.get());
        return payeeNameSelectionDialog;
    }

    /**
     * The session manager is checked inline, after both renders are set and before the presenter
     * is fetched.
     */
    private OriginatorSelectionDialog injectOriginatorSelectionDialog2(OriginatorSelectionDialog originatorSelectionDialog) {
        OriginatorSelectionInjector.injectItemRender(originatorSelectionDialog, newOriginatorItemRender());
        OriginatorSelectionInjector.injectEmptyRender(originatorSelectionDialog, newEmptyItemRender());
        OriginatorSelectionInjector.injectSessionManager(originatorSelectionDialog, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        OriginatorSelectionInjector.injectPresenter(originatorSelectionDialog, this.originatorPresenterProvider.get());
        return originatorSelectionDialog;
    }

    /**
     * The presenter comes first; the three component lookups follow in the order resources,
     * session manager, customer details, each throwing on null.
     */
    private OperateFragment injectOperateFragment2(OperateFragment operateFragment) {
        OperateFragmentInjector.setPresenter(operateFragment, this.paymentModeViewProvider.get());
        OperateFragmentInjector.setItemRender(operateFragment, newSubMenuItemRender());
        OperateFragmentInjector.setEmptyRender(operateFragment, newEmptyItemRender());
        OperateFragmentInjector.setResourceProvider(operateFragment, (ResourceProvider) Preconditions.checkNotNull(this.appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        OperateFragmentInjector.setUserSession(operateFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        OperateFragmentInjector.setTransferData(operateFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        return operateFragment;
    }

    /**
     * Base SessionStore first, then the OperateDialogView built from DefaultTransactionPresenter,
     * then the flow contract.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity paymentActivity) {
        BaseActivityInjector.setProvider(paymentActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
        PaymentActivityInjector.setPresenter(paymentActivity, this.operateDialogViewProvider.get());
        PaymentActivityInjector.setNavigator(paymentActivity, (FragmentFlowContract) Preconditions.checkNotNull(this.appComponent.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method"));
        return paymentActivity;
    }

    /**
     * signViewProvider picks among thirteen sign, summary and approval presenters through
     * PaymentUseCaseFactory. Four services follow, checked in the order logger, session manager,
     * customer details, session holder.
     */
    private PaymentSignFragment injectPaymentSignFragment2(PaymentSignFragment paymentSignFragment) {
        PaymentSignFragmentInjector.setPresenter(paymentSignFragment, this.signViewProvider.get());
        PaymentSignFragmentInjector.setLogger(paymentSignFragment, (Logger) Preconditions.checkNotNull(this.appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        PaymentSignFragmentInjector.setProductData(paymentSignFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentSignFragmentInjector.setSessionData(paymentSignFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentSignFragmentInjector.setTransactionData(paymentSignFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        return paymentSignFragment;
    }

    /**
     * SessionStore, then two new renders, the risk accounts view from RiskOperativeFactory, the
     * session manager and customer details.
     */
    private RiskManagementAccountSelectorActivity injectRiskManagementAccountSelectorActivity2(RiskManagementAccountSelectorActivity riskManagementAccountSelectorActivity) {
        BaseActivityInjector.setProvider(riskManagementAccountSelectorActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
        RiskManagementAccountSelectorActivityInjector.setEmptyItemRender(riskManagementAccountSelectorActivity, newEmptyItemRender());
        RiskManagementAccountSelectorActivityInjector.setAccountItemRender(riskManagementAccountSelectorActivity, createAccountSimpleItemRender());
        RiskManagementAccountSelectorActivityInjector.setAccountAdapter(riskManagementAccountSelectorActivity, this.riskAccountsViewProvider.get());
        RiskManagementAccountSelectorActivityInjector.setAccountPresenter(riskManagementAccountSelectorActivity, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        RiskManagementAccountSelectorActivityInjector.setAccountListener(riskManagementAccountSelectorActivity, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        return riskManagementAccountSelectorActivity;
    }

    /**
     * One new render per call; a null layoutInflater() throws NullPointerException.
     */
    private AccountSimpleItemRender createAccountSimpleItemRender() {
        return new AccountSimpleItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * SessionStore, the AlternateActivationPresenter bound as AlternateActivationView, then the
     * session manager and customer details.
     */
    private SingleOperationSignContainerActivity injectSingleOperationSignContainerActivity2(SingleOperationSignContainerActivity singleOperationSignContainerActivity) {
        BaseActivityInjector.setProvider(singleOperationSignContainerActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
        SingleOperationSignContainerActivityInjector.setSignAdapter(singleOperationSignContainerActivity, this.alternateActivationViewProvider.get());
        SingleOperationSignContainerActivityInjector.setSignPresenter(singleOperationSignContainerActivity, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        SingleOperationSignContainerActivityInjector.setSignListener(singleOperationSignContainerActivity, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        return singleOperationSignContainerActivity;
    }

    /**
     * Besides the base SessionStore, this activity takes only the MultipleOperationSignPresenter
     * held in activationViewProvider, passed through setSignAdapter.
     */
    private MultipleOperationSignContainerActivity injectMultipleOperationSignContainerActivity2(MultipleOperationSignContainerActivity multipleOperationSignContainerActivity) {
        BaseActivityInjector.setProvider(multipleOperationSignContainerActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
        MultipleOperationSignContainerActivityInjector.setSignAdapter(multipleOperationSignContainerActivity, this.activationViewProvider.get());
        return multipleOperationSignContainerActivity;
    }

    /**
     * Same per-call pattern as the other render builders: a new render around a checked
     * layoutInflater().
     */
    private BeneficiaryItemRender createBeneficiaryItemRender() {
        return new BeneficiaryItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called once per filter-result fragment.
     */
    private CheckInquiryItemRender createCheckInquiryItemRender() {
        return new CheckInquiryItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by the payee-name dialog and the account selection dialog, each injection getting its
     * own.
     */
    private CurrencyHeaderRender createCurrencyHeaderRender() {
        return new CurrencyHeaderRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built for each BeneficiarySelectorActivity.
     */
    private BeneficiarySelectorItemRender createBeneficiarySelectorItemRender() {
        return new BeneficiarySelectorItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built for each AccountSelectionDialog.
     */
    private AccountItemRender createAccountItemRender() {
        return new AccountItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The resume render and the SummaryPresenter come first; then session manager, customer
     * details and session holder are checked in that order.
     */
    private PaymentSummaryFragment injectPaymentSummaryFragment2(PaymentSummaryFragment paymentSummaryFragment) {
        PaymentSummaryFragmentInjector.setResumeItemRender(paymentSummaryFragment, newPaymentResumeItemRender());
        PaymentSummaryFragmentInjector.setPresenter(paymentSummaryFragment, this.summaryPresenterProvider.get());
        PaymentSummaryFragmentInjector.setOperationData(paymentSummaryFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentSummaryFragmentInjector.setPaymentData(paymentSummaryFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentSummaryFragmentInjector.setOperationState(paymentSummaryFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        return paymentSummaryFragment;
    }

    /**
     * The presenter comes from operateMenuViewProvider. CustomerDetails is passed as the operation
     * context and SessionHolder as the operation type provider.
     */
    private PaymentModeSelectionFragment injectPaymentModeSelectionFragment2(PaymentModeSelectionFragment paymentModeSelectionFragment) {
        PaymentModeSelectionFragmentInjector.setPresenter(paymentModeSelectionFragment, this.operateMenuViewProvider.get());
        PaymentModeSelectionFragmentInjector.setSubMenuItemRender(paymentModeSelectionFragment, newSubMenuItemRender());
        PaymentModeSelectionFragmentInjector.setOperationContext(paymentModeSelectionFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentModeSelectionFragmentInjector.setOperationTypeProvider(paymentModeSelectionFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        // The session manager is the last lookup, so a null there throws after the other four
        // setters have run.
        PaymentModeSelectionFragmentInjector.setProductInfo(paymentModeSelectionFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        return paymentModeSelectionFragment;
    }


  /*
   * The payment flows (operate): the payment mode screen, the transfer form and its account picker.
   * Classes with an @Inject constructor and no factory of their own are built by PaymentFlowProvider,
   * in the fast-init style of SwitchingProvider; presenters through their factories.
   */
  private SeedModule seedModule;
  /**
   * Built in initPaymentFlows from AdapterModule with a raw cast; OperatePresenterFactory takes
   * it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.TransferTypeTask> transferTypeTaskProvider;
  /**
   * OperatePresenterFactory's result, bound to OperateMenuView.
   */
  private Provider<com.dorvibex.netcash.operate.presenter.OperatePresenter> operatePresenterProvider;
  /**
   * Id 3; CoreDocumentFactory turns it into batchRequestBuilderProvider.
   */
  private Provider<com.dorvibex.netcash.payment.resume.TransferTask> transferTaskProvider;
  /**
   * Shared by the transfer, loan draw, loan payment, both wire, ACH, multi-transfer, reimbursement
   * and SMB presenter factories.
   */
  private Provider<com.dorvibex.netcash.payment.resume.BatchRequestBuilder> batchRequestBuilderProvider;
  private Provider<com.dorvibex.netcash.operate.payment.TransferFormPresenter> transferFormPresenterProvider;
  /**
   * Id 0, from exposeDateFormatter(); the riskDateFormatterProvider lambda asks the same accessor.
   */
  private Provider<com.dorvibex.netcash.formatter.date.DateFormatter> paymentDateFormatterProvider;
  /**
   * Id 1, from exposeNumberFormatter(); id 13 wraps it in a DefaultNumberFormatter.
   */
  private Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> paymentNumberFormatterProvider;
  /**
   * Id 2, which asks journal() for the KeyboardController; the stop-payment confirmation helper
   * asks keyboardController() instead.
   */
  private Provider<KeyboardController> keyboardControllerProvider;
  /**
   * Id 4, which builds a BeneficiaryAccountLoader.
   */
  private Provider<ReversalNoteBuilder> reversalNoteBuilderProvider;
  /**
   * Id 5, which builds a BeneEntitlementTask.
   */
  private Provider<com.dorvibex.netcash.payment.resume.DetailsSetter> detailsSetterProvider;
  /**
   * Id 6; case 9 and the account and beneficiary search presenters read it.
   */
  private Provider<com.dorvibex.netcash.mapper2.PaymentListMapper> paymentListMapperProvider;
  private Provider<com.dorvibex.netcash.operate.presenter.AccountSearchPresenter> accountSearchPresenterProvider;
  /**
   * Id 7; CoreTransferFactory wraps it as entryClassSetterProvider.
   */
  private Provider<DebitAccountLoader> debitAccountLoaderProvider;
  private Provider<com.dorvibex.netcash.payment.resume.EntryClassSetter> entryClassSetterProvider;
  /**
   * Id 8; BeneficiarySearchRequestFactory wraps it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.BeneficiarySearchTask> beneficiarySearchTaskProvider;
  private Provider<com.dorvibex.netcash.payment.resume.BeneficiarySearchRequest> beneficiarySearchRequestProvider;
  private Provider<com.dorvibex.netcash.operate.presenter.BeneficiarySearchPresenter> beneficiarySearchPresenterProvider;
  /**
   * Id 9; each get() builds and base-injects a new OrderSearchPresenter.
   */
  private Provider<com.dorvibex.netcash.operate.presenter.OrderSearchPresenter> orderSearchPresenterProvider;
  /**
   * Id 52; CoreAddressFactory wraps it as paymentSetterProvider.
   */
  private Provider<com.dorvibex.netcash.payment.resume.AccountTypeTask> accountTypeTaskProvider2;
  private Provider<com.dorvibex.netcash.payment.resume.PaymentSetter> paymentSetterProvider;
  /**
   * Id 53, a new FeeListMapper per get().
   */
  private Provider<com.dorvibex.netcash.mapper2.FeeListMapper> feeListMapperProvider;

  /**
   * Id 10; the confirmation header mapper, the generic confirmation, the ACH schedule and SMB
   * presenters and cases 27 and 49 read it.
   */
  private Provider<com.dorvibex.netcash.mapper2.TransactionTypeMapper> transactionTypeMapperProvider;
  /**
   * Id 11, a new amount style around context() per get().
   */
  private Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle> transactionItemAmountStyleProvider;
  /**
   * Id 12, from logger(); the confirmation header mapper, the template and international wire
   * presenters and case 49 read it.
   */
  private Provider<app.core.log.Logger> paymentLoggerProvider;
  /**
   * Id 13, a new DefaultNumberFormatter around id 1's formatter.
   */
  private Provider<com.dorvibex.netcash.format2.NumberFormatter> rateFormatterProvider;
  /**
   * Id 14; cases 31 to 34 and 52 build parsers around it.
   */
  private Provider<JsonParserHelper> jsonParserHelperProvider;
  private Provider<com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapper> confirmationHeaderMapperProvider;
  private Provider<com.dorvibex.netcash.mapper2.TransferDetailsMapper> transferDetailsMapperProvider;
  /**
   * Id 15; the transfer confirmation and the MFA signature presenters take it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.SelectableCommand> submitTransferTaskProvider;
  /**
   * Id 16; the multiple-transfers confirmation presenter takes it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.RefreshableQuery> multiTransferTaskProvider;
  /**
   * Id 17; the loan draw confirmation and the dual summary presenter take it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.TransferRequestBuilder2> loanDrawTaskProvider;
  /**
   * Id 18; FlagSettableBuilderFactory wraps it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.PaymentResumeTask4> paymentResumeTask4Provider;
  private Provider<com.dorvibex.netcash.payment.resume.FlagSettableBuilder> flagSettableBuilderProvider;
  /**
   * Id 19; CoreNoticeFactory wraps it as chainableCommandProvider.
   */
  private Provider<com.dorvibex.netcash.payment.resume.LoanPaymentCommand> loanPaymentCommandProvider;
  private Provider<com.dorvibex.netcash.payment.resume.ChainableCommand> chainableCommandProvider;
  /**
   * Id 20; CoreConfigFactory wraps it as chainableTaskProvider.
   */
  private Provider<com.dorvibex.netcash.payment.resume.LoanPaymentTask> loanPaymentTaskProvider;
  private Provider<com.dorvibex.netcash.payment.resume.ChainableTask> chainableTaskProvider;
  /**
   * Id 21; the domestic wire confirmation, the generic confirmation and the payment-confirm sign
   * presenter take it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.FlagSettable> domesticWireTaskProvider;
  /**
   * Id 22; the international wire confirmation, the generic confirmation and the international
   * wire sign presenter take it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.TransferTaskConfig> internationalWireTaskProvider;
  /**
   * Id 24; the generic confirmation, the payment summary sign presenter and case 27 take it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.ListQuery> achBatchSubmitterProvider;
  /**
   * Id 25; the generic confirmation and the beneficiary presenter take it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.AccountTask> nachaInsertTaskProvider;
  /**
   * Id 26; the generic confirmation and the beneficiary presenter take it.
   */
  private Provider<com.dorvibex.netcash.payment.resume.PaymentRequestBuilder> batchGridSubmitterProvider;
  /**
   * Id 23; cases 24, 26 and 49 read it at construction.
   */
  private Provider<com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper> transferTypeMapperProvider;
  private Provider<com.dorvibex.netcash.payment.confirmation.TransferConfirmationPresenter> transferConfirmationPresenterProvider;
  private Provider<com.dorvibex.netcash.payment.confirmation.MultipleTransfersConfirmationPresenter> multipleTransfersConfirmationPresenterProvider;
  private Provider<com.dorvibex.netcash.payment.confirmation.LoanDrawConfirmationPresenter> loanDrawConfirmationPresenterProvider;
  private Provider<com.dorvibex.netcash.payment.confirmation.LoanPaymentConfirmationPresenter> loanPaymentConfirmationPresenterProvider;
  private Provider<com.dorvibex.netcash.payment.confirmation.DomesticWirePresenter> domesticWirePresenterProvider;
  private Provider<com.dorvibex.netcash.payment.confirmation.InternationalWireConfirmationPresenter> internationalWireConfirmationPresenterProvider;
  /**
   * Id 27, built through the factory's static create and then base-injected.
   */
  private Provider<com.dorvibex.netcash.payment.confirmation.PaymentConfirmationPresenter> paymentConfirmationPresenterProvider;
  /**
   * Built from ConfirmationPresenterFactory with five submission tasks.
   */
  private Provider<com.dorvibex.netcash.payment.confirmation.ConfirmationPresenter> confirmationPresenterProvider;

  /**
   * Id 28, the state.SessionState from sessionState(); a different type from the session4
   * SessionState in sessionStateProvider.
   */
  private Provider<com.dorvibex.netcash.domain.entities.state.SessionState> stateSessionStateProvider;
  /**
   * Id 29, asked from getSessionStore() on each get(); case 32 reads it.
   */
  private Provider<SessionStore> sessionStoreProvider;
  /**
   * Id 30; cases 46 and 47 read it.
   */
  private Provider<com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper> transactionTypeLabelMapperProvider;
  private Provider<com.dorvibex.netcash.otp.validation.MetadataTask> metadataTaskProvider;
  private Provider<com.dorvibex.netcash.otp.validation.OtpRequestTask> otpRequestTaskProvider;
  private Provider<com.dorvibex.netcash.otp.validation.OtpValidationTask> otpValidationTaskProvider;
  /**
   * Id 34, which builds a CustomContentTask; the risk presenters in initRiskProviders also take
   * it.
   */
  private Provider<com.dorvibex.netcash.approvereview.payments.PaymentResumeView> paymentResumeViewProvider;
  private Provider<app.validation.PasswordValidator> passwordValidatorProvider;
  private Provider<com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper> operationTypeLabelMapperProvider;
  /**
   * Id 37, a new TokenSource each time.
   */
  private Provider<com.dorvibex.netcash.approvepayment.authmethod.TokenSource> tokenSourceProvider;
  private Provider<com.dorvibex.netcash.payment.resume.CriteriaBuilder> criteriaBuilderProvider;
  /**
   * Id 39; case 49 reads it.
   */
  private Provider<ApproveReviewOperativeData> approveReviewOperativeDataProvider;
  private Provider<PaymentNavigator> paymentNavigatorProvider;
  private Provider<com.dorvibex.netcash.approvereview.payments.ApprovalSubmitter> approvalSubmitterProvider;
  /**
   * Id 42; the document presenter and the risk stop-payments presenter take it.
   */
  private Provider<com.dorvibex.netcash.approvereview.payments.ApprovePaymentsCommand> approvePaymentsCommandProvider;
  private Provider<com.dorvibex.netcash.n.c.o.checks.ResumeSubmitTask> resumeSubmitTaskProvider;
  private Provider<com.dorvibex.netcash.n.c.o.checks.StopCheckRequest> stopCheckRequestProvider;
  /**
   * Id 45; the approve-review operation presenter and the risk stop-payments presenter take it.
   */
  private Provider<com.dorvibex.netcash.approvereview.payments.PaymentApproveView> paymentApproveViewProvider;
  private Provider<com.dorvibex.netcash.mfa.sign.MfaSignSignaturePresenter> mfaSignSignaturePresenterProvider;
  private Provider<com.dorvibex.netcash.mfa.sign.DualPaymentSummaryPresenter> dualPaymentSummaryPresenterProvider;
  private Provider<com.dorvibex.netcash.mfa.sign.PaymentSignPresenter> paymentSignPresenterProvider;
  private Provider<com.dorvibex.netcash.mfa.sign.PaymentConfirmPresenter> paymentConfirmPresenterProvider;
  private Provider<com.dorvibex.netcash.mfa.sign.InternationalWireSignPresenter> internationalWireSignPresenterProvider;
  private Provider<com.dorvibex.netcash.mfa.sign.PaymentSummaryPresenter> paymentSummaryPresenterProvider;
  private Provider<com.dorvibex.netcash.approvepayment.ApproveReviewOperationPresenter> approveReviewOperationPresenterProvider;
  private Provider<com.dorvibex.netcash.approvepayment.ApprovePaymentOperativePresenter> approvePaymentOperativePresenterProvider;
  private Provider<com.dorvibex.netcash.approvepayment.ApprovePaymentResumePresenter> approvePaymentResumePresenterProvider;
  private Provider<com.dorvibex.netcash.approvepayment.DocumentPresenter> documentPresenterProvider;
  private Provider<com.dorvibex.netcash.approvepayment.UnapprovePaymentPresenter> unapprovePaymentPresenterProvider;
  private Provider<com.dorvibex.netcash.approvepayment.ApproveReviewSignPresenter> approveReviewSignPresenterProvider;
  private Provider<com.dorvibex.netcash.approvepayment.SignPresenter> approveSignPresenterProvider;
  private Provider<com.dorvibex.netcash.mapper2.OperationResultMapper> operationResultMapperProvider;
  private Provider<com.dorvibex.netcash.mapper2.OperationResultMapper2> operationResultMapper2Provider;
  private Provider<com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper> paymentResumeListMapperProvider;
  private Provider<com.dorvibex.netcash.approvereview.payments.PendingPaymentsView> pendingPaymentsViewProvider;
  private Provider<com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoader> trackingPaymentsLoaderProvider;
  /**
   * The concrete summary presenter, bound to SummaryPresenter by ModuleCardFactory.
   */
  private Provider<com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenterImpl> summaryPresenterImplProvider;

  /**
   * Fifth step. It records seedModule, builds the operate menu, transfer form, account search,
   * beneficiary search, order search and loan presenters, then runs initPaymentConfirmation, which
   * in turn runs initPaymentSignAndSummary.
   */
  @SuppressWarnings("unchecked")
  private void initPaymentFlows(final ProviderModule providerModule, final CoreModule coreModule,
      final SeedModule seedModule) {
    // Stored before any PaymentFlowProvider case 6 can run; case 6 reads this field on each get().
    this.seedModule = seedModule;
    // AdapterModule is constructed directly and stored through a raw cast as the TransferTypeTask
    // provider; it receives the three providers' current values.
    this.transferTypeTaskProvider = (Provider) new com.dorvibex.netcash.payment.resume.AdapterModule(requestSchedulerProvider, resourceProviderProvider, permissionCheckerProvider);
    // Sixteen arguments: host, flow contract, navigator, action handler, transfer type task,
    // session holder, then the ten base providers, so the navigator and action handler appear
    // twice.
    this.operatePresenterProvider = com.dorvibex.netcash.operate.presenter.OperatePresenterFactory.create(presenterHostProvider, fragmentFlowContractProvider, activityNavigatorProvider, actionHandlerProvider, transferTypeTaskProvider, sessionHolderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // OperateMenuViewFactory binds the presenter to OperateMenuView for
    // PaymentModeSelectionFragment.
    this.operateMenuViewProvider = com.dorvibex.netcash.di.factory.OperateMenuViewFactory.create(providerModule, operatePresenterProvider);
    // Ids 0 to 3 hold no cache; each get() asks the component again or builds a new object.
    this.paymentDateFormatterProvider = new PaymentFlowProvider<>(0);
    this.paymentNumberFormatterProvider = new PaymentFlowProvider<>(1);
    this.keyboardControllerProvider = new PaymentFlowProvider<>(2);
    // Assigned before the next line, which passes it.
    this.transferTaskProvider = new PaymentFlowProvider<>(3);
    // CoreModule turns the TransferTask provider into the BatchRequestBuilder provider the form
    // presenters share.
    this.batchRequestBuilderProvider = com.dorvibex.netcash.di.factory.CoreDocumentFactory.create(coreModule, transferTaskProvider);
    // Twenty-one arguments: eleven form dependencies followed by the ten base providers.
    this.transferFormPresenterProvider = com.dorvibex.netcash.operate.payment.TransferFormPresenterFactory.create(presenterHostProvider, sessionHolderProvider, paymentDateFormatterProvider, fragmentFlowContractProvider, resourceProviderProvider, activityNavigatorProvider, keyboardControllerProvider, paymentNumberFormatterProvider, batchRequestBuilderProvider, actionHandlerProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // ModuleStatementFactory binds the presenter to TransferFormView.
    this.transferFormViewProvider = com.dorvibex.netcash.di.factory.ModuleStatementFactory.create(providerModule, transferFormPresenterProvider);
    this.reversalNoteBuilderProvider = new PaymentFlowProvider<>(4);
    this.detailsSetterProvider = new PaymentFlowProvider<>(5);
    // Ids 4 to 6 must be assigned before the account search factory below passes them.
    this.paymentListMapperProvider = new PaymentFlowProvider<>(6);
    // Sixteen arguments: host, the two account loaders, the list mapper, action handler and
    // resources, then the ten base providers.
    this.accountSearchPresenterProvider = com.dorvibex.netcash.operate.presenter.AccountSearchPresenterFactory.create(presenterHostProvider, reversalNoteBuilderProvider, detailsSetterProvider, paymentListMapperProvider, actionHandlerProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    this.debitAccountLoaderProvider = new PaymentFlowProvider<>(7);
    // CoreModule wraps the debit account loader as an EntryClassSetter provider.
    this.entryClassSetterProvider = com.dorvibex.netcash.di.factory.CoreTransferFactory.create(coreModule, debitAccountLoaderProvider);
    this.beneficiarySearchTaskProvider = new PaymentFlowProvider<>(8);
    // CoreModule wraps the beneficiary search task as a BeneficiarySearchRequest provider.
    this.beneficiarySearchRequestProvider = com.dorvibex.netcash.di.factory.BeneficiarySearchRequestFactory.create(coreModule, beneficiarySearchTaskProvider);
    // Same shape as the account search presenter, with the entry-class setter and search request
    // in place of the two loaders.
    this.beneficiarySearchPresenterProvider = com.dorvibex.netcash.operate.presenter.BeneficiarySearchPresenterFactory.create(presenterHostProvider, entryClassSetterProvider, beneficiarySearchRequestProvider, paymentListMapperProvider, actionHandlerProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Id 9 is the only one of the three search presenters built without a factory; its case runs
    // injectBasePresenter itself.
    this.orderSearchPresenterProvider = new PaymentFlowProvider<>(9);
    // OperationFactory receives the session holder and all three search presenter providers; its
    // result goes to AccountSelectionDialog.
    this.operateViewProvider = com.dorvibex.netcash.di.factory.OperationFactory.create(providerModule, sessionHolderProvider, accountSearchPresenterProvider, beneficiarySearchPresenterProvider, orderSearchPresenterProvider);
    // The loan forms: a draw (PaymentView) and a payment (LoanDrawView), with the same schedule task.
    this.loanDrawFormPresenterProvider = (Provider) com.dorvibex.netcash.di.factory.ServiceProvidesFactory.create(providerModule, (Provider) com.dorvibex.netcash.operate.payment.PaymentPresenterFactory.create(presenterHostProvider, sessionHolderProvider, paymentDateFormatterProvider, fragmentFlowContractProvider, resourceProviderProvider, activityNavigatorProvider, keyboardControllerProvider, paymentNumberFormatterProvider, batchRequestBuilderProvider, actionHandlerProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    this.accountTypeTaskProvider2 = new PaymentFlowProvider<>(52);
    // CoreModule turns the amount-type task into a PaymentSetter provider; only the loan payment
    // presenter below takes it.
    this.paymentSetterProvider = com.dorvibex.netcash.di.factory.CoreAddressFactory.create(coreModule, accountTypeTaskProvider2);
    this.feeListMapperProvider = new PaymentFlowProvider<>(53);
    // Twenty-three arguments. Compared with the transfer form it adds the payment setter and fee
    // list mapper, and the action handler and batch builder trade places.
    this.loanPaymentFormPresenterProvider = (Provider) com.dorvibex.netcash.operate.payment.LoanDrawPresenterFactory.create(presenterHostProvider, sessionHolderProvider, paymentDateFormatterProvider, fragmentFlowContractProvider, resourceProviderProvider, activityNavigatorProvider, keyboardControllerProvider, paymentNumberFormatterProvider, actionHandlerProvider, batchRequestBuilderProvider, paymentSetterProvider, feeListMapperProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Called last so the confirmation step can pass the date and number formatters assigned above.
    initPaymentConfirmation(providerModule, coreModule);
  }

  /** The confirmation step of every payment: one presenter a payment type, picked by ProviderModule. */
  @SuppressWarnings("unchecked")
  private void initPaymentConfirmation(final ProviderModule providerModule, final CoreModule coreModule) {
    // Ids 10 to 14 come first because the two mappers below pass them.
    this.transactionTypeMapperProvider = new PaymentFlowProvider<>(10);
    this.transactionItemAmountStyleProvider = new PaymentFlowProvider<>(11);
    this.paymentLoggerProvider = new PaymentFlowProvider<>(12);
    this.rateFormatterProvider = new PaymentFlowProvider<>(13);
    this.jsonParserHelperProvider = new PaymentFlowProvider<>(14);
    // Five inputs: transaction type mapper, date and number formatters, amount style and logger.
    this.confirmationHeaderMapperProvider = com.dorvibex.netcash.mapper2.PaymentConfirmationHeaderMapperFactory.create(transactionTypeMapperProvider, paymentDateFormatterProvider, paymentNumberFormatterProvider, transactionItemAmountStyleProvider, paymentLoggerProvider);
    // Resources, date and number formatters, rate formatter and JSON helper.
    this.transferDetailsMapperProvider = com.dorvibex.netcash.mapper2.TransferDetailsMapperFactory.create(resourceProviderProvider, paymentDateFormatterProvider, paymentNumberFormatterProvider, rateFormatterProvider, jsonParserHelperProvider);
    this.submitTransferTaskProvider = new PaymentFlowProvider<>(15);
    this.multiTransferTaskProvider = new PaymentFlowProvider<>(16);
    this.loanDrawTaskProvider = new PaymentFlowProvider<>(17);
    this.paymentResumeTask4Provider = new PaymentFlowProvider<>(18);
    // CoreModule turns PaymentResumeTask4 into a FlagSettableBuilder provider for the loan draw
    // confirmation and the dual summary sign presenter.
    this.flagSettableBuilderProvider = com.dorvibex.netcash.di.factory.FlagSettableBuilderFactory.create(coreModule, paymentResumeTask4Provider);
    this.loanPaymentCommandProvider = new PaymentFlowProvider<>(19);
    // CoreModule wraps the loan payment command; the loan payment confirmation and the payment
    // sign presenter take the result.
    this.chainableCommandProvider = com.dorvibex.netcash.di.factory.CoreNoticeFactory.create(coreModule, loanPaymentCommandProvider);
    this.loanPaymentTaskProvider = new PaymentFlowProvider<>(20);
    // The same wrapping for the loan payment task, with the same two consumers.
    this.chainableTaskProvider = com.dorvibex.netcash.di.factory.CoreConfigFactory.create(coreModule, loanPaymentTaskProvider);
    this.domesticWireTaskProvider = new PaymentFlowProvider<>(21);
    this.internationalWireTaskProvider = new PaymentFlowProvider<>(22);
    this.transferTypeMapperProvider = new PaymentFlowProvider<>(23);
    this.achBatchSubmitterProvider = new PaymentFlowProvider<>(24);
    this.nachaInsertTaskProvider = new PaymentFlowProvider<>(25);
    // Ids 21 to 26 are assigned before the confirmation presenters that pass them.
    this.batchGridSubmitterProvider = new PaymentFlowProvider<>(26);
    // Each confirmation factory call differs mainly in its submission slot after the navigator;
    // here it is the transfer submission task, id 15.
    this.transferConfirmationPresenterProvider = com.dorvibex.netcash.payment.confirmation.TransferConfirmationPresenterFactory.create(presenterHostProvider, sessionHolderProvider, resourceProviderProvider, confirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, submitTransferTaskProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Adds paymentStateProvider after the session holder and uses the multi-transfer task, id 16.
    this.multipleTransfersConfirmationPresenterProvider = com.dorvibex.netcash.payment.confirmation.MultipleTransfersConfirmationPresenterFactory.create(presenterHostProvider, sessionHolderProvider, paymentStateProvider, resourceProviderProvider, confirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, multiTransferTaskProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Takes two submission providers: the loan draw task and the flag-settable builder.
    this.loanDrawConfirmationPresenterProvider = com.dorvibex.netcash.payment.confirmation.LoanDrawConfirmationPresenterFactory.create(presenterHostProvider, sessionHolderProvider, resourceProviderProvider, confirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, loanDrawTaskProvider, flagSettableBuilderProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Takes the chainable command and chainable task built from ids 19 and 20.
    this.loanPaymentConfirmationPresenterProvider = com.dorvibex.netcash.payment.confirmation.LoanPaymentConfirmationPresenterFactory.create(presenterHostProvider, sessionHolderProvider, resourceProviderProvider, confirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, chainableCommandProvider, chainableTaskProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Submission slot: the domestic wire task, id 21.
    this.domesticWirePresenterProvider = com.dorvibex.netcash.payment.confirmation.DomesticWirePresenterFactory.create(presenterHostProvider, sessionHolderProvider, resourceProviderProvider, confirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, domesticWireTaskProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Submission slot: the international wire task, id 22.
    this.internationalWireConfirmationPresenterProvider = com.dorvibex.netcash.payment.confirmation.InternationalWireConfirmationPresenterFactory.create(presenterHostProvider, sessionHolderProvider, resourceProviderProvider, confirmationHeaderMapperProvider, transferDetailsMapperProvider, fragmentFlowContractProvider, activityNavigatorProvider, internationalWireTaskProvider, actionHandlerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Id 27 builds its presenter through the factory's static create with plain values, then
    // base-injects it.
    this.paymentConfirmationPresenterProvider = new PaymentFlowProvider<>(27);
    // Twenty-seven arguments, including five submission tasks (domestic, international, ACH batch,
    // NACHA insert, batch grid) and the shared SessionState.
    this.confirmationPresenterProvider = com.dorvibex.netcash.payment.confirmation.ConfirmationPresenterFactory.create(presenterHostProvider, sessionStateProvider, resourceProviderProvider, paymentNumberFormatterProvider, activityNavigatorProvider, fragmentFlowContractProvider, actionHandlerProvider, paymentDateFormatterProvider, transactionItemAmountStyleProvider, transactionTypeMapperProvider, transferTypeMapperProvider, domesticWireTaskProvider, internationalWireTaskProvider, achBatchSubmitterProvider, nachaInsertTaskProvider, batchGridSubmitterProvider, sessionHolderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // The eight presenter providers go in unevaluated, alongside the session holder and the shared
    // SessionState.
    this.confirmationViewProvider = com.dorvibex.netcash.di.factory.RouteProvidesFactory.create(providerModule, sessionHolderProvider, sessionStateProvider, transferConfirmationPresenterProvider, multipleTransfersConfirmationPresenterProvider, loanDrawConfirmationPresenterProvider, loanPaymentConfirmationPresenterProvider, domesticWirePresenterProvider, internationalWireConfirmationPresenterProvider, paymentConfirmationPresenterProvider, confirmationPresenterProvider);
    // Chained from here so the sign presenters can pass the submission tasks assigned above.
    initPaymentSignAndSummary(providerModule);
  }

  /** The sign step (picked by ProviderModule from the action and the payment type) and the summary. */
  @SuppressWarnings("unchecked")
  private void initPaymentSignAndSummary(final ProviderModule providerModule) {
    // Ids 28 to 45 are all assigned before the first sign presenter factory call, which passes
    // most of them.
    this.stateSessionStateProvider = new PaymentFlowProvider<>(28);
    this.sessionStoreProvider = new PaymentFlowProvider<>(29);
    this.transactionTypeLabelMapperProvider = new PaymentFlowProvider<>(30);
    this.metadataTaskProvider = new PaymentFlowProvider<>(31);
    this.otpRequestTaskProvider = new PaymentFlowProvider<>(32);
    this.otpValidationTaskProvider = new PaymentFlowProvider<>(33);
    this.paymentResumeViewProvider = new PaymentFlowProvider<>(34);
    this.passwordValidatorProvider = new PaymentFlowProvider<>(35);
    this.operationTypeLabelMapperProvider = new PaymentFlowProvider<>(36);
    this.tokenSourceProvider = new PaymentFlowProvider<>(37);
    this.criteriaBuilderProvider = new PaymentFlowProvider<>(38);
    this.approveReviewOperativeDataProvider = new PaymentFlowProvider<>(39);
    this.paymentNavigatorProvider = new PaymentFlowProvider<>(40);
    this.approvalSubmitterProvider = new PaymentFlowProvider<>(41);
    this.approvePaymentsCommandProvider = new PaymentFlowProvider<>(42);
    this.resumeSubmitTaskProvider = new PaymentFlowProvider<>(43);
    this.stopCheckRequestProvider = new PaymentFlowProvider<>(44);
    this.paymentApproveViewProvider = new PaymentFlowProvider<>(45);
    // Every sign and approval factory call here starts with the same sixteen providers, from the
    // host to the token source, then one or more flow-specific providers, then the payment state
    // and the ten base providers. Here the flow-specific slot is the transfer submission task.
    this.mfaSignSignaturePresenterProvider = com.dorvibex.netcash.mfa.sign.MfaSignSignaturePresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, submitTransferTaskProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Flow-specific slots: the flag-settable builder and the loan draw task.
    this.dualPaymentSummaryPresenterProvider = com.dorvibex.netcash.mfa.sign.DualPaymentSummaryPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, flagSettableBuilderProvider, loanDrawTaskProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Flow-specific slots: the chainable command and chainable task.
    this.paymentSignPresenterProvider = com.dorvibex.netcash.mfa.sign.PaymentSignPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, chainableCommandProvider, chainableTaskProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Flow-specific slot: the domestic wire task.
    this.paymentConfirmPresenterProvider = com.dorvibex.netcash.mfa.sign.PaymentConfirmPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, domesticWireTaskProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Flow-specific slot: the international wire task.
    this.internationalWireSignPresenterProvider = com.dorvibex.netcash.mfa.sign.InternationalWireSignPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, internationalWireTaskProvider, paymentStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Flow-specific slot: the ACH batch submitter. It is also the only sign presenter here that
    // takes the session4 SessionState, right after the payment state.
    this.paymentSummaryPresenterProvider = com.dorvibex.netcash.mfa.sign.PaymentSummaryPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, achBatchSubmitterProvider, paymentStateProvider, sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // After the payment state come the approve-review operative data and the payment navigator;
    // the flow-specific slot is the payment resume list task, id 45.
    this.approveReviewOperationPresenterProvider = com.dorvibex.netcash.approvepayment.ApproveReviewOperationPresenterProvider.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, paymentApproveViewProvider, paymentStateProvider, approveReviewOperativeDataProvider, paymentNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Same tail as the approve-review operation presenter, with the reverse request task, id 38,
    // in the flow-specific slot.
    this.approvePaymentOperativePresenterProvider = com.dorvibex.netcash.approvepayment.ApprovePaymentOperativePresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, criteriaBuilderProvider, paymentStateProvider, approveReviewOperativeDataProvider, paymentNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Same tail again, with the approval submit task, id 41.
    this.approvePaymentResumePresenterProvider = com.dorvibex.netcash.approvepayment.ApprovePaymentResumePresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, approvalSubmitterProvider, paymentStateProvider, approveReviewOperativeDataProvider, paymentNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // The approve-payments task, id 42, then the payment state and the router.
    this.documentPresenterProvider = com.dorvibex.netcash.approvepayment.DocumentPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, approvePaymentsCommandProvider, paymentStateProvider, operateRouterProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // The resume submit task, id 43, then the payment state and the router.
    this.approveReviewSignPresenterProvider = com.dorvibex.netcash.approvepayment.ApproveReviewSignPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, resumeSubmitTaskProvider, paymentStateProvider, operateRouterProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Here the flow-specific provider comes after the payment state and router: the stop-check
    // task, id 44.
    this.approveSignPresenterProvider = com.dorvibex.netcash.approvepayment.SignPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, paymentStateProvider, operateRouterProvider, stopCheckRequestProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // A7: the sign step of the unapprove action sends the payments again through the unapprove task.
    this.unapprovePaymentPresenterProvider = com.dorvibex.netcash.approvepayment.UnapprovePaymentPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, stateSessionStateProvider, sessionStoreProvider, transactionTypeLabelMapperProvider, metadataTaskProvider, otpRequestTaskProvider, otpValidationTaskProvider, paymentResumeViewProvider, actionHandlerProvider, passwordValidatorProvider, resourceProviderProvider, fragmentFlowContractProvider, operationTypeLabelMapperProvider, tokenSourceProvider, () -> new com.dorvibex.netcash.approvereview.payments.UnapprovePaymentsTask(requestSchedulerProvider.get(), appComponent.localizer(), movementUseCaseProvider.get(), loginDelegate(), appComponent.httpClient(), appComponent.resumeListFetcher()), paymentStateProvider, operateRouterProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // PaymentUseCaseFactory gets the session holder, the payment state and thirteen presenter
    // providers; its one SignView provider is what PaymentSignFragment receives.
    this.signViewProvider = com.dorvibex.netcash.di.factory.PaymentUseCaseFactory.create(providerModule, sessionHolderProvider, paymentStateProvider, mfaSignSignaturePresenterProvider, dualPaymentSummaryPresenterProvider, paymentSignPresenterProvider, paymentConfirmPresenterProvider, internationalWireSignPresenterProvider, paymentSummaryPresenterProvider, approveReviewOperationPresenterProvider, approvePaymentOperativePresenterProvider, approvePaymentResumePresenterProvider, documentPresenterProvider, approveReviewSignPresenterProvider, approveSignPresenterProvider, unapprovePaymentPresenterProvider);
    // Ids 46 to 51, skipping 49, feed the summary presenter; id 49 is reached only from inside
    // cases 50 and 51.
    this.operationResultMapperProvider = new PaymentFlowProvider<>(46);
    this.operationResultMapper2Provider = new PaymentFlowProvider<>(47);
    this.paymentResumeListMapperProvider = new PaymentFlowProvider<>(48);
    this.pendingPaymentsViewProvider = new PaymentFlowProvider<>(50);
    this.trackingPaymentsLoaderProvider = new PaymentFlowProvider<>(51);
    // Twenty-one arguments: eleven summary inputs, including the payment state and the session4
    // SessionState, then the ten base providers.
    this.summaryPresenterImplProvider = com.dorvibex.netcash.presentation.operate.summary.presenter.SummaryPresenterImplFactory.create(presenterHostProvider, activityNavigatorProvider, sessionHolderProvider, paymentStateProvider, sessionStateProvider, operationResultMapperProvider, operationResultMapper2Provider, resourceProviderProvider, paymentResumeListMapperProvider, pendingPaymentsViewProvider, trackingPaymentsLoaderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // ModuleCardFactory binds the concrete presenter to SummaryPresenter.
    this.summaryPresenterProvider = com.dorvibex.netcash.di.factory.ModuleCardFactory.create(providerModule, summaryPresenterImplProvider);
  }

  /*
   * The saved templates (the template list and the pick that opens its form), and the forms a
   * template opens: the domestic and international wires and the ACH batch with its beneficiaries.
   * The template tasks share one repository over the app's template cache and the bank.
   */
  private Provider<com.dorvibex.netcash.paging.repository.AccountRepository> templateRepositoryProvider;

  /**
   * Sixth step. Template tasks are lambdas that build a new task on each get() around the one
   * repository below; the wire, ACH, beneficiary and multi-select presenters follow.
   */
  @SuppressWarnings("unchecked")
  private void initTemplateFlows(final ProviderModule providerModule, final CoreModule coreModule) {
    // One shared message for every null check in this step.
    final String nonNull = "Cannot return null from a non-@Nullable component method";
    // DoubleCheck creates one AccountRepositoryImpl on first use and returns it afterwards, so
    // every template task built by this component shares its cache store and remote service. Both
    // accessors are checked only at that first get(); a null there throws and leaves nothing
    // stored.
    this.templateRepositoryProvider = DoubleCheck.provider(() -> new com.dorvibex.netcash.paging.repository.AccountRepositoryImpl(Preconditions.checkNotNull(appComponent.cacheStore(), nonNull), Preconditions.checkNotNull(appComponent.remoteAccountService(), nonNull)));
    // A new AccountLoadTask per get(), built over the shared repository.
    this.accountLoadTaskProvider = () -> new AccountLoadTask(requestSchedulerProvider.get(), templateRepositoryProvider.get());
    // CoreModule turns the load task into the account type task the template presenter takes.
    this.accountTypeTaskProvider = com.dorvibex.netcash.di.factory.AccountTypeTaskFactory.create(coreModule, accountLoadTaskProvider);
    // Also asks the component for the login delegate and reads the session manager and holder on
    // each get().
    this.paymentResumeTaskProvider = () -> new PaymentResumeTask(requestSchedulerProvider.get(), templateRepositoryProvider.get(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get());
    // CoreModule wraps the resume task as a TaskMarker.
    this.taskMarkerProvider = com.dorvibex.netcash.di.factory.TaskMarkerFactory.create(coreModule, paymentResumeTaskProvider);
    // LoanFactory later wraps this loader for the template presenter.
    this.paymentListLoaderProvider = () -> new PaymentListLoader(requestSchedulerProvider.get(), templateRepositoryProvider.get(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get());
    // Passed to the template presenter through a raw cast.
    this.accountsLoadTaskProvider = () -> new AccountsLoadTask(requestSchedulerProvider.get(), templateRepositoryProvider.get(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get());
    // P3: the template list and the pick (one task a template type).
    this.templatePresenterProvider = com.dorvibex.netcash.di.factory.ModuleHistoryFactory.create(providerModule, com.dorvibex.netcash.operate.presenter.TemplatePresenterFactory.create(presenterHostProvider, actionHandlerProvider,
        com.dorvibex.netcash.di.factory.AccountFilterTaskFactory.create(coreModule, () -> new com.dorvibex.netcash.payment.resume.AccountListLoader(requestSchedulerProvider.get(), templateRepositoryProvider.get(), loginDelegate(), movementUseCaseProvider.get())),
        accountTypeTaskProvider, taskMarkerProvider,
        () -> new com.dorvibex.netcash.payment.resume.TemplateBatchLoader(requestSchedulerProvider.get(), templateRepositoryProvider.get(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get()),
        com.dorvibex.netcash.di.factory.LoanFactory.create(coreModule, paymentListLoaderProvider), (Provider) accountsLoadTaskProvider,
        () -> new com.dorvibex.netcash.payment.resume.AccountListTask(requestSchedulerProvider.get(), templateRepositoryProvider.get(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get()),
        () -> new com.dorvibex.netcash.payment.resume.PaymentDetailsTask(requestSchedulerProvider.get(), templateRepositoryProvider.get(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get()),
        () -> new com.dorvibex.netcash.payment.resume.AccountSyncTask(Preconditions.checkNotNull(appComponent.localizer(), nonNull), requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegate(), templateRepositoryProvider.get(), sessionHolderProvider.get()),
        com.dorvibex.netcash.mapper2.TransferItemMapper::new, sessionHolderProvider, activityNavigatorProvider, resourceProviderProvider, paymentLoggerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    // A constructor reference used as a Provider: each get() returns a new EmailValidator. The
    // domestic and international wire factories share this provider.
    Provider<app.core.common.text.validation.EmailValidator> emailValidatorProvider = app.core.common.text.validation.EmailValidator::new;
    // P8: the domestic wire form.
    this.domesticWireFormPresenterProvider = com.dorvibex.netcash.di.factory.ModuleTransactionFactory.create(providerModule, com.dorvibex.netcash.operate.payment.WireTransferFormPresenterFactory.create(presenterHostProvider, sessionHolderProvider, paymentDateFormatterProvider, fragmentFlowContractProvider, resourceProviderProvider, activityNavigatorProvider, keyboardControllerProvider, actionHandlerProvider, batchRequestBuilderProvider, emailValidatorProvider, paymentNumberFormatterProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    // P9: the international wire form, with its credit currencies and the indicative rate.
    this.wireTransferFormViewProvider = com.dorvibex.netcash.di.factory.ModuleCatalogFactory.create(providerModule, com.dorvibex.netcash.operate.payment.InternationalWireFormPresenterFactory.create(presenterHostProvider, sessionHolderProvider, paymentDateFormatterProvider,
        () -> new com.dorvibex.netcash.payment.resume.CreditCurrencyLoader(requestSchedulerProvider.get(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get(), new com.dorvibex.netcash.mapping.StringListParser(), Preconditions.checkNotNull(appComponent.localizer(), nonNull), Preconditions.checkNotNull(appComponent.httpClient(), nonNull), Preconditions.checkNotNull(appComponent.jsonProcessor(), nonNull)),
        com.dorvibex.netcash.payment.resume.InternationalTransferTaskProvider.create(requestSchedulerProvider, this::loginDelegate, movementUseCaseProvider, com.dorvibex.netcash.mapping.ReportMapperProvider.create(jsonParserHelperProvider, () -> Preconditions.checkNotNull(appComponent.payments(), nonNull)), () -> Preconditions.checkNotNull(appComponent.localizer(), nonNull), () -> Preconditions.checkNotNull(appComponent.httpClient(), nonNull), () -> Preconditions.checkNotNull(appComponent.jsonProcessor(), nonNull)),
        batchRequestBuilderProvider, emailValidatorProvider, fragmentFlowContractProvider, resourceProviderProvider, activityNavigatorProvider, keyboardControllerProvider, paymentNumberFormatterProvider, actionHandlerProvider, paymentLoggerProvider, permissionCheckerProvider, rateFormatterProvider, jsonParserHelperProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    // P10: the ACH form, its beneficiaries' container, list and selector.
    this.scheduleTransferViewProvider = com.dorvibex.netcash.di.factory.OperationTypeFactory.create(providerModule, com.dorvibex.netcash.operate.payment.ScheduleTransferPresenterFactory.create(presenterHostProvider, activityNavigatorProvider, actionHandlerProvider, sessionHolderProvider, paymentNumberFormatterProvider, transactionTypeMapperProvider, keyboardControllerProvider, resourceProviderProvider, fragmentFlowContractProvider, paymentDateFormatterProvider, batchRequestBuilderProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    // CatalogFactory receives a lambda that builds a DefaultOperatePresenter around the host and
    // then sets its ten base members; BeneficiariesFormActivity takes the result.
    this.operatePlaceholderViewProvider = com.dorvibex.netcash.di.factory.CatalogFactory.create(providerModule, () -> injectBasePresenter(new com.dorvibex.netcash.operate.presenter.DefaultOperatePresenter(presenterHostProvider.get())));
    // The raw cast stores BeneficiaryPresenterFactory's result as a BeneficiaryView provider. The
    // mapper and NACHA model task are lambdas, so each use builds new ones; the model task checks
    // localizer, HTTP client and JSON processor for null when it is built.
    this.beneficiaryViewProvider = (Provider) com.dorvibex.netcash.operate.presenter.BeneficiaryPresenterFactory.create(presenterHostProvider, fragmentFlowContractProvider, activityNavigatorProvider, resourceProviderProvider, () -> new com.dorvibex.netcash.mapper2.TransactionItemMapper(paymentNumberFormatterProvider.get()), sessionHolderProvider,
        () -> new com.dorvibex.netcash.payment.resume.NachaModelInfoTask(requestSchedulerProvider.get(), Preconditions.checkNotNull(appComponent.localizer(), nonNull), Preconditions.checkNotNull(appComponent.httpClient(), nonNull), Preconditions.checkNotNull(appComponent.jsonProcessor(), nonNull), loginDelegate(), movementUseCaseProvider.get(), new com.dorvibex.netcash.data.mapping.ModelInfoParser()),
        batchGridSubmitterProvider, actionHandlerProvider, sessionStateProvider, nachaInsertTaskProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // DoubleCheck keeps the first MultiSelectPresenter, so every BeneficiarySelectorActivity
    // injected from this component receives one presenter. The account details mapper and the
    // transaction list loader inside are built by lambdas.
    this.multiSelectPresenterProvider = DoubleCheck.provider((Provider) com.dorvibex.netcash.operate.selection.MultiSelectPresenterFactory.create(presenterHostProvider, sessionStateProvider, actionHandlerProvider, activityNavigatorProvider, () -> new com.dorvibex.netcash.mapper2.AccountDetailsMapper(new com.dorvibex.netcash.mapper2.LoanItemMapper()),
        com.dorvibex.netcash.di.factory.TransferRequestBuilderFactory.create(coreModule, () -> new com.dorvibex.netcash.payment.resume.TransactionListLoader(requestSchedulerProvider.get(), templateRepositoryProvider.get())),
        sessionHolderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
  }

  /**
   * Sets the ten base members, the same ones presenter factories receive as their trailing ten
   * providers, on presenters this class builds with new: the placeholder, order search, payment
   * confirmation and risk-management presenters. Each provider's get() is called once per
   * instance, and the same instance is returned.
   */
  private <V extends com.dorvibex.netcash.presentation.base.mvp.PresenterView, T extends com.dorvibex.netcash.presentation.presenter.BasePresenter<V>> T injectBasePresenter(T instance) {
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setAccountSettings(instance, screenCounterRepositoryProvider.get());
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setPaymentSession(instance, authStateProvider.get());
    // The SessionManager from getSessionManager() is what setPreferences receives.
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setPreferences(instance, movementUseCaseProvider.get());
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setNavigator(instance, activityNavigatorProvider.get());
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setDataLoader(instance, reviewCallbackProvider.get());
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setPaymentEventHandler(instance, resetPasswordRequestProvider.get());
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setReceiptHandler(instance, syncRequestProvider.get());
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setEventPoster(instance, requestSchedulerProvider.get());
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setLoadingIndicator(instance, sessionTimeoutControlProvider.get());
    // actionHandlerProvider, from eventListener(), goes to setRefresher.
    com.dorvibex.netcash.presentation.presenter.PresenterInjector.setRefresher(instance, actionHandlerProvider.get());
    return instance;
  }

  /**
   * A method rather than a field: each call asks loginDelegate() again and throws
   * NullPointerException on null. Lambdas call it when their get() runs, and this::loginDelegate
   * serves as a Provider for the international transfer task.
   */
  private com.dorvibex.netcash.app.interactors.LoginDelegate loginDelegate() {
    return Preconditions.checkNotNull(appComponent.loginDelegate(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Read by cases 6 and 11, each of which builds new amount styles around it.
   */
  private Context context() {
    return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  /** Builds the payment flows' classes that have no factory of their own, one id each. */
  private final class PaymentFlowProvider<T> implements Provider<T> {
    /**
     * Selects the switch case. The field holding the provider must be typed to match what the case
     * returns; a mismatch fails only where the value is used, because of the unchecked cast.
     */
    private final int id;

    PaymentFlowProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // No cache is kept: each get() either constructs a new object or asks the component again,
      // so two get() calls on one id never share a constructed object. Ids run 0 to 53 and 60 to
      // 65; case labels may appear in any order.
      switch (id) {
        case 60: // KeyFieldInquiryTask: the SMB payment's payee names
          // Needs the scheduler, localizer, HTTP client, a new beneficiary list parser, the login
          // delegate and the session manager; assigned to keyFieldInquiryTaskProvider.
          return (T) new KeyFieldInquiryTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), new com.dorvibex.netcash.data.remote.mapper.BeneficiaryListParser(), loginDelegate(), movementUseCaseProvider.get());
        case 61: // app.i18n.Localizer
          return (T) appComponent.localizer();
        case 62: // HttpClient
          return (T) appComponent.httpClient();
        case 63: // QueryResponseMapper: the SMB payment's from accounts
          return (T) new com.dorvibex.netcash.data.remote.mapper.QueryResponseMapper();
        case 64: // LoginDelegate
          // Returns loginDelegate(), which throws on a null delegate.
          return (T) loginDelegate();
        case 65: // ReversalOptionsBuilder: the SMB payment's fee for a foreign amount
          // Builds a new IndicativeRateParser around jsonParserHelper() for each task.
          return (T) new com.dorvibex.netcash.payment.resume.InternationalTransferTask(requestSchedulerProvider.get(), loginDelegate(), movementUseCaseProvider.get(), new com.dorvibex.netcash.mapping.IndicativeRateParser(appComponent.jsonParserHelper()), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor());
        case 0: // com.dorvibex.netcash.formatter.date.DateFormatter
          // Each get() asks exposeDateFormatter() again.
          return (T) Preconditions.checkNotNull(appComponent.exposeDateFormatter(), "Cannot return null from a non-@Nullable component method");
        case 1: // com.dorvibex.netcash.formatter.number.NumberFormatter
          return (T) Preconditions.checkNotNull(appComponent.exposeNumberFormatter(), "Cannot return null from a non-@Nullable component method");
        case 2: // app.keyboard.KeyboardController
          // The keyboard controller is taken from journal().
          return (T) Preconditions.checkNotNull(appComponent.journal(), "Cannot return null from a non-@Nullable component method");
        case 3: // com.dorvibex.netcash.payment.resume.TransferTask
          // The TransferTask gets a new BusinessCalendarParser built from dateHelper() and
          // jsonParserHelper().
          return (T) new com.dorvibex.netcash.payment.resume.TransferTask(requestSchedulerProvider.get(), appComponent.localizer(), loginDelegate(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.mapping.BusinessCalendarParser(appComponent.dateHelper(), appComponent.jsonParserHelper()), movementUseCaseProvider.get());
        case 4: // ReversalNoteBuilder: the transfer's debit accounts
          // A BeneficiaryAccountLoader with a new AccountRowsParser, stored in the
          // ReversalNoteBuilder field.
          return (T) new BeneficiaryAccountLoader(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.mapping.AccountRowsParser(), loginDelegate(), movementUseCaseProvider.get(), permissionCheckerProvider.get());
        case 5: // DetailsSetter: the transfer's credit accounts
          // A BeneEntitlementTask with a new BeneficiaryListMapper, stored in the DetailsSetter
          // field.
          return (T) new com.dorvibex.netcash.payment.resume.BeneEntitlementTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.mapping.BeneficiaryListMapper(), loginDelegate(), movementUseCaseProvider.get(), permissionCheckerProvider.get());
        case 6: // com.dorvibex.netcash.mapper2.PaymentListMapper
          // Reads seedModule, set at the start of initPaymentFlows, through
          // SeedFactory.provideSeed; the number formatter and two new balance styles around
          // context() complete the item mapper.
          return (T) new com.dorvibex.netcash.mapper2.PaymentListMapper(new com.dorvibex.netcash.mapper2.PaymentItemMapper(com.dorvibex.netcash.di.providers.SeedFactory.provideSeed(seedModule), paymentNumberFormatterProvider.get(), new com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle(context()), new com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle(context())));
        case 7: // DebitAccountLoader
          // Same constructor shape as case 8, but with a BeneficiaryQueryParser instead of a
          // DebitQueryParser.
          return (T) new DebitAccountLoader(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.mapping.BeneficiaryQueryParser(), loginDelegate(), movementUseCaseProvider.get(), permissionCheckerProvider.get());
        case 8: // BeneficiarySearchTask
          // DebitQueryParser here; case 7 uses BeneficiaryQueryParser.
          return (T) new com.dorvibex.netcash.payment.resume.BeneficiarySearchTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.mapping.DebitQueryParser(), loginDelegate(), movementUseCaseProvider.get(), permissionCheckerProvider.get());
        case 9: // OrderSearchPresenter, with the loan payment's debit accounts and loans
          // Builds the presenter with a new loan-payment debit account loader and payee search
          // task, reads id 6's list mapper and the action handler, then sets the ten base members
          // through injectBasePresenter.
          return (T) injectBasePresenter(new com.dorvibex.netcash.operate.presenter.OrderSearchPresenter(presenterHostProvider.get(), new com.dorvibex.netcash.payment.resume.LoanPaymentDebitAccountLoader(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.mapping.BeneficiaryQueryParser(), loginDelegate(), movementUseCaseProvider.get(), permissionCheckerProvider.get()), new com.dorvibex.netcash.payment.resume.PayeeSearchTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.mapping.DebitQueryParser(), loginDelegate(), movementUseCaseProvider.get(), permissionCheckerProvider.get()), paymentListMapperProvider.get(), actionHandlerProvider.get()));
        case 10: // TransactionTypeMapper
          // Needs only resources.
          return (T) new com.dorvibex.netcash.mapper2.TransactionTypeMapper(resourceProviderProvider.get());
        case 11: // TransactionItemAmountStyle
          // A new amount style around context() per get().
          return (T) new com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle(context());
        case 12: // app.core.log.Logger
          return (T) Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method");
        case 13: // com.dorvibex.netcash.format2.NumberFormatter
          // Wraps id 1's number formatter; each get() produces a new wrapper.
          return (T) new com.dorvibex.netcash.format2.DefaultNumberFormatter(paymentNumberFormatterProvider.get());
        case 14: // JsonParserHelper
          return (T) Preconditions.checkNotNull(appComponent.jsonParserHelper(), "Cannot return null from a non-@Nullable component method");
        case 15: // SubmitTransferTask: /transferAdd
          // The submit task takes payments() checked for null, the session holder and id 0's date
          // formatter.
          return (T) new com.dorvibex.netcash.payment.resume.SubmitTransferTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), movementUseCaseProvider.get(), loginDelegate(), appComponent.resumeListFetcher(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), sessionHolderProvider.get(), paymentDateFormatterProvider.get());
        case 16: // MultiTransferTask: /multiTransferAdd
          // Same constructor arguments as case 15.
          return (T) new com.dorvibex.netcash.payment.resume.MultiTransferTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), movementUseCaseProvider.get(), loginDelegate(), appComponent.resumeListFetcher(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), sessionHolderProvider.get(), paymentDateFormatterProvider.get());
        case 17: // LoanDrawTask: the loan draw
          // Adds dateHelper(); the argument order differs from cases 15 and 16, with
          // resumeListFetcher() before the login delegate.
          return (T) new com.dorvibex.netcash.payment.resume.LoanDrawTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.resumeListFetcher(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get(), appComponent.dateHelper(), paymentDateFormatterProvider.get(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"));
        case 18: // PaymentResumeTask4
          // Same inputs as case 17 with payments() and the date formatter swapped.
          return (T) new com.dorvibex.netcash.payment.resume.PaymentResumeTask4(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.resumeListFetcher(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get(), appComponent.dateHelper(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), paymentDateFormatterProvider.get());
        case 19: // LoanPaymentCommand
          // Like case 20 but without payments().
          return (T) new com.dorvibex.netcash.payment.resume.LoanPaymentCommand(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.resumeListFetcher(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get(), appComponent.dateHelper(), paymentDateFormatterProvider.get());
        case 20: // LoanPaymentTask
          return (T) new com.dorvibex.netcash.payment.resume.LoanPaymentTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.resumeListFetcher(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get(), appComponent.dateHelper(), paymentDateFormatterProvider.get(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"));
        case 21: // DomesticWireTask: the domestic wire
          // Takes the shared session4 SessionState from sessionStateProvider along with the
          // session holder.
          return (T) new com.dorvibex.netcash.payment.resume.DomesticWireTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.resumeListFetcher(), loginDelegate(), movementUseCaseProvider.get(), sessionStateProvider.get(), sessionHolderProvider.get(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), paymentDateFormatterProvider.get());
        case 22: // InternationalWireTask
          // Same arguments as cases 15 and 16.
          return (T) new com.dorvibex.netcash.payment.resume.InternationalWireTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), movementUseCaseProvider.get(), loginDelegate(), appComponent.resumeListFetcher(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), sessionHolderProvider.get(), paymentDateFormatterProvider.get());
        case 23: // TransferTypeMapper
          // No dependencies; a new mapper per get().
          return (T) new com.dorvibex.netcash.transfer.type.mapping.TransferTypeMapper();
        case 24: // AchBatchSubmitter
          // Reads the shared SessionState and id 23's transfer type mapper at construction.
          return (T) new com.dorvibex.netcash.payment.resume.AchBatchSubmitter(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), loginDelegate(), movementUseCaseProvider.get(), sessionStateProvider.get(), transferTypeMapperProvider.get(), sessionHolderProvider.get(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), appComponent.resumeListFetcher(), paymentDateFormatterProvider.get());
        case 25: // NachaInsertTask
          // Shared SessionState and session holder, with no JSON processor.
          return (T) new com.dorvibex.netcash.payment.resume.NachaInsertTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), loginDelegate(), sessionStateProvider.get(), movementUseCaseProvider.get(), sessionHolderProvider.get());
        case 26: // BatchGridSubmitter
          // Shared SessionState and id 23's mapper, like case 24.
          return (T) new com.dorvibex.netcash.payment.resume.BatchGridSubmitter(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), loginDelegate(), movementUseCaseProvider.get(), sessionHolderProvider.get(), sessionStateProvider.get(), transferTypeMapperProvider.get(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"));
        case 27: // PaymentConfirmationPresenter
          // Evaluates eleven providers now, including id 24's ACH batch submitter and the
          // confirmation header mapper, calls the factory's static create with the values, then
          // base-injects the result.
          return (T) injectBasePresenter(com.dorvibex.netcash.payment.confirmation.PaymentConfirmationPresenterFactory.create(presenterHostProvider.get(), sessionHolderProvider.get(), resourceProviderProvider.get(), confirmationHeaderMapperProvider.get(), paymentNumberFormatterProvider.get(), paymentDateFormatterProvider.get(), transactionTypeMapperProvider.get(), fragmentFlowContractProvider.get(), activityNavigatorProvider.get(), achBatchSubmitterProvider.get(), actionHandlerProvider.get()));
        case 28: // com.dorvibex.netcash.domain.entities.state.SessionState
          // The state.SessionState; sessionStateProvider holds the other SessionState type.
          return (T) Preconditions.checkNotNull(appComponent.sessionState(), "Cannot return null from a non-@Nullable component method");
        case 29: // SessionStore
          // Asks getSessionStore() on every get().
          return (T) Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method");
        case 30: // TransactionTypeLabelMapper
          // A new OperationTypeIconMapper goes inside each label mapper.
          return (T) new com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper(resourceProviderProvider.get(), new com.dorvibex.netcash.mapper2.OperationTypeIconMapper());
        case 31: // MetadataTask: the sign devices
          // Builds an AccountsMetadataTask; the device list mapper wraps a DeviceMapper around id
          // 14's JSON helper, and requestTransformer() is the last argument.
          return (T) new com.dorvibex.netcash.otp.validation.AccountsMetadataTask(appComponent.localizer(), requestSchedulerProvider.get(), appComponent.httpClient(), movementUseCaseProvider.get(), loginDelegate(), appComponent.jsonProcessor(), new com.dorvibex.netcash.data.remote.mapper.DeviceListMapper(new com.dorvibex.netcash.data.remote.mapper.DeviceMapper(jsonParserHelperProvider.get())), appComponent.requestTransformer());
        case 32: // OtpRequestTask: sends the one-time code
          // OtpSendTask reads the SessionStore through id 29.
          return (T) new com.dorvibex.netcash.otp.validation.OtpSendTask(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegate(), appComponent.httpClient(), appComponent.localizer(), sessionStoreProvider.get(), new com.dorvibex.netcash.mapping.DescriptionParser(jsonParserHelperProvider.get()));
        case 33: // OtpValidationTask: checks the code
          // Same inputs as case 32 without the SessionStore.
          return (T) new com.dorvibex.netcash.otp.validation.OtpValidationTaskImpl(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegate(), appComponent.httpClient(), appComponent.localizer(), new com.dorvibex.netcash.mapping.DescriptionParser(jsonParserHelperProvider.get()));
        case 34: // PaymentResumeView
          // A CustomContentTask with a CustomContentParser around id 14's helper.
          return (T) new com.dorvibex.netcash.approvereview.payments.CustomContentTask(requestSchedulerProvider.get(), appComponent.localizer(), movementUseCaseProvider.get(), loginDelegate(), appComponent.httpClient(), appComponent.jsonProcessor(), new com.dorvibex.netcash.approve.parser.CustomContentParser(jsonParserHelperProvider.get()));
        case 35: // PasswordValidator
          return (T) Preconditions.checkNotNull(appComponent.passwordValidator(), "Cannot return null from a non-@Nullable component method");
        case 36: // OperationTypeLabelMapper
          return (T) new com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper(resourceProviderProvider.get());
        case 37: // TokenSource
          // A new TokenSource around a new TokenMapper per get().
          return (T) new com.dorvibex.netcash.approvepayment.authmethod.TokenSource(new com.dorvibex.netcash.approvepayment.authmethod.TokenMapper());
        case 38: // CriteriaBuilder
          return (T) new com.dorvibex.netcash.payment.resume.ReverseRequestTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), appComponent.jsonProcessor(), appComponent.resumeListFetcher(), movementUseCaseProvider.get(), loginDelegate());
        case 39: // ApproveReviewOperativeData
          return (T) Preconditions.checkNotNull(appComponent.approveReviewOperativeData(), "Cannot return null from a non-@Nullable component method");
        case 40: // PaymentNavigator
          return (T) Preconditions.checkNotNull(appComponent.paymentNavigator(), "Cannot return null from a non-@Nullable component method");
        case 41: // ApprovalSubmitter
          // Same six inputs as cases 42 and 45.
          return (T) new com.dorvibex.netcash.approvereview.payments.ApprovalSubmitTask(requestSchedulerProvider.get(), appComponent.localizer(), movementUseCaseProvider.get(), loginDelegate(), appComponent.httpClient(), appComponent.resumeListFetcher());
        case 42: // ApprovePaymentsCommand
          return (T) new com.dorvibex.netcash.approvereview.payments.ApprovePaymentsTask(requestSchedulerProvider.get(), appComponent.localizer(), movementUseCaseProvider.get(), loginDelegate(), appComponent.httpClient(), appComponent.resumeListFetcher());
        case 43: // ResumeSubmitTask
          // ResumeSubmitWorker; initRiskProviders also builds this class in a lambda, with the
          // same seven inputs.
          return (T) new com.dorvibex.netcash.n.c.o.checks.ResumeSubmitWorker(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegate(), appComponent.localizer(), appComponent.httpClient(), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), appComponent.resumeListFetcher());
        case 44: // StopCheckRequest
          // StopCheckTask takes analytics() and payments(), both checked, and the
          // OperativeSession; initRiskProviders builds it by lambda too.
          return (T) new com.dorvibex.netcash.n.c.o.checks.StopCheckTask(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegate(), appComponent.localizer(), Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.payments(), "Cannot return null from a non-@Nullable component method"), operativeSessionProvider.get(), appComponent.dateHelper(), appComponent.httpClient(), appComponent.resumeListFetcher());
        case 45: // PaymentApproveView
          return (T) new com.dorvibex.netcash.approvereview.payments.PaymentResumeListTask(requestSchedulerProvider.get(), appComponent.localizer(), movementUseCaseProvider.get(), loginDelegate(), appComponent.httpClient(), appComponent.resumeListFetcher());
        case 46: // OperationResultMapper
          // Same inputs as case 47.
          return (T) new com.dorvibex.netcash.mapper2.OperationResultMapper(transactionTypeLabelMapperProvider.get(), resourceProviderProvider.get(), paymentDateFormatterProvider.get(), appComponent.dateHelper());
        case 47: // OperationResultMapper2
          return (T) new com.dorvibex.netcash.mapper2.OperationResultMapper2(transactionTypeLabelMapperProvider.get(), resourceProviderProvider.get(), paymentDateFormatterProvider.get(), appComponent.dateHelper());
        case 48: // PaymentResumeListMapper
          // A new resume mapper per list mapper.
          return (T) new com.dorvibex.netcash.approve.mapping.PaymentResumeListMapper(new com.dorvibex.netcash.approve.mapping.PaymentResumeMapper());
        case 49: // PendingPaymentViewMapper
          // Twelve inputs, among them id 39's approve-review data, id 23's transfer type mapper
          // and id 10's transaction type mapper; no field holds this id.
          return (T) new com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper(paymentDateFormatterProvider.get(), paymentNumberFormatterProvider.get(), transactionItemAmountStyleProvider.get(), new com.dorvibex.netcash.approve.mapping.StatusIconMapper(), new com.dorvibex.netcash.approve.mapping.StatusLabelMapper(resourceProviderProvider.get()), resourceProviderProvider.get(), paymentLoggerProvider.get(), appComponent.dateHelper(), transferTypeMapperProvider.get(), transactionTypeMapperProvider.get(), permissionCheckerProvider.get(), approveReviewOperativeDataProvider.get());
        case 50: // PendingPaymentsView
          // Creates a fresh PaymentFlowProvider with id 49 and calls get() once, so each
          // pending-payments presenter has its own view mapper; two get() calls on id 50 give two
          // presenters and two mappers.
          return (T) new com.dorvibex.netcash.approvereview.payments.PendingPaymentsPresenter(requestSchedulerProvider.get(), appComponent.pendingPaymentsPresenter(), (com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper) new PaymentFlowProvider<>(49).get(), approveReviewOperativeDataProvider.get());
        case 51: // TrackingPaymentsLoader
          // Also gets its own id-49 mapper, separate from any made for case 50.
          return (T) new com.dorvibex.netcash.approvereview.payments.TrackingPaymentsLoaderImpl(requestSchedulerProvider.get(), appComponent.pendingPaymentsPresenter(), (com.dorvibex.netcash.approve.mapping.PendingPaymentViewMapper) new PaymentFlowProvider<>(49).get());
        case 52: // AccountTypeTask: the loan payment's amount types
          // Builds an AccountTypeTask with a PaymentSupportMapper around id 14's JSON helper.
          return (T) new com.dorvibex.netcash.payment.resume.AccountTypeTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), new com.dorvibex.netcash.mapping.PaymentSupportMapper(jsonParserHelperProvider.get()), loginDelegate(), movementUseCaseProvider.get());
        case 53: // FeeListMapper
          return (T) new com.dorvibex.netcash.mapper2.FeeListMapper(resourceProviderProvider.get());
        default:
          // Any id outside the handled set ends here with the id as the detail message.
          throw new AssertionError(id);
      }
    }
  }

    /**
     * The only way to obtain an instance; returns a fresh Builder each call.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The confirmation presenter is the PaymentConfirmationPresenter held in confirmationViewProvider. The
     * header render is built anew for each injection.
     */
    private PaymentConfirmationFragment injectPaymentConfirmationFragment2(PaymentConfirmationFragment paymentConfirmationFragment) {
        PaymentConfirmationFragmentInjector.setHeaderItemRender(paymentConfirmationFragment, newTransferHeaderItemRender());
        PaymentConfirmationFragmentInjector.setPresenter(paymentConfirmationFragment, this.confirmationViewProvider.get());
        // Three component services, checked in the order session manager, customer details,
        // session holder.
        PaymentConfirmationFragmentInjector.setProductCatalog(paymentConfirmationFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentConfirmationFragmentInjector.setTransferData(paymentConfirmationFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentConfirmationFragmentInjector.setTransferDetails(paymentConfirmationFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        return paymentConfirmationFragment;
    }

  private Provider<ReversalNoteBuilder> limitRepository;
  private Provider<BeneficiaryAccountLoader> beneficiaryAccountLoaderProvider;
  /**
   * The SmbFormView bound in initSmbPayment; injectSmbForm reads it.
   */
  private Provider<SmbFormView> currencyUseCaseProvider;
    /**
     * Set in initTemplateFlows by ModuleHistoryFactory; TemplateFragment reads it.
     */
    private Provider<OperateContract> templatePresenterProvider;
    /**
     * SchedulePresenterFactory's result from initMultiTransfers, stored with a raw cast; the
     * reimbursement form reads it.
     */
    private Provider<BeneficiaryFormView> schedulePresenterProvider;

    /**
     * TransferPresenterFactory's result from initMultiTransfers; TransferMultiFormFragment reads
     * it.
     */
    private Provider<TransferView> transferViewProvider;

    /**
     * The domestic wire presenter bound in initTemplateFlows; DomesticWireFormFragment reads it.
     */
    private Provider<ScheduleReviewView> domesticWireFormPresenterProvider;

    /**
     * Bound in initPaymentFlows from PaymentPresenterFactory; LoanDrawFormFragment reads it.
     */
    private Provider<PaymentView> loanDrawFormPresenterProvider;

    /**
     * LoanDrawPresenterFactory's result, stored with a raw cast in initPaymentFlows;
     * LoanPaymentFormFragment reads it.
     */
    private Provider<LoanDrawView> loanPaymentFormPresenterProvider;

    /**
     * The ACH form presenter bound in initTemplateFlows.
     */
    private Provider<ScheduleTransferView> scheduleTransferViewProvider;

    /**
     * Set in initTemplateFlows; BeneficiariesFormActivity reads it.
     */
    private Provider<OperatePlaceholderView> operatePlaceholderViewProvider;

    /**
     * DoubleCheck-wrapped in initTemplateFlows, so one presenter per component.
     */
    private Provider<MultiSelectPresenter> multiSelectPresenterProvider;

    /**
     * Set at the end of initRiskProviders; CheckInquiryDetailFragment reads it.
     */
    private Provider<CheckInquiryView> checkInquiryViewProvider;
    /**
     * The international wire presenter bound by ModuleCatalogFactory in initTemplateFlows.
     */
    private Provider<WireTransferFormView> wireTransferFormViewProvider;
  private Provider<ListRequestBase> accountRepository2;
  private Provider<CommandMarker> commandMarkerProvider;
  private Provider<AccountsLoadTask> contextProvider;
  /**
   * CheckDetailPresenterFactory's result through a raw cast in initRiskProviders.
   */
  private Provider<CheckDetailView> checkDetailViewProvider;
  /**
   * Declared here but assigned first of all, in optimizeContextSetter; where a field is declared
   * has no bearing on when the constructor sets it.
   */
  private Provider<SessionManager> movementUseCaseProvider;
    /**
     * A lambda from initRiskProviders; each get() builds and base-injects a new
     * RiskManagementPresenter with its own StopReasonsLoader.
     */
    private Provider<ScheduleView> scheduleViewProvider;
    private Provider<AccountListTask> accountListTaskProvider;
  private Provider<InternationalWireFormPresenter> internationalWireFormPresenterProvider;

  /**
   * Wraps the dependency's context in a new DateRangeFieldsView on every call. A null context fails here
   * with NullPointerException.
   */
  private DateRangeFieldsView newContextHelper() {
    return new DateRangeFieldsView(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * Sets customer details, session manager, presenter and session holder on the reimbursement
     * form. The presenter is obtained through schedulePresenterProvider.get() for each fragment.
     */
    private SmbEmployeeReimburseFormFragment injectEmployeeReimburseForm(SmbEmployeeReimburseFormFragment employeeReimburseFormFragment) {
    SmbEmployeeReimburseFormInjector.injectUserContext(employeeReimburseFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        SmbEmployeeReimburseFormInjector.injectSessionManager(employeeReimburseFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    SmbEmployeeReimburseFormInjector.injectPresenter(employeeReimburseFormFragment, schedulePresenterProvider.get());
        SmbEmployeeReimburseFormInjector.injectProfile(employeeReimburseFormFragment, Preconditions.checkNotNull(appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
    return employeeReimburseFormFragment;
  }

  /**
   * Two component services per render, each checked; every screen that shows an empty state gets
   * its own render.
   */
  private EmptyItemRender newEmptyItemRender() {
    return new EmptyItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The SmbFormView first, then customer details and the session manager.
   */
  private SmbFormFragment injectSmbForm(SmbFormFragment smbFormFragment) {
    SmbFormFragmentInjector.injectPresenter(smbFormFragment, currencyUseCaseProvider.get());
    SmbFormFragmentInjector.injectProfile(smbFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    SmbFormFragmentInjector.injectSessionManager(smbFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return smbFormFragment;
  }

  /**
   * One per filter-result fragment.
   */
  private FilterDescriptionHeaderRender createFilterDescriptionHeaderRender() {
    return new FilterDescriptionHeaderRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The header render takes no arguments; the presenter comes from CheckDetailPresenterFactory.
   */
  private StopPaymentDetailFragment injectStopPaymentDetail(StopPaymentDetailFragment stopPaymentDetailFragment) {
    StopPaymentDetailFragmentInjector.setPresenter(stopPaymentDetailFragment, checkDetailViewProvider.get());
    StopPaymentDetailFragmentInjector.setHeaderRender(stopPaymentDetailFragment, new StopPaymentDetailHeaderRender());
    StopPaymentDetailFragmentInjector.setPaymentModel(stopPaymentDetailFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentDetailFragmentInjector.setProfile(stopPaymentDetailFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    return stopPaymentDetailFragment;
  }

  private FromAccountItemRender newFromAccountItemRender() {
    return new FromAccountItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets only the presenter; scheduleViewProvider builds a new RiskManagementPresenter on each
   * get().
   */
  private StopPaymentFormFragment injectStopPaymentForm(StopPaymentFormFragment stopPaymentFormFragment) {
    StopPaymentFormFragmentInjector.injectPresenter(stopPaymentFormFragment, scheduleViewProvider.get());
    return stopPaymentFormFragment;
  }

  private MultiAccountItemRender newMultiAccountItemRender() {
    return new MultiAccountItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The stop-payment adapter is the RiskStopPaymentsPresenter provider from initRiskProviders. The
   * four component services at the end are checked in order, each throwing on null.
   */
  private StopPaymentFragment injectStopPayment(StopPaymentFragment stopPaymentFragment) {
    StopPaymentFragmentInjector.setEmptyItemRender(stopPaymentFragment, newEmptyItemRender());
    StopPaymentFragmentInjector.setStopPaymentAdapter(stopPaymentFragment, checkListPresenterProvider.get());
    StopPaymentFragmentInjector.setPaymentItemRender(stopPaymentFragment, createPaymentItemRender());
    StopPaymentFragmentInjector.setSortableHeaderRender(stopPaymentFragment, newSortableHeaderRender());
    StopPaymentFragmentInjector.setNavigator(stopPaymentFragment, Preconditions.checkNotNull(appComponent.dialogPresenter(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentFragmentInjector.setStopPaymentPresenter(stopPaymentFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentFragmentInjector.setStopPaymentListener(stopPaymentFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentFragmentInjector.setDialogHelper(stopPaymentFragment, Preconditions.checkNotNull(appComponent.sharingService(), "Cannot return null from a non-@Nullable component method"));
    return stopPaymentFragment;
  }

  private OriginatorItemRender newOriginatorItemRender() {
    return new OriginatorItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The template presenter sits between two renders, then three component services follow.
   */
  private TemplateFragment injectTemplate(TemplateFragment templateFragment) {
    TemplateFragmentInjector.setEmptyItemRender(templateFragment, newEmptyItemRender());
    TemplateFragmentInjector.setPresenter(templateFragment, templatePresenterProvider.get());
    TemplateFragmentInjector.setTemplateItemRender(templateFragment, newTemplateItemRender());
    TemplateFragmentInjector.setAccountContext(templateFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    TemplateFragmentInjector.setSessionType(templateFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    TemplateFragmentInjector.setOperationTypeProvider(templateFragment, Preconditions.checkNotNull(appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
    return templateFragment;
  }

  private PayeeAccountItemRender newPayeeAccountItemRender() {
    return new PayeeAccountItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Presenter first, then session manager and customer details.
   */
  private TransferFormFragment injectTransferFormFragment2(TransferFormFragment transferFormFragment) {
    TransferFormFragmentInjector.injectPresenter(transferFormFragment, transferFormViewProvider.get());
    TransferFormFragmentInjector.injectSessionInfo(transferFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    TransferFormFragmentInjector.injectUserProfile(transferFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    return transferFormFragment;
  }

  private PayeeNameItemRender newPayeeNameItemRender() {
    return new PayeeNameItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Four setters; the last three check session manager, customer details and resources for null.
   */
  private TransferMultiFormFragment injectTransferMultiForm(TransferMultiFormFragment transferMultiFormFragment) {
    TransferMultiFormInjector.injectPresenter(transferMultiFormFragment, transferViewProvider.get());
    TransferMultiFormInjector.injectSessionManager(transferMultiFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    TransferMultiFormInjector.injectCustomerDetails(transferMultiFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    TransferMultiFormInjector.injectResources(transferMultiFormFragment, Preconditions.checkNotNull(appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    return transferMultiFormFragment;
  }

  private PaymentItemRender createPaymentItemRender() {
    return new PaymentItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentMethodItemRender newPaymentMethodItemRender() {
    return new PaymentMethodItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentResumeItemRender newPaymentResumeItemRender() {
    return new PaymentResumeItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by the filter-result, stop-payment, multi-account and beneficiary list screens, one new
   * render each.
   */
  private SortableHeaderRender newSortableHeaderRender() {
    return new SortableHeaderRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by OperateFragment, PaymentModeSelectionFragment and CheckInquiryDetailFragment.
   */
  private SubMenuItemRender newSubMenuItemRender() {
    return new SubMenuItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private TemplateItemRender newTemplateItemRender() {
    return new TemplateItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used by the payment confirmation and the stop-payment confirmation.
   */
  private TransferHeaderItemRender newTransferHeaderItemRender() {
    return new TransferHeaderItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Adapts paymentCodeMapper(); created only in initSmbPayment for the payment-method presenter.
   */
  private static class PaymentCodeMapperProvider implements Provider<PaymentCodeMapper> {
    private final AccountsComponent component;

    PaymentCodeMapperProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public PaymentCodeMapper get() {
      return Preconditions.checkNotNull(component.paymentCodeMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }




    // Each provider below delegates to the parent component and rejects a null result.
    private static final class ContextProvider implements Provider<Context> {
        private final AccountsComponent component;

        ContextProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return checkNotNull(
                    component.context(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class HttpClientProvider implements Provider<HttpClient> {
        private final AccountsComponent component;

        HttpClientProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public HttpClient get() {
            return checkNotNull(
                    component.httpClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class LocalizerProvider implements Provider<Localizer> {
        private final AccountsComponent component;

        LocalizerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public Localizer get() {
            return checkNotNull(
                    component.localizer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts keyboardController(); PaymentFlowProvider id 2 takes journal() for the same type.
     */
    private static final class KeyboardControllerProvider implements Provider<KeyboardController> {
        private final AccountsComponent component;

        KeyboardControllerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public KeyboardController get() {
            return checkNotNull(
                    component.keyboardController(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts analytics() to the format DateFormatter type; case 44 and the StopCheckTask lambda
     * pass the same accessor's result as a constructor argument.
     */
    private static final class DateFormatterProvider implements Provider<DateFormatter> {
        private final AccountsComponent component;

        DateFormatterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public DateFormatter get() {
            return checkNotNull(
                    component.analytics(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts payments() to the format NumberFormatter; the amountFormatterProvider lambda in
     * initRiskProviders wraps the same accessor.
     */
    private static final class NumberFormatterProvider implements Provider<NumberFormatter> {
        private final AccountsComponent component;

        NumberFormatterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public NumberFormatter get() {
            return checkNotNull(
                    component.payments(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ResetPasswordRequestProvider implements Provider<ResetPasswordRequest> {
        private final AccountsComponent component;

        ResetPasswordRequestProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ResetPasswordRequest get() {
            return checkNotNull(
                    component.resetPasswordRequest(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ActionHandlerProvider implements Provider<ActionHandler> {
        private final AccountsComponent component;

        ActionHandlerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ActionHandler get() {
            return checkNotNull(
                    component.actionHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class SyncRequestProvider implements Provider<SyncRequest> {
        private final AccountsComponent component;

        SyncRequestProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SyncRequest get() {
            return checkNotNull(
                    component.syncRequest(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts sessionHolder() to SessionHolder.
     */
    private static final class BalanceProvider implements Provider<SessionHolder> {
        private final AccountsComponent component;

        BalanceProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionHolder get() {
            return checkNotNull(
                    component.sessionHolder(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class SessionTimeoutControlProvider implements Provider<SessionTimeoutControl> {
        private final AccountsComponent component;

        SessionTimeoutControlProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionTimeoutControl get() {
            return checkNotNull(
                    component.sessionTimeoutControl(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class SessionManagerProvider implements Provider<SessionManager> {
        private final AccountsComponent component;

        SessionManagerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionManager get() {
            return checkNotNull(
                    component.sessionManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class OperateRouterProvider implements Provider<OperateRouter> {
        private final AccountsComponent component;

        OperateRouterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public OperateRouter get() {
            return checkNotNull(
                    component.operateRouter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class AuthStateProvider implements Provider<AuthState> {
        private final AccountsComponent component;

        AuthStateProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public AuthState get() {
            return checkNotNull(
                    component.authState(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts accountRepository() to CustomerDetails.
     */
    private static final class AccountRepositoryProvider implements Provider<CustomerDetails> {
        private final AccountsComponent component;

        AccountRepositoryProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public CustomerDetails get() {
            return checkNotNull(
                    component.accountRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ActivityNavigatorProvider implements Provider<ActivityNavigator> {
        private final AccountsComponent component;

        ActivityNavigatorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ActivityNavigator get() {
            return checkNotNull(
                    component.activityNavigator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class FragmentFlowContractProvider implements Provider<FragmentFlowContract> {
        private final AccountsComponent component;

        FragmentFlowContractProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public FragmentFlowContract get() {
            return checkNotNull(
                    component.fragmentFlowContract(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts sessionRepository() to ApproveReviewPdfBuilder; ApproveReviewPdfBuilderProvider uses
     * approveReviewPdfBuilder() and initRiskProviders uses getApproveReviewPdfBuilder().
     */
    private static final class SessionRepositoryProvider implements Provider<ApproveReviewPdfBuilder> {
        private final AccountsComponent component;

        SessionRepositoryProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ApproveReviewPdfBuilder get() {
            return checkNotNull(
                    component.sessionRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ScreenCounterRepositoryProvider implements Provider<ScreenCounterRepository> {
        private final AccountsComponent component;

        ScreenCounterRepositoryProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ScreenCounterRepository get() {
            return checkNotNull(
                    component.screenCounterRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts paymentState() to PaymentState.
     */
    private static final class AccountEntityProvider implements Provider<PaymentState> {
        private final AccountsComponent component;

        AccountEntityProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PaymentState get() {
            return checkNotNull(
                    component.paymentState(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts getSessionStore() to SessionStore, the accessor the activities' base injection also
     * uses.
     */
    private static final class DomainEntityProvider implements Provider<SessionStore> {
        private final AccountsComponent component;

        DomainEntityProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionStore get() {
            return checkNotNull(
                    component.getSessionStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts logger(), the accessor PaymentFlowProvider case 12 also calls.
     */
    private static final class LoggerProvider implements Provider<Logger> {
        private final AccountsComponent component;

        LoggerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public Logger get() {
            return checkNotNull(
                    component.logger(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class CheckInquiryDataProvider implements Provider<CheckInquiryOperativeData> {
        private final AccountsComponent component;

        CheckInquiryDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public CheckInquiryOperativeData get() {
            return checkNotNull(
                    component.checkInquiryOperativeData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts splitPagedDataSource(); initRiskProviders builds its own lambda over the same
     * accessor.
     */
    private static final class SplitPagedDataSourceProvider implements Provider<SplitPagedDataSource> {
        private final AccountsComponent component;

        SplitPagedDataSourceProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SplitPagedDataSource get() {
            return checkNotNull(
                    component.splitPagedDataSource(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts pendingPaymentsPresenter(); cases 50 and 51 call it directly.
     */
    private static final class PendingPaymentsPresenterProvider implements Provider<PendingPaymentsPresenter> {
        private final AccountsComponent component;

        PendingPaymentsPresenterProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PendingPaymentsPresenter get() {
            return checkNotNull(
                    component.pendingPaymentsPresenter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RequestTransformerProvider implements Provider<RequestTransformer> {
        private final AccountsComponent component;

        RequestTransformerProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public RequestTransformer get() {
            return checkNotNull(
                    component.requestTransformer(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ResumeListFetcherProvider implements Provider<ResumeListFetcher> {
        private final AccountsComponent component;

        ResumeListFetcherProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ResumeListFetcher get() {
            return checkNotNull(
                    component.resumeListFetcher(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ReviewCallbackProvider implements Provider<ReviewCallback> {
        private final AccountsComponent component;

        ReviewCallbackProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ReviewCallback get() {
            return checkNotNull(
                    component.reviewCallback(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class PasswordValidatorProvider implements Provider<PasswordValidator> {
        private final AccountsComponent component;

        PasswordValidatorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PasswordValidator get() {
            return checkNotNull(
                    component.passwordValidator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class JsonProcessorProvider implements Provider<JsonProcessor> {
        private final AccountsComponent component;

        JsonProcessorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public JsonProcessor get() {
            return checkNotNull(
                    component.jsonProcessor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class JsonParserHelperProvider implements Provider<JsonParserHelper> {
        private final AccountsComponent component;

        JsonParserHelperProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public JsonParserHelper get() {
            return checkNotNull(
                    component.jsonParserHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApproveReviewDataProvider implements Provider<ApproveReviewOperativeData> {
        private final AccountsComponent component;

        ApproveReviewDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ApproveReviewOperativeData get() {
            return checkNotNull(
                    component.approveReviewOperativeData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape, with the declaration split over two lines. The type argument is
     * OperativeSession, which the component gives as getRiskOperative().
     */
    private static final class RiskManagementOperativeDataProvider
            implements Provider<OperativeSession> {
        private final AccountsComponent component;

        RiskManagementOperativeDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public OperativeSession get() {
            return checkNotNull(
                    component.getRiskOperative(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts documentsQueueOperativeData(); initRiskProviders asks
     * getDocumentsQueueOperativeData() instead.
     */
    private static final class DocumentsQueueDataProvider implements Provider<DocumentsQueueOperativeData> {
        private final AccountsComponent component;

        DocumentsQueueDataProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public DocumentsQueueOperativeData get() {
            return checkNotNull(
                    component.documentsQueueOperativeData(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts sessionState() to the state.SessionState, the same accessor as PaymentFlowProvider
     * case 28.
     */
    private static final class SessionStateProvider implements Provider<SessionState> {
        private final AccountsComponent component;

        SessionStateProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public SessionState get() {
            return checkNotNull(
                    component.sessionState(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class DateHelperProvider implements Provider<DateHelper> {
        private final AccountsComponent component;

        DateHelperProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public DateHelper get() {
            return checkNotNull(
                    component.dateHelper(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApproveReviewPdfBuilderProvider implements Provider<ApproveReviewPdfBuilder> {
        private final AccountsComponent component;

        ApproveReviewPdfBuilderProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public ApproveReviewPdfBuilder get() {
            return checkNotNull(
                    component.approveReviewPdfBuilder(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts paymentNavigator(), also used by case 40.
     */
    private static final class PaymentNavigatorProvider implements Provider<PaymentNavigator> {
        private final AccountsComponent component;

        PaymentNavigatorProvider(AccountsComponent component) {
            this.component = component;
        }

        @Override
        public PaymentNavigator get() {
            return checkNotNull(
                    component.paymentNavigator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

  /**
   * Sets only the account-select presenter from initMultiTransfers.
   */
  private MultiAccountDetailFragment injectMultiAccountDetail(
      MultiAccountDetailFragment instance) {
    MultiAccountDetailFragmentInjector.setPresenter(instance, templateViewProvider.get());
    return instance;
  }

  /**
   * Two new renders, then the from-account presenter bound by ModuleRequestFactory.
   */
  private FromAccountSelectionDialog injectFromAccountSelectionDialog2(FromAccountSelectionDialog instance) {
    FromAccountSelectionInjector.injectItemRender(instance, newFromAccountItemRender());
    FromAccountSelectionInjector.injectEmptyRender(instance, newEmptyItemRender());
    FromAccountSelectionInjector.injectPresenter(instance, fromAccountSelectionPresenterProvider.get());
    return instance;
  }

  private MultiTransferAccountSelectionActivity injectMultiTransferAccountSelection(
      MultiTransferAccountSelectionActivity instance) {
    // Fetched into a local and checked before any setter runs.
    com.dorvibex.netcash.domain.entities.session2.SessionStore sessionStore = appComponent.getSessionStore();
    Preconditions.checkNotNull(sessionStore, "Cannot return null from a non-@Nullable component method");
    BaseActivityInjector.setProvider(instance, (com.dorvibex.netcash.domain.entities.session2.SessionStore) sessionStore);
    // The PlainPresenter bound from EmptyAccountPresenter in initFilterModels.
    MultiTransferAccountSelectionInjector.setPresenter(instance, multiTransferAccountSelectionPresenterProvider.get());
    com.dorvibex.netcash.navigation.FragmentFlowContract appNavigator = appComponent.fragmentFlowContract();
    Preconditions.checkNotNull(appNavigator, "Cannot return null from a non-@Nullable component method");
    MultiTransferAccountSelectionInjector.setNavigator(instance, (com.dorvibex.netcash.navigation.FragmentFlowContract) appNavigator);
    return instance;
  }

  /**
   * Presenter first, then three new renders.
   */
  private MultiTransferAccountsListFragment injectMultiTransferAccountsList(
      MultiTransferAccountsListFragment instance) {
    MultiTransferAccountsListFragmentInjector.setPresenter(instance, multiAccountViewProvider.get());
    MultiTransferAccountsListFragmentInjector.setItemRender(instance, newMultiAccountItemRender());
    MultiTransferAccountsListFragmentInjector.setHeaderRender(instance, newSortableHeaderRender());
    MultiTransferAccountsListFragmentInjector.setEmptyRender(instance, newEmptyItemRender());
    return instance;
  }

  /**
   * Presenter, then the session manager and customer details, each fetched into a local and
   * checked before its setter.
   */
  private DomesticWireFormFragment injectDomesticWireForm(DomesticWireFormFragment instance) {
    DomesticWireFormInjector.injectPresenter(instance, domesticWireFormPresenterProvider.get());
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    DomesticWireFormInjector.injectSessionManager(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    DomesticWireFormInjector.injectUserProfile(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * loanDrawFormPresenterProvider comes from PaymentPresenterFactory; the service lookups follow
   * the same pattern as the domestic wire form.
   */
  private LoanDrawFormFragment injectLoanDrawForm(LoanDrawFormFragment instance) {
    LoanDrawFormInjector.injectPresenter(instance, loanDrawFormPresenterProvider.get());
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    LoanDrawFormInjector.injectSessionManager(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    LoanDrawFormInjector.injectCustomerDetails(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * loanPaymentFormPresenterProvider comes from LoanDrawPresenterFactory.
   */
  private LoanPaymentFormFragment injectLoanPaymentForm(LoanPaymentFormFragment instance) {
    LoanPaymentFormInjector.injectPresenter(instance, loanPaymentFormPresenterProvider.get());
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    LoanPaymentFormInjector.injectSessionManager(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    LoanPaymentFormInjector.injectUserProfile(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * The presenter is the international wire presenter bound by ModuleCatalogFactory.
   */
  private InternationalWireFormFragment injectInternationalWireForm(
      InternationalWireFormFragment instance) {
    InternationalWireFormInjector.injectPresenter(instance, wireTransferFormViewProvider.get());
    com.dorvibex.netcash.domain.entities.locale.SessionManager localeProvider = appComponent.sessionManager();
    Preconditions.checkNotNull(localeProvider, "Cannot return null from a non-@Nullable component method");
    InternationalWireFormInjector.injectSession(instance, (com.dorvibex.netcash.domain.entities.locale.SessionManager) localeProvider);
    com.dorvibex.netcash.domain.entities.auth2.CustomerDetails customer = appComponent.customerDetails();
    Preconditions.checkNotNull(customer, "Cannot return null from a non-@Nullable component method");
    InternationalWireFormInjector.injectCustomerProfile(instance, (com.dorvibex.netcash.domain.entities.auth2.CustomerDetails) customer);
    return instance;
  }

  /**
   * A new header render and the stop-payment confirmation presenter, then keyboardController()
   * checked for null.
   */
  private CreateStopPaymentConfirmationFragment injectCreateStopPaymentConfirmationFragment2(
      CreateStopPaymentConfirmationFragment instance) {
    CreateStopPaymentConfirmationFragmentInjector.setConfirmationHeader(instance, newTransferHeaderItemRender());
    CreateStopPaymentConfirmationFragmentInjector.setConfirmationAdapter(instance, createStopPaymentConfirmationPresenterProvider.get());
    // Taken from keyboardController(), not from keyboardControllerProvider, which asks journal().
    app.keyboard.KeyboardController keyboardController = appComponent.keyboardController();
    Preconditions.checkNotNull(keyboardController, "Cannot return null from a non-@Nullable component method");
    CreateStopPaymentConfirmationFragmentInjector.setKeyboardController(instance, (app.keyboard.KeyboardController) keyboardController);
    return instance;
  }

  /**
   * This has the same shape as the session store adapter: it forwards to httpClient() on each
   * get(), with no caching and a null check every time.
   */
  private static class NetworkClientProvider implements Provider<HttpClient> {
    private final AccountsComponent component;

    NetworkClientProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public HttpClient get() {
      HttpClient provided = component.httpClient();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return (HttpClient) provided;
    }
  }

  /**
   * Adapts syncRequest().
   */
  private static class DomainEntityProvider2 implements Provider<com.dorvibex.netcash.login.session.SyncRequest> {
    private final AccountsComponent component;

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
   * Adapts resetPasswordRequest().
   */
  private static class DomainEntityProvider3 implements Provider<com.dorvibex.netcash.login.session.ResetPasswordRequest> {
    private final AccountsComponent component;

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
   * Adapts actionHandler(); actionHandlerProvider asks eventListener().
   */
  private static class PresenterProvider2 implements Provider<app.actions.ActionHandler> {
    private final AccountsComponent component;

    PresenterProvider2(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public app.actions.ActionHandler get() {
      app.actions.ActionHandler provided = component.actionHandler();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return (app.actions.ActionHandler) provided;
    }
  }

  /**
   * Three new renders, then the operate view.
   */
  private AccountSelectionDialog injectAccountSelectionDialog3(AccountSelectionDialog instance) {
    AccountSelectionDialogInjector.setAccountItemRender(instance, createAccountItemRender());
    AccountSelectionDialogInjector.setCurrencyHeaderRender(instance, createCurrencyHeaderRender());
    AccountSelectionDialogInjector.setEmptyItemRender(instance, newEmptyItemRender());
    // The dialog's presenter comes from operateViewProvider; each injection calls
    // get() on it again.
    AccountSelectionDialogInjector.setPresenter(instance, operateViewProvider.get());
    return instance;
  }

  private AchFormFragment injectAchFormFragment2(AchFormFragment instance) {
    // The presenter is taken from scheduleTransferViewProvider.
    AchFormInjector.injectPresenter(instance, scheduleTransferViewProvider.get());
    // The session manager and customer details come from the parent appComponent on each
    // injection, not from provider fields of this class.
    AchFormInjector.injectClientSession(instance, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    AchFormInjector.injectCustomerProfile(instance, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The base activity member is set first, matching Dagger's rule that supertype members are
   * injected before subtype members. A null session store throws before any other setter runs.
   */
  private BeneficiariesFormActivity injectBeneficiariesFormActivity2(BeneficiariesFormActivity instance) {
    BaseActivityInjector.setProvider(instance, Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is taken from operatePlaceholderViewProvider.
    BeneficiariesFormActivityInjector.setFormPresenter(instance, operatePlaceholderViewProvider.get());
    BeneficiariesFormActivityInjector.setFormField(instance, Preconditions.checkNotNull(appComponent.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No component lookups of its own, so only layoutInflater() and resourceProvider() inside the
   * renders can throw.
   */
  private BeneficiariesListFragment injectBeneficiariesListFragment2(BeneficiariesListFragment instance) {
    // The presenter is taken from beneficiaryViewProvider.
    BeneficiariesListFragmentInjector.setPresenter(instance, beneficiaryViewProvider.get());
    BeneficiariesListFragmentInjector.setItemRender(instance, createBeneficiaryItemRender());
    BeneficiariesListFragmentInjector.setHeaderRender(instance, newSortableHeaderRender());
    BeneficiariesListFragmentInjector.setEmptyRender(instance, newEmptyItemRender());
    return instance;
  }

  private BeneficiaryDetailFragment injectBeneficiaryDetailFragment2(BeneficiaryDetailFragment instance) {
    // The presenter is taken from amountEditViewProvider; no other member is set.
    BeneficiaryDetailFragmentInjector.setPresenter(instance, amountEditViewProvider.get());
    return instance;
  }

  /**
   * The SessionStore, then the shared MultiSelectPresenter, so two selector activities injected
   * from one component hold the same presenter.
   */
  private BeneficiarySelectorActivity injectBeneficiarySelectorActivity2(BeneficiarySelectorActivity instance) {
    BaseActivityInjector.setProvider(instance, Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    BeneficiarySelectorInjector.injectPresenter(instance, multiSelectPresenterProvider.get());
    BeneficiarySelectorInjector.injectSelectorRender(instance, createBeneficiarySelectorItemRender());
    BeneficiarySelectorInjector.injectEmptyRender(instance, newEmptyItemRender());
    return instance;
  }

  /**
   * The header render is built with new on each injection, so no two fragments share one. The
   * customer details and session manager are checked for null in that order, so null customer
   * details throw before the session manager is requested.
   */
  private CheckInquiryDetailFragment injectCheckInquiryDetailFragment2(CheckInquiryDetailFragment instance) {
    // checkInquiryViewProvider wraps CheckInquiryDetailPresenterFactory through
    // AccountServiceFactory.
    CheckInquiryDetailFragmentInjector.setDetailAdapter(instance, checkInquiryViewProvider.get());
    CheckInquiryDetailFragmentInjector.setHeaderRender(instance, new StopPaymentDetailHeaderRender());
    CheckInquiryDetailFragmentInjector.setSubMenuRender(instance, newSubMenuItemRender());
    CheckInquiryDetailFragmentInjector.setDetailListener(instance, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    CheckInquiryDetailFragmentInjector.setDetailPresenter(instance, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // ---- Risk management (check inquiry and stop payments): the presenters its screens take ----

  private Provider<com.dorvibex.netcash.paging.repository.SplitPagedDataSource> splitPagedDataSourceProvider;
  /**
   * Lambda over exposeDateFormatter(), the same accessor as id 0 but a separate provider.
   */
  private Provider<com.dorvibex.netcash.formatter.date.DateFormatter> riskDateFormatterProvider;
  /**
   * Lambda over exposeNumberFormatter().
   */
  private Provider<com.dorvibex.netcash.formatter.number.NumberFormatter> riskNumberFormatterProvider;
  /**
   * Lambda building a new InquiryMapper on each get().
   */
  private Provider<com.dorvibex.netcash.mapping2.InquiryMapper> inquiryMapperProvider;
  private Provider<com.dorvibex.netcash.mapping2.TransactionItemMapper> transactionItemMapperProvider;
  /**
   * Its lambda builds a PendingTransactionListLoader over the split paged data source and an
   * inquiry mapper.
   */
  private Provider<com.dorvibex.netcash.n.c.o.checks.FilterSortPresenter> filterSortPresenterProvider;
  /**
   * Its lambda builds a TransactionListLoader.
   */
  private Provider<com.dorvibex.netcash.n.c.o.checks.ActionBuilder> actionBuilderProvider;
  /**
   * Holds the same provider object as riskStopPaymentsPresenterProvider, through a raw cast;
   * injectStopPayment reads it.
   */
  private Provider<com.dorvibex.netcash.checkinquiry.presenter.CheckListPresenter> checkListPresenterProvider;

  /**
   * Eighth step. The parameter shadows the appComponent field; both hold the same component, since
   * the constructor passes the field's value. It passes paymentApproveViewProvider,
   * paymentResumeViewProvider and approvePaymentsCommandProvider, so it must follow
   * initPaymentFlows.
   */
  @SuppressWarnings("unchecked")
  private void initRiskProviders(final ProviderModule providerModule, final AccountsComponent appComponent) {
    // Every get() asks splitPagedDataSource() again and checks it.
    this.splitPagedDataSourceProvider = () -> Preconditions.checkNotNull(appComponent.splitPagedDataSource(), "Cannot return null from a non-@Nullable component method");
    this.riskDateFormatterProvider = () -> Preconditions.checkNotNull(appComponent.exposeDateFormatter(), "Cannot return null from a non-@Nullable component method");
    this.riskNumberFormatterProvider = () -> Preconditions.checkNotNull(appComponent.exposeNumberFormatter(), "Cannot return null from a non-@Nullable component method");
    // Each mapper gets a new amount style around getContext() and a new status icon and label
    // mapper.
    this.inquiryMapperProvider = () -> new com.dorvibex.netcash.mapping2.InquiryMapper(riskDateFormatterProvider.get(), riskNumberFormatterProvider.get(), new com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")), new com.dorvibex.netcash.mapping2.StatusIconMapper(), new com.dorvibex.netcash.approve.mapping.StatusLabelMapper(resourceProviderProvider.get()), permissionCheckerProvider.get());
    // Same inputs as the inquiry mapper minus the permission checker.
    this.transactionItemMapperProvider = () -> new com.dorvibex.netcash.mapping2.TransactionItemMapper(riskDateFormatterProvider.get(), riskNumberFormatterProvider.get(), new com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")), new com.dorvibex.netcash.mapping2.StatusIconMapper(), new com.dorvibex.netcash.approve.mapping.StatusLabelMapper(resourceProviderProvider.get()));
    // Reads the inquiry mapper provider at get() time, so each loader gets a fresh mapper.
    this.filterSortPresenterProvider = () -> new com.dorvibex.netcash.n.c.o.checks.PendingTransactionListLoader(requestSchedulerProvider.get(), splitPagedDataSourceProvider.get(), inquiryMapperProvider.get());
    this.actionBuilderProvider = () -> new com.dorvibex.netcash.n.c.o.checks.TransactionListLoader(requestSchedulerProvider.get(), splitPagedDataSourceProvider.get(), transactionItemMapperProvider.get());
    // These three providers are locals: only the factory calls in this method use them.
    Provider<com.dorvibex.netcash.domain.entities.queue.DocumentsQueueOperativeData> documentsQueueProvider = () -> Preconditions.checkNotNull(appComponent.getDocumentsQueueOperativeData(), "Cannot return null from a non-@Nullable component method");
    Provider<com.dorvibex.netcash.pdf.ApproveReviewPdfBuilder> pdfBuilderProvider = () -> Preconditions.checkNotNull(appComponent.getApproveReviewPdfBuilder(), "Cannot return null from a non-@Nullable component method");
    Provider<com.dorvibex.netcash.interactors.pdf.PdfRequest> pdfRequestProvider = () -> Preconditions.checkNotNull(appComponent.pdfRequest(), "Cannot return null from a non-@Nullable component method");
    // Twenty-nine arguments; the session manager appears twice, once among the presenter's own
    // inputs and again in the base ten. It reuses ids 34, 42 and 45 from the payment flows.
    Provider<com.dorvibex.netcash.checkinquiry.presenter.RiskStopPaymentsPresenter> riskStopPaymentsPresenterProvider = com.dorvibex.netcash.checkinquiry.presenter.RiskStopPaymentsPresenterFactory.create(presenterHostProvider, operateRouterProvider, resourceProviderProvider, actionHandlerProvider, filterSortPresenterProvider, () -> new com.dorvibex.netcash.mapping2.InquiryListConverter(inquiryMapperProvider.get()), () -> new com.dorvibex.netcash.mapping2.TransactionItemAdapter(transactionItemMapperProvider.get()), operativeSessionProvider, actionBuilderProvider, paymentApproveViewProvider, paymentResumeViewProvider, paymentStateProvider, approvePaymentsCommandProvider, permissionCheckerProvider, sessionHolderProvider, movementUseCaseProvider, documentsQueueProvider, pdfBuilderProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // The raw cast lets the one provider serve as CheckListPresenter for injectStopPayment.
    this.checkListPresenterProvider = (Provider) riskStopPaymentsPresenterProvider;
    // The transaction mapper lambda builds a new mapper per get() from the risk formatters and the
    // session manager.
    this.checkDetailViewProvider = (Provider) com.dorvibex.netcash.checkinquiry.presenter.CheckDetailPresenterFactory.create(presenterHostProvider, operativeSessionProvider, actionHandlerProvider, filterSortPresenterProvider, actionBuilderProvider, () -> new com.dorvibex.netcash.mapping2.TransactionMapper(riskDateFormatterProvider.get(), riskNumberFormatterProvider.get(), movementUseCaseProvider.get()), screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    final String nonNull = "Cannot return null from a non-@Nullable component method";
    // All ten providers from here down ask the component on each get() or build a new object; none
    // caches.
    Provider<com.dorvibex.netcash.paging.repository.PagedDataSource> pagedDataSourceProvider = () -> Preconditions.checkNotNull(appComponent.pagedDataSource(), nonNull);
    Provider<com.dorvibex.netcash.app.interactors.LoginDelegate> loginDelegateProvider = () -> Preconditions.checkNotNull(appComponent.loginDelegate(), nonNull);
    Provider<app.i18n.Localizer> localizerProvider = () -> Preconditions.checkNotNull(appComponent.localizer(), nonNull);
    Provider<app.net.client.HttpClient> httpClientProvider = () -> Preconditions.checkNotNull(appComponent.httpClient(), nonNull);
    Provider<com.dorvibex.netcash.api.callbacks.ResumeListFetcher> resumeListFetcherProvider = () -> Preconditions.checkNotNull(appComponent.resumeListFetcher(), nonNull);
    // payments() supplies the NumberFormatter used for amounts.
    Provider<com.dorvibex.netcash.format.NumberFormatter> amountFormatterProvider = () -> Preconditions.checkNotNull(appComponent.payments(), nonNull);
    Provider<app.date.DateHelper> dateHelperProvider = () -> Preconditions.checkNotNull(appComponent.dateHelper(), nonNull);
    Provider<com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle> amountStyleProvider = () -> new com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle(Preconditions.checkNotNull(appComponent.getContext(), nonNull));
    Provider<app.core.log.Logger> loggerProvider = () -> Preconditions.checkNotNull(appComponent.logger(), nonNull);
    // Shared by the check-inquiry form, the filter results and the detail presenter.
    Provider<com.dorvibex.netcash.n.c.o.checks.SortedListPresenter> sortedListPresenterProvider = () -> new com.dorvibex.netcash.n.c.o.checks.SortTransactionsTask(requestSchedulerProvider.get(), pagedDataSourceProvider.get());
    // The check-inquiry form and its account selector (pickRiskHandler chooses by the operation).
    this.checkInquiryFilterPresenterProvider = com.dorvibex.netcash.di.factory.CheckInquiryFormPresenterBindingFactory.create(providerModule, com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryFormPresenterFactory.create(presenterHostProvider, operativeSessionProvider, () -> new com.dorvibex.netcash.presentation.base.presenter.AmountRangePresenterImpl(resourceProviderProvider.get()), riskDateFormatterProvider, resourceProviderProvider, checkInquiryOperativeDataProvider, sortedListPresenterProvider, customerDetailsProvider, operateRouterProvider, () -> new com.dorvibex.netcash.mapping2.DateFilterMapper(), dateHelperProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    // Its search task lambda takes a login delegate from loginDelegateProvider at each build.
    Provider<com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryPresenter> checkAccountsPresenterProvider = com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryPresenterFactory.create(presenterHostProvider, actionHandlerProvider, () -> new com.dorvibex.netcash.n.c.o.checks.SearchTransactionsTask(requestSchedulerProvider.get(), pagedDataSourceProvider.get(), movementUseCaseProvider.get(), loginDelegateProvider.get()), () -> new com.dorvibex.netcash.mapping2.BankAccountMapperAdapter(new com.dorvibex.netcash.mapping2.SimpleItemMapper()), checkInquiryOperativeDataProvider, operateRouterProvider, resourceProviderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Unlike the check-inquiry presenter it loads accounts from the split paged data source and
    // also takes the permission checker.
    Provider<com.dorvibex.netcash.checkinquiry.presenter.StopPaymentsPresenter> stopAccountsPresenterProvider = com.dorvibex.netcash.checkinquiry.presenter.StopPaymentsPresenterFactory.create(presenterHostProvider, operativeSessionProvider, actionHandlerProvider, () -> new com.dorvibex.netcash.n.c.o.checks.ItemSearchLoader(requestSchedulerProvider.get(), splitPagedDataSourceProvider.get(), movementUseCaseProvider.get(), loginDelegateProvider.get(), permissionCheckerProvider.get()), () -> new com.dorvibex.netcash.mapping2.AccountConverter(new com.dorvibex.netcash.mapping2.AccountMapper()), operateRouterProvider, resourceProviderProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // RiskOperativeFactory gets both account presenters and the operative session;
    // RiskManagementAccountSelectorActivity receives its result.
    this.riskAccountsViewProvider = com.dorvibex.netcash.di.factory.RiskOperativeFactory.create(providerModule, checkAccountsPresenterProvider, stopAccountsPresenterProvider, operativeSessionProvider);
    // The check-inquiry results.
    this.checkInquiryFilterResultPresenterProvider = (Provider) com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryRiskPresenterFactory.create(presenterHostProvider, checkInquiryOperativeDataProvider, sortedListPresenterProvider, () -> new com.dorvibex.netcash.n.c.o.checks.CheckInquiryMessageTask(requestSchedulerProvider.get(), resourceProviderProvider.get(), riskNumberFormatterProvider.get(), riskDateFormatterProvider.get()), actionHandlerProvider, operateRouterProvider, () -> new com.dorvibex.netcash.mapping2.StoppedCheckConverter(new com.dorvibex.netcash.mapping2.StoppedCheckMapper(riskDateFormatterProvider.get(), riskNumberFormatterProvider.get(), amountStyleProvider.get(), new com.dorvibex.netcash.approve.mapping.StatusLabelMapper(resourceProviderProvider.get()), loggerProvider.get(), permissionCheckerProvider.get())), () -> new com.dorvibex.netcash.mapping2.ValueDateItemAdapter(new com.dorvibex.netcash.mapping2.ValueDateItemMapper(riskDateFormatterProvider.get(), riskNumberFormatterProvider.get(), amountStyleProvider.get(), loggerProvider.get())), () -> new com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryItemsMapper(riskDateFormatterProvider.get(), resourceProviderProvider.get()), resourceProviderProvider, documentsQueueProvider, movementUseCaseProvider, pdfBuilderProvider, pdfRequestProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // A check's detail, and the cancel of its stop.
    this.checkInquiryViewProvider = com.dorvibex.netcash.di.factory.AccountServiceFactory.create(providerModule, com.dorvibex.netcash.checkinquiry.presenter.CheckInquiryDetailPresenterFactory.create(presenterHostProvider, () -> new com.dorvibex.netcash.n.c.o.checks.TransactionDetailLoader(requestSchedulerProvider.get(), pagedDataSourceProvider.get()), () -> new com.dorvibex.netcash.n.c.o.checks.ResumeDetailRunnable(requestSchedulerProvider.get(), pagedDataSourceProvider.get()), () -> new com.dorvibex.netcash.n.c.o.checks.ResumeSubmitWorker(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegateProvider.get(), localizerProvider.get(), httpClientProvider.get(), amountFormatterProvider.get(), resumeListFetcherProvider.get()), actionHandlerProvider, () -> new com.dorvibex.netcash.mapping2.ValueDateTransactionMapper(riskDateFormatterProvider.get(), riskNumberFormatterProvider.get(), movementUseCaseProvider.get()), fragmentFlowContractProvider, resourceProviderProvider, checkInquiryOperativeDataProvider, paymentStateProvider, sessionHolderProvider, paymentResumeViewProvider, operateRouterProvider, sortedListPresenterProvider, permissionCheckerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
    // The check's images.
    this.checkInquiryImagePresenterProvider = (Provider) com.dorvibex.netcash.checkinquiry.presenter.CheckPhotocopyPresenterFactory.create(presenterHostProvider, checkInquiryOperativeDataProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // A photocopy of the check.
    this.checkInquiryPhotocopyPresenterProvider = (Provider) com.dorvibex.netcash.checkinquiry.presenter.ContactDetailsPresenterFactory.create(presenterHostProvider, () -> new com.dorvibex.netcash.n.c.o.checks.CheckImageRequestTask(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegateProvider.get(), localizerProvider.get(), httpClientProvider.get(), new com.dorvibex.netcash.mapping.TransactionResultParser(), Preconditions.checkNotNull(appComponent.jsonProcessor(), nonNull), paymentStateProvider.get(), amountFormatterProvider.get()), resourceProviderProvider, actionHandlerProvider, activityNavigatorProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // The place-stop form: the RiskManagementPresenter and its StopReasonsLoader, as DaggerStopPaymentFormComponent builds them.
    this.scheduleViewProvider = () -> injectBasePresenter(new com.dorvibex.netcash.operate.presenter.RiskManagementPresenter(presenterHostProvider.get(), riskNumberFormatterProvider.get(), new com.dorvibex.netcash.formatter.date.DefaultDateFormatter(resourceProviderProvider.get()), dateHelperProvider.get(), actionHandlerProvider.get(), operateRouterProvider.get(), operativeSessionProvider.get(), new com.dorvibex.netcash.n.c.o.checks.StopReasonsLoader(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegateProvider.get(), localizerProvider.get(), httpClientProvider.get(), Preconditions.checkNotNull(appComponent.jsonProcessor(), nonNull), new com.dorvibex.netcash.data.remote.mapper.ReasonListParser(Preconditions.checkNotNull(appComponent.jsonParserHelper(), nonNull), new com.dorvibex.netcash.data.remote.mapper.ReasonParser(Preconditions.checkNotNull(appComponent.jsonParserHelper(), nonNull)))), paymentStateProvider.get(), resourceProviderProvider.get()));
    // The confirmation of a new stop payment.
    this.createStopPaymentConfirmationPresenterProvider = com.dorvibex.netcash.di.factory.RiskFactory.create(providerModule, com.dorvibex.netcash.checkinquiry.presenter.StopPaymentPresenterFactory.create(presenterHostProvider, operativeSessionProvider, resourceProviderProvider, () -> new com.dorvibex.netcash.mapping2.StopPaymentHeaderMapper(riskDateFormatterProvider.get(), riskNumberFormatterProvider.get(), amountStyleProvider.get(), loggerProvider.get()), () -> new com.dorvibex.netcash.mapping2.AccountDetailMapper(resourceProviderProvider.get()), () -> new com.dorvibex.netcash.mapping2.PaymentSummaryMapper(resourceProviderProvider.get()), activityNavigatorProvider, () -> new com.dorvibex.netcash.n.c.o.checks.StopCheckTask(requestSchedulerProvider.get(), movementUseCaseProvider.get(), loginDelegateProvider.get(), localizerProvider.get(), Preconditions.checkNotNull(appComponent.analytics(), nonNull), amountFormatterProvider.get(), operativeSessionProvider.get(), dateHelperProvider.get(), httpClientProvider.get(), resumeListFetcherProvider.get()), actionHandlerProvider, paymentStateProvider, paymentResumeViewProvider, operateRouterProvider, sessionHolderProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider));
  }

  /**
   * The one-to-many and many-to-one transfers (P5): the form, the list of accounts and one
   * account's amount; the pay-employees form (P11).
   */
  @SuppressWarnings("unchecked")
  private void initMultiTransfers() {
    // A local lambda; only the multi-transfer presenter factory passes it.
    Provider<app.date.DateHelper> dateHelper = () -> Preconditions.checkNotNull(appComponent.dateHelper(), "Cannot return null from a non-@Nullable component method");
    // Twenty-two arguments: twelve form inputs, among them the date helper and the router, then
    // the ten base providers.
    this.transferViewProvider = (Provider) com.dorvibex.netcash.operate.payment.TransferPresenterFactory.create(presenterHostProvider, sessionHolderProvider, paymentDateFormatterProvider, fragmentFlowContractProvider, resourceProviderProvider, dateHelper, permissionCheckerProvider, activityNavigatorProvider, batchRequestBuilderProvider, actionHandlerProvider, paymentNumberFormatterProvider, operateRouterProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // The mapper lambda builds a new AccountModelMapper around the payment number formatter and
    // adapts it through AccountModelMapperAdapterFactory.create on each get().
    this.multiAccountViewProvider = (Provider) com.dorvibex.netcash.operate.presenter.MultiAccountPresenterFactory.create(presenterHostProvider, fragmentFlowContractProvider, activityNavigatorProvider, resourceProviderProvider, sessionHolderProvider, () -> com.dorvibex.netcash.mapper2.AccountModelMapperAdapterFactory.create(new com.dorvibex.netcash.mapper2.AccountModelMapper(paymentNumberFormatterProvider.get())), screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Seventeen arguments: seven form inputs and the ten base providers; stored with a raw cast as
    // the template view provider.
    this.templateViewProvider = (Provider) com.dorvibex.netcash.operate.presenter.AccountSelectPresenterFactory.create(presenterHostProvider, fragmentFlowContractProvider, resourceProviderProvider, paymentNumberFormatterProvider, activityNavigatorProvider, sessionHolderProvider, keyboardControllerProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
    // Pay employees (P11): the payroll / expense reimbursement form, with the ACH originators' query.
    this.schedulePresenterProvider = (Provider) com.dorvibex.netcash.operate.presenter.SchedulePresenterFactory.create(presenterHostProvider, resourceProviderProvider, fragmentFlowContractProvider, activityNavigatorProvider, batchRequestBuilderProvider, sessionHolderProvider, actionHandlerProvider, paymentDateFormatterProvider, keyboardControllerProvider, paymentNumberFormatterProvider, () -> new com.dorvibex.netcash.payment.resume.NachaCompanyTask(requestSchedulerProvider.get(), appComponent.localizer(), appComponent.httpClient(), new com.dorvibex.netcash.data.remote.mapper.QueryResponseParser(), loginDelegate(), movementUseCaseProvider.get(), permissionCheckerProvider.get()), sessionStateProvider, screenCounterRepositoryProvider, authStateProvider, movementUseCaseProvider, activityNavigatorProvider, reviewCallbackProvider, resetPasswordRequestProvider, syncRequestProvider, requestSchedulerProvider, sessionTimeoutControlProvider, actionHandlerProvider);
  }
}
