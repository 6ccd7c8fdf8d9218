/*
 * Contract for reading check, deposit, transaction and account-detail lists; every read reports
 * failure as a MappingException.
 */
package com.dorvibex.netcash.data.repository.checks.lockbox;

import java.util.Date;
import java.util.List;

import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.report.Party;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public interface CheckRepository {
    List<IndexedName> getChecks() throws MappingException;

    List<Deposit> getTransactions() throws MappingException;

    /**
     * In CheckRepositoryImpl this drops the cached documents that getTransactions reads and
     * getTransactionsPage writes.
     */
    void clear();

    List<Deposit> searchTransactions(Date since, Date to, List<Integer> accounts, List<String> check) throws MappingException;

    List<Party> getAccountDetails(String id) throws MappingException;

    /**
     * In CheckRepositoryImpl this drops the cached search results that searchTransactions returns
     * ahead of a remote call.
     */
    void invalidate();

    List<Deposit> getTransactionsPage(int page, String draw) throws MappingException;
}
