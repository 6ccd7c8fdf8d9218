/*
 * Keeps statement data in memory: a list of company summaries and a keyed list of transactions
 * that grows as pages are added. The two ListCachingStrategy stores decide through test whether
 * each in-memory list is usable; when a list is not usable, the read methods throw
 * ValueFormatException. createPage appends items and records the loaded flag that queryPage then
 * checks.
 */
package com.dorvibex.netcash.data.repository.reports.statements.source.local;

import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.report.Company;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class LocalStatementSourceImpl implements LocalStatementSource {

    private final ListCachingStrategy<Transaction> statementStore;
    private final ListCachingStrategy<Company> summaryStore;

    /**
     * Loaded flag from the most recent createPage; queryPage reports it and uses it to reject
     * starts past the end.
     */
    private boolean complete;

    private List<Company> cachedStatements;

    /**
     * Stays null until the first createPage; after that, each page's items are appended.
     */
    private KeyedList<Transaction> pagedCache;

    @Inject
    public LocalStatementSourceImpl(ListCachingStrategy<Transaction> statementStore, ListCachingStrategy<Company> summaryStore) {
        this.statementStore = statementStore;
        this.summaryStore = summaryStore;
        cachedStatements = new KeyedList<>();
    }

    @Override
    public List<Company> loadStatements() throws ValueFormatException {
        if(!summaryStore.test(cachedStatements)){
            throw new ValueFormatException();
        }

        return cachedStatements;
    }

    @Override
    public Transaction findStatement(int id) {
        Transaction statement = new Transaction();
        if ( pagedCache == null ) {
            return statement;
        }
        for ( Transaction t : pagedCache ) {
            if ( t.getSerial() == id ) {
                statement = t;
            }
        }

        return statement;
    }

    @Override
    public void saveStatements() {
        summaryStore.clearList(cachedStatements);
    }

    @Override
    public DataHolder<Transaction> createPage(PageRange updatedRange, Collection<Transaction> items, boolean isLoaded) {
        if ( pagedCache == null ) {
            pagedCache = new KeyedList<>(items);

        } else {
            pagedCache.addAll(items);
        }

        complete = isLoaded;

        DataHolder<Transaction> page = new DataHolder<>(items);
        page.setRange(updatedRange);
        page.setLoaded(isLoaded);

        return page;
    }

    @Override
    public void clearStatements() {
        statementStore.clearList(pagedCache);
    }

    @Override
    public void cacheStatements(List<Company> data) {
        cachedStatements = data;
    }

    @Override
    public DataHolder<Transaction> queryPage(PageRange range) throws ValueFormatException {
        int start = range.getFirst();

        if ( !statementStore.test(pagedCache) ) {
            throw new ValueFormatException();
        }

        // With 20 cached items and complete set, a start of 21 throws; with complete unset, the
        // read goes ahead.
        if ( start >= pagedCache.size() && complete ) {
            throw new ValueFormatException();
        }

        // The page is built from a copy of every cached item and labelled with the requested
        // range.
        List<Transaction> items = new LinkedList<>(pagedCache);

        DataHolder<Transaction> lastResponse = new DataHolder<>(items);
        lastResponse.setRange(range);
        lastResponse.setLoaded(complete);

        return lastResponse;
    }
}
