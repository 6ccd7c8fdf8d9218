package com.dorvibex.netcash.cashflow.lookup;

import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps a single list of entries, for the account numbers and period of the fetch that missed
 * before it was stored, and checks it with the injected caching strategy before handing it out.
 */
public class CashFlowCacheImpl implements CashFlowCache {

    private final ListCachingStrategy<CashFlowAccount> entryCache;

    private List<CashFlowAccount> entries;
    private Set<String> accountNums;
    private Period period;

    public CashFlowCacheImpl(ListCachingStrategy<CashFlowAccount> entryCache, ListCachingStrategy<Object> elements) {
        this.entryCache = entryCache;
        entries = new ArrayList<>();
    }

    @Override
    public void setEntries(List<CashFlowAccount> entries) {
        // Stores the caller's list reference, not a copy, so later changes to that list show
        // through here.
        this.entries = entries;
    }

    @Override
    public List<CashFlowAccount> fetchEntries(Set<String> accountNums, Period period) throws ValueFormatException {
        // The stored list is returned only for the same account numbers and period and after the
        // strategy's test passes. Otherwise ValueFormatException is raised and no data is returned;
        // the list is dropped and the next setEntries stores the entries for these filters.
        boolean isValid = entryCache.test(entries) && accountNums.equals(this.accountNums) && period == this.period;

        if (!isValid) {
            entries = null;
            this.accountNums = new HashSet<>(accountNums);
            this.period = period;
            throw new ValueFormatException();
        }

        return entries;
    }

    @Override
    public void clear() {
        // After clear, entries stays null until setEntries is called again.
        entries = null;
    }
}
