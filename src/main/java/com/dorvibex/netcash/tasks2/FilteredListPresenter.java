/*
 * Fetches statement transactions for the current StatementFilter, sorts a copy by the filter's
 * sort key and direction, and passes a ListAndFlagResult with the sorted list and the holder's
 * loaded flag to scheduler.cancel. If the fetch throws a MappingException, a SearchResultTask goes
 * to scheduler.cancel instead. The forceReload flag decides whether run first resets repository
 * paging. It is false by default and after applyFilter or reload, which makes run reset paging;
 * setForceReload(true) skips that reset. The filter must be set with applyFilter or updateFilter
 * before run.
 */
package com.dorvibex.netcash.tasks2;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.reports.statements.StatementRepository;
import com.dorvibex.netcash.domain.entities.report.StatementFilter;
import com.dorvibex.netcash.domain.entities.report.Transaction;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

public class FilteredListPresenter implements FilterPresenter {

    private final RequestScheduler scheduler;
    private final StatementRepository repository;
    /**
     * Compares titles with case-sensitive String.compareTo, so "Zeta" sorts before "alpha" because
     * uppercase letters have lower code points.
     */
    public final static Comparator<Transaction> byName = new Comparator<Transaction>() {
        @Override
        public int compare(Transaction e, Transaction e2) {
            return e.getTitle().compareTo(e2.getTitle());
        }
    };
    /**
     * Read once at the start of run; applyFilter and reload set it back to false.
     */
    private boolean forceReload = false;
    private StatementFilter filter;
    /**
     * Entries whose date can't be read (a null or unset date) sort before dated ones.
     */
    public static Comparator<Transaction> byDate = new Comparator<Transaction>() {
        @Override
        public int compare(Transaction entry1, Transaction entry2) {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = entry1.getDate();
            } catch (Exception ignored) {
            }
            try {
                date2 = entry2.getDate();
            } catch (Exception ignored) {
            }
            // Two nulls give 0, a null first date gives -1 and a null second date gives 1, which
            // places undated entries first in ascending order.
            if (date1 == null || date2 == null) {
                return date1 == null ? (date2 == null ? 0 : -1) : 1;
            }
            return date1.compareTo(date2);
        }
    };

    @Inject
    public FilteredListPresenter(RequestScheduler scheduler, StatementRepository repository) {
        this.scheduler = scheduler;
        this.repository = repository;
    }

    /**
     * Copies entryList into a new KeyedList and sorts that copy, so the caller's list is left in
     * its original order.
     */
    private KeyedList<Transaction> sortList(StatementFilter filter, List<Transaction> entryList) {
        KeyedList<Transaction> items = new KeyedList<Transaction>();
        items.addAll(entryList);
        // byDate is the fallback for any sort key other than DATE or NAME.
        Comparator<Transaction> comparator = byDate;
        if (filter.getSort().getCriterion() == StatementFilter.ReportSortKey.DATE) {
            comparator = byDate;
        } else if (filter.getSort().getCriterion() == StatementFilter.ReportSortKey.NAME) {
            comparator = byName;
        }
        // The sort is stable, and with DESC the reversed byDate moves undated entries to the end.
        Collections.sort(items, filter.getSort().getOrder() == SortOrder.DESC ? Collections.reverseOrder(comparator) : comparator);
        return items;
    }

    private void notifyError() {
        scheduler.cancel(new SearchResultTask(this));
    }

    @Override
    public FilterPresenter applyFilter(StatementFilter filter) {
        this.filter = filter;
        // Unlike updateFilter, this also clears the repository cache and turns forceReload off.
        repository.clearCache();
        forceReload = false;
        return this;
    }

    @Override
    public FilterPresenter setForceReload(boolean forceReload) {
        this.forceReload = forceReload;
        return this;
    }

    @Override
    public void reload() {
        // Clears the cache and turns forceReload off but keeps the current filter.
        repository.clearCache();
        forceReload = false;
    }

    @Override
    public FilterPresenter updateFilter(StatementFilter filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public void run() {
        try {
            // With forceReload false, paging is reset before the fetch; with true, the
            // repository's paging state carries over from the last fetch.
            if (!forceReload)
                repository.resetPaging();

            DataHolder dataHolder = repository.fetchStatements(filter);

            // Wraps the fetched items, and sortList then makes its own copy to sort.
            KeyedList<Transaction> items = new KeyedList<Transaction>(dataHolder.getItems());
            KeyedList<Transaction> sorted = sortList(filter, items);

            // The flag comes from dataHolder.isLoaded and is exposed by the result as
            // getIncludeAll.
            scheduler.cancel(new ListAndFlagResult(this, sorted, dataHolder.isLoaded()));
        } catch (MappingException e) {
            notifyError();
        }
    }

    @Override
    public int getId() {
        return 1231243;
    }
}
