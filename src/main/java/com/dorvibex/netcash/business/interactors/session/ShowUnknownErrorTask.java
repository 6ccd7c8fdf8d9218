/*
 * Event posted by LoginTask for result codes that match none of its checks, built from its source
 * task.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShowUnknownErrorTask extends TaskEvent
{

  public ShowUnknownErrorTask(Task source, int messageCode)
  {
    super(source);
  }

}
