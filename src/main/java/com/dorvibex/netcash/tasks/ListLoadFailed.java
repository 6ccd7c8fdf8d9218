/*
 * Event with no payload that names a task whose list load failed with a MappingException.
 */
package com.dorvibex.netcash.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ListLoadFailed extends TaskEvent {
	public ListLoadFailed(Task task) {
		super(task);
	}
}
