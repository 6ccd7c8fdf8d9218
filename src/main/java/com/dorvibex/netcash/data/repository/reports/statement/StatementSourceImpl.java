/*
 * Puts a read-through cache in front of the remote statement source. Each fetch first asks the
 * cache for data stored under the request account's cac. Only on a miss does it call the remote
 * source and store the result under that cac. With InMemoryTransactionCache, which keeps one list
 * per kind, a fetch for a different account replaces the previous list. Remote failures, and
 * misses on the cache-only reads, are rethrown as MappingException.
 */
package com.dorvibex.netcash.data.repository.reports.statement;

import com.dorvibex.netcash.data.repository.reports.statement.source.cache.TransactionCache;
import com.dorvibex.netcash.data.repository.reports.statement.source.remote.RemoteStatementSource;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.domain.entities.records.Invoice;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.List;

import javax.inject.Inject;

public class StatementSourceImpl implements StatementSource {
    private final TransactionCache cache;
    private final RemoteStatementSource remote;

    @Inject
    public StatementSourceImpl(TransactionCache cache, RemoteStatementSource remote) {
        this.cache = cache;
        this.remote = remote;
    }

    @Override
    public List<DueInvoice> fetchTransactions(ReportRequest reportRequest) throws MappingException {
        List<DueInvoice> transactions;
        // The account's cac is the cache key, so a hit returns data that was stored for this same
        // account.
        String cac = reportRequest.getAccount().getCac();
        try {
            // A miss arrives as ValueFormatException rather than a null result, so the catch below
            // is the normal fetch path. Example: the cache holds data for cac "A" and the request
            // is for "B", so the lookup throws, the remote source is called, and the cache now
            // holds B's list.
            transactions = this.cache.getCachedTransactions(cac);
        } catch (ValueFormatException ignored) {
            try {
                transactions = this.remote.fetchTransactions(reportRequest);
                // Stored only after the remote call returns, so a failed fetch leaves the earlier
                // cache content untouched.
                this.cache.putTransactions(transactions, cac);
            } catch (UnsupportedTypeException ignored2) {
                // The caught UnsupportedTypeException is not attached, so callers see only a bare
                // MappingException.
                throw new MappingException();
            }
        }
        return transactions;
    }

    @Override
    public void clearTransactionCache() {
        this.cache.clearTransactions();
    }

    @Override
    public List<DueInvoice> fetchCachedTransactions() throws MappingException {
        try {
            // A null key asks for whatever is cached under any key. An empty cache, whether never
            // filled or cleared, becomes MappingException, and this method never falls back to the
            // remote source.
            return this.cache.getCachedTransactions(null);
        } catch (ValueFormatException ignored) {
            throw new MappingException();
        }
    }

    @Override
    public List<Invoice> fetchAccounts(ReportRequest reportRequest) throws MappingException {
        List<Invoice> accounts;
        String cac = reportRequest.getAccount().getCac();
        try {
            // Same read-through flow as fetchTransactions, but on the separate accounts slot, so
            // clearing or refilling transactions leaves accounts alone.
            accounts = this.cache.getCachedAccounts(cac);
        } catch (ValueFormatException ignored) {
            try {
                accounts = this.remote.fetchAccounts(reportRequest);
                this.cache.putAccounts(accounts, cac);
            } catch (UnsupportedTypeException ignored2) {
                throw new MappingException();
            }
        }
        return accounts;
    }

    @Override
    public void clearAccountCache() {
        this.cache.clearAccounts();
    }

    @Override
    public List<Invoice> fetchCachedAccounts() throws MappingException {
        try {
            return this.cache.getCachedAccounts(null);
        } catch (ValueFormatException ignored) {
            throw new MappingException();
        }
    }
}
