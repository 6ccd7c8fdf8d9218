/*
 * Declares the presenter calls a payment-method picker needs, covering selection by display name,
 * listener registration, filtering and closing, extending PresenterLifecycle.
 */
package com.dorvibex.netcash.operate.selection;

import com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodSelectionDialog;
import com.dorvibex.netcash.presentation.presenter.PresenterLifecycle;

public interface PaymentMethodView extends PresenterLifecycle<com.dorvibex.netcash.presentation.operate.view.smb.PaymentMethodView> {
    void selectMethodByName(String name);

    void setListener(PaymentMethodSelectionDialog.PaymentMethodSelectionListener paymentMethodSelectionListener);

    void filterMethods(String filter);

    void onClose();
}
