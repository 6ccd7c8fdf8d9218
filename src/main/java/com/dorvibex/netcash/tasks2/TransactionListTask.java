/*
 * Loads a page of movements from the transfer repository for a report filter and sorts it by date.
 * It posts an EntryListResult carrying the sorted list and the page's loaded flag. A filter must
 * be set through withFilter or withSort before run. The refresh flag decides whether run resets
 * the repository cache first: false resets it, and that is the default and the value after cancel
 * or withSort; true keeps it. A MappingException posts CompletedAction instead.
 */
package com.dorvibex.netcash.tasks2;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.repository.transfer.TransferRepository;
import com.dorvibex.netcash.domain.entities.report.ReportGroupFilter;
import com.dorvibex.netcash.domain.entities.records.Movement;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class TransactionListTask implements ReportFilterContract {

    private final RequestScheduler executor;
    private final TransferRepository repository;
    private ReportGroupFilter filter;
    private boolean refresh = false;

    @Inject
    public TransactionListTask(RequestScheduler executor, TransferRepository repository) {
        this.executor = executor;
        this.repository = repository;
    }

    /**
     * Every criterion sorts by date, since DATE_COMPARATOR is chosen both before and inside the
     * criterion check; only the direction changes, with DESC reversing it. Collections.sort is
     * stable, so movements with equal dates keep their page order.
     */
    private KeyedList<Movement> sortTransactions(ReportGroupFilter filter, List<Movement> transactions) {
        KeyedList<Movement> sorted = new KeyedList<>();
        sorted.addAll(transactions);

        Comparator<Movement> cmp = DATE_COMPARATOR;

        if (filter.getSortCriteria().getCriterion() == ReportGroupFilter.GroupCriteria.DATE) {
            cmp = DATE_COMPARATOR;
        }
        cmp = filter.getSortCriteria().getOrder() == SortOrder.DESC ? Collections.reverseOrder(cmp) : cmp;
        Collections.sort(sorted, cmp);
        return sorted;
    }

    /**
     * Movements whose date can't be read (a null or unset date) sort before dated ones, so a
     * missing date never aborts the sort.
     */
    public static Comparator<Movement> DATE_COMPARATOR = new Comparator<Movement>() {
        @Override
        public int compare(Movement a, Movement b) {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = a.getDate();
            } catch (Exception ignored) {
            }
            try {
                date2 = b.getDate();
            } catch (Exception ignored) {
            }
            if (date1 == null || date2 == null) {
                // Example: undated a and dated b gives -1, dated a and undated b gives 1, and both
                // undated gives 0.
                return date1 == null ? (date2 == null ? 0 : -1) : 1;
            }
            return date1.compareTo(date2);
        }
    };

    private void notifyError() {
        executor.cancel(new CompletedAction(this));
    }

    @Override
    public ReportFilterContract setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }

    @Override
    public void cancel() {
        repository.invalidate();
        refresh = false;
    }

    @Override
    public ReportFilterContract withFilter(ReportGroupFilter filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public ReportFilterContract withSort(ReportGroupFilter filter) {
        // Changing the sort invalidates the repository and clears refresh, so the next run resets
        // the cache before requesting.
        this.filter = filter;
        repository.invalidate();
        refresh = false;
        return this;
    }

    @Override
    public void run() {
        try {
            // run never changes refresh, so repeated runs behave the same until setRefresh, cancel
            // or withSort changes it.
            if(!refresh) {
                repository.resetCache();
            }
            DataHolder<Movement> transactionPage = repository.submitRequest(filter);
            KeyedList<Movement> entries = new KeyedList<>(transactionPage.getItems());
            KeyedList<Movement> sorted = sortTransactions(filter, entries);

            executor.cancel(new EntryListResult(this, sorted, transactionPage.isLoaded()));
        } catch (MappingException e) {
            notifyError();
        }
    }

    @Override
    public int getId() {
        // Constant id returned by every instance of this task.
        return 47845997;
    }
}
