/*
 * Declares a cache holding three lists: deposits as IndexedName, and transactions and documents as
 * Deposit. Each getter may throw ValueFormatException, and only transactions and documents have
 * clear methods.
 */
package com.dorvibex.netcash.o.c.i.e.d.cache;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

public interface ReportCache {

    List<IndexedName> getDeposits() throws ValueFormatException;

    void clearDocuments();

    void setDeposits(List<IndexedName> deposits);

    void setTransactions(List<Deposit> transactions);

    void setDocuments(List<Deposit> documents);

    List<Deposit> getTransactions() throws ValueFormatException;

    void clearTransactions();

    List<Deposit> getDocuments() throws ValueFormatException;
}
