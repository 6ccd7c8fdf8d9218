/*
 * Event with no payload beyond its source task, so listeners can tell it apart only by its type.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class NoOpEvent extends TaskEvent {

	public NoOpEvent(Task source) {
		super(source);
	}
}
