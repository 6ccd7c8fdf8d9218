/*
 * Event type carrying only its source task; listeners recognise it by its class alone.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReadyAction extends TaskEvent {
  public ReadyAction(Task task) {
    super(task);
  }
}
