/*
 * Event that carries the failure message of a PDF export task.
 */
package com.dorvibex.netcash.interactors.pdf;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PdfErrorEvent extends TaskEvent {
    private final String errorMessage;

    public PdfErrorEvent(Task task, String errorMessage) {
        super(task);
        this.errorMessage = errorMessage;
    }

    /**
     * Holds the exception message or the fixed API-level text set by PdfExporter.run, and may be
     * null.
     */
    public String getErrorMessage() {
        return errorMessage;
    }
}
