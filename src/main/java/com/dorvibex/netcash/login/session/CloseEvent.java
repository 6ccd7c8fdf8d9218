/*
 * Event that carries only the Task that raised it and adds no payload to TaskEvent.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CloseEvent extends TaskEvent {

	public CloseEvent(Task action) {
		super(action);
	}
}
