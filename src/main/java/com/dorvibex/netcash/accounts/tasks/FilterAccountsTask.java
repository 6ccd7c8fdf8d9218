/*
 * Sorts the account summaries held in SessionState, optionally filters them by text, and hands the
 * result on as an AccountsEvent. setFilter stores a ServiceFilter that run reads later. With no
 * filter, run passes the session list on as it is. Any exception during the work turns into a
 * ListFailedEvent instead.
 */
package com.dorvibex.netcash.accounts.tasks;

import android.text.TextUtils;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.domain.entities.TransactionSummary;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.domain.entities.users.ServiceFilter;
import com.dorvibex.netcash.domain.entities.state.SessionState;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implementation of SortableTask allowing list accounts with the sorting criteria indicated by
 * a ServiceFilter.
 *
 * The sorting criteria are set through the setFilter method.
 */
public class FilterAccountsTask implements SortableTask {
    private final RequestScheduler scheduler;
    private final SessionState sessionState;
    private ServiceFilter filter;

    /**
     * Compares descriptions lower-cased with the default locale, so "abc" and "ABC" compare equal
     * and "apple" sorts before "Banana". A null description throws NullPointerException.
     */
    public static Comparator<TransactionSummary> NAME_COMPARATOR = new Comparator<TransactionSummary>() {
        @Override
        public int compare(TransactionSummary lhs, TransactionSummary rhs) {
            return lhs.getDescription().toLowerCase(Locale.getDefault()).compareTo(rhs.getDescription().toLowerCase(Locale.getDefault()));
        }
    };

    /**
     * Constructor.
     *
     * @param scheduler Scheduler implementation.
     * @param sessionState SessionState implementation.
     */
    @Inject
    public FilterAccountsTask(RequestScheduler scheduler,
                              SessionState sessionState) {
        this.scheduler = scheduler;
        this.sessionState = sessionState;
    }

    /**
     * Keeps the summaries whose lower-cased description contains filterStr, in input order. The
     * caller lower-cases filterStr first, so "SAV" still matches "Savings".
     */
    private KeyedList<TransactionSummary> filterByText(List<TransactionSummary> acc, String filterStr) {
        KeyedList<TransactionSummary> result = new KeyedList<>();

        for (TransactionSummary summary : acc) {
            if (summary.getDescription().toLowerCase().contains(filterStr)) {
                result.add(summary);
            } else if (summary.getDescription().toLowerCase().contains(filterStr))
                result.add(summary);
        }

        return result;
    }

    private KeyedList<TransactionSummary> sortAndFilter(ServiceFilter filter, KeyedList<TransactionSummary> source) {
        KeyedList<TransactionSummary> subSet;
        Comparator<TransactionSummary> comparator;

        subSet = new KeyedList<TransactionSummary>(source);

        comparator = NAME_COMPARATOR;

        if (filter.getCriteria().getCriterion() == ServiceFilter.FilterCriterion.SERVICE) {
            comparator = NAME_COMPARATOR;
        }

        // For DESC the name order is reversed, so "Zeta" comes before "Alpha". Any other sort
        // order keeps the ascending comparator.
        if (filter.getCriteria().getSortOrder() == SortOrder.DESC)
            comparator = Collections.reverseOrder(comparator);

        Collections.sort(subSet, comparator);

        // Text filtering runs after sorting and keeps input order, so the entries that remain stay
        // sorted.
        if (!TextUtils.isEmpty(this.filter.getText())) {
            subSet = filterByText(subSet, filter.getText().toLowerCase());
        }

        return subSet;
    }

    @Override
    public SortableTask setFilter(ServiceFilter filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public void run() {
        try {
            // Any exception from reading, sorting or filtering the list is caught below and
            // reported as a ListFailedEvent instead of the accounts.
            KeyedList<TransactionSummary> accounts = sessionState.getResult();
            ServiceFilter currentFilter = this.filter;

            if (currentFilter != null) {
                accounts = sortAndFilter(currentFilter, accounts);
            }

            scheduler.cancel(new AccountsEvent(this, accounts));
        } catch (Exception e) {
            scheduler.cancel(new ListFailedEvent(this));
        }
    }

    @Override
    public int getId() {
        return 9831;
    }
}
