/*
 * Event type that carries only the task it came from, with no payload; listeners tell it apart by
 * its class.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CompletedAction extends TaskEvent {
  public CompletedAction(Task task) {
    super(task);
  }
}
