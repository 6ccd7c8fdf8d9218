/*
 * Interface of a wire transfer form presenter, bound through PresenterLifecycle to an
 * InternationalWireFormView. It covers showing amount, date, fee and beneficiary, loading and
 * error states, saving notification details and closing.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.form.InternationalWireFormView;

import java.util.Date;

public interface  WireTransferFormView extends PresenterLifecycle<InternationalWireFormView> {

    void showAmount(String amount, String currency);

    void updateTransferDate(Date date);

    void showLoading();

    void hideLoading();

    void showDateError(String date);

    void showError(String date);

    /**
     * Takes the five beneficiary notification emails in order, then the customer reference and
     * special instructions.
     */
    void saveNotificationDetails(
            String email1,
            String email2,
            String email3,
            String email4,
            String email5,
            String customerReference,
            String specialInstructions);

    void showFee(Double brokenTransferFee);

    void showBeneficiary(String beneficiary, String beneficiaryBank, String beneficiaryBankAddress);

    void onClose();
}
