/*
 * Payload-free TaskEvent; LoginTask posts it when the response code is 1 and a non-empty cache
 * came back.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ProgressEvent extends TaskEvent {

	public ProgressEvent(Task action) {
		super(action);
	}
}
