/*
 * Keeps the report, section and account lists in memory and hands each back only after its
 * ListCachingStrategy's test accepts it, throwing ValueFormatException otherwise. Setters replace
 * the held list reference. Clear methods pass the current list to the matching strategy's
 * clearList. findReport scans the held reports directly, without that test.
 */
package com.dorvibex.netcash.data.cache;

import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.List;

import javax.inject.Inject;

/**
 * ReportCacheImpl, implementación del Cache de los reportes.
 *
 */
public class ReportCacheImpl implements ReportCache {

    /**
     * Reports and sections start as empty KeyedLists; accounts stays null until setAccounts runs,
     * so earlier getAccounts or clearAccounts calls hand null to the strategy.
     */
    private List<ReportRecord> reports;
    private List<ReportAccount> accounts;
    private List<IdNamePair> sections;

    private final ListCachingStrategy<ReportRecord> reportCache;
    private final ListCachingStrategy<IdNamePair> sectionCache;
    private final ListCachingStrategy<ReportAccount> accountCache;

    @Inject
    public ReportCacheImpl(
            ListCachingStrategy<ReportRecord> reportCache, ListCachingStrategy<IdNamePair> sectionCache,
            ListCachingStrategy<ReportAccount> accountCache){

        this.reportCache = reportCache;
        this.sectionCache = sectionCache;
        this.accountCache = accountCache;

        reports = new KeyedList<>();
        sections = new KeyedList<>();
    }

    @Override
    public void setReports(List<ReportRecord> value){
        // Stores the caller's list itself, so later changes the caller makes to that list are seen
        // here.
        reports = value;
    }

    @Override
    public void setSections(List<IdNamePair> value){
        sections = value;
    }

    @Override
    public void setAccounts(List<ReportAccount> value){
        accounts = value;
    }

    @Override
    public List<IdNamePair> getSections() throws ValueFormatException {
        if(!sectionCache.test(sections)){
            throw new ValueFormatException();
        }
        return sections;
    }

    @Override
    public List<ReportAccount> getAccounts() throws ValueFormatException {
        if(!accountCache.test(accounts)){
            throw new ValueFormatException();
        }
        return accounts;
    }

    @Override
    public List<ReportRecord> getReports() throws ValueFormatException {
        if(!reportCache.test(reports)){
            throw new ValueFormatException();
        }
        return reports;
    }

    @Override
    public void clearSections(){
        // The field keeps pointing at the same list; what clearList does to its contents is up to
        // the strategy.
        sectionCache.clearList(sections);
    }

    @Override
    public void clearAccounts(){
        accountCache.clearList(accounts);
    }
    @Override
    public void clearReports(){
        reportCache.clearList(reports);
    }

    @Override
    public ReportRecord findReport(int reportId){
        // Without a match the result is a new default ReportRecord, not null. The loop has no
        // break, so the last match wins: with ids 3, 7, 7 and reportId 7, the third entry is
        // returned.
        ReportRecord value = new ReportRecord();
        for(ReportRecord report: reports){
            if(report.getReportId() == reportId){
                value = report;
            }
        }
        return value;
    }
}
