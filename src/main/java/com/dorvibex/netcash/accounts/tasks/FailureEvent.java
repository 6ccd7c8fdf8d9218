/*
 * Task event with no payload; BlockOperationTask posts it when the reply message is missing or any
 * exception occurs.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FailureEvent extends TaskEvent {
	
	public FailureEvent(Task origin) {
		super(origin);
	}
}
