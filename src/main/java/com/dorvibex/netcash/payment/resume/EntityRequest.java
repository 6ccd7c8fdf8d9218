package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.transaction.PaymentOrder;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * An event that carries a payment order.
 *
 */
public class EntityRequest extends TaskEvent {
  /**
   * Stored exactly as passed. The constructor does no null check, so listeners get whatever the
   * poster supplied.
   */
  private final PaymentOrder entity;

  /**
   * Creates a new event.
   *
   * @param source The call that posted the event.
   * @param entity The payment order carried by the event.
   */
  public EntityRequest(Task source, PaymentOrder entity) {
    super(source);
    this.entity = entity;
  }

  public PaymentOrder getEntity() {
    return entity;
  }
}
