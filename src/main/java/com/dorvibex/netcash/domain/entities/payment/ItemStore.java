/*
 * Keeps a KeyedList of TransactionItem and an optional pending list. setItems and setPending wrap
 * their argument in a new KeyedList. getPending throws SilentException while pending is null,
 * which is the state after construction and after clearPending, so callers must set it before
 * reading it.
 */
package com.dorvibex.netcash.domain.entities.payment;

import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.logging.SilentException;

public class ItemStore {
    private KeyedList<TransactionItem> items;
    private KeyedList<TransactionItem> pending;

    public ItemStore() {
        initialize();
    }

    private void initialize() {
        this.items = new KeyedList<>();
        this.pending = null;
    }

    public KeyedList<TransactionItem> getItems() {
        return this.items;
    }

    public KeyedList<TransactionItem> getPending() throws SilentException {
        if (this.pending == null) {
            throw new SilentException();
        }
        return this.pending;
    }

    public void clearPending() {
        this.pending = null;
    }

    public void setItems(KeyedList<TransactionItem> items) {
        this.items = new KeyedList<>(items);
    }

    /**
     * Returns the stored list, so the caller can fill or read the same instance it just set.
     */
    public KeyedList<TransactionItem> setPending(KeyedList<TransactionItem> items) {
        this.pending = new KeyedList<>(items);
        return this.pending;
    }
}
