/*
 * Task contract that takes a Transaction as its filter and returns itself for chaining.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface FilterRequest extends Task {
    FilterRequest setFilter(Transaction transaction);
}
