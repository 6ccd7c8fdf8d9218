/*
 * Payload-free TaskEvent; ResetPasswordTask posts it after its request, whether the call succeeded
 * or failed.
 */
package com.dorvibex.netcash.login.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FailureEvent extends TaskEvent {

	public FailureEvent(Task task) {
		super(task);
	}
}
