/*
 * Keeps two in-memory contract lists, transactions and statements, each with a string key that
 * records the last cursor stored. The cache methods append a page to a list and set its key,
 * turning an empty cursor into a fixed sentinel. The get methods return a list only when its key
 * equals that sentinel and the list passes the store's test, and throw ValueFormatException
 * otherwise. Clearing goes through the ListCachingStrategy and resets the key to empty, so the
 * next get always misses.
 */
package com.dorvibex.netcash.transactions.repository.cache;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransactionCacheImpl implements TransactionCache {
    private String statementsKey;
    private List<Contract> statements;
    /**
     * Starts null and is created on the first cacheStatements call, unlike transactions, which the
     * constructor creates.
     */
    private List<Contract> statementsCache;
    private String transactionsKey;
    private List<Contract> transactions;
    private final ListCachingStrategy<Contract> store;

    @Inject
    public TransactionCacheImpl(ListCachingStrategy<Contract> listCachingStrategy) {
        this.store = listCachingStrategy;
        this.transactions = new ArrayList<>();
        this.transactionsKey = "";
        this.statementsKey = "";
    }

    @Override
    public void clearTransactions() {
        this.store.clearList(this.transactions);
        this.transactionsKey = "";
    }

    @Override
    public List<Contract> getCachedTransactions() throws ValueFormatException {
        // Any other key, including the empty key left by a clear, is a miss.
        if ("000000000000000".equals(this.transactionsKey)) {
            if (this.store.test(this.transactions)) {
                return this.transactions;
            }
        }
        throw new ValueFormatException();
    }

    @Override
    public void clearStatements() {
        this.store.clearList(this.statementsCache);
        this.statementsKey = "";
    }

    @Override
    public void clearAll() {
        // clearStatementKey and clearStatements run the same two steps on the statements list.
        clearTransactions();
        clearStatementKey();
        clearStatements();
    }

    @Override
    public List<Contract> cacheTransactions(List<Contract> list, String str) {
        if (this.transactions == null) {
            this.transactions = new ArrayList<>();
        }
        // Pages accumulate until a clear: a page of 3 contracts followed by one of 2 leaves 5 in
        // the list.
        if (this.store.test(list)) {
            this.transactions.addAll(list);
        }
        // A null cursor leaves the key unchanged; getTransactions relies on this to read without
        // changing state.
        if (str != null) {
            // an empty cursor is stored as the all-zero cursor
            this.transactionsKey = str.equalsIgnoreCase("") ? "000000000000000" : str;
        }
        return this.transactions;
    }

    @Override
    public List<Contract> getCachedStatements() throws ValueFormatException {
        if ("000000000000000".equals(this.statementsKey)) {
            if (this.store.test(this.statementsCache)) {
                return this.statementsCache;
            }
        }
        throw new ValueFormatException();
    }

    @Override
    public List<Contract> cacheStatements(List<Contract> list, String str) {
        if (this.statementsCache == null) {
            this.statementsCache = new ArrayList<>();
        }
        if (this.store.test(list)) {
            this.statementsCache.addAll(list);
        }
        if (str != null) {
            // as in cacheTransactions, an empty cursor is stored as the all-zero cursor
            this.statementsKey = str.equalsIgnoreCase("") ? "000000000000000" : str;
        }
        return this.statementsCache;
    }

    /**
     * Public but not declared by TransactionCache; performs the same steps as clearStatements.
     */
    public void clearStatementKey() {
        this.store.clearList(this.statementsCache);
        this.statementsKey = "";
    }
}
