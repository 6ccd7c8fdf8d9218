/*
 * Task contract for PDF export, adding a chainable setter for the lines to render.
 */
package com.dorvibex.netcash.interactors.pdf;

import com.dorvibex.netcash.domain.entities.queue.DocumentPdfLine;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

public interface PdfRequest extends Task {
    PdfRequest setLines(List<DocumentPdfLine> documentLines);
}
