/*
 * Event that carries a list of transaction items from its task; getEntries returns the same list
 * reference the constructor received, so later changes to that list show through the event.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;

import java.util.List;

public class ReviewEntriesEvent extends TaskEvent {

  private final List<TransactionItem> entries;

  public ReviewEntriesEvent(Task startLogin,
      List<TransactionItem> entries) {
    super (startLogin);
    this.entries = entries;
  }

  public List<TransactionItem> getEntries() {
    return this.entries;
  }
}
