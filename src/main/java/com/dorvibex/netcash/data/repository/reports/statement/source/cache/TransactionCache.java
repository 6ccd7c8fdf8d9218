/*
 * Storage contract for one transaction list and one account list keyed by cac. The getters declare
 * ValueFormatException, which StatementSourceImpl treats as a cache miss that triggers a remote
 * fetch.
 */
package com.dorvibex.netcash.data.repository.reports.statement.source.cache;

import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

public interface TransactionCache {
    void clearTransactions();

    void clearAccounts();

    List<Invoice> getCachedAccounts(String cac) throws ValueFormatException;

    void putAccounts(List<Invoice> list, String cac);

    void putTransactions(List<DueInvoice> list, String cac);

    List<DueInvoice> getCachedTransactions(String cac) throws ValueFormatException;
}
