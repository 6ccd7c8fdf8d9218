package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Manifest event that signifies a failed state of a {@link TransactionDetailTask} operation.
 */
public class DetailFailedEvent extends TaskEvent {
	/**
	 * TransactionDetailLoader sends this only when getDetail throws a MappingException. Any other
	 * exception escapes run.
	 */
	public DetailFailedEvent(Task creator) {
		super(creator);
	}
}
