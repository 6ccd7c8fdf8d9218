/*
 * Event that pairs a source task with a keyed list of bank accounts; the constructor stores the
 * list reference as given, and getItems returns that same reference without copying.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FilterResultEvent extends TaskEvent {

	private final KeyedList<BankAccount> items;

	public FilterResultEvent(Task r, KeyedList<BankAccount> items) {
		super(r);
		this.items = items;
	}

	public KeyedList<BankAccount> getItems() {
		return items;
	}
}
