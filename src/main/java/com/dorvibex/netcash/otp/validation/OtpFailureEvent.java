/*
 * Event OtpSendTask sends on failure. Its message is either the server's parsed description or an
 * empty string.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class OtpFailureEvent extends TaskEvent {

   String message;

   public OtpFailureEvent(Task task, String message) {
      super(task);
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }
}
