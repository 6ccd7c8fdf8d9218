/*
 * Callbacks from a message row: a tap on the row, and a change to its checkbox.
 */
package com.dorvibex.netcash.presentation.messages.view.items;

import com.dorvibex.netcash.transfer.history.model.TransactionSummary;

public interface MessageThreadListener {
    void onItemClick(TransactionSummary message);

    void onItemCheckedChange(TransactionSummary message, boolean checked);
}
