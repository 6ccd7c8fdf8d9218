package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountVisibilityInteractor extends Task {
    /**
     * Sets the account record and its visibility state.
     *
     * @return The same AccountVisibilityInteractor instance for method chaining.
     */
    public AccountVisibilityInteractor setAccountVisibility(AccountRecord account, boolean enable);
}
