/*
 * Task event with a message string; BlockOperationTask posts it with the server message when the
 * reply code is not "0".
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorMessageEvent extends TaskEvent {
	
	private final String message;
	
	public ErrorMessageEvent(Task origin, String message) {
		super(origin);
		
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
