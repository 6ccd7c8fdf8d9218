/*
 * Callback for a payment option's checkbox turning on or off, with the new state.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import com.dorvibex.netcash.approve.review.model.PaymentOption;

public interface PaymentStatusTypeListener {

    public void onCheckedChanged(PaymentOption item, boolean isChecked);
}
