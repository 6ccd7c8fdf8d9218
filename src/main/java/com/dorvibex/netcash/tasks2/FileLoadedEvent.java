/*
 * Event that carries a File along with the task that produced it.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.io.File;

public class FileLoadedEvent extends TaskEvent {
    private File file;

    public FileLoadedEvent(Task task, File file) {
        super(task);
        this.file = file;
    }

    /**
     * Returns the File given at construction, which may be null.
     */
    public File getFile() {
        return file;
    }
}
