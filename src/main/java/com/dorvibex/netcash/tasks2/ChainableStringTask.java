package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task whose string parameter is set through a call that returns the task for chaining.
 */
public interface ChainableStringTask extends Task {
    ChainableStringTask withParam(String value);
}
