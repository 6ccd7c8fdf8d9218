/*
 * Defines the local cache side of the statement repository: company summaries and a growing list
 * of transaction pages. Read methods throw ValueFormatException when cached data cannot be used,
 * which the repository treats as the cue to fetch remotely.
 */
package com.dorvibex.netcash.data.repository.reports.statements.source.local;

import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.report.Company;

import java.util.Collection;
import java.util.List;

public interface LocalStatementSource {
    List<Company> loadStatements() throws ValueFormatException;
    Transaction findStatement(int id) throws ValueFormatException;
    void saveStatements();
    DataHolder<Transaction> createPage(PageRange updatedRange, Collection<Transaction> items, boolean isLoaded);
    void clearStatements();
    void cacheStatements(List<Company> statements);
    DataHolder<Transaction> queryPage(PageRange range) throws ValueFormatException;
}
