package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Loads a payment for the given account and payment type.
 *
 */
public interface AccountTypeTask2 extends Task {
  /**
   * Sets the account and payment type for which the payment
   * will be loaded.
   *
   * @param accountNumber The account number of the payment to load.
   * @param transferType The payment type of the payment to load.
   * @return This task, allowing for chaining methods in a single statement.
   */
  AccountTypeTask2 withAccountAndType(String accountNumber, TransactionBase.TransactionCategory transferType);
}
