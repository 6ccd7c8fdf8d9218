/*
 * Task that withRequestType sets up with a transaction type and grid name before it runs.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface BulkUpdateRequest extends Task {
    BulkUpdateRequest withRequestType(TransactionBase.TransactionType transactionType, String gridName);
}
