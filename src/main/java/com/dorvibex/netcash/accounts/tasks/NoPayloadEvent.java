/*
 * Task event that holds only its originating task and no other data.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class NoPayloadEvent extends TaskEvent {
	
	public NoPayloadEvent(Task origin) {
		super(origin);
	}
}
