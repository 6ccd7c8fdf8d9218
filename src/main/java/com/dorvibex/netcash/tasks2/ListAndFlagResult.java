/*
 * A TaskEvent carrying its source task, a transaction list and a boolean. FilteredListPresenter
 * fills the boolean from DataHolder.isLoaded, and getIncludeAll returns it.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ListAndFlagResult extends TaskEvent {

    private final List<Transaction> items;
    private final boolean includeAll;

    public ListAndFlagResult(Task task, List<Transaction> items, boolean includeAll) {
        super(task);
        // Keeps the list reference as passed, without copying it.
        this.items = items;
        this.includeAll = includeAll;
    }

    public List<Transaction> getItems() {
        return items;
    }

    public boolean getIncludeAll() {
        return includeAll;
    }
}
