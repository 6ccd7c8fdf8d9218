/*
 * Declares the calls to the remote statement service: the company summary list, one page of
 * transactions for a filter and range, and the detail for one transaction. Every failure is
 * reported as UnsupportedTypeException.
 */
package com.dorvibex.netcash.statement.image.factory;

import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.report.StatementDetail;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.Company;

import java.util.List;

public interface RemoteStatementSource {
    List<Company> fetchStatements() throws UnsupportedTypeException;

    DataHolder<Transaction> fetchStatementPage(StatementFilter reportFilter2, PageRange range) throws UnsupportedTypeException;

    StatementDetail fetchStatementDetail(Transaction statement) throws UnsupportedTypeException;
}
