/*
 * Immutable event that carries one account and its transactions, as a KeyedList, back from the
 * task that produced them.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class AccountsLoadedResult extends TaskEvent {
    private final Account account;
    private final KeyedList<Transaction> accounts;
    private final boolean fromRefresh;

    public AccountsLoadedResult(Task producer, final Account account,
                                final KeyedList<Transaction> accounts, final boolean fromRefresh) {
        super(producer);
        this.account = account;
        this.accounts = accounts;
        this.fromRefresh = fromRefresh;
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Returns the list instance passed in, not a copy.
     */
    public KeyedList<Transaction> getAccounts() {
        return accounts;
    }

    /**
     * Returns the value given at construction; TransactionListTask passes its DataHolder's
     * isLoaded() result here, not a refresh request.
     */
    public boolean isRefresh() {
        return fromRefresh;
    }
}
