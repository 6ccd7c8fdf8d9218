/*
 * Task event that carries only the task it refers to, with no payload.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CancelResult extends TaskEvent {

	public CancelResult(final Task task) {
		super(task);
	}
}
