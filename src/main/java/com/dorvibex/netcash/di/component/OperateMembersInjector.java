/*
 * Declares field injection for the screens that create and sign operations: payment forms for
 * transfers, wires, ACH, SMB and loans, the payment activity with its mode selection, summary,
 * confirmation and sign screens, beneficiary screens, account and SMB selection dialogs, and the
 * risk-management screens for stop payments and check inquiries. Every method fills one instance
 * in place and returns nothing, so a screen must call its method before using injected fields.
 * Nine methods share the name inject and differ only by parameter type; the rest carry a class
 * name, some shortened, in the method name. No method injects more than the single object it
 * receives.
 */
package com.dorvibex.netcash.di.component;

import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryDetailFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryFilterResultFragment;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryImageActivity;
import com.dorvibex.netcash.presentation.operate.risk_management.view.CheckInquiryPhotocopyActivity;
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

public interface OperateMembersInjector {
    /**
     * Stop-payment list; its detail, form and creation confirmation screens each have their own
     * method.
     */
    void injectStopPaymentFragment(StopPaymentFragment stopPaymentFragment);

    void injectStopPaymentDetailFragment(StopPaymentDetailFragment stopPaymentDetailFragment);

    void injectBeneficiaryDetailFragment(BeneficiaryDetailFragment beneficiaryDetailFragment);

    void injectStopPaymentFormFragment(StopPaymentFormFragment stopPaymentFormFragment);

    /**
     * The SMB selection dialogs (payee account here, plus originator, payee name, from account and
     * payment method) are injected like any other screen, chosen by dialog type.
     */
    void injectPayeeAccountDialog(PayeeAccountSelectionDialog payeeAccountSelectionDialog);

    void injectTemplateFragment(TemplateFragment templateFragment);

    /**
     * AccountSelectionDialog from operate.view, a different type from the SMB
     * FromAccountSelectionDialog injected further down.
     */
    void injectAccountSelectionDialog(AccountSelectionDialog accountSelectionDialog);

    void injectCheckInquiryFilterResultFragment(CheckInquiryFilterResultFragment checkInquiryResults);

    /**
     * An inject overload: Java picks it by the argument's compile-time type, so a subclass
     * instance resolves here and only members declared in MultiTransferAccountSelectionActivity
     * and its superclasses get filled.
     */
    void inject(MultiTransferAccountSelectionActivity multiTransferAccountSelectionActivity);

    /**
     * The domestic wire form goes through an overload; the international wire form has its own
     * named method below.
     */
    void inject(DomesticWireFormFragment domesticWireFormFragment);

    /**
     * Loan draw and loan payment forms are separate fragment types with separate methods.
     */
    void injectLoanDrawFormFragment(LoanDrawFormFragment loanDrawFormFragment);

    void injectPaymentMethodSelectionDialog(PaymentMethodSelectionDialog paymentMethodSelectionDialog);

    void inject(MultiTransferAccountsListFragment multiTransferAccountsListFragment);

    void injectLoanPaymentFormFragment(LoanPaymentFormFragment loanPaymentFormFragment);

    void injectBeneficiariesListFragment(BeneficiariesListFragment beneficiariesListFragment);

    void injectInternationalWireFormFragment(InternationalWireFormFragment internationalWireFormFragment);

    /**
     * Check inquiry photocopy and image are activities, injected apart from the check inquiry
     * filter, result and detail fragments.
     */
    void injectCheckInquiryPhotocopyActivity(CheckInquiryPhotocopyActivity checkInquiryPhotocopyActivity);

    void injectPaymentModeSelectionFragment(PaymentModeSelectionFragment paymentModeSelectionFragment);

    /**
     * Confirmation, sign and summary fragments each come from their own subpackage and are
     * injected separately; the sign fragment uses an inject overload.
     */
    void injectPaymentConfirmationFragment(PaymentConfirmationFragment paymentConfirmationFragment);

    void inject(PaymentSignFragment paymentSignFragment);

    void inject(AchFormFragment achFormFragment);

    void injectCheckInquiryFilterFragment(CheckInquiryFilterFragment checkInquiryFilterFragment);

    void injectOriginatorDialog(OriginatorSelectionDialog originatorSelectionDialog);

    /**
     * TransferMultiFormFragment and TransferFormFragment are different types, injected through an
     * overload and through injectTransferForm respectively.
     */
    void inject(TransferMultiFormFragment transferMultiFormFragment);

    void injectCreateStopPaymentConfirmationFragment(CreateStopPaymentConfirmationFragment createNewStopPaymentFragment);

    void injectTransferForm(TransferFormFragment transferFormFragment);

    void inject(MultiAccountDetailFragment multiAccountDetailFragment);

    void injectSmbEmployeeReimburseFormFragment(SmbEmployeeReimburseFormFragment smbEmployeeReimburseFormFragment);

    void injectPayeeNameSelectionDialog(PayeeNameSelectionDialog payeeNameSelectionDialog);

    void injectPaymentSummaryFragment(PaymentSummaryFragment paymentSummaryFragment);

    /**
     * The multiple and single operation sign containers are two activity types, each with its own
     * method.
     */
    void injectMultipleOperationSignContainerActivity(MultipleOperationSignContainerActivity multipleOperationSignContainerActivity);

    void injectFromAccountDialog(FromAccountSelectionDialog fromAccountSelectionDialog);

    void injectRiskManagementAccountSelectorActivity(RiskManagementAccountSelectorActivity riskManagementAccountSelectorActivity);

    /**
     * Overload for the payment activity; calling it fills none of the payment fragments declared
     * in this interface.
     */
    void inject(PaymentActivity paymentActivity);

    void injectCheckInquiryDetailFragment(CheckInquiryDetailFragment checkInquiryDetail);

    /**
     * Beneficiary form activity; the beneficiary list and detail fragments and the SMB beneficiary
     * selector activity are injected through their own methods.
     */
    void injectBeneficiariesFormActivity(BeneficiariesFormActivity beneficiariesFormActivity);

    void injectCheckInquiryImageActivity(CheckInquiryImageActivity checkInquiryImageActivity);

    /**
     * Overload for the operate fragment, chosen like the other inject overloads by the argument's
     * static type.
     */
    void inject(OperateFragment operateFragment);

    void injectSingleOperationSignContainerActivity(SingleOperationSignContainerActivity singleOperationSignContainerActivity);

    void injectBeneficiarySelector(BeneficiarySelectorActivity beneficiarySelectorActivity);

    /**
     * SMB form fragment; the SMB employee reimburse form is a different type with its own method
     * above.
     */
    void injectSmbFormFragment(SmbFormFragment smbFormFragment);
}
