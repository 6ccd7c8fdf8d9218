/*
 * Event that holds a source task and a keyed list of bank accounts; SearchTransactionsTask builds
 * one from the accounts that matched its search query and passes it to dataSource.cancel.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FilteredItemsResult extends TaskEvent {

	private final KeyedList<BankAccount> items;

	public FilteredItemsResult(Task r, KeyedList<BankAccount> items) {
		super(r);
		this.items = items;
	}

	public KeyedList<BankAccount> getItems() {
		return items;
	}
}
