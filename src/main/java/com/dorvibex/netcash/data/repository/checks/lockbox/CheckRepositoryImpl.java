/*
 * Serves check, deposit and transaction lists by reading ReportCache first. When that read throws
 * ValueFormatException, it fetches from LockboxApi and stores the result back in the cache.
 * Account details come only from the remote side and are never cached, while a fetched transaction
 * page replaces the cached documents. An UnsupportedTypeException from a fetch or a cache write is
 * rethrown as a MappingException without its cause.
 */
package com.dorvibex.netcash.data.repository.checks.lockbox;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.o.c.i.e.d.cache.ReportCache;
import com.dorvibex.netcash.o.c.i.e.d.remote.LockboxApi;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

public class CheckRepositoryImpl implements CheckRepository {

    private final ReportCache localSource;
    private final LockboxApi remoteSource;

    @Inject
    public CheckRepositoryImpl(ReportCache localSource, LockboxApi remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public List<IndexedName> getChecks() throws MappingException {
        List<IndexedName> list;
        // A cached list is returned as is; only a ValueFormatException from the cache read starts
        // the remote fetch.
        try {
            list = localSource.getDeposits();
        } catch (ValueFormatException e) {
            try {
                list = remoteSource.fetchDeposits();
                // The fetched list is written back so later cache reads return it. A failure in
                // this write also ends in MappingException, even though the fetch itself
                // succeeded.
                localSource.setDeposits(list);
            } catch (UnsupportedTypeException e1) {
                throw new MappingException();
            }
        }
        return list;
    }

    @Override
    public List<Deposit> getTransactions() throws MappingException {
        List<Deposit> list;
        try {
            list = localSource.getDocuments();
        } catch (ValueFormatException e) {
            try {
                list = remoteSource.fetchLockboxes();
                localSource.setDocuments(list);
            } catch (UnsupportedTypeException ex) {
                throw new MappingException();
            }
        }
        return list;
    }

    @Override
    public void clear() {
        localSource.clearDocuments();
    }

    @Override
    public List<Deposit> searchTransactions(
            Date since, Date to, List<Integer> accounts, List<String> check) throws MappingException {
        List<Deposit> list;
        try {
            // The cached list is returned whatever dates, accounts and checks are passed in;
            // invalidate() is what clears it.
            list = localSource.getTransactions();
        } catch (ValueFormatException e) {
            try {
                list = remoteSource.searchTransactions(since, to, accounts, check);
                localSource.setTransactions(list);
            } catch (UnsupportedTypeException ex) {
                throw new MappingException();
            }
        }
        return list;
    }

    @Override
    public List<Party> getAccountDetails(String id) throws MappingException {
        try {
            List<Party> remoteDetails = remoteSource.fetchCheckImages(id);
            // A null remote result is treated as a mapping failure, so callers never receive null.
            if (remoteDetails == null)
                throw new MappingException();
            return remoteDetails;
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
    }

    @Override
    public void invalidate() {
        localSource.clearTransactions();
    }

    @Override
    public List<Deposit> getTransactionsPage(int start, String drawId) throws MappingException {
        try {
            List<Deposit> supplierIdentities = remoteSource.fetchBatchItems(start, drawId);
            // Each page overwrites the cached documents, so a later getTransactions returns this
            // page while the cache holds it.
            localSource.setDocuments(supplierIdentities);
            return supplierIdentities;
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
    }
}
