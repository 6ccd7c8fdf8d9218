package com.dorvibex.netcash.cashflow.lookup;

import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Keeps a single list of entries and checks it with the injected caching strategy before handing
 * it out.
 */
public class CashFlowCacheImpl implements CashFlowCache {

    private final ListCachingStrategy<CashFlowAccount> entryCache;

    private List<CashFlowAccount> entries;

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
        // The stored list is returned only after the strategy's test passes; a failed test raises
        // ValueFormatException and no data is returned.
        boolean isValid = entryCache.test(entries);

        if (!isValid)
            throw new ValueFormatException();

        return entries;
    }

    @Override
    public void clear() {
        // After clear, entries stays null until setEntries is called again.
        entries = null;
    }
}
