/*
 * Holds a DepositFilter and deposits grouped in a map, where each Integer key points to a list of
 * Deposit. Unlike the other queue items it does not extend DocumentQueueItem. Of the four
 * constructor arguments, only the filter and the map are stored in fields.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockboxDetailDocumentQueueItem {

    private DepositFilter filter;
    private Map<Integer, List<Deposit>> movementsList;

    public LockboxDetailDocumentQueueItem(ScreenTitle screenTitle, Date creationDate, DepositFilter filter, Map<Integer, List<Deposit>> movementsList) {
        this.filter = filter;
        // The map is copied into a new HashMap, so keys the caller adds or removes later leave
        // this item unchanged. The Deposit lists inside are still shared, and a null map throws
        // NullPointerException.
        this.movementsList = new HashMap<>(movementsList);
    }

    public Map<Integer, List<Deposit>> getMovementsList() {
        return movementsList;
    }

    public void setFilter(DepositFilter filter) {
        this.filter = filter;
    }

    public void setMovementsList(Map<Integer, List<Deposit>> movementsList) {
        this.movementsList = movementsList;
    }

    public DepositFilter getFilter() {
        return null;
    }
}
