/*
 * Event carrying a KeyedList of TransactionItem entries from the raising task; the list reference
 * is fixed at construction and handed back as is by getTransactions().
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class TransactionListCommand extends TaskEvent {
	
	private final KeyedList<TransactionItem> transactions;

	public TransactionListCommand(Task task, KeyedList<TransactionItem> transactions) {
		super(task);
		this.transactions = transactions;
	}

	public KeyedList<TransactionItem> getTransactions() {
		return transactions;
	}

}
