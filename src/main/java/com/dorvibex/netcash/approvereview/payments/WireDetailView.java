/*
 * Task contract with two chainable setters: one takes a recipient type plus a transaction type,
 * the other an enabled flag.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface WireDetailView extends Task {
    WireDetailView withRecipientType(String recipientType, TransactionBase.TransactionType wireType);
    WireDetailView setEnabled(boolean flag);
}
