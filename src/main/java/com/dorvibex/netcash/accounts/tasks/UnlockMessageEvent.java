/*
 * Unlock event whose constructor accepts a message together with the calling task.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class UnlockMessageEvent
		extends TaskEvent {

	public UnlockMessageEvent(Task caller, String message) {
		super (caller);
	}

}
