/*
 * Task event that pairs a source task with a text message.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class MetadataErrorEvent extends TaskEvent {

   /**
    * Package-private and not final, so code in this package can replace it after construction.
    */
   String message;

   public MetadataErrorEvent(Task task, String message) {
      super(task);
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }
}
