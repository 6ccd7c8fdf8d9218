/*
 * Event carrying only the source task. PasswordChangeTaskImpl sends it when the result code is
 * "0".
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class SuccessEvent extends TaskEvent {

   public SuccessEvent(Task task) {
      super(task);
   }
}
