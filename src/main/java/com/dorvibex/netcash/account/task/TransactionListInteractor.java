/*
 * Contract for a task that loads one account's transactions and sorts them by a criteria's
 * sorting; every setter returns the interactor for chaining.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.TransactionSearchCriteria;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface TransactionListInteractor extends Task {
    public TransactionListInteractor setRange(AccountDetailed period,
                                              TransactionSearchCriteria criteria);

    public TransactionListInteractor setRangeOverride(AccountDetailed period, 
                                              TransactionSearchCriteria criteria);
    /**
     * In TransactionListTask, false makes each run reset the transaction page first.
     */
    public TransactionListInteractor setUseCache(boolean val);
}
