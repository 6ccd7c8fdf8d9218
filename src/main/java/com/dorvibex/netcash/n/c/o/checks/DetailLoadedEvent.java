package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.AccountInfo;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Manifest event that stores the result of a {@link TransactionDetailTask} operation.
 */
public class DetailLoadedEvent extends TaskEvent {
	/**
	 * Holds whatever getDetail returned. It is not checked for null here, so getDetail may also
	 * return null.
	 */
	private AccountInfo detail;
	
	public DetailLoadedEvent(Task creator, AccountInfo detail) {
		super(creator);
		this.detail = detail;
	}
	
	/**
	 * @return the detail
	 */
	public AccountInfo getDetail() {
		return detail;
	}
}
