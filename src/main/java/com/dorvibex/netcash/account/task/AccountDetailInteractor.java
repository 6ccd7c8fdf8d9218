/*
 * Task contract whose chained setter chooses the transaction whose details the task will load.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountDetailInteractor extends Task {
    public AccountDetailInteractor setSelectedAccount(Transaction itemId);
}
