/*
 * Event with no payload that only names the task that finished; ServiceSelector sends it after a
 * deactivation succeeds.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ActiveItemsLoadedEvent extends TaskEvent {
	public ActiveItemsLoadedEvent(Task task) {
		super(task);
	}
}
