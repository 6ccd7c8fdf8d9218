/*
 * Task event pairing its source task with a File, fixed at construction and returned unchanged by
 * getFile.
 */
package com.dorvibex.netcash.tasks2;

import java.io.File;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FileEvent extends TaskEvent {
  private final File file;

  public FileEvent(Task task, File file) {
    super(task);
    this.file = file;
  }

  public File getFile() {
    return file;
  }
}
