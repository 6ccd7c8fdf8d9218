/*
 * Task event carrying a code string; ChallengeRequestTask posts it with the value the repository
 * returns.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ChallengeCodeEvent extends TaskEvent {
	private final String code;
	
	public ChallengeCodeEvent(Task origin, String code) {
		super(origin);
		this.code = code;
	}
	
	public String getCode() {
		return code;
	}
}
