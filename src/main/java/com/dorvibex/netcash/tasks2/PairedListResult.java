package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.domain.entities.report.statements.Statement;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event carrying two statement lists, both held as passed; getItems exposes the first.
 */
public class PairedListResult extends TaskEvent{

    private final List<Statement> items;
    private final List<Statement> secondaryItems;

    public PairedListResult(Task task, List<Statement> items, List<Statement> secondaryItems) {
        super(task);
        this.items = items;

        this.secondaryItems = secondaryItems;
    }

    public List<Statement> getItems() {
        return items;
    }

}
