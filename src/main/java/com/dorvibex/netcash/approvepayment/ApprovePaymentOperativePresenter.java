/*
 * Drives the payment-approval screen on top of MfaSignPresenter. prepareBinding registers the
 * CriteriaBuilder. When an OtpValidatedEvent arrives, the presenter builds a paged, filtered
 * request from the selected pending payment and the reverse parameters, then dispatches it. A
 * PaymentResumeEvent stops the progress controller, stores the response in PaymentState and opens
 * the operation resume fragment, while a SimpleRequest event only stops progress.
 * ApproveReviewOperativeData is the shared source of the selected payment and the filters, and
 * closing the screen clears its filtered payments before going back.
 */
package com.dorvibex.netcash.approvepayment;

import com.dorvibex.netcash.presentation.presenter.PresenterHost;
import com.dorvibex.netcash.navigation.ActivityNavigator;
import com.dorvibex.netcash.navigation.FragmentFlowContract;
import com.dorvibex.netcash.approvereview.payments.PaymentResumeView;
import com.dorvibex.netcash.otp.validation.MetadataTask;
import com.dorvibex.netcash.otp.validation.OtpRequestTask;
import com.dorvibex.netcash.otp.validation.OtpValidatedEvent;
import com.dorvibex.netcash.otp.validation.OtpValidationTask;
import com.dorvibex.netcash.payment.resume.CriteriaBuilder;
import com.dorvibex.netcash.payment.resume.PaymentResumeEvent;
import com.dorvibex.netcash.payment.resume.SimpleRequest;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.domain.entities.approve_review.operative.ApproveReviewOperativeData;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.payment2.PaymentState;
import com.dorvibex.netcash.domain.entities.session2.SessionStore;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.approvepayment.authmethod.TokenSource;
import com.dorvibex.netcash.presentation.mapper.OperationTypeLabelMapper;
import com.dorvibex.netcash.mapper2.TransactionTypeLabelMapper;
import com.dorvibex.netcash.mfa.sign.MfaSignPresenter;
import com.dorvibex.netcash.presentation.approve_review.view.ApprovePaymentOperationResumeFragment;
import com.dorvibex.netcash.navigation2.approve_review.PaymentNavigator;
import app.actions.ActionHandler;
import app.core.resources.ResourceProvider;
import app.validation.PasswordValidator;

import javax.inject.Inject;

public class ApprovePaymentOperativePresenter extends MfaSignPresenter {
    /**
     * The same builder instance is registered by prepareBinding and later used to build the
     * filtered request after OTP validation.
     */
    private final CriteriaBuilder reverseInteractor;
    private final ApproveReviewOperativeData operativeData;
    /**
     * Also handed to the superclass; in this class it is used only to store the resume response.
     */
    private final PaymentState paymentRepository;
    private final PaymentNavigator router;

    @Inject
    public ApprovePaymentOperativePresenter(PresenterHost component, ActivityNavigator navigator, SessionHolder sessionRefresher, SessionState userRepository, SessionStore paymentRepository, TransactionTypeLabelMapper transactionMapper, MetadataTask fetchMetadataInteractor, OtpRequestTask requestOTPInteractor, OtpValidationTask signApprovalInteractor, PaymentResumeView resumeView, ActionHandler analyticsSender, PasswordValidator passwordVerifier, ResourceProvider stringProvider, FragmentFlowContract operationManager, OperationTypeLabelMapper operationMapper, TokenSource settingsProvider, CriteriaBuilder reverseInteractor, PaymentState paymentRepository1, ApproveReviewOperativeData operativeData, PaymentNavigator router) {
        // Two payment stores reach the superclass: the SessionStore as paymentRepository and the
        // PaymentState as paymentRepository1, and only the PaymentState is also kept in this
        // class.
        super(component, navigator, sessionRefresher, userRepository, paymentRepository, transactionMapper, fetchMetadataInteractor, requestOTPInteractor, signApprovalInteractor, resumeView, analyticsSender, passwordVerifier, stringProvider, operationManager, operationMapper, settingsProvider, paymentRepository1);
        this.paymentRepository = paymentRepository1;
        this.reverseInteractor = reverseInteractor;
        this.operativeData = operativeData;
        this.router = router;
    }

