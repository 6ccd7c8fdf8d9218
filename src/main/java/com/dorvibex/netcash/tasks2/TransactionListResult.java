/*
 * Task event carrying a list of ReportAccount entries. TransactionFilterTask posts it with the
 * cached categories after filtering them by its query.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

public class TransactionListResult extends com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent {

    private final List<com.dorvibex.netcash.domain.entities.report.ReportAccount> accounts;

    public TransactionListResult(com.dorvibex.netcash.infrastructure.common.util.task.Task task, List<com.dorvibex.netcash.domain.entities.report.ReportAccount> accounts) {
        super(task);
        this.accounts = accounts;
    }

    public List<com.dorvibex.netcash.domain.entities.report.ReportAccount> getAccounts() {
        return accounts;
    }
}
