/*
 * Event carrying only its source task, posted by LoginTask for result codes EAIL0033 and EAIL0020.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShowUserBlockedTask extends TaskEvent
{

  public ShowUserBlockedTask(Task source)
  {
    super(source);
  }

}
