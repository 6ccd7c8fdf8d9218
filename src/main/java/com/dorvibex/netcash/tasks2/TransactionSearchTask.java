/*
 * Filters the cached check names by a case-insensitive substring. It passes the matches, wrapped
 * in a KeyedList inside a CheckSearchResultEvent, to the scheduler's cancel method. filter sets
 * the text and returns the task for chaining, and the text persists across runs until changed.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class TransactionSearchTask implements TextFilterContract {
    private final RequestScheduler repository;
    private final CheckRepository dataSource;
    private String searchText;

    @Inject
    public TransactionSearchTask(RequestScheduler repository, CheckRepository dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;
        // Starting from an empty string makes an unfiltered run keep every name, since any string
        // contains the empty string.
        this.searchText = "";
    }

    /**
     * Names and the search text are lower-cased before matching, so the match ignores case. A null
     * name or null search text throws.
     */
    private List<IndexedName> filterByText(List<IndexedName> names, String searchText) {
        List<IndexedName> filtered = new ArrayList<>();

        for (IndexedName name : names) {
            // For example, search text "ab" keeps "Abc" and drops "xyz"; the source list's order
            // is kept.
            if (name.getName().toLowerCase().contains(searchText.toLowerCase())) {
                filtered.add(name);
            }
        }

        return filtered;
    }

    @Override
    public TextFilterContract filter(String text) {
        // The NullPointerException caused by a null text is not caught by run, so that run
        // produces no event.
        searchText = text;
        return this;
    }

    @Override
    public void run() {
        try {
            // A MappingException from the cache posts CheckSearchFailedEvent instead of a list.
            List<IndexedName> cachedData = dataSource.getChecks();
            List<IndexedName> filteredItems = filterByText(cachedData, searchText);

            repository.cancel(new CheckSearchResultEvent(this, new KeyedList<IndexedName>(filteredItems)));

        } catch (MappingException ignored) {
            repository.cancel(new CheckSearchFailedEvent(this));
        }
    }

    @Override
    public int getId() {
        return 402;
    }
}
