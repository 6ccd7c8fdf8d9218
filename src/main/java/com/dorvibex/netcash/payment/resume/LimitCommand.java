/*
 * Event carrying one TransferTransaction from the raising task; the reference is stored at
 * construction, never reassigned, and read back through getLimit().
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransferTransaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class LimitCommand extends TaskEvent {
	
	private final TransferTransaction limit;

	public LimitCommand(Task task, TransferTransaction limit) {
		super(task);
		this.limit = limit;
	}

	public TransferTransaction getLimit() {
		return limit;
	}

}
