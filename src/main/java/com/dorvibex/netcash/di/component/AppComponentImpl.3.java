package com.dorvibex.netcash.di.component;

import android.view.LayoutInflater;
import com.dorvibex.netcash.base.android.BaseActivityInjector;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.login.session.ResetPasswordRequest;
import com.dorvibex.netcash.payment.resume.AccountLoadTask;
import com.dorvibex.netcash.payment.resume.AccountTypeTask2;
import com.dorvibex.netcash.payment.resume.AccountsLoadTask;
import com.dorvibex.netcash.payment.resume.PaymentListLoader;
import com.dorvibex.netcash.payment.resume.PaymentResumeTask;
import com.dorvibex.netcash.payment.resume.TaskMarker;
import com.dorvibex.netcash.data.remote.operate.WireTransferLoader;
import com.dorvibex.netcash.data.remote.operate.WireTransferTask;
import com.dorvibex.netcash.domain.entities.auth2.CustomerDetails;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.r.operate.OperateRouter;
import com.dorvibex.netcash.presentation.accounts.view.items.AccountSimpleItemRender;
import com.dorvibex.netcash.presentation.accounts.view.items.CurrencyHeaderRender;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.MultipleOperationSignContainerActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountSelectorActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.RiskManagementAccountSelectorActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.SingleOperationSignContainerActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.SingleOperationSignContainerActivityInjector;
import com.dorvibex.netcash.presentation.operate.risk_management.view.items.CheckInquiryItemRender;
import com.dorvibex.netcash.presentation.operate.view.OperateFragment;
import com.dorvibex.netcash.presentation.operate.view.OperateFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivity;
import com.dorvibex.netcash.presentation.operate.view.PaymentActivityInjector;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragment;
import com.dorvibex.netcash.presentation.operate.view.PaymentModeSelectionFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragment;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationFragmentInjector;
import com.dorvibex.netcash.presentation.operate.view.items.AccountItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiaryItemRender;
import com.dorvibex.netcash.presentation.operate.view.items.BeneficiarySelectorItemRender;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragment;
import com.dorvibex.netcash.presentation.operate.view.sign.PaymentSignFragmentInjector;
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
import com.dorvibex.netcash.presenters.operate.payment.OperatePresenter;
import com.dorvibex.netcash.presenters.operate.payment.PaymentActivityPresenter;
import com.dorvibex.netcash.presenters.operate.payment.PaymentModePresenter;
import com.dorvibex.netcash.presenters.operate.payment.confirmation.PaymentConfirmationPresenter;
import com.dorvibex.netcash.operate.selection.OriginatorPresenter;
import com.dorvibex.netcash.presenters.operate.payment.smb.PayeeAccountPresenter;
import com.dorvibex.netcash.presenters.operate.payment.smb.PayeeNamePresenter;
import com.dorvibex.netcash.presenters.operate.payment.smb.PaymentMethodPresenter;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireAmountMapper;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireBeneficiaryMapper;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireFormModel;
import com.dorvibex.netcash.presenters.operate.payment.wire.WireFormPresenter;
import com.dorvibex.netcash.presenters.operate.riskmanagement.sign.MultipleOperationSignPresenter;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.util.validation.Validator;
import app.core.log.Logger;
import app.core.resources.ResourceProvider;
import common.mobile.core.text.format.TextFormatter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fills the members of the operate, payment and risk-management screens and dialogs. Presenters
 * come from the Provider fields below, while shared objects such as SessionManager,
 * CustomerDetails, SessionHolder, SessionStore, Logger and LayoutInflater are read from
 * appComponent again on every injection.
 */
