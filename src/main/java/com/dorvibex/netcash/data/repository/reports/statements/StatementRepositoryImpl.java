/*
 * Combines a local cache and a remote service. Each read tries the local source first and, when it
 * throws ValueFormatException, falls back to the remote source and stores what comes back locally.
 * The repository keeps one paging cursor, pagedStatements, whose range starts at row 1 with 20
 * rows and moves forward 20 rows after every successful page fetch. clearCache and resetPaging put
 * the cursor back at the start. Remote UnsupportedTypeException and some local failures are turned
 * into MappingException.
 */
package com.dorvibex.netcash.data.repository.reports.statements;

import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.report.StatementDetail;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.Company;
import com.dorvibex.netcash.data.repository.reports.statements.source.local.LocalStatementSource;
import com.dorvibex.netcash.statement.image.factory.RemoteStatementSource;

import java.util.List;

import javax.inject.Inject;

public class StatementRepositoryImpl implements StatementRepository {

    private final LocalStatementSource localSource;
    private final RemoteStatementSource remoteSource;

    /**
     * Holds the last page returned and, through its range, the position of the next page to
     * request.
     */
    private DataHolder<Transaction> pagedStatements;

    @Inject
    public StatementRepositoryImpl(LocalStatementSource localSource, RemoteStatementSource remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;

        // Starts at row 1 with a page size of 20 and marked loaded, the same state resetPaging
        // builds.
        DataHolder<Transaction> lastResponse = new DataHolder<>();
        lastResponse.setLoaded(true);
        lastResponse.setRange(new PageRange(1, 20));
        this.pagedStatements = lastResponse;
    }

    @Override
    public List<Company> loadStatements() throws MappingException {
        List<Company> statements;

        // A local miss shows up as ValueFormatException; the remote list is then cached so the
        // next call is served locally.
        try {
            statements = localSource.loadStatements();
        } catch (ValueFormatException e) {
            try {
                statements = remoteSource.fetchStatements();
                localSource.cacheStatements(statements);
            } catch (UnsupportedTypeException e1) {
                throw new MappingException();
            }
        }

        return statements;
    }

    @Override
    public Transaction findStatement(int id) throws MappingException {
        try {
            return  localSource.findStatement(id);
        } catch (ValueFormatException e) {
            throw new MappingException();
        }
    }

    @Override
    public void saveStatements() {
        localSource.saveStatements();
    }

    @Override
    public StatementDetail fetchStatementDetail(Transaction statement) throws MappingException {
        // Goes straight to the remote source; details are not cached here.
        try {
            return remoteSource.fetchStatementDetail(statement);
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
    }

    @Override
    public void clearCache() {
        // Local data is dropped and the cursor rewound together, so the next fetchStatements
        // starts again at row 1.
        localSource.clearStatements();
        resetPaging();
    }

    @Override
    public DataHolder<Transaction> fetchStatements(StatementFilter filter) throws MappingException {
        try {
            // The stored range is the position to read; in the initial state that is row 1 with 20
            // rows.
            pagedStatements = localSource.queryPage(pagedStatements.getRange());
        } catch (ValueFormatException e) {
            try {
                // On a local miss the page is fetched remotely, appended to the local cache
                // through createPage, and then read back locally so callers get the cached view.
                pagedStatements = remoteSource.fetchStatementPage(filter, pagedStatements.getRange());
                pagedStatements = localSource.createPage(pagedStatements.getRange(), pagedStatements.getItems(), pagedStatements.isLoaded());

                try {
                    pagedStatements = localSource.queryPage(pagedStatements.getRange());

                } catch (ValueFormatException e1) {
                    // If the read-back still misses, the cursor goes back to row 1, is marked not
                    // loaded, and is returned without advancing.
                    DataHolder<Transaction> lastResponse = new DataHolder<>();
                    lastResponse.setLoaded(false);
                    lastResponse.setRange(new PageRange(1, 20));
                    pagedStatements = lastResponse;
                    return pagedStatements;
                }
            } catch (UnsupportedTypeException e2) {
                throw new MappingException();
            }
        }

        // The holder returned is this same object, so it already carries the next range: after
        // reading from row 1 it shows row 21, and after row 21 it shows row 41.
        advancePage();

        return pagedStatements;
    }

    @Override
    public void resetPaging() {
        DataHolder<Transaction> lastResponse = new DataHolder<>();
        lastResponse.setLoaded(true);
        lastResponse.setRange(new PageRange(1, 20));
        pagedStatements = lastResponse;
    }

    /**
     * Moves the start 20 rows on, keeps the page size at 20, and replaces the range on the current
     * holder.
     */
    public void advancePage(){
        int from = pagedStatements.getRange().getFirst();
        pagedStatements.setRange(new PageRange( from + 20, 20 ));
    }
}
