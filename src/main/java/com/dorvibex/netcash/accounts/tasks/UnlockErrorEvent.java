/*
 * Event for an unlock error; its constructor accepts a message together with the calling task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class UnlockErrorEvent
		extends TaskEvent {

	public UnlockErrorEvent(Task caller, String message) {
		super (caller);
	}

}
