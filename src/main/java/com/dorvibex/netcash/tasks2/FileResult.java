/*
 * Event carrying the file that a document download saved; DownloadDocumentTaskImpl sends it after
 * saving the first Party's file.
 */
package com.dorvibex.netcash.tasks2;

import java.io.File;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FileResult extends TaskEvent {

    private final File file;

    public FileResult(Task task, File file) {
        super(task);
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
