/*
 * Callback invoked with the transaction whose row was tapped.
 */
package com.dorvibex.netcash.presentation.operate.risk_management.view.items;

import com.dorvibex.netcash.q.o.d.model.TransactionListItem;

public interface CheckInquiryItemListener {
    void onItemClick(TransactionListItem item);
}
