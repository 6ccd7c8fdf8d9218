/*
 * Event pairing its task with a message string; the field is package-visible and not final, so
 * code in this package can replace it after construction.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReviewFieldsErrorEvent extends TaskEvent {

  String message;

  public ReviewFieldsErrorEvent(Task task, String message) {
    super(task);
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }
}
