package com.dorvibex.netcash.tasks2;

/**
 * Task that is given an AccountFilter before it runs.
 */
public interface TransactionFilterContract extends com.dorvibex.netcash.infrastructure.common.util.task.Task {

    /**
     * @param filter What rules will you use to limit the results?
     */
    TransactionFilterContract setFilter(com.dorvibex.netcash.domain.entities.accounts.AccountFilter filter);

}
