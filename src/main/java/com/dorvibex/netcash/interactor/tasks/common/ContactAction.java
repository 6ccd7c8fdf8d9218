/*
 * TaskEvent that is always built through TaskEvent's int constructor with 0; its only constructor
 * is protected.
 */
package com.dorvibex.netcash.interactor.tasks.common;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ContactAction extends TaskEvent {

  protected ContactAction() {
    super(0);
  }

}
