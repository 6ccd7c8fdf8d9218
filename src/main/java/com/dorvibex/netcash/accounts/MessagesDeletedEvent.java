/*
 * Task event that carries only its task, signalling that a deletion finished.
 */
package com.dorvibex.netcash.accounts;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MessagesDeletedEvent extends TaskEvent {

  public MessagesDeletedEvent(Task task) {
    super(task);
  }

}
