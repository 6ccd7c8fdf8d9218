/*
 * Task event that carries a text message along with the task that raised it; the message is stored
 * exactly as given, including null.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ErrorMessageEvent extends TaskEvent {

   /**
    * The field is package-private, so classes in this package can read or replace it without the
    * getter.
    */
   String message;

   public ErrorMessageEvent(Task source, String message) {
      super(source);
      this.message = message;
   }

   public String getMessage() {
      return message;
   }

}
