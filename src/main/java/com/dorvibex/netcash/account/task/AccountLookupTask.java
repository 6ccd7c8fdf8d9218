/*
 * Task contract for looking up one account by identifier and type, set through configure before
 * running.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountLookupTask extends Task {
    AccountLookupTask configure(String id, Account.AccountType type);
}
