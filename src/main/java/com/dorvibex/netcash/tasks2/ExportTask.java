/*
 * Saves a report record's content to a file and announces the result. run takes the file name from
 * the account repository's label for the stored item and the content from the item itself. On
 * success the scheduler gets a FileEvent with the saved file; a MappingException yields a
 * StartedAction event instead.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.io.File;

import javax.inject.Inject;

import app.pdf.PdfUtils;

public class ExportTask implements ExportTaskContract {

    private final RequestScheduler dispatcher;
    private final AccountRepository exporter;
    private final PdfUtils fileStore;
    /**
     * Set only by withItem; run dereferences it, so withItem must be called before run.
     */
    private ReportRecord item;

    @Inject
    public ExportTask(AccountRepository responsePdf, PdfUtils fileStore, RequestScheduler dispatcher) {
        this.fileStore = fileStore;
        this.dispatcher = dispatcher;
        this.exporter = responsePdf;
    }

    @Override
    public ExportTaskContract withItem(ReportRecord reportRecord) {
        this.item = reportRecord;
        return this;
    }

    @Override
    public void run() {

        try {
            String filename = exporter.getAccountLabel(item);
            File file = this.fileStore.saveFile(filename, null, item.getContent());
            this.dispatcher.cancel(new FileEvent(this, file));

        } catch (MappingException e) {
            this.dispatcher.cancel(new StartedAction(this));
        }
    }

    @Override
    public int getId() {
        return 213214233;
    }
}
