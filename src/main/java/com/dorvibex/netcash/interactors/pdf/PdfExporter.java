/*
 * Renders a list of text lines into a multi-page PDF and saves it under the storage directory. The
 * caller stores lines with setLines, then run checks the API level, calls generatePdf and posts
 * exactly one event through taskRunner.cancel. That event is a PdfSuccessEvent with the saved file
 * name or a PdfErrorEvent with a message. The only state that run and setLines share is the
 * documentLines list.
 */
package com.dorvibex.netcash.interactors.pdf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.os.Build;

import com.dorvibex.netcash.domain.entities.queue.DocumentPdfLine;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import app.storage.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PdfExporter implements PdfRequest {

    private final RequestScheduler taskRunner;
    private final DateFormatter dateFormatter;
    private final FileStorage fileStorage;

    /**
     * Set by setLines and read by run. When it is null or empty, no PDF is made, but run still
     * posts a PdfSuccessEvent with an empty path.
     */
    private List<DocumentPdfLine> documentLines;

    private final int PAGE_WIDTH = 595;
    private final int PAGE_HEIGHT = 842;
    /**
     * The number of lines drawn on one page before the loop starts the next page.
     */
    private final int MAX_LINES_PAGE = 55;

    @Inject
    public PdfExporter(
            RequestScheduler taskRunner,
            DateFormatter dateFormatter,
            FileStorage fileStorage) {
        this.taskRunner = taskRunner;
        this.dateFormatter = dateFormatter;
        this.fileStorage = fileStorage;
    }

    @Override
    public PdfRequest setLines(List<DocumentPdfLine> expanded) {
        this.documentLines = expanded;
        return this;
    }

    /**
     * Draws each line at x=10, moving down one line height each time, and writes the finished
     * document to disk. It returns the new file name only, without the directory.
     */
    public String generatePdf(List<DocumentPdfLine> documentLines) {
        PdfDocument document = new PdfDocument();
        int pageNumber = 1;
        PageInfo pageInfo = new PageInfo
                .Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber)
                .create();
        PdfDocument.Page currentPage = document.startPage(pageInfo);

        int currentLine = 0;
        Paint paint = new Paint();
        // Baseline y of the next line on the current page. It is reset to 25 on each new page.
        int vPos = 25;

        for (DocumentPdfLine pdfLine:documentLines) {
            // A new page starts when the current one is full or a list ends
            if (currentLine == MAX_LINES_PAGE || pdfLine.isEndOfList()) {
                // The line that triggers the break is drawn at the top of the new page. If the
                // first line is an end-of-list line, page 1 stays blank.
                document.finishPage(currentPage);
                pageNumber++;
                pageInfo = new PageInfo
                        .Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber)
                        .create();
                currentPage = document.startPage(pageInfo);
                currentLine = 0;
                vPos = 25;
            }

            Canvas canvas = currentPage.getCanvas();
            canvas.drawText(pdfLine.getLine(), 10, vPos, pdfLine.getLineFormat());
            // The step is the text height of a default Paint, so every line gets the same spacing
            // whatever getLineFormat returns. The compound assignment truncates the float sum to
            // int.
            vPos += paint.descent() - paint.ascent();
            currentLine++;
        }
        // The last page is always finished, so an empty list still gives one blank page.
        document.finishPage(currentPage);

        File finalDir = new File(fileStorage.getDirectory());

        if (!finalDir.exists()) {
            // The result of mkdirs is not checked. If the directory is still missing, opening the
            // stream throws an IOException.
            finalDir.mkdirs();
        }

        Date date = new Date();
        // The timestamp has one-second resolution, so two exports in the same second produce the
        // same name.
        String fileName = "ACMEDOCS" + dateFormatter.formatWithPattern(date, "MMddyyyy_HHmmss") + ".pdf";

        final File file = new File(finalDir, fileName);
        try {
            // When a file with this name already exists, nothing is written, yet the name is still
            // returned as if saved.
            if (!file.exists()) {
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    document.writeTo(fileOutputStream);
                    fileOutputStream.flush();
                }
            }
        } catch ( IOException e ) {
            // Rethrows as unchecked, so run's catch turns the failure into a PdfErrorEvent.
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            // Closes the PdfDocument on both the success and the failure path.
            document.close();
        }

        return fileName;
    }

    @Override
    public void run() {

        // android.graphics.pdf.PdfDocument needs API 19, so older devices get an error event
        // instead.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ){
            String filePath = "";

            if (documentLines != null && !documentLines.isEmpty()) {
                try {
                    filePath = generatePdf(this.documentLines);
                } catch (Exception e) {
                    taskRunner.cancel(new PdfErrorEvent(this, e.getMessage()));
                    // Returns early so that a success event is not posted after the error event.
                    return;
                }
            }
            taskRunner.cancel(new PdfSuccessEvent(this, filePath));
        } else {
            taskRunner.cancel(new PdfErrorEvent(this, "OS version under api 19"));
        }

    }

    @Override
    public int getId() {
        return 56745532;
    }
}
