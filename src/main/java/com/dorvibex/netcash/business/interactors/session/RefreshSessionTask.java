/*
 * Event carrying only its source task, posted by DeviceCancelTask after the response is mapped and
 * consumed without error.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class RefreshSessionTask extends TaskEvent
{

  public RefreshSessionTask(Task source)
  {
    super(source);
  }

}
