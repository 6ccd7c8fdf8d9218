/*
 * Queue entry for an issue document built from a ReportRequest and the Invoice records it
 * returned, with the screen title and creation date going to DocumentQueueItem. The overridden
 * getters expose the filter and records to code that handles any DocumentQueueItem.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.Invoice;

import java.util.Date;
import java.util.List;

public class IssueDocumentQueueItem extends DocumentQueueItem<ReportRequest, Invoice> {

    private ReportRequest filter;
    private List<Invoice> movementsList;

    public IssueDocumentQueueItem(ScreenTitle screenTitle, Date creationDate, ReportRequest filter, List<Invoice> movementsList) {
        super(screenTitle, creationDate);
        this.filter = filter;
        // Stored as given, without copying, so the item and the caller see the same list.
        this.movementsList = movementsList;
    }

    @Override
    public List<Invoice> getMovementsList() {
        return movementsList;
    }

    public void setFilter(ReportRequest filter) {
        this.filter = filter;
    }

    public void setMovementsList(List<Invoice> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public ReportRequest getFilter() {
        return filter;
    }
}
