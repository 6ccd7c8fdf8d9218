/*
 * Task filtered by a text request, with a refresh call that resets its data.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface FilterTask extends Task {

    FilterTask setFilter(String request);

    void refresh();
}
