/*
 * Declares the callbacks a loan payment form calls on its presenter: picker opening, account
 * selection, date, amount type and amount input, continue and close. LoanDrawPresenter implements
 * them, and PresenterLifecycle ties the presenter to a LoanPaymentFormView.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.domain.entities.payment.Choice;
import com.dorvibex.netcash.presentation.operate.view.form.LoanPaymentFormView;

import java.util.Date;

public interface LoanDrawView extends PresenterLifecycle<LoanPaymentFormView> {
    void updateConfirmEnabled();

    void onToAccountSelected(Beneficiary beneficiary);

    void onSelectorOpened();

    void onFromAccountSelected(Beneficiary beneficiary);

    void updateDescriptionLabel();

    void showFromAccountDetails();

    void showToAccountDetails();

    void onDateSelected(Date date);

    void onAmountTypeSelected(Choice amountType);

    void onContinueClicked();

    void onAmountChanged(String amountText, String currency);

    void onClose();
}
