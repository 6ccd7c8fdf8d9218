/*
 * Holds one queued report document: the ReportFilter used and the ReportRecord rows. It fills in
 * the base class's abstract getFilter and getMovementsList, while the title, date, generated ID
 * and printable flag stay in DocumentQueueItem.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;

import java.util.Date;
import java.util.List;

public class ArpDocumentQueueItem extends DocumentQueueItem<ReportFilter, ReportRecord> {
    private ReportFilter filter;

    private List<ReportRecord> movementsList;

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getMovementsList.
     */
    public ArpDocumentQueueItem(ScreenTitle titleId, Date creationDate, ReportFilter filter, List<ReportRecord> movementsList) {
        super(titleId, creationDate);
        this.filter = filter;
        this.movementsList = movementsList;
    }
    @Override
    public List<ReportRecord> getMovementsList() {
        return movementsList;
    }

    public void setFilter(ReportFilter filter) {
        this.filter = filter;
    }

    public void setMovementsList(List<ReportRecord> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public ReportFilter getFilter() {
        return filter;
    }
}
