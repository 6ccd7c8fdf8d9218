/*
 * TaskEvent built from a task that also carries one TransferDetails, stored as given and returned
 * unchanged by getDetail(); the field is not final, but nothing here reassigns it.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.checks.TransferDetails;

public class DetailAction extends TaskEvent {

  private TransferDetails detail;

  public DetailAction(Task task, TransferDetails detail) {
    super(task);
    this.detail = detail;
  }

  public TransferDetails getDetail() {
    return detail;
  }

}
