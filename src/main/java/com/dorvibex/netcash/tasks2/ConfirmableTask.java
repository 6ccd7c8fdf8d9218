/*
 * Task contract taking a DepositFilter through a setter that returns the task for chaining, plus a
 * cancel hook.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;

public interface ConfirmableTask extends Task {
  ConfirmableTask setRecord(DepositFilter depositFilter);

  void cancel();
}
