/*
 * Task event carrying a message. PasswordChangeTaskImpl sends it with the service's description
 * when the result code is not "0".
 */
package com.dorvibex.netcash.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorMessageEvent extends TaskEvent {

   private final String message;

   public ErrorMessageEvent(Task task, String message) {
      super(task);
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }
}
