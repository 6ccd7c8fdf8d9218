/*
 * Base task event built without a source task.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class DefaultTaskEvent extends TaskEvent {

   protected DefaultTaskEvent() {
      // Passes 0 to the TaskEvent constructor instead of a task.
      super(0);
   }
}
