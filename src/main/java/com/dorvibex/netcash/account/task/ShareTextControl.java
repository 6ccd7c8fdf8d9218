/*
 * Task that receives an account and its transactions before running; the setter returns a
 * ShareTextControl so calls can be chained.
 */
package com.dorvibex.netcash.account.task;

import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

public interface ShareTextControl extends Task {
    ShareTextControl setAccountAndTransactions(Account account, List<Transaction> transactions);
}
