/*
 * Task event that carries a text message alongside its source task; the message is set once at
 * construction and read back by getMessage.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorMessageEvent extends TaskEvent {
  private String message;

  public ErrorMessageEvent(Task task, String message) {
    super(task);
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
