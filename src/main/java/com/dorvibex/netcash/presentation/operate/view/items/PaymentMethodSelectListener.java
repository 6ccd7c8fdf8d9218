/*
 * Callback interface that PaymentMethodItemRender invokes with the tapped payment method string.
 */
package com.dorvibex.netcash.presentation.operate.view.items;

public interface PaymentMethodSelectListener {
    void onPaymentMethodSelected(String paymentMethod);
}
