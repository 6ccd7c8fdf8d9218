/*
 * Task contract that adds a designator setter, which returns the task so calls can be chained.
 */
package com.dorvibex.netcash.background.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface OpinionTask extends Task {

    OpinionTask setDesignator(String value);

}
