/*
 * Declares the close, confirm and continue actions a confirmation presenter handles, on top of its
 * PresenterLifecycle for PaymentConfirmationView.
 */
package com.dorvibex.netcash.payment.confirmation;

import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;
import com.dorvibex.netcash.presentation.operate.view.confirmation.PaymentConfirmationView;

public interface ConfirmationView extends PresenterLifecycle<PaymentConfirmationView> {
    void onClose();

    void onConfirm();

    void onContinue();
}
