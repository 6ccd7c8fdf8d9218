/*
 * Task event pairing its originating task with a message string that is set once in the
 * constructor and exposed through getMessage.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ChallengeErrorEvent extends TaskEvent {
	
	private final String message;
	
	public ChallengeErrorEvent(Task origin, String message) {
		super(origin);
		
		this.message = message;
	}
	
	public String getMessage() {
		return message;
	}
}
