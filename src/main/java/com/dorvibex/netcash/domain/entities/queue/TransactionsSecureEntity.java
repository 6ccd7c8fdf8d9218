/*
 * Stores a creation date together with EstatementSelection values keyed by String. The constructor
 * takes a copy of the given map, so keys the caller adds or removes later are not seen here. The
 * selection objects themselves stay shared with the caller.
 */
package com.dorvibex.netcash.domain.entities.queue;

import com.dorvibex.netcash.feature.report.model.EstatementSelection;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TransactionsSecureEntity {

    private Date creationDate;

    private Map<String, EstatementSelection> mapTransactionsQueue;

    public TransactionsSecureEntity(Date creationDate, Map<String, EstatementSelection> mapTransactionsQueue) {

        this.creationDate = creationDate;
        // A null map makes the HashMap copy constructor throw NullPointerException.
        this.mapTransactionsQueue = new HashMap<>(mapTransactionsQueue);

    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Map<String, EstatementSelection> getMapTransactionsQueue() {
        return mapTransactionsQueue;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setMapTransactionsQueue(Map<String, EstatementSelection> mapTransactionsQueue) {
        // Unlike the constructor, this keeps the given map itself, so the caller and the entity
        // share it from then on.
        this.mapTransactionsQueue = mapTransactionsQueue;
    }
}
