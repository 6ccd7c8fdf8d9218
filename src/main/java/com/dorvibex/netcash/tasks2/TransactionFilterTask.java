package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Filters the cached account categories by the current AccountFilter's query and posts what
 * remains.
 */
public class TransactionFilterTask implements TransactionFilterContract {

    private final com.dorvibex.netcash.scheduling.RequestScheduler scheduler;

    private final com.dorvibex.netcash.cache.AccountCache accountCache;

    private com.dorvibex.netcash.domain.entities.accounts.AccountFilter filter;

    @Inject
    public TransactionFilterTask(com.dorvibex.netcash.scheduling.RequestScheduler scheduler, com.dorvibex.netcash.cache.AccountCache accountCache) {
        this.scheduler = scheduler;
        this.accountCache = accountCache;
        // Starts with a fresh AccountFilter so run() works even if setFilter is never called.
        filter = new com.dorvibex.netcash.domain.entities.accounts.AccountFilter();
    }

    /**
     * Filter those accounts by a given filter
     *
     * @param accounts The full list of accounts
     */
    private List<com.dorvibex.netcash.domain.entities.report.ReportAccount> filterAccounts(List<com.dorvibex.netcash.domain.entities.report.ReportAccount> accounts) {
        // Only an exactly empty query skips matching, and then the same list is returned. Any
        // other query, including whitespace, goes through matchAccounts.
        return !"".equalsIgnoreCase(this.filter.getQuery()) ? matchAccounts(this.filter.getQuery(), accounts) : accounts;
    }

    /**
     * Filter those accounts by a given string
     *
     * @param filterValue What is the filter value
     * @param accounts What accounts will we match
     */
    private List<com.dorvibex.netcash.domain.entities.report.ReportAccount> matchAccounts(String filterValue, List<com.dorvibex.netcash.domain.entities.report.ReportAccount> accounts) {
        List<com.dorvibex.netcash.domain.entities.report.ReportAccount> matchedAccounts = new ArrayList<com.dorvibex.netcash.domain.entities.report.ReportAccount>();

        for (com.dorvibex.netcash.domain.entities.report.ReportAccount account : accounts) {
            // The name and, for the name match, the query are lower-cased; the number is compared
            // with the query as given. For example, "123" matches number "9912345".
            String name = account.getName().toLowerCase(Locale.getDefault());
            String number = account.getNumber();

            // An account that matches on both name and number is added only once.
            if (name.contains(filterValue.toLowerCase(Locale.getDefault())) || number.contains(filterValue)) {
                matchedAccounts.add(account);
            }
        }

        return matchedAccounts;
    }

    @Override
    /**
     * @param filter What filter do we apply?
     */
    public TransactionFilterContract setFilter(com.dorvibex.netcash.domain.entities.accounts.AccountFilter filter) {
        // Replaces the filter; the previous one is not merged in.
        this.filter = filter;

        return this;
    }

    @Override
    public void run() {
        try {
            List<com.dorvibex.netcash.domain.entities.report.ReportAccount> categoryResult = accountCache.getCategories();
            // Filtering returns either the input list itself or a new list, never a changed input.
            categoryResult = filterAccounts(categoryResult);
            scheduler.cancel(new TransactionListResult(this, categoryResult));
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            // On a mapping failure a BaseAction event is posted in place of the account list.
            scheduler.cancel(new com.dorvibex.netcash.interactor.tasks.common.BaseAction(this));
        }
    }

    @Override
    public int getId() {
        // Fixed for the class; every instance returns the same id.
        return 294752;
    }
}
