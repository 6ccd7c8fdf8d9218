/*
 * Event type holding just its source task, with no data of its own; its class alone identifies it.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CompletedEvent extends TaskEvent {
  public CompletedEvent(Task task) {
    super(task);
  }
}
