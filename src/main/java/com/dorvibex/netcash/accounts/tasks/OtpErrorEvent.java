/*
 * Task event with a message string; OtpValidationTask posts it with the server message for error
 * codes other than IU1537.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class OtpErrorEvent extends TaskEvent {
	
	private final String message;
	
	public OtpErrorEvent(Task origin, String message) {
		super(origin);
		
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
