/*
 * Event carrying only its source task; DeviceRegisterTask posts it when registration fails with
 * code -7.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShowSuccessTask extends TaskEvent
{

  public ShowSuccessTask(Task source)
  {
    super(source);
  }

}
