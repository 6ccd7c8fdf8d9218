/*
 * Fetches a statement detail for the Transaction set through setFilter, saves its content as a
 * file through PdfUtils under the detail's name, and hands a FileLoadedEvent to the scheduler.
 * setFilter must come before run. A MappingException caught during run yields ResultTask, and no
 * file event follows.
 */
package com.dorvibex.netcash.tasks2;

import java.io.File;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;
import com.dorvibex.netcash.domain.entities.report.StatementDetail;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import app.pdf.PdfUtils;

public class DownloadStatementTask implements FilterRequest {

    private final RequestScheduler dispatcher;
    private final StatementRepository statementMapper;
    private final PdfUtils fileFactory;
    private Transaction request;

    @Inject
    public DownloadStatementTask(RequestScheduler dispatcher, StatementRepository statementMapper, PdfUtils fileFactory) {
        this.dispatcher = dispatcher;
        this.statementMapper = statementMapper;
        this.fileFactory = fileFactory;
    }

    @Override
    public FilterRequest setFilter(Transaction request) {
        this.request = request;
        return this;
    }

    @Override
    public void run() {
        try {
            StatementDetail detail = statementMapper.fetchStatementDetail(request);
            File file = fileFactory.saveFile(detail.getContent(), null, detail.getName());
            dispatcher.cancel(new FileLoadedEvent(this, file));
        } catch (MappingException e) {
            dispatcher.cancel(new ResultTask(this));
        }
    }

    @Override
    public int getId() {
        return 9388871;
    }
}
