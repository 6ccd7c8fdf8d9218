/*
 * TaskEvent for a task plus a text string, kept exactly as passed (null included) and returned
 * unchanged by getText().
 */
package com.dorvibex.netcash.interactor.tasks.common;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class TextAction extends TaskEvent {

  private String text;

  public TextAction(Task task, String text) {
    super(task);
    this.text = text;
  }

  public String getText() {
    return text;
  }

}
