/*
 * Task event carrying a list of Note entries; LoadSummaryTask publishes it with the transaction
 * search results.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.report.Note;

public class LoadedItemsListEvent extends TaskEvent {
  private final List<Note> items;

  public LoadedItemsListEvent(Task task, List<Note> items) {
    super(task);
    this.items = items;
  }

  public List<Note> getItems() {
    return items;
  }
}
