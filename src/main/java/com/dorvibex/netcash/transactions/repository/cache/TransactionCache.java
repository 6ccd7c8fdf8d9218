package com.dorvibex.netcash.transactions.repository.cache;

import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

/**
 * Two separate cached lists, each with its own cursor key. The get methods throw
 * ValueFormatException on a miss; they never return null.
 */
public interface TransactionCache {
    void clearTransactions();

    List<Contract> getCachedTransactions() throws ValueFormatException;

    void clearStatements();

    void clearAll();

    /**
     * Appends and returns the accumulated list. A null cursor leaves the key unchanged.
     */
    List<Contract> cacheTransactions(List<Contract> list, String str);

    List<Contract> getCachedStatements() throws ValueFormatException;

    List<Contract> cacheStatements(List<Contract> list, String str);
}
