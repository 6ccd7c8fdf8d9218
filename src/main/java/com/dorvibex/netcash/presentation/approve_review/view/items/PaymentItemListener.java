/*
 * Callbacks from a payment row: a checkbox toggle with its new state, and a tap on the row.
 */
package com.dorvibex.netcash.presentation.approve_review.view.items;

import com.dorvibex.netcash.approve.review.model.SelectableItem;

public interface PaymentItemListener {

    public void onCheckedChanged(SelectableItem item, boolean isChecked);
    public void onItemClick(SelectableItem item);
}
