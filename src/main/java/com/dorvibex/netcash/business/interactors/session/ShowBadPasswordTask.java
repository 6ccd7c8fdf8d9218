/*
 * Event carrying only its source task, posted by LoginTask when the result code appears in
 * ErrorMessages.errorCodeMessages.
 */
package com.dorvibex.netcash.business.interactors.session;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ShowBadPasswordTask extends TaskEvent
{

  public ShowBadPasswordTask(Task source)
  {
    super(source);
  }
}
