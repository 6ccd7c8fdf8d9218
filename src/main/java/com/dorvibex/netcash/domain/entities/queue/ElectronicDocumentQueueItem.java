/*
 * Holds one queued electronic report document: the ReportGroupFilter that produced it and the
 * Movement rows it contains. The screen title and creation date are passed up to
 * DocumentQueueItem. The getters override the base class accessors, so code that works on any
 * DocumentQueueItem reads the filter and rows through its type parameters.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.records.Movement;

import java.util.Date;
import java.util.List;

public class ElectronicDocumentQueueItem extends DocumentQueueItem<ReportGroupFilter, Movement> {

    private ReportGroupFilter filter;
    private List<Movement> movementsList;

    public ElectronicDocumentQueueItem(ScreenTitle screenTitle, Date creationDate, ReportGroupFilter filter, List<Movement> movementsList) {
        super(screenTitle, creationDate);
        this.filter = filter;
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // item.
        this.movementsList = movementsList;
    }

    @Override
    public List<Movement> getMovementsList() {
        return movementsList;
    }

    public void setFilter(ReportGroupFilter filter) {
        this.filter = filter;
    }

    public void setMovementsList(List<Movement> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public ReportGroupFilter getFilter() {
        return filter;
    }
}
