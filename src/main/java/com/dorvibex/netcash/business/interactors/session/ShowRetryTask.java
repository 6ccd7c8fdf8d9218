/*
 * CountAction subclass that passes its source and code to the parent; DeviceRegisterTask posts it
 * for error codes other than -7.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.interactor.tasks.common.CountAction;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public class ShowRetryTask extends CountAction
{

  public ShowRetryTask(Task source, int messageCode)
  {
    super(source, messageCode);
  }

}
