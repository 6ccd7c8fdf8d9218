/*
 * Task event with a message string; OtpValidationTask posts it with a localized text when the
 * server returns error code IU1537.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class OtpMessageEvent extends TaskEvent {
	
	private final String message;
	
	public OtpMessageEvent(Task origin, String message) {
		super(origin);
		
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
