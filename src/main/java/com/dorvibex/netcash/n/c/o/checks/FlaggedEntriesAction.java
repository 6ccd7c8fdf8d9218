/*
 * TaskEvent pairing a task with a KeyedList of CheckPayment entries and an enabled flag. The
 * constructor stores the list reference as passed, with no null check, so getEntries() hands back
 * the caller's own list; enabled is final, while entries is package-private and reassignable.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;

public class FlaggedEntriesAction extends TaskEvent {

  KeyedList<CheckPayment> entries;
  private final boolean enabled;

  public FlaggedEntriesAction(
      Task task,
      KeyedList<CheckPayment> entries,
      boolean enabled
  ) {
    super(task);
    this.entries = entries;
    this.enabled = enabled;
  }

  public KeyedList<CheckPayment> getEntries() {
    return entries;
  }

  public boolean isEnabled() {
    return enabled;
  }

}
