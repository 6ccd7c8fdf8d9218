/*
 * Event that carries a list of account details along with the task that produced it.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.records.AccountDetails;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class StatementsLoadedEvent extends TaskEvent {

    private final List<AccountDetails> statements;

    public StatementsLoadedEvent(Task task, List<AccountDetails> statements) {
        super(task);
        this.statements = statements;
    }

    /**
     * Returns the same list reference given to the constructor, without copying it or checking it
     * for null.
     */
    public List<AccountDetails> getStatements() {
        return statements;
    }
}
