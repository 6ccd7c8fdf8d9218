package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * An event that carries an account number.
 *
 */
public class AccountRequest extends TaskEvent {
  /**
   * Package-private and not final, so code in this package can change it after the event is
   * created.
   */
  String accountNumber;

  /**
   * Creates a new event.
   *
   * @param source The call that posted the event.
   * @param accountNumber The related account number.
   */
  public AccountRequest(Task source, String accountNumber) {
    super(source);
    this.accountNumber = accountNumber;
  }

  public String getAccountNumber() {
    return accountNumber;
  }
}
