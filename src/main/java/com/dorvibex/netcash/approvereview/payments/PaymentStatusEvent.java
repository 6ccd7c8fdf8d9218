/*
 * Event that carries a keyed list of payment status types from the task that produced it; the list
 * is stored and returned as given.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentStatusType;

public class PaymentStatusEvent extends TaskEvent {

  private final KeyedList<PaymentStatusType> status;

  public PaymentStatusEvent(Task startLogin,
      KeyedList<PaymentStatusType> status) {
    super (startLogin);
    this.status = status;
  }

  public KeyedList<PaymentStatusType> getStatus() {
    return this.status;
  }
}
