/*
 * Task event carrying a list of strings; SearchItemsTask publishes it with the names that matched
 * its query.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class LoadedNamesEvent extends TaskEvent {
  private final List<String> names;

  public LoadedNamesEvent(Task task, List<String> names) {
    super(task);
    this.names = names;
  }

  public List<String> getNames() {
    return names;
  }
}
