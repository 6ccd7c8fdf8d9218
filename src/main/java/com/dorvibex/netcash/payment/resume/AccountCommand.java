/*
 * Event by which a task hands over one PendingTransaction; the reference passed in is stored
 * unchanged and returned by getAccount().
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.PendingTransaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountCommand extends TaskEvent {
	
	private final PendingTransaction account;

	public AccountCommand(Task task, PendingTransaction account) {
		super(task);
		this.account = account;
	}
	
	public PendingTransaction getAccount() {
		return account;
	}

	
}
