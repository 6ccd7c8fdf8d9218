package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task that supports loading of transaction details from a {@link com.dorvibex.netcash.paging.repository.PagedDataSource}
 */
public interface TransactionDetailTask extends Task {
	/**
	 * Returns the task itself so the call can be chained. Set the transaction before the task
	 * runs.
	 */
	TransactionDetailTask setTransaction(CheckPayment transaction);
}
