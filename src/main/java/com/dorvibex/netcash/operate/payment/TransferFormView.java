/*
 * Declares the transfer form actions TransferFormPresenter implements, on top of the presenter
 * lifecycle bound to a TransferMultiFormView: opening the source and destination pickers,
 * receiving picked accounts, field changes, submit and close.
 */
package com.dorvibex.netcash.operate.payment;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.presentation.operate.view.form.TransferMultiFormView;

import java.util.Date;

public interface TransferFormView
        extends com.dorvibex.netcash.presentation.presenter.PresenterLifecycle<TransferMultiFormView> {

    void showSourceSelector();
    void onDestinationSelected(Beneficiary benAccount);
    void onSourceSelected(Beneficiary benAccount);
    void submitTransfer(String receipt);
    void showDestinationSelector();
    void onDateChanged(Date currentDate);
    void onDescriptionChanged(String description);
    void onAmountChanged(String amount, String currency);
    void onClose();
}
