/*
 * Task event that holds only the task that raised it.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RetryEvent extends TaskEvent {
	
	public RetryEvent(Task origin) {
		super(origin);
	}
}
