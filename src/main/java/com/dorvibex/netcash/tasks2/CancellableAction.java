/*
 * Task contract that adds a cancel hook whose effect each implementer defines.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface CancellableAction extends Task {
  void cancel();
}
