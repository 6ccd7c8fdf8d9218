package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Resolves payment options for the given payment type.
 *
 */
public interface TransferTypeTask extends Task {
  /**
   * Sets the payment type that determines which options
   * will be resolved by this task.
   *
   * @param transferType The desired transfer type.
   * @return Returns this task for chaining calls.
   */
  TransferTypeTask withTransferType(TransactionBase.TransactionCategory transferType);
}
