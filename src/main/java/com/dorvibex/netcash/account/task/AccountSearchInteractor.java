package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountSearchInteractor extends Task {
    /**
     * Sets the text criteria of the search to run.
     *
     * @return The same AccountSearchInteractor instance for method chaining.
     */
    public AccountSearchInteractor setFilter(AccountFilter accountFilter);

    /**
     * In AccountSearchTask this looks the account up by id and returns null on failure.
     */
    AccountRecord findByName(String encoding);

    /**
     * Same as setFilter, but the repository's transactions are also cleared on the next run.
     */
    public AccountSearchInteractor setFilterAndRefresh(AccountFilter filter);

}
