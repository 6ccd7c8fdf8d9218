/*
 * Task event carrying a KeyedList of Deposit entries, fixed at construction and returned as the
 * same reference by getQuestions.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;
import com.dorvibex.netcash.domain.entities.report.Deposit;

public class LoadedQuestionsEvent extends TaskEvent {
  private final KeyedList<Deposit> questions;

  public LoadedQuestionsEvent(Task task, KeyedList<Deposit> questions) {
    super(task);
    this.questions = questions;
  }

  public KeyedList<Deposit> getQuestions() {
    return questions;
  }
}
