package com.dorvibex.netcash.transactions.repository.cache;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.infrastructure.core.data.cache.error.source.CacheMissException;

import java.util.List;

/**
 * Two separate cached lists, each with its own cursor key. The get methods throw
 * CacheMissException on a miss; they never return null.
 */
public interface TransactionCache {
    void clearTransactions();

    List<Contract> getCachedTransactions() throws CacheMissException;

    void clearStatements();

    void clearAll();

    /**
     * Appends and returns the accumulated list. A null cursor leaves the key unchanged.
     */
    List<Contract> cacheTransactions(List<Contract> list, String str);

    List<Contract> getCachedStatements() throws CacheMissException;

    List<Contract> cacheStatements(List<Contract> list, String str);
}
