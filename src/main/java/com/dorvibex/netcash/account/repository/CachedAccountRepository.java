/*
 * Serves account data from a ReportCache and falls back to a ReportService when the cache signals
 * a miss by throwing ValueFormatException. On that path the remote result is written back to the
 * cache before it is returned, so later calls are answered locally until one of the clear methods
 * empties that store. Remote or cache-write failures arrive as UnsupportedTypeException and are
 * rethrown as MappingException. getAccount reads only the cache, and getAccountLabel only the
 * remote source.
 */
package com.dorvibex.netcash.account.repository;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.data.cache.ReportCache;
import com.dorvibex.netcash.data.repository.reports.arp.source.service.ReportService;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads from the local cache first; on a miss loads from the remote source and stores the result.
 */
@SuppressWarnings("unused")
public class CachedAccountRepository implements AccountRepository{

    /**
     * Both sources are set once at construction and shared by every method; the cache is the only
     * store the three clear methods touch.
     */
    private final ReportCache localSource;
    private final ReportService remoteSource;
    /**
     * Overwritten by each getAlerts call with whatever list that call returns; no other method
     * reads it.
     */
    private List<ReportAccount> cachedAlerts;

    @Inject
    public CachedAccountRepository(ReportCache localSource, ReportService remoteSource){
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public List<IdNamePair> getAccounts() throws MappingException {

        List<IdNamePair> inBank = null;
        try {
            inBank = localSource.getSections();
        } catch (ValueFormatException e) {
            // A ValueFormatException from the cache is treated as a miss, not as an error.
            try {
                inBank = remoteSource.getSections();
                // Written back only after the remote fetch returns. If either call throws
                // UnsupportedTypeException, nothing is returned and a MappingException without the
                // original cause is thrown.
                localSource.setSections(inBank);
            } catch (UnsupportedTypeException e1) {
                throw new MappingException();
            }
        }
        return inBank;
    }

    @Override
    public List<ReportAccount> getAlerts() throws MappingException {

        try {
            // Same read-through sequence as getAccounts, using the cache's account store.
            cachedAlerts = localSource.getAccounts();
        } catch (ValueFormatException e) {
            try {
                cachedAlerts = remoteSource.getAccounts();
                localSource.setAccounts(cachedAlerts);
            } catch (UnsupportedTypeException e1) {
                throw new MappingException();
            }
        }
        return cachedAlerts;
    }

    @Override
    public ReportRecord getAccount(int id) throws MappingException {

        // The cache's lookup never misses: it gives an empty record when no id matches.
        ReportRecord selectedAcct = localSource.findReport(id);
        return selectedAcct;
    }

    @Override
    public String getAccountLabel(ReportRecord record) throws MappingException {

        // The empty string is never a fallback result: the method either returns the remote
        // summary or throws MappingException.
        String inBank = "";
        try {
            // No cache is consulted or filled here, so each call goes to the remote source.
            inBank = remoteSource.getReportSummary(record);
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
        return inBank;
    }

    @Override
    public List<ReportRecord> queryAccounts(ReportFilter filter) throws MappingException {

        List<ReportRecord> reports = null;
        try {
            // A cache hit returns the stored reports as they are. The filter is passed only on the
            // remote path, and that result then becomes the stored list.
            reports = localSource.getReports();
        } catch (ValueFormatException e) {
            try {
                reports = remoteSource.getReportsByFilter(filter);
                localSource.setReports(reports);
            } catch (UnsupportedTypeException e1) {
                throw new MappingException();
            }
        }
        return reports;
    }

    @Override
    public void clearCache() {
        // Clears the cache's section store, the one getAccounts reads and fills.
        localSource.clearSections();
    }

    @Override
    public void refreshAccounts() {
        // Clears the cache's report store, the one queryAccounts reads and fills.
        localSource.clearReports();
    }

    @Override
    public void reset() {
        // Clears the cache's account store, the one getAlerts reads and fills.
        localSource.clearAccounts();
    }
}