public final class AppComponentImpl implements OperateMembersInjector {
    private Provider<OperatePresenter> attachmentPicker;
    private Provider<PaymentModePresenter> paymentModeProvider;
    private Provider<WireFormPresenter> wireFormPresenterProvider;
    private Provider<WireFormModel> wireFormModelProvider;
    private Provider<TextFormatter> textFormatterProvider;
    private Provider<WireBeneficiaryMapper> wireBeneficiaryMapperProvider;
    private Provider<WireAmountMapper> wireAmountMapperProvider;
    private Provider<WireTransferTask> wireTransferTaskProvider;
    private Provider<AccountLoadTask> accountLoadTaskProvider;
    private Provider<WireTransferLoader> wireTransferLoaderProvider;
    private Provider<AccountTypeTask2> accountTypeTaskProvider;
    private Provider<Validator> validatorProvider;
    private Provider<PaymentResumeTask> paymentResumeTaskProvider;
    private Provider<TaskMarker> taskMarkerProvider;
    private Provider<MultipleOperationSignPresenter> pushTokenRegistry;
    private Provider<PaymentListLoader> paymentListLoaderProvider;
    private Provider<AccountsLoadTask> accountsLoadTaskProvider;
    private Provider<PaymentConfirmationPresenter> addressRepo;
    private Provider<PayeeNamePresenter> payeeNameProvider;
    private Provider<PayeeAccountPresenter> achUseCaseProvider;
    private Provider<PaymentMethodPresenter> beneficiaryDetailUseCaseProvider;
    private Provider<OriginatorPresenter> beneficiaryListUseCaseProvider;
    private Provider<PaymentActivityPresenter> paymentActivityProvider;
    /**
     * Every shared dependency is read through this component. A null from any of its accessors
     * ends the injection in progress with a NullPointerException from Preconditions.checkNotNull.
     */
    private final AccountsComponent appComponent;

    /**
     * Wraps AccountsComponent.resetPasswordRequest() as a Provider so it can be handed to code
     * that expects a Provider rather than a component. Each get() asks the component again, so
     * whether instances repeat depends on how the component binds them.
     */
    private static class ApiConfigProvider implements Provider<ResetPasswordRequest> {
        private final AccountsComponent component;

        ApiConfigProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public ResetPasswordRequest get() {
            // Throws NullPointerException with this message if the component returns null, so the
            // failure shows up here and not later at first use.
            return (ResetPasswordRequest) Preconditions.checkNotNull(this.component.resetPasswordRequest(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern as ApiConfigProvider, for operateRouter().
     */
    private static class OperateRouterProvider implements Provider<OperateRouter> {
        private final AccountsComponent component;

        OperateRouterProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public OperateRouter get() {
            return (OperateRouter) Preconditions.checkNotNull(this.component.operateRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for sessionStore(). It is the same accessor the activity injectors
     * call directly for BaseActivityInjector.setProvider.
     */
    private static class DomainEntityProvider implements Provider<SessionStore> {
        private final AccountsComponent component;

        DomainEntityProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public SessionStore get() {
            return (SessionStore) Preconditions.checkNotNull(this.component.sessionStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for resourceProvider().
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
     * Same adapter pattern, for paymentState().
     */
    private static class AccountEntityProvider implements Provider<PaymentState> {
        private final AccountsComponent component;

        AccountEntityProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public PaymentState get() {
            return (PaymentState) Preconditions.checkNotNull(this.component.paymentState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern, for requestScheduler().
     */
    private static class NetworkProvider implements Provider<RequestScheduler> {
        private final AccountsComponent component;

        NetworkProvider(AccountsComponent accountsComponent) {
            this.component = accountsComponent;
        }

        @Override // javax.inject.Provider
        public RequestScheduler get() {
            return (RequestScheduler) Preconditions.checkNotNull(this.component.requestScheduler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Every inject method returns the instance it was given, so a caller can inject and use the
     * object in one expression. Members are set one call at a time, so if a later call throws, the
     * earlier members stay set and the target is left partly injected.
     */
    private PayeeAccountSelectionDialog injectPayeeAccountSelectionDialog(PayeeAccountSelectionDialog payeeAccountSelectionDialog) {
        PayeeAccountSelectionInjector.injectItemRender(payeeAccountSelectionDialog, newPayeeAccountItemRender());
        PayeeAccountSelectionInjector.injectEmptyRender(payeeAccountSelectionDialog, newEmptyItemRender());
        // get() is called once per injection. A scoped binding hands every dialog the same
        // presenter, and an unscoped one creates a new presenter each time.
        PayeeAccountSelectionInjector.injectPresenter(payeeAccountSelectionDialog, this.achUseCaseProvider.get());
        return payeeAccountSelectionDialog;
    }

    private PaymentMethodSelectionDialog injectPaymentMethodSelectionDialog(PaymentMethodSelectionDialog paymentMethodSelectionDialog) {
        PaymentMethodSelectionInjector.injectItemRender(paymentMethodSelectionDialog, newPaymentMethodItemRender());
        PaymentMethodSelectionInjector.injectEmptyRender(paymentMethodSelectionDialog, newEmptyItemRender());
        PaymentMethodSelectionInjector.injectPresenter(paymentMethodSelectionDialog, this.beneficiaryDetailUseCaseProvider.get());
        return paymentMethodSelectionDialog;
    }

    /**
     * This is the only selection dialog that also receives a header render, a
     * CurrencyHeaderRender. The other dialogs get only an item render and an empty render.
     */
    private PayeeNameSelectionDialog injectPayeeNameSelectionDialog(PayeeNameSelectionDialog payeeNameSelectionDialog) {
        PayeeNameSelectionInjector.injectItemRender(payeeNameSelectionDialog, newPayeeNameItemRender());
        PayeeNameSelectionInjector.injectHeaderRender(payeeNameSelectionDialog, createCurrencyHeaderRender());
        PayeeNameSelectionInjector.injectEmptyRender(payeeNameSelectionDialog, newEmptyItemRender());
        PayeeNameSelectionInjector.injectPresenter(payeeNameSelectionDialog, this.payeeNameProvider.get());
        return payeeNameSelectionDialog;
    }

    private OriginatorSelectionDialog injectOriginatorSelectionDialog(OriginatorSelectionDialog originatorSelectionDialog) {
        OriginatorSelectionInjector.injectItemRender(originatorSelectionDialog, newOriginatorItemRender());
        OriginatorSelectionInjector.injectEmptyRender(originatorSelectionDialog, newEmptyItemRender());
        // The originator data is the SessionManager from appComponent, read at injection time and
        // not cached in this class.
        OriginatorSelectionInjector.injectOriginatorData(originatorSelectionDialog, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        OriginatorSelectionInjector.injectPresenter(originatorSelectionDialog, this.beneficiaryListUseCaseProvider.get());
        return originatorSelectionDialog;
    }

    /**
     * The fragment receives the ResourceProvider through setViewModelFactory and the
     * SessionManager through setRouter. Each setter takes exactly the type passed here, whatever
     * its name suggests.
     */
    private OperateFragment injectOperateFragment(OperateFragment operateFragment) {
        OperateFragmentInjector.setPresenter(operateFragment, this.attachmentPicker.get());
        OperateFragmentInjector.setItemRender(operateFragment, newSubMenuItemRender());
        OperateFragmentInjector.setEmptyRender(operateFragment, newEmptyItemRender());
        OperateFragmentInjector.setViewModelFactory(operateFragment, (ResourceProvider) Preconditions.checkNotNull(this.appComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
        OperateFragmentInjector.setRouter(operateFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        // CustomerDetails must be non-null when the fragment is injected. A null stops the
        // injection after the presenter, renders, resource provider and session manager have
        // already been set.
        OperateFragmentInjector.setTransferData(operateFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        return operateFragment;
    }

    /**
     * For activities, the SessionStore declared through BaseActivityInjector is set before the
     * members of the activity's own injector. The same first step appears in every activity inject
     * method here.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity paymentActivity) {
        BaseActivityInjector.setProvider(paymentActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.sessionStore(), "Cannot return null from a non-@Nullable component method"));
        PaymentActivityInjector.setPresenter(paymentActivity, this.paymentActivityProvider.get());
        PaymentActivityInjector.setNavigator(paymentActivity, (FragmentFlowContract) Preconditions.checkNotNull(this.appComponent.fragmentFlowContract(), "Cannot return null from a non-@Nullable component method"));
        return paymentActivity;
    }

    /**
     * The sign fragment needs four shared objects besides its presenter: Logger, SessionManager,
     * CustomerDetails and SessionHolder. Each is checked for null as it is read, in that order.
     */
    private PaymentSignFragment injectPaymentSignFragment(PaymentSignFragment paymentSignFragment) {
        PaymentSignFragmentInjector.setPresenter(paymentSignFragment, this.dataProvider.get());
        PaymentSignFragmentInjector.setLogger(paymentSignFragment, (Logger) Preconditions.checkNotNull(this.appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
        PaymentSignFragmentInjector.setProductData(paymentSignFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentSignFragmentInjector.setSessionData(paymentSignFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentSignFragmentInjector.setTransactionData(paymentSignFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        return paymentSignFragment;
    }

    /**
     * The selector gets two renders: an empty-state render and an AccountSimpleItemRender built
     * for this call. The SessionManager goes in through setAccountPresenter and CustomerDetails
     * through setAccountListener.
     */
    private RiskManagementAccountSelectorActivity injectRiskManagementAccountSelectorActivity(RiskManagementAccountSelectorActivity riskManagementAccountSelectorActivity) {
        BaseActivityInjector.setProvider(riskManagementAccountSelectorActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.sessionStore(), "Cannot return null from a non-@Nullable component method"));
        RiskManagementAccountSelectorActivityInjector.setEmptyItemRender(riskManagementAccountSelectorActivity, newEmptyItemRender());
        RiskManagementAccountSelectorActivityInjector.setAccountItemRender(riskManagementAccountSelectorActivity, createAccountSimpleItemRender());
        RiskManagementAccountSelectorActivityInjector.setAccountAdapter(riskManagementAccountSelectorActivity, this.formatterProvider.get());
        RiskManagementAccountSelectorActivityInjector.setAccountPresenter(riskManagementAccountSelectorActivity, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        RiskManagementAccountSelectorActivityInjector.setAccountListener(riskManagementAccountSelectorActivity, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        return riskManagementAccountSelectorActivity;
    }

    /**
     * Builds a new render on every call, so each screen gets its own instance. Every render
     * factory below follows this pattern with the component's LayoutInflater.
     */
    private AccountSimpleItemRender createAccountSimpleItemRender() {
        // The LayoutInflater is read from appComponent on each call. A null throws before the
        // render is constructed.
        return new AccountSimpleItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The SessionManager goes in through setSignAdapter and CustomerDetails through
     * setSignListener. Only the presenter comes from a provider.
     */
    private SingleOperationSignContainerActivity injectSingleOperationSignContainerActivity(SingleOperationSignContainerActivity singleOperationSignContainerActivity) {
        BaseActivityInjector.setProvider(singleOperationSignContainerActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.sessionStore(), "Cannot return null from a non-@Nullable component method"));
        SingleOperationSignContainerActivityInjector.setSignPresenter(singleOperationSignContainerActivity, this.accountProvider.get());
        SingleOperationSignContainerActivityInjector.setSignAdapter(singleOperationSignContainerActivity, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        SingleOperationSignContainerActivityInjector.setSignListener(singleOperationSignContainerActivity, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        return singleOperationSignContainerActivity;
    }

    /**
     * Besides the base SessionStore, this activity takes only the MultipleOperationSignPresenter
     * held in pushTokenRegistry, passed through setSignAdapter.
     */
    private MultipleOperationSignContainerActivity injectMultipleOperationSignContainerActivity(MultipleOperationSignContainerActivity multipleOperationSignContainerActivity) {
        BaseActivityInjector.setProvider(multipleOperationSignContainerActivity, (SessionStore) Preconditions.checkNotNull(this.appComponent.sessionStore(), "Cannot return null from a non-@Nullable component method"));
        MultipleOperationSignContainerActivityInjector.setSignAdapter(multipleOperationSignContainerActivity, this.pushTokenRegistry.get());
        return multipleOperationSignContainerActivity;
    }

    /**
     * New instance per call, built from the component's LayoutInflater like
     * createAccountSimpleItemRender.
     */
    private BeneficiaryItemRender createBeneficiaryItemRender() {
        return new BeneficiaryItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private CheckInquiryItemRender createCheckInquiryItemRender() {
        return new CheckInquiryItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private CurrencyHeaderRender createCurrencyHeaderRender() {
        return new CurrencyHeaderRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private BeneficiarySelectorItemRender createBeneficiarySelectorItemRender() {
        return new BeneficiarySelectorItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    private AccountItemRender createAccountItemRender() {
        return new AccountItemRender((LayoutInflater) Preconditions.checkNotNull(this.appComponent.layoutInflater(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The summary fragment reads SessionManager, CustomerDetails and SessionHolder, in that order,
     * after its render and presenter are set.
     */
    private PaymentSummaryFragment injectPaymentSummaryFragment(PaymentSummaryFragment paymentSummaryFragment) {
        PaymentSummaryFragmentInjector.setResumeItemRender(paymentSummaryFragment, newPaymentResumeItemRender());
        PaymentSummaryFragmentInjector.setPresenter(paymentSummaryFragment, this.paymentCacheStore.get());
        PaymentSummaryFragmentInjector.setOperationData(paymentSummaryFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentSummaryFragmentInjector.setPaymentData(paymentSummaryFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentSummaryFragmentInjector.setOperationState(paymentSummaryFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        return paymentSummaryFragment;
    }

    /**
     * The presenter comes from paymentModeProvider. CustomerDetails is passed as the operation
     * context and SessionHolder as the operation type provider.
     */
    private PaymentModeSelectionFragment injectPaymentModeSelectionFragment(PaymentModeSelectionFragment paymentModeSelectionFragment) {
        PaymentModeSelectionFragmentInjector.setPresenter(paymentModeSelectionFragment, this.paymentModeProvider.get());
        PaymentModeSelectionFragmentInjector.setSubMenuItemRender(paymentModeSelectionFragment, newSubMenuItemRender());
        PaymentModeSelectionFragmentInjector.setOperationContext(paymentModeSelectionFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentModeSelectionFragmentInjector.setOperationTypeProvider(paymentModeSelectionFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        PaymentModeSelectionFragmentInjector.setProductInfo(paymentModeSelectionFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        return paymentModeSelectionFragment;
    }

    /**
     * Instances are obtained through Builder, which supplies the AccountsComponent that every
     * shared dependency is read from.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The confirmation presenter is the PaymentConfirmationPresenter held in addressRepo. The
     * header render is built anew for each injection.
     */
    private PaymentConfirmationFragment injectPaymentConfirmationFragment(PaymentConfirmationFragment paymentConfirmationFragment) {
        PaymentConfirmationFragmentInjector.setHeaderItemRender(paymentConfirmationFragment, newTransferHeaderItemRender());
        PaymentConfirmationFragmentInjector.setPresenter(paymentConfirmationFragment, this.addressRepo.get());
        PaymentConfirmationFragmentInjector.setProductCatalog(paymentConfirmationFragment, (SessionManager) Preconditions.checkNotNull(this.appComponent.sessionManager(), "Cannot return null from a non-@Nullable component method"));
        PaymentConfirmationFragmentInjector.setTransferData(paymentConfirmationFragment, (CustomerDetails) Preconditions.checkNotNull(this.appComponent.customerDetails(), "Cannot return null from a non-@Nullable component method"));
        PaymentConfirmationFragmentInjector.setTransferDetails(paymentConfirmationFragment, (SessionHolder) Preconditions.checkNotNull(this.appComponent.sessionHolder(), "Cannot return null from a non-@Nullable component method"));
        return paymentConfirmationFragment;
    }
}
