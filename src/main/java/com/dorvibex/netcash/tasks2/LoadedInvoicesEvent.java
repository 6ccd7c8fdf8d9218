/*
 * Task event carrying a KeyedList of TagGroup entries, set at construction; LoadItemsTask
 * publishes it after loading transfers.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.report.TagGroup;

public class LoadedInvoicesEvent extends TaskEvent {
  private final KeyedList<TagGroup> invoices;

  public LoadedInvoicesEvent(Task task, KeyedList<TagGroup> invoices) {
    super(task);
    this.invoices = invoices;
  }
  public KeyedList<TagGroup> getInvoices() {
    return invoices;
  }
}
