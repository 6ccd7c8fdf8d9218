package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.api.callbacks.RequestTransformer;
import com.dorvibex.netcash.format.PaymentCodeMapper;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.login.session.SyncRequest;
import com.dorvibex.netcash.payment.resume.AccountsLoadTask;
import com.dorvibex.netcash.payment.resume.ListRequestBase;
import com.dorvibex.netcash.payment.resume.ReversalNoteBuilder;
import com.dorvibex.netcash.payment.resume.BeneficiaryAccountLoader;
import com.dorvibex.netcash.payment.resume.AccountListTask;
import com.dorvibex.netcash.payment.resume.CommandMarker;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentItemRender;
import com.dorvibex.netcash.presentation.approve_review.view.items.PaymentResumeItemRender;
import com.dorvibex.netcash.presentation.base.helpers.ContextHelper;
import com.dorvibex.netcash.presentation.base.view.items.EmptyItemRender;
import com.dorvibex.netcash.presentation.base.view.items.FilterDescriptionHeaderRender;
import com.dorvibex.netcash.presentation.base.view.items.SortableHeaderRender;
import com.dorvibex.netcash.presentation.consult.view.items.SubMenuItemRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentDetailFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFormFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.StopPaymentFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.StopPaymentDetailHeaderRender;
import com.dorvibex.netcash.presentation.operate.view.TemplateFragment;
import com.dorvibex.netcash.presentation.operate.view.TemplateFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbEmployeeReimburseFormFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.SmbFormFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.view.form.TransferFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferFormFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormFragment;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormFragment_MembersInjector;
import com.dorvibex.netcash.presentation.operate.view.items.FromAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.MultiAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.OriginatorItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeAccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PayeeNameItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.PaymentMethodItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TemplateItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.TransferHeaderItemRender;
import com.dorvibex.netcash.operate.presenter.BeneficiaryFormView;
import com.dorvibex.netcash.operate.presenter.OperateContract;
import com.dorvibex.netcash.operate.presenter.ScheduleView;
import com.dorvibex.netcash.operate.payment.InternationalWireFormPresenter;
import com.dorvibex.netcash.ui.operate.presenter.form.SmbFormPresenter;
import com.dorvibex.netcash.operate.payment.WireTransferFormView;
import com.dorvibex.netcash.ui.operate.risk.presenter.PendingCommentsUseCase;
import com.dorvibex.netcash.ui.operate.risk.presenter.PendingPaymentUseCase;
import app.actions.ActionHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the operate-area fragments and list item renders from an AccountsComponent dependency.
 * Every value taken from that component goes through Preconditions.checkNotNull. A null from it
 * therefore fails at once with a NullPointerException carrying the fixed message, not later inside
 * a fragment.
 */
public final class AppComponentImpl implements OperateMembersInjector {
  /**
   * The single source of shared objects such as the session manager, customer details, layout
   * inflater and resource provider. The methods here call it on every request instead of keeping
   * their own copies.
   */
  private final AccountsComponent appComponent;

  /**
   * Each inject method calls get() on one of these once per fragment it fills. Whether two
   * fragments end up with the same presenter is decided by the provider, not by this class.
   */
  private Provider<ReversalNoteBuilder> limitRepository;
  private Provider<BeneficiaryAccountLoader> currencyCodeProvider;
  private Provider<SmbFormPresenter> currencyUseCaseProvider;
    private Provider<OperateContract> employeeRosterLoader;
    private Provider<BeneficiaryFormView> employeeReimbursePresenter;
    private Provider<WireTransferFormView> discountRuleSet;
  private Provider<ListRequestBase> accountRepository2;
  private Provider<CommandMarker> balanceRepository;
  private Provider<AccountsLoadTask> contextProvider;
  private Provider<PendingPaymentUseCase> exportProvider;
  private Provider<PendingCommentsUseCase> movementUseCaseProvider;
    private Provider<ScheduleView> currencyRateCache;
    private Provider<AccountListTask> expenseTypeCatalog;
  private Provider<InternationalWireFormPresenter> pinPolicy;

