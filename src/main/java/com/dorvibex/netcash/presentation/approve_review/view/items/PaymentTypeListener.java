/*
 * Callback for a payment type option's checkbox changing, with its new checked state.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;

public interface PaymentTypeListener {

    public void onCheckedChanged(PaymentTypeOption item, boolean isChecked);
}
