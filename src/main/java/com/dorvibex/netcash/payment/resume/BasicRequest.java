package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * An event that carries no data.
 *
 */
public class BasicRequest extends TaskEvent {
  /**
   * Creates a new event.
   *
   * @param source The call that posted the event.
   */
  public BasicRequest(Task source) {
    // Only the source is stored, so the event type itself is the whole message.
    super(source);
  }
}