  /**
   * Wraps the dependency's context in a new ContextHelper on every call. A null context fails here
   * with NullPointerException.
   */
  private ContextHelper newContextHelper() {
    return new ContextHelper(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * Sets customer details, session manager, presenter and session holder on the reimbursement
     * form. The presenter is obtained through employeeReimbursePresenter.get() for each fragment.
     */
    private SmbEmployeeReimburseFormFragment injectEmployeeReimburseForm(SmbEmployeeReimburseFormFragment employeeReimburseFormFragment) {
    SmbEmployeeReimburseFormFragment_MembersInjector.injectCustomerDetails(employeeReimburseFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        SmbEmployeeReimburseFormFragment_MembersInjector.injectSessionManager(employeeReimburseFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    SmbEmployeeReimburseFormFragment_MembersInjector.injectPresenter(employeeReimburseFormFragment, employeeReimbursePresenter.get());
        SmbEmployeeReimburseFormFragment_MembersInjector.injectSessionHolder(employeeReimburseFormFragment, Preconditions.checkNotNull(appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
    return employeeReimburseFormFragment;
  }

  /**
   * Needs both the layout inflater and the resource provider, unlike the other renders, which take
   * only the inflater. A new instance is built on each call, so the template and stop-payment
   * lists never share an empty-state render.
   */
  private EmptyItemRender newEmptyItemRender() {
    return new EmptyItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets presenter, customer details and session manager. It does not set a session holder, unlike
   * the reimbursement form.
   */
  private SmbFormFragment injectSmbForm(SmbFormFragment smbFormFragment) {
    SmbFormFragment_MembersInjector.injectPresenter(smbFormFragment, currencyUseCaseProvider.get());
    SmbFormFragment_MembersInjector.injectCustomerDetails(smbFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    SmbFormFragment_MembersInjector.injectSessionManager(smbFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    return smbFormFragment;
  }

  private FilterDescriptionHeaderRender createFilterDescriptionHeaderRender() {
    return new FilterDescriptionHeaderRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The header render has no dependencies and is constructed directly. A fresh one is made for
   * every detail fragment injected.
   */
  private StopPaymentDetailFragment injectStopPaymentDetail(StopPaymentDetailFragment stopPaymentDetailFragment) {
    StopPaymentDetailFragment_MembersInjector.injectPresenter(stopPaymentDetailFragment, exportProvider.get());
    StopPaymentDetailFragment_MembersInjector.injectHeaderRender(stopPaymentDetailFragment, new StopPaymentDetailHeaderRender());
    StopPaymentDetailFragment_MembersInjector.injectSessionManager(stopPaymentDetailFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentDetailFragment_MembersInjector.injectCustomerDetails(stopPaymentDetailFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    return stopPaymentDetailFragment;
  }

  private FromAccountItemRender newFromAccountItemRender() {
    return new FromAccountItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets only the presenter. Session manager and customer details are not injected into this
   * fragment here, unlike the detail and list stop-payment fragments.
   */
  private StopPaymentFormFragment injectStopPaymentForm(StopPaymentFormFragment stopPaymentFormFragment) {
    StopPaymentFormFragment_MembersInjector.injectPresenter(stopPaymentFormFragment, currencyRateCache.get());
    return stopPaymentFormFragment;
  }

  private MultiAccountItemRender newMultiAccountItemRender() {
    return new MultiAccountItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each render comes from its factory method, so this fragment gets its own empty, payment and
   * sortable-header renders. Of the members set here, only the presenter comes from a Provider
   * field.
   */
  private StopPaymentFragment injectStopPayment(StopPaymentFragment stopPaymentFragment) {
    StopPaymentFragment_MembersInjector.injectEmptyItemRender(stopPaymentFragment, newEmptyItemRender());
    StopPaymentFragment_MembersInjector.injectPresenter(stopPaymentFragment, movementUseCaseProvider.get());
    StopPaymentFragment_MembersInjector.injectPaymentItemRender(stopPaymentFragment, createPaymentItemRender());
    StopPaymentFragment_MembersInjector.injectSortableHeaderRender(stopPaymentFragment, newSortableHeaderRender());
    StopPaymentFragment_MembersInjector.injectDialogPresenter(stopPaymentFragment, Preconditions.checkNotNull(appComponent.dialogPresenter(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentFragment_MembersInjector.injectSessionManager(stopPaymentFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentFragment_MembersInjector.injectCustomerDetails(stopPaymentFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    StopPaymentFragment_MembersInjector.injectSharingService(stopPaymentFragment, Preconditions.checkNotNull(appComponent.sharingService(), "Cannot return null from a non-@Nullable component method"));
    return stopPaymentFragment;
  }

  private OriginatorItemRender newOriginatorItemRender() {
    return new OriginatorItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills the template list with a new empty-state render and template row render, plus the
   * presenter and the session objects from the dependency component.
   */
  private TemplateFragment injectTemplate(TemplateFragment templateFragment) {
    TemplateFragment_MembersInjector.injectEmptyItemRender(templateFragment, newEmptyItemRender());
    TemplateFragment_MembersInjector.injectPresenter(templateFragment, employeeRosterLoader.get());
    TemplateFragment_MembersInjector.injectTemplateItemRender(templateFragment, newTemplateItemRender());
    TemplateFragment_MembersInjector.injectSessionManager(templateFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    TemplateFragment_MembersInjector.injectCustomerDetails(templateFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    TemplateFragment_MembersInjector.injectSessionHolder(templateFragment, Preconditions.checkNotNull(appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
    return templateFragment;
  }

  private PayeeAccountItemRender newPayeeAccountItemRender() {
    return new PayeeAccountItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the presenter, session manager and customer details on the single-transfer form.
   */
  private TransferFormFragment injectTransferForm(TransferFormFragment transferFormFragment) {
    TransferFormFragment_MembersInjector.injectPresenter(transferFormFragment, transferFormViewProvider.get());
    TransferFormFragment_MembersInjector.injectSessionManager(transferFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    TransferFormFragment_MembersInjector.injectCustomerDetails(transferFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    return transferFormFragment;
  }

  private PayeeNameItemRender newPayeeNameItemRender() {
    return new PayeeNameItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Besides presenter, session manager and customer details, this form also receives the resource
   * provider. It is the only form fragment here that does.
   */
  private TransferMultiFormFragment injectTransferMultiForm(TransferMultiFormFragment transferMultiFormFragment) {
    TransferMultiFormFragment_MembersInjector.injectPresenter(transferMultiFormFragment, transferViewProvider.get());
    TransferMultiFormFragment_MembersInjector.injectSessionManager(transferMultiFormFragment, Preconditions.checkNotNull(appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
    TransferMultiFormFragment_MembersInjector.injectCustomerDetails(transferMultiFormFragment, Preconditions.checkNotNull(appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
    TransferMultiFormFragment_MembersInjector.injectResourceProvider(transferMultiFormFragment, Preconditions.checkNotNull(appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    return transferMultiFormFragment;
  }

  /**
   * Supplies the payment row render used by injectStopPayment. A new instance is made per call.
   */
  private PaymentItemRender createPaymentItemRender() {
    return new PaymentItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentMethodItemRender newPaymentMethodItemRender() {
    return new PaymentMethodItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentResumeItemRender newPaymentResumeItemRender() {
    return new PaymentResumeItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private SortableHeaderRender newSortableHeaderRender() {
    return new SortableHeaderRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private SubMenuItemRender newSubMenuItemRender() {
    return new SubMenuItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private TemplateItemRender newTemplateItemRender() {
    return new TemplateItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransferHeaderItemRender newTransferHeaderItemRender() {
    return new TransferHeaderItemRender(Preconditions.checkNotNull(appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Adapts component.resetPasswordRequest() to a Provider. Each get() asks the component again and
   * caches nothing, so whether callers share one instance is decided by AccountsComponent. A null
   * result throws NullPointerException.
   */
  private static class ApiConfigProvider implements Provider<ResetPasswordRequest> {
    private final AccountsComponent component;

    ApiConfigProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ResetPasswordRequest get() {
      return Preconditions.checkNotNull(component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out component.paymentCodeMapper() on every get(), with no caching, and rejects a null
   * result.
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

  /**
   * Hands out component.actionHandler() on every get(), with no caching, and rejects a null
   * result.
   */
  private static class ActionHandlerProvider implements Provider<ActionHandler> {
    private final AccountsComponent component;

    ActionHandlerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public ActionHandler get() {
      return Preconditions.checkNotNull(component.actionHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out component.requestTransformer() on every get(), with no caching, and rejects a null
   * result.
   */
  private static class RequestTransformerProvider implements Provider<RequestTransformer> {
    private final AccountsComponent component;

    RequestTransformerProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public RequestTransformer get() {
      return Preconditions.checkNotNull(component.requestTransformer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out component.operateRouter() on every get(), with no caching, and rejects a null
   * result.
   */
  private static class OperateRouterProvider implements Provider<OperateRouter> {
    private final AccountsComponent component;

    OperateRouterProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public OperateRouter get() {
      return Preconditions.checkNotNull(component.operateRouter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out component.syncRequest() on every get(), with no caching, and rejects a null result.
   */
  private static class SyncRequestProvider implements Provider<SyncRequest> {
    private final AccountsComponent component;

    SyncRequestProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SyncRequest get() {
      return Preconditions.checkNotNull(component.syncRequest(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Hands out component.sessionStore() on every get(), with no caching, and rejects a null result.
   */
  private static class DomainEntityProvider implements Provider<SessionStore> {
    private final AccountsComponent component;

    DomainEntityProvider(AccountsComponent component) {
      this.component = component;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(component.sessionStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
