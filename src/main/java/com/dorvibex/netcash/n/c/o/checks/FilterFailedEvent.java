/*
 * Event that carries only its source task; SearchTransactionsTask passes one to dataSource.cancel
 * when reading or filtering accounts throws a mapping or missing-field error.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FilterFailedEvent extends TaskEvent {

	public FilterFailedEvent(Task source) {
		super(source);
	}
}
