/*
 * Event carrying only its source task, posted by DeviceCancelTask when a silent cancellation fails
 * with code -7.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ClearSessionTask extends TaskEvent
{

  public ClearSessionTask(Task source)
  {
    super(source);
  }

}