    @Override
    public void prepareBinding() {
        super.prepareBinding();

        setItems(reverseInteractor);
    }

    @Override
    public void onClose() {
        // Filtered payments are cleared before router.back() is called, so the reset has already
        // happened when navigation starts.
        operativeData.invalidateFilteredPayments();
        router.back();
    }

    @Override
    public void onEventMainThread(OtpValidatedEvent event) {
        // As in the other two handlers, the event goes to dispatchCommand first, before the
        // follow-up request is built.
        dispatchCommand(event);
        // Example: a selected payment with type code FEDWIRE yields DOMESTIC_WIRE, which
        // withFilters pairs with the stored reverse parameters. setPaged(true) is then applied to
        // the builder that withFilters returns, and that result is dispatched.
        dispatchItem(reverseInteractor.withFilters(mapTransferType(operativeData.getSelectedPayment()), operativeData.getReverseParameters()).setPaged(true));
    }

    // Maps the payment's type code to its transaction type; unknown codes map to UNKNOWN_TYPE.
    private TransactionBase.TransactionType mapTransferType(PendingPayment operativeData) {
        TransactionBase.TransactionType transferType;
        // Matching is exact and case-sensitive, so "intl" maps to UNKNOWN_TYPE. A null type code
        // throws NullPointerException, because a String switch dereferences its value.
        switch (operativeData.getTypeCode()) {
            case "BDACHP":
                transferType = TransactionBase.TransactionType.BDACHP;
                break;
            case "BDACHTIC":
                transferType = TransactionBase.TransactionType.BDACHTIC;
                break;
            case "BDACHIIC":
                transferType = TransactionBase.TransactionType.BDACHIIC;
                break;
            case "BDACHCEC":
                transferType = TransactionBase.TransactionType.BDACHCEC;
                break;
            case "BDACHCC":
                transferType = TransactionBase.TransactionType.BDACHCC;
                break;
            case "BDACHCRC":
                transferType = TransactionBase.TransactionType.BDACHCRC;
                break;
            case "BDACHCD":
                transferType = TransactionBase.TransactionType.BDACHCD;
                break;
            case "BDACHCSP":
                transferType = TransactionBase.TransactionType.BDACHCSP;
                break;
            case "BDACHCP":
                transferType = TransactionBase.TransactionType.BDACHCP;
                break;
            case "BDACHCCD":
                transferType = TransactionBase.TransactionType.BDACHCCD;
                break;
            case "BDACHCCP":
                transferType = TransactionBase.TransactionType.BDACHCCP;
                break;
            case "BDACHCTX":
                transferType = TransactionBase.TransactionType.BDACHCTX;
                break;
            case "BDACHCVP":
                transferType = TransactionBase.TransactionType.BDACHCVP;
                break;
            // Only these two codes map to differently named constants: INTL becomes
            // INTERNATIONAL_WIRE and FEDWIRE becomes DOMESTIC_WIRE. Every BDACH code above maps to
            // the constant of the same name.
            case "INTL":
                transferType = TransactionBase.TransactionType.INTERNATIONAL_WIRE;
                break;
            case "FEDWIRE":
                transferType = TransactionBase.TransactionType.DOMESTIC_WIRE;
                break;
            default:
                transferType = TransactionBase.TransactionType.UNKNOWN_TYPE;
        }
        return transferType;
    }

    public void onEventMainThread(PaymentResumeEvent event) {
        dispatchCommand(event);
        // Progress is stopped before the response is stored and before the screen changes.
        getProgressController().onDestroy();
        // The response is saved in PaymentState before the resume fragment is created and added.
        paymentRepository.setResumeResponse(event.getResponse());
        getNavigator().addFragment(ApprovePaymentOperationResumeFragment.newInstance());
    }

    /**
     * Unlike the resume handler, this one stores nothing and does not navigate, so the user stays
     * on the current screen once progress stops.
     */
    public void onEventMainThread(SimpleRequest event) {
        dispatchCommand(event);
        getProgressController().onDestroy();
    }
}
