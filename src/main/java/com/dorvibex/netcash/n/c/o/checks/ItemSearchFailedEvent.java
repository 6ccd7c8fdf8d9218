/*
 * Event that carries nothing beyond its source task, so only its type tells it apart from the
 * other task events.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ItemSearchFailedEvent extends TaskEvent {

	public ItemSearchFailedEvent(Task source) {
		super(source);
	}
}
