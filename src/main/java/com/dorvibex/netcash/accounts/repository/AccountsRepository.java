/*
 * Gives cash-flow account entries and the default account, reading entries from a cache first and
 * filling it from a second source when the cache read fails with a ValueFormatException.
 * UnsupportedTypeException from either source is turned into MappingException, so callers handle
 * only that checked exception. The default account is fetched once and kept until reset(), which
 * also clears the cache and rebuilds the hint list.
 */
package com.dorvibex.netcash.accounts.repository;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.cashflow.lookup.CashFlowCache;
import com.dorvibex.netcash.cashflow.remote.RemoteCashFlowSource;
import com.dorvibex.netcash.domain.entities.dashboard.CashFlowAccount;
import com.dorvibex.netcash.domain.entities.dashboard.Paging;
import com.dorvibex.netcash.domain.entities.dashboard.Period;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class AccountsRepository implements AccountsSource {
    /**
     * Asked first for entries; when that fails, it is written with the entries that localSource
     * returns.
     */
    private final CashFlowCache remoteSource;
    /**
     * Fallback source for entries and the only source for the default account.
     */
    private final RemoteCashFlowSource localSource;
    private final List<Object> hints;
    private final List<Object> items;

    /**
     * Memoised default account; null means it has not been fetched yet, or has been cleared by
     * reset().
     */
    private CashFlowAccount selectedAccount;

    @Inject
    public AccountsRepository(RemoteCashFlowSource localSource, CashFlowCache remoteSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        selectedAccount = null;
        items = new ArrayList<>();
        // The list built here is kept for the object's lifetime; reset() refills it in place
        // rather than replacing it.
        hints = createHints();
    }

    /**
     * Returns a new mutable list holding the three Paging hints, always in the order swipe-left,
     * swipe-right, tap.
     */
    private List<Object> createHints() {
        final Paging info = new Paging(
                R.string.swipe_left_hint,
                R.drawable.swipe_left,
                true,
                false
        );
        final Paging more = new Paging(
                R.string.swipe_right_hint,
                R.drawable.swipe_right,
                false,
                false
        );
        final Paging tapHint = new Paging(
                R.string.tap_to_view_more_info_hint,
                R.drawable.tap,
                true,
                true
        );
        final List<Object> list = new ArrayList<>();
        list.add(info);
        list.add(more);
        list.add(tapHint);
        return list;
    }

    @Override
    public List<CashFlowAccount> fetchEntries(Set<String> filters, Period period) throws MappingException {
        try {
            List<CashFlowAccount> entries;

            // Cache-first read: a ValueFormatException from the cache sends the request to
            // localSource, and the result is stored back so the next call with the same data can
            // be served by the cache.
            try {
                entries = remoteSource.fetchEntries(filters, period);

            } catch (ValueFormatException e) {
                entries = localSource.fetchEntries(filters, period);
                remoteSource.setEntries(entries);
            }
            return entries;
        } catch (UnsupportedTypeException e) {
            throw new MappingException();
        }
    }

    @Override
    public CashFlowAccount getDefaultAccount() throws MappingException {
        // Lazy fetch: localSource is called only while nothing is stored, so a null result leads
        // to another fetch on the next call.
        if(null == selectedAccount) {
            try {
                selectedAccount = localSource.getDefaultAccount();
            } catch (UnsupportedTypeException e) {
                throw new MappingException();
            }
        }
        return selectedAccount;
    }

    @Override
    public void reset() {
        selectedAccount = null;
        items.clear();
        // Clearing and refilling keeps the same list instance, so any holder of the reference sees
        // the fresh hints.
        hints.clear();
        hints.addAll(createHints());
        remoteSource.clear();
    }
}
