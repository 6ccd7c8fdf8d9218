/*
 * Carries the account list parsed by the metadata task, together with the task that produced it,
 * to whatever receives the task's events.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.labels.IdentifiedLabel;

import java.util.List;

public class AccountsLoadedEvent extends TaskEvent {

   /**
    * Kept as the reference passed in, so getAccounts returns that same list.
    */
   private final List<IdentifiedLabel> accounts;

   public AccountsLoadedEvent(Task task, List<IdentifiedLabel> accounts) {
      super(task);
      this.accounts = accounts;
   }

   public List<IdentifiedLabel> getAccounts() {
      return this.accounts;
   }
}
