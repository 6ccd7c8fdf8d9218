package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 *
 * <p>Contract for adding a new account to the user's profile. The
 * implementation is responsible for making a request to the API to add the
 * account.</p>
 *
 */
public interface AddAccountRequest extends Task {

    /**
     * Registers the account to be added
     * @param account record representing the account
     * @param accountName name to show for the account
     * @return the task itself
     */
    AddAccountRequest withAccount(AccountDetailed account, String accountName);
}
