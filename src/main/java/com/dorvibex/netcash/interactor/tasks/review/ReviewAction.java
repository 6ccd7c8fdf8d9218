/*
 * Same shape as BaseAction; ApproveReviewTask wraps itself in one when calling the scheduler's
 * cancel.
 */
package com.dorvibex.netcash.interactor.tasks.review;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReviewAction extends TaskEvent {

  public ReviewAction(Task task) {
    super(task);
  }

}
