/*
 * Queue entry for a lockbox document: a DepositFilter and the flat list of Deposit rows it
 * returned, with the screen title and creation date passed to DocumentQueueItem. It carries the
 * same filter and row types as LockboxDetailDocumentQueueItem but keeps the rows in a list rather
 * than grouped in a map.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;

import java.util.Date;
import java.util.List;

public class LockboxDocumentQueueItem extends DocumentQueueItem<DepositFilter, Deposit> {

    private DepositFilter filter;
    private List<Deposit> movementsList;

    public LockboxDocumentQueueItem(ScreenTitle screenTitle, Date creationDate, DepositFilter filter, List<Deposit> movementsList) {
        super(screenTitle, creationDate);
        this.filter = filter;
        // The list is stored by reference, so the caller and this item share one list.
        this.movementsList = movementsList;
    }

    @Override
    public List<Deposit> getMovementsList() {
        return movementsList;
    }

    public void setFilter(DepositFilter filter) {
        this.filter = filter;
    }

    public void setMovementsList(List<Deposit> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public DepositFilter getFilter() {
        return filter;
    }
}
