/*
 * Task that is given service names before it runs; the setter returns the task, so calls can be
 * chained.
 */
package com.dorvibex.netcash.tasks;

import java.util.List;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface ServiceSelectionTask extends Task {
	ServiceSelectionTask withServiceNames(List<String> serviceNames);
}
