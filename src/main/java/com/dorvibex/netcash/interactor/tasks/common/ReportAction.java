/*
 * Same shape as ContactAction: a protected constructor passing 0 to TaskEvent's int constructor.
 */
package com.dorvibex.netcash.interactor.tasks.common;

import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ReportAction extends TaskEvent {

  protected ReportAction() {
    super(0);
  }
}
