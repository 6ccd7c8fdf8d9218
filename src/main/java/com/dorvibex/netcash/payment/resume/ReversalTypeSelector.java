/*
 * Task interface with one fluent method that takes a TransactionType and returns the selector for
 * chaining.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ReversalTypeSelector extends Task {
    ReversalTypeSelector selectType(TransactionBase.TransactionType type);
}
