/*
 * Task that takes a search query before it runs. setQuery returns the task so calls can be
 * chained.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface SearchableTask extends Task {
    SearchableTask setQuery(String query);
}
