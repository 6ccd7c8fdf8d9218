/*
 * Opens the form that matches the session's current operation. bindView stores the menu view, and
 * showConfirmation switches on the operation to call one show method on it, first clearing the
 * shared SessionState for ACH and both SMB employee types. attach drops the view again.
 */
package com.dorvibex.netcash.operate.presenter;

import com.dorvibex.netcash.domain.entities.payment.TransferType;
import com.dorvibex.netcash.domain.entities.session4.SessionHolder;
import com.dorvibex.netcash.domain.entities.session4.SessionState;
import com.dorvibex.netcash.presentation.operate.view.OperateMenuView;

import javax.inject.Inject;

public class DefaultTransactionPresenter implements OperateDialogView {

    /**
     * Set by bindView and reset to null by attach; showConfirmation dereferences it, so a bindView
     * must come after any attach.
     */
    private OperateMenuView view;
    private SessionHolder transactionModel;
    private SessionState transactionEvents;

    @Inject
    public DefaultTransactionPresenter(SessionHolder transactionModel,
                                       SessionState transactionEvents) {
        this.transactionModel = transactionModel;
        this.transactionEvents = transactionEvents;
    }

    @Override
    public void attach() {
       this.view = null;
    }

    @Override
    public void bindView(final OperateMenuView view) {
        this.view = view;
    }

    @Override
    public void showConfirmation() {
        // getOperation must return a non-null value, since a switch on a null enum throws
        // NullPointerException.
        TransferType transactionType = transactionModel.getOperation();
        switch (transactionType) {
            case TRANSFER_TRANSFER:
                view.showTransferForm();
                break;
            case TRANSFER_ONE_TO_MANY:
                view.showMultiTransferForm();
                break;
            case TRANSFER_MANY_TO_ONE:
                view.showMultiTransferFormAgain();
                break;
            case LOAN_DRAW:
                view.showLoanDrawForm();
                break;
            case LOAN_PAYMENT:
                view.showLoanPaymentForm();
                break;
            case DOMESTIC_WIRE:
                view.showDomesticWireForm();
                break;
            case INTERNATIONAL_WIRE:
                view.showInternationalWireForm();
                break;
            case ACH_ACH:
                // ACH clears the shared SessionState before its form opens; the transfer, loan and
                // wire types leave it as it is.
                transactionEvents.clear();
                view.showAchForm();
                break;
            case SMB:
                view.showSmbForm();
                break;
            case SMB_EMPLOYEE_REIMBURSE:
            case SMB_EMPLOYEE_PAYROLL:
                // Reimburse and payroll fall through to the same clear and the same form.
                transactionEvents.clear();
                view.showEmployeeReimburseForm();
                break;
            // Any other operation shows nothing.
            default:
                break;
        }
    }
}
