/*
 * Event carrying only its source task, posted by LoginTask for result code EAIL0035.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShowPasswordExpiredTask extends TaskEvent
{

  public ShowPasswordExpiredTask(Task source)
  {
    super(source);
  }

}
