/*
 * Pairs one line of text with the Paint used to draw it in a PDF, plus a flag marking the last
 * line of a list.
 */
package com.dorvibex.netcash.domain.entities.queue;

import android.graphics.Paint;

public class DocumentPdfLine {
    private String line;
    private Paint lineFormat;
    private boolean endOfList;

    public DocumentPdfLine(String line, Paint lineFormat) {
        this.line = line;
        this.lineFormat = lineFormat;
        endOfList = false;
    }

    public String getLine() {
        return line;
    }

    public Paint getLineFormat() {
        return lineFormat;
    }

    public boolean isEndOfList() {
        return endOfList;
    }
    /**
     * Delegates to the two-argument constructor, which sets endOfList to false, and then
     * overwrites the flag.
     */
    public DocumentPdfLine(String line, Paint lineFormat,boolean endOfList) {
        this(line,lineFormat);
        this.endOfList = endOfList;
    }
}
