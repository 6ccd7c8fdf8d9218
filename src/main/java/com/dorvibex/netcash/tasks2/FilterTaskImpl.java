/*
 * Loads deposits from the check repository and keeps those whose title or description contains the
 * filter text, then hands them to the scheduler in a SearchResultsEvent. A MappingException yields
 * FailedStatementTask. refresh clears the repository and resets the session's draft and selection.
 * It does not run a search, so a caller runs the task afterwards to get fresh results.
 */
package com.dorvibex.netcash.tasks2;

import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class FilterTaskImpl implements FilterTask {

    private final RequestScheduler dispatcher;
    private final CheckRepository repository;
    private final SessionState session;
    /**
     * Starts as the empty string, which every lower-cased title contains, so an unset filter keeps
     * every deposit.
     */
    private String filter;

    @Inject
    public FilterTaskImpl(RequestScheduler dispatcher, CheckRepository repository, SessionState session) {
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.session = session;
        this.filter = "";
    }

    @Override
    public FilterTask setFilter(String request) {
        this.filter = request;
        return this;
    }

    @Override
    public void refresh() {
        repository.clear();
        session.resetDraftAndSelection();
    }

    @Override
    public void run() {
        try {
            KeyedList<Deposit> list = filterByText(repository.getTransactions(), filter);
            // The event gets a new KeyedList built from the filtered list, not the list that
            // filterByText returned.
            dispatcher.cancel(new SearchResultsEvent(this, new KeyedList<>(list)));
        } catch (MappingException e) {
            dispatcher.cancel(new FailedStatementTask(this));
        }
    }

    @Override
    public int getId() {
        return 401;
    }

    /**
     * Title, description and request are all lower-cased. A request such as "Box" or "box"
     * therefore matches a title "Lockbox 7".
     */
    private KeyedList<Deposit> filterByText(List<Deposit> entries, String request) {
        KeyedList<Deposit> results = new KeyedList<>();
        request = request.toLowerCase();

        for (Deposit entry : entries) {
            String description = entry.getTitle();
            description = description.toLowerCase();
            if(description.contains(request)) {
                results.add(entry);
                // continue keeps a deposit that matched on its title from also being tested on its
                // description and added a second time.
                continue;
            }
            description = entry.getDescription();
            description = description.toLowerCase();
            if(description.contains(request)){
                results.add(entry);
            }
        }
        return results;
    }
}
