/*
 * Queue entry for a positive pay document, holding a ReportRequest and the Contract records it
 * returned, while DocumentQueueItem keeps the screen title and creation date. The overridden
 * getters let generic queue code read the request and the records.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.Contract;

import java.util.Date;
import java.util.List;

public class PositivePayDocumentQueueItem extends DocumentQueueItem<ReportRequest, Contract> {

    private ReportRequest filter;
    private List<Contract> movementsList;

    public PositivePayDocumentQueueItem(ScreenTitle screenTitle, Date creationDate, ReportRequest filter, List<Contract> movementsList) {
        super(screenTitle, creationDate);
        this.filter = filter;
        // No defensive copy: the caller's list becomes this item's list.
        this.movementsList = movementsList;
    }

    @Override
    public List<Contract> getMovementsList() {
        return movementsList;
    }

    public void setFilter(ReportRequest filter) {
        this.filter = filter;
    }

    public void setMovementsList(List<Contract> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public ReportRequest getFilter() {
        return filter;
    }
}
