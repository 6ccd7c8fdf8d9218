/*
 * Queue entry for a voided-issue document: a ReportRequest plus its DueInvoice records, with the
 * screen title and creation date held by DocumentQueueItem. It uses the same ReportRequest filter
 * type as IssueDocumentQueueItem and differs only in the record type it carries.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;

import java.util.Date;
import java.util.List;

public class IssueVoidedDocumentQueueItem extends DocumentQueueItem<ReportRequest, DueInvoice> {

    private ReportRequest filter;
    private List<DueInvoice> movementsList;

    public IssueVoidedDocumentQueueItem(ScreenTitle screenTitle, Date creationDate, ReportRequest filter, List<DueInvoice> movementsList) {
        super(screenTitle, creationDate);
        this.filter = filter;
        // The list reference is kept as passed, so edits the caller makes afterwards are visible
        // through getMovementsList.
        this.movementsList = movementsList;
    }

    @Override
    public List<DueInvoice> getMovementsList() {
        return movementsList;
    }

    public void setFilter(ReportRequest filter) {
        this.filter = filter;
    }

    public void setMovementsList(List<DueInvoice> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public ReportRequest getFilter() {
        return filter;
    }
}
