package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event posted by LoginTask when the result code is a key of ErrorMessages.codes.
 */
public class ShowLoginTask extends TaskEvent
{

  public ShowLoginTask(Task source)
  {
    super(source);
  }
}
