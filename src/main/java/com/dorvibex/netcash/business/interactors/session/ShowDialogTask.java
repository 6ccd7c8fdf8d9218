/*
 * Event carrying only its source task, posted by DeviceCancelTask for every failure when silent is
 * false.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShowDialogTask extends TaskEvent
{

  public ShowDialogTask(Task source)
  {
    super(source);
  }

}
