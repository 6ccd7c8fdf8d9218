/*
 * Task event with no payload; OtpValidationTask posts it when the server answers with code "0".
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CompletedEvent extends TaskEvent {
	
	public CompletedEvent(Task origin) {
		super(origin);
	}
}
