/*
 * Event for a finished item download that carries the written file and a separate name.
 * DownloadItemTaskImpl fills them from the file it wrote and from the NamedBytes name.
 */
package com.dorvibex.netcash.tasks2;

import java.io.File;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class FileNameResult extends TaskEvent {

    private File file;
    private String fileName;

    public FileNameResult(Task task, File file, String fileName) {
        super(task);
        this.file = file;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public File getFile() {
        return file;
    }
}
