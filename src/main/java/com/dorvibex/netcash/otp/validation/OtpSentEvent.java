/*
 * Event OtpSendTask sends when the code request returns status 200. It holds only the task.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class OtpSentEvent extends TaskEvent {

   public OtpSentEvent(Task task) {
      super(task);
   }
}
