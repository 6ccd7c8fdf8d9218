package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Event posted by LoginTask when the result code matches none of the known cases.
 */
public class ShowRetryTask2 extends TaskEvent
{

  public ShowRetryTask2(Task source, int messageCode)
  {
    super(source);
  }

}
