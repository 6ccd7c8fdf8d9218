/*
 * Task contract with a cancel method, kept as its own type for implementers.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CancellableTask extends Task {
  void cancel();
}
