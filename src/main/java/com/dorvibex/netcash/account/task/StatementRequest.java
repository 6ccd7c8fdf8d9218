package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 *
 * <p>Contract for fetching information belonging to an account statement.</p>
 *
 */
public interface StatementRequest extends Task {

    /**
     * Registers the account whose statement is going to be fetched and the
     * criteria for the transactions to retrieve.
     * @param account account to load the statement for
     * @param criteria search criteria for the transactions
     * @return the task itself
     */
    StatementRequest withAccountAndCriteria(AccountDetailed account, TransactionSearchCriteria criteria);

    /**
     * Sets the reverse flag of the request
     * @param flag the reverse flag
     * @return the task itself
     */
    StatementRequest setReverse(boolean flag);

    /**
     * The setters return the task itself so they can be chained before execute() is called.
     */
    void execute();
}
