package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event posted by LoginTask for result codes EAIL0033 and EAIL0020.
 */
public class ShowErrorPageTask extends TaskEvent
{

  public ShowErrorPageTask(Task source)
  {
    super(source);
  }

}
