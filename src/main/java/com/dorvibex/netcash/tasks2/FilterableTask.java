/*
 * Task contract accepting a filter string through a setter that returns the task for chaining.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface FilterableTask extends Task {
  FilterableTask setFilter(String filter);
}
