/*
 * Queue entry for a statement document, pairing a StatementFilter with its Transaction list while
 * DocumentQueueItem keeps the screen title and creation date. Both getters fill in the base
 * class's generic accessors, with StatementFilter and Transaction as the type arguments.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.Transaction;

import java.util.Date;
import java.util.List;

public class EstatementDocumentQueueItem extends DocumentQueueItem<StatementFilter, Transaction> {
    private StatementFilter filter;
    private List<Transaction> movementsList;

    public EstatementDocumentQueueItem(ScreenTitle screenTitle, Date creationDate, StatementFilter filter, List<Transaction> movementsList) {
        super(screenTitle, creationDate);
        this.filter = filter;
        // No copy is made: the item shares the caller's list, and setMovementsList likewise stores
        // whatever list it is given.
        this.movementsList = movementsList;
    }

    @Override
    public List<Transaction> getMovementsList() {
        return movementsList;
    }

    public void setFilter(StatementFilter filter) {
        this.filter = filter;
    }

    public void setMovementsList(List<Transaction> movementsList) {
        this.movementsList = movementsList;
    }

    @Override
    public StatementFilter getFilter() {
        return filter;
    }
}
