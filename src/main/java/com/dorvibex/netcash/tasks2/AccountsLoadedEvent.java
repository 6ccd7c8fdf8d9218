/*
 * Event that carries a list of report accounts along with the task that produced it.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class AccountsLoadedEvent extends TaskEvent {

    private final List<ReportAccount> accounts;

    public AccountsLoadedEvent(Task task, List<ReportAccount> accounts) {
        super(task);
        this.accounts = accounts;
    }

    /**
     * Returns the list passed to the constructor, the same reference, without copying it or
     * checking it for null.
     */
    public List<ReportAccount> getAccounts() {
        return this.accounts;
    }
}
