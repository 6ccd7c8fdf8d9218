/*
 * Event type for a failed account list run that holds only the calling task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountListFailedEvent
		extends TaskEvent {

	public AccountListFailedEvent(Task caller) {
		super (caller);
	}
}
