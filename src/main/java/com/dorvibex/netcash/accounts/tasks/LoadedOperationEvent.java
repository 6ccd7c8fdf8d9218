/*
 * Task event carrying an OperationType; OperationLoadTask posts it with the operation type of the
 * session's tracked user, and getOperation returns that value unchanged.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.domain.entities.users.OperationType;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class LoadedOperationEvent extends TaskEvent {
	
	private final OperationType operation;
	
	public LoadedOperationEvent(Task origin, OperationType operation) {
		super(origin);
		
		this.operation = operation;
	}
	
	public OperationType getOperation() {
		return operation;
	}
}
