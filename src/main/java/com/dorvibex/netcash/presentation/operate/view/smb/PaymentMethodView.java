/*
 * Contract the payment-method dialog fulfils so its presenter can push method names.
 */
package com.dorvibex.netcash.presentation.operate.view.smb;

import com.dorvibex.netcash.presentation.base.mvp.PresenterView;

import java.util.List;

public interface PaymentMethodView extends PresenterView {
    void showPaymentMethods(List<String> paymentMethods);
}
