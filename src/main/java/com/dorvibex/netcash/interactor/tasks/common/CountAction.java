/*
 * TaskEvent for a task plus an int count, set once by the constructor and read through getCount();
 * the field is package-private and not final.
 */
package com.dorvibex.netcash.interactor.tasks.common;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class CountAction extends TaskEvent {

  int count;

  public CountAction(Task task, int count) {
    super(task);
    this.count = count;
  }

  public int getCount() {
    return count;
  }

}
