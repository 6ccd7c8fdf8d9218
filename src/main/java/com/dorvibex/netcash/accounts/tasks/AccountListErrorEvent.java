/*
 * Event type for account listing that holds only the calling task and no further data.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountListErrorEvent
		extends TaskEvent {

	public AccountListErrorEvent(Task caller) {
		super (caller);
	}
}
