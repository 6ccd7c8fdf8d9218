/*
 * Event carrying the Confirmation from a device registration; getRegistrationAlias returns that
 * Confirmation's reference, or null when none was given.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.domain.entities.auth.Confirmation;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShowRegistrationTask extends TaskEvent
{

  public ShowRegistrationTask(Task source, Confirmation registration)
  {
    super(source);

    this.registration = registration;
  }

  public String getRegistrationAlias()
  {
    String alias = null;

    // Guards the null registration that the constructor accepts.
    if (registration != null)
    {
      alias = registration.getReference();
    }

    return alias;
  }

  private Confirmation registration;
}
