/*
 * Task contract whose setPageSize takes an int and returns the selector for chaining.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface IndexSelector extends Task {
    IndexSelector setPageSize(int pendingIndex);
}
