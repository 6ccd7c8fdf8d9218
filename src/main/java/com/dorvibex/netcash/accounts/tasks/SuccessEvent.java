/*
 * Task event with no payload; BlockOperationTask posts it when the block reply code is "0".
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SuccessEvent extends TaskEvent {
	
	public SuccessEvent(Task origin) {
		super(origin);
	}
}
