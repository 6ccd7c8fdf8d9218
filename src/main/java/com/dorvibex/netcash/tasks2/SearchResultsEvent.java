/*
 * Event holding the deposits that matched a filter. FilterTaskImpl builds it with a new KeyedList,
 * and getResults returns that same list instance.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class SearchResultsEvent extends TaskEvent {

    private final KeyedList<Deposit> results;

    public SearchResultsEvent(Task task, KeyedList<Deposit> results) {
        super(task);
        this.results = results;
    }

    public KeyedList<Deposit> getResults() {
        return results;
    }
}
