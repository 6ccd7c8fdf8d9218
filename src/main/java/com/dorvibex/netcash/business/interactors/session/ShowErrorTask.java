/*
 * CountAction subclass that passes its source and message code straight to the parent;
 * DeviceCancelTask sends the server error code.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.interactor.tasks.common.CountAction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public class ShowErrorTask extends CountAction
{

  public ShowErrorTask(Task source, int messageCode)
  {
    super(source, messageCode);
  }

}
