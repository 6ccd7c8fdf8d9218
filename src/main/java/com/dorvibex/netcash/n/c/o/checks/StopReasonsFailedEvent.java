package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Manifest event that signifies a failed state.
 */
public class StopReasonsFailedEvent extends TaskEvent {
	/**
	 * Carries only the creator. The cause of the failure is not kept.
	 */
	public StopReasonsFailedEvent(Task creator) {
		super(creator);
	}
}
