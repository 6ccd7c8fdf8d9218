/*
 * Keeps at most one account list and one transaction list in memory, each tagged with the cac it
 * was stored under. A lookup misses, by throwing ValueFormatException, when the list is null or
 * when a non-null cac differs from the stored tag. Putting a list overwrites both the list and its
 * tag, while clearing nulls only the list.
 */
package com.dorvibex.netcash.data.repository.reports.statement.source.cache;

import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

import javax.inject.Inject;

public class InMemoryTransactionCache implements TransactionCache {
    /**
     * A null list means nothing is cached; the key beside it only counts while the list is
     * non-null.
     */
    private List<Invoice> accounts = null;
    private String accountsKey = "";
    private List<DueInvoice> transactions = null;
    private String transactionsKey = "";

    @Inject
    public InMemoryTransactionCache() {
    }

    @Override
    public void clearTransactions() {
        // The key is left as it is, which does no harm: a null list always misses until the next
        // put.
        this.transactions = null;
    }

    @Override
    public void clearAccounts() {
        this.accounts = null;
    }

    // A null key returns whatever is cached; otherwise the key must match the stored one.
    @Override
    public List<Invoice> getCachedAccounts(String cac) throws ValueFormatException {
        if (this.accounts == null || (cac != null && !this.accountsKey.equals(cac))) {
            throw new ValueFormatException();
        }
        return this.accounts;
    }

    @Override
    public void putAccounts(List<Invoice> accountList, String cac) {
        this.accountsKey = cac;
        this.accounts = accountList;
    }

    @Override
    public void putTransactions(List<DueInvoice> transactionList, String cac) {
        this.transactionsKey = cac;
        this.transactions = transactionList;
    }

    @Override
    public List<DueInvoice> getCachedTransactions(String cac) throws ValueFormatException {
        // Example: after putTransactions(list, "A"), a lookup with "A" or with null returns list,
        // while a lookup with "B" throws.
        if (this.transactions == null || (cac != null && !this.transactionsKey.equals(cac))) {
            throw new ValueFormatException();
        }
        return this.transactions;
    }
}
