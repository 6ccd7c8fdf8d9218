/*
 * Event for a successful unlock, built from the calling task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class UnlockOkEvent
		extends TaskEvent {

	public UnlockOkEvent(Task caller) {
		super (caller);
	}

}
