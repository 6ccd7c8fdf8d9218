/*
 * Event carrying one TransactionBatch, the type AccountSyncTask loads and applies to the session;
 * the reference is stored as given.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBatch;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountSelectCommand extends TaskEvent {
	
	private final TransactionBatch account;

	public AccountSelectCommand(Task task, TransactionBatch account) {
		super(task);
		this.account = account;
	}

	public TransactionBatch getAccount() {
		return account;
	}

}
