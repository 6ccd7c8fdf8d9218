package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event posted by LoginTask for result code EAIL0035.
 */
public class ShowHomeTask extends TaskEvent
{

  public ShowHomeTask(Task source)
  {
    super(source);
  }

}
