/*
 * Event for a failed unlock that holds only the calling task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class UnlockFailedEvent
		extends TaskEvent {

	public UnlockFailedEvent(Task caller) {
		super (caller);
	}

}
