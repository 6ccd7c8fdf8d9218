/*
 * Task configured through withBatch with a number and a message, which returns the task itself for
 * chaining.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface TitledFilterable extends Task {

    TitledFilterable withBatch(int resource, String message);
}
