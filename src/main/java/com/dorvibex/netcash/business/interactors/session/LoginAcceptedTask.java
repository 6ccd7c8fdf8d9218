/*
 * Event carrying only its source task, posted by LoginTask for its accepted result codes.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class LoginAcceptedTask extends TaskEvent
{

  public LoginAcceptedTask(Task source)
  {
    super(source);
  }
}
