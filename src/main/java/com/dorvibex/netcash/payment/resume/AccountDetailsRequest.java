/*
 * Task contract that takes an account id and a transaction type before running, and returns itself
 * so calls can be chained.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.domain.entities.transaction.TransactionBase.TransactionType;

public interface AccountDetailsRequest extends Task {
    AccountDetailsRequest setAccountInput(String accId, TransactionType type);
}
