/*
 * Event that holds a source task, a keyed list of check payments and a descending-order flag, all
 * supplied at construction.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SortedItemsResult extends TaskEvent {

	/**
	 * This field has package access and is not final, so code in the same package can replace the
	 * list after construction; sortDescending cannot change.
	 */
	KeyedList<CheckPayment> items;

	private final boolean sortDescending;

	public SortedItemsResult(Task r, KeyedList<CheckPayment> items, boolean sortDescending) {
		super(r);
		this.items = items;
		this.sortDescending = sortDescending;
	}

	public KeyedList<CheckPayment> getItems() {
		return items;
	}

	public boolean isSortDescending() {
		return sortDescending;
	}

}
