/*
 * Declares the controls an account-list task exposes: a cache flag, filter setters, a cache reset
 * and lookup of a loaded account by id, with setters returning AccountListControl so calls can be
 * chained.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.AccountFilter;
import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface AccountListControl extends Task { AccountListControl setUseCache(boolean value);

    void reset();

    AccountListControl setFilter(AccountFilter filter);

    AccountRecord findAccount(String accountId);

    AccountListControl setFilterAndRefresh(AccountFilter filter);}
