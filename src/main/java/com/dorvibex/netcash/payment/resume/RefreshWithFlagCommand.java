/*
 * Refresh event built from a task and a boolean; only the task reaches TaskEvent.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RefreshWithFlagCommand extends TaskEvent {

	public RefreshWithFlagCommand(Task task, boolean fliped) {
		super(task);
	}

}
