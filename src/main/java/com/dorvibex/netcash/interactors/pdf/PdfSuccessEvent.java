/*
 * Event that carries the result of a successful PDF export task.
 */
package com.dorvibex.netcash.interactors.pdf;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PdfSuccessEvent extends TaskEvent {
    private final String filePath;

    public PdfSuccessEvent(Task task, String filePath) {
        super(task);
        this.filePath = filePath;
    }

    /**
     * Holds the bare file name returned by generatePdf, or an empty string when there were no
     * lines.
     */
    public String getFilePath() {
        return filePath;
    }
}
