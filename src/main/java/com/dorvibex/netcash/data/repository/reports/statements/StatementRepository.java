/*
 * Declares the statement data operations the app calls: loading company summaries, finding one
 * transaction by id, fetching a transaction's detail, and paging through filtered transactions,
 * along with cache clearing and paging reset. Failures reach callers as MappingException.
 */
package com.dorvibex.netcash.data.repository.reports.statements;

import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.report.StatementDetail;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.Company;

import java.util.List;

public interface StatementRepository {
    List<Company> loadStatements() throws MappingException;

    Transaction findStatement(int id) throws MappingException;

    void saveStatements();

    StatementDetail fetchStatementDetail(Transaction statement) throws MappingException;

    void clearCache();

    DataHolder<Transaction> fetchStatements(StatementFilter filter) throws MappingException;

    void resetPaging();
}
