/*
 * Event that carries the result of an account list run, namely the calling task and the users it
 * produced, wrapped in a KeyedList.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.domain.entities.users.User;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountListEvent
		extends TaskEvent {

	/**
	 * Assigned once in the constructor and handed back unchanged by getResult.
	 */
	private final KeyedList<User> result;

	public AccountListEvent(Task caller, KeyedList<User> result) {
		super (caller);
		this.result = result;
	}

	public KeyedList<User> getResult() {
		return result;
	}
}
