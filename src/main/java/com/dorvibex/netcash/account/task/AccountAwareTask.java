/*
 * Contract for tasks that receive an Account before running, through two setters that each return
 * the task itself so a call can be chained.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountAwareTask extends Task {
    AccountAwareTask setAccount(Account account);

    AccountAwareTask setAccountQuietly(Account account);
}
