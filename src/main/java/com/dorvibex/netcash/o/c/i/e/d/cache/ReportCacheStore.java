package com.dorvibex.netcash.o.c.i.e.d.cache;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps each list in memory. Deposits are validated by depositCache, while transactions and
 * documents share transactionCache for both validation and clearing.
 */
public class ReportCacheStore implements ReportCache {
    private final ListCachingStrategy<Deposit> transactionCache;
    private final ListCachingStrategy<IndexedName> depositCache;
    private List<Deposit> transactions;
    private List<Deposit> documents;
    private List<IndexedName> deposits;

    @Inject
    public ReportCacheStore(
            ListCachingStrategy<Deposit> transactionCache,
            ListCachingStrategy<IndexedName> depositCache) {
        this.transactionCache = transactionCache;
        this.depositCache = depositCache;
        // Lists start empty, so the getters have a non-null list to check before any setter runs.
        this.transactions = new KeyedList<>();
        this.documents = new KeyedList<>();
        this.deposits = new KeyedList<>();
    }

    /**
     * Returns cached list of deposits
     *
     * @return cached deposits
     * @throws ValueFormatException value is no longer valid
     */
    @Override public List<IndexedName> getDeposits() throws ValueFormatException {
        // The check runs on every read and does not remove or replace the held list.
        if (!this.depositCache.test(this.deposits)) {
            throw new ValueFormatException();
        }
        return this.deposits;
    }

    /**
     * Removes all required information for documents from cache
     */
    @Override public void clearDocuments() {
        // Documents are cleared through transactionCache, the same strategy that validates them in
        // getDocuments.
        this.transactionCache.clearList(this.documents);
    }

    /**
     * This setter and the two below keep the caller's list reference, not a copy, and replace
     * whatever list was held before.
     */
    @Override public void setDeposits(List<IndexedName> deposits) {
        this.deposits = deposits;
    }

    @Override public void setTransactions(List<Deposit> transactions) {
        this.transactions = transactions;
    }

    @Override public void setDocuments(List<Deposit> documents) {
        this.documents = documents;
    }

    /**
     * Returns cached list of transactions
     *
     * @return cached transactions
     * @throws ValueFormatException value is no longer valid
     */
    @Override public List<Deposit> getTransactions() throws ValueFormatException {
        if (!this.transactionCache.test(this.transactions)) {
            throw new ValueFormatException();
        }
        return this.transactions;
    }

    /**
     * Removes all required information for transaction from cache
     */
    @Override public void clearTransactions() {
        this.transactionCache.clearList(this.transactions);
    }

    /**
     * Returns cached list of documents
     *
     * @return cached documents
     * @throws ValueFormatException value is no longer valid
     */
    @Override public List<Deposit> getDocuments() throws ValueFormatException {
        if (!this.transactionCache.test(this.documents)) {
            throw new ValueFormatException();
        }
        return this.documents;
    }
}
