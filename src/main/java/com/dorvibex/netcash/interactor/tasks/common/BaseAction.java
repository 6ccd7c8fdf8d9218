/*
 * TaskEvent subclass that only forwards a Task to TaskEvent's Task constructor and adds no state
 * of its own.
 */
package com.dorvibex.netcash.interactor.tasks.common;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class BaseAction extends TaskEvent {

  public BaseAction(Task task) {
    super(task);
  }

}
