/*
 * Contract for reading account-related report data and for dropping cached copies of it. The read
 * methods may throw MappingException, while the three void calls declare no checked exception.
 */
package com.dorvibex.netcash.account.repository;

import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.IdNamePair;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;

import java.util.List;

public interface AccountRepository {

    List<IdNamePair> getAccounts() throws MappingException;
    List<ReportAccount> getAlerts() throws MappingException;
    ReportRecord getAccount(int id) throws MappingException;
    String getAccountLabel(ReportRecord record) throws MappingException;
    /**
     * Takes a ReportFilter, but in CachedAccountRepository the filter reaches the remote source
     * only when the cache has nothing stored.
     */
    List<ReportRecord> queryAccounts(ReportFilter filter) throws MappingException;
    void clearCache();
    void refreshAccounts();
    void reset();
}
