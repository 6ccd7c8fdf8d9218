/*
 * Subtype of Task that adds no methods of its own.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PlainTask extends Task {
}
