/*
 * Searches accounts by name for a query set beforehand. setQuery stores the text and returns this
 * task for chaining. run reads the accounts from the account repository and keeps each pair whose
 * name contains the query. It then hands a CustomerSearchResultEvent with the matches, or a
 * CustomerSearchFailedEvent on a MappingException, to scheduler.cancel. clearCache passes straight
 * through to the repository.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerSearchTask implements CustomerSearchTaskContract {

    private final com.dorvibex.netcash.scheduling.RequestScheduler scheduler;

    private final com.dorvibex.netcash.account.repository.AccountRepository accountRepository;
    /**
     * Holds the last value given to setQuery, so the same task can be run again with a different
     * query.
     */
    private String query;

    @Inject
    public CustomerSearchTask(com.dorvibex.netcash.scheduling.RequestScheduler scheduler,
                              com.dorvibex.netcash.account.repository.AccountRepository accountRepository) {
        this.scheduler = scheduler;
        this.accountRepository = accountRepository;
        query = "";
    }

    /**
     * @param contacts unfiltered contacts
     */
    private List<com.dorvibex.netcash.domain.entities.report.IdNamePair> filterByName(List<com.dorvibex.netcash.domain.entities.report.IdNamePair> contacts, String userQuery) {
        List<com.dorvibex.netcash.domain.entities.report.IdNamePair> matches = new ArrayList<com.dorvibex.netcash.domain.entities.report.IdNamePair>();

        // For example, the query "ann" keeps "Joanna" and drops "Bob". Matches keep the order of
        // the repository list.
        for (com.dorvibex.netcash.domain.entities.report.IdNamePair pair : contacts) {
            // The name and the query are both lower-cased, so the match ignores case. The query
            // must not be null.
            if (pair.getName().toLowerCase().contains(userQuery.toLowerCase())) {
                matches.add(pair);
            }
        }

        return matches;
    }

    @Override
    /**
     * @param query what are we searching for?
     */
    public CustomerSearchTaskContract setQuery(String query) {
        // Returns this task, so calls can be chained.
        this.query = query;
        return this;
    }

    @Override
    public void clearCache() {
        accountRepository.clearCache();
    }

    @Override
    public void run() {
        try {
            // Accounts are read from the repository on each run and filtered with the query
            // current at that moment.
            List<com.dorvibex.netcash.domain.entities.report.IdNamePair> matches = filterByName(accountRepository.getAccounts(), query);
            scheduler.cancel(new CustomerSearchResultEvent(this, new com.dorvibex.netcash.infrastructure.collections.KeyedList<com.dorvibex.netcash.domain.entities.report.IdNamePair>(matches)));
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            // On a mapping failure a CustomerSearchFailedEvent event is posted instead of a match list.
            scheduler.cancel(new CustomerSearchFailedEvent(this));
        }
    }

    @Override
    public int getId() {
        return 470;
    }
}
