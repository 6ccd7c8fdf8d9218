/*
 * Loads report records from the account repository using a stored ReportFilter, sorts them in
 * place by that filter's criterion and direction, and passes the sorted list to scheduler.cancel
 * inside a ReportRecordsLoadedEvent. If the query throws a MappingException, a ConfigTask goes to
 * scheduler.cancel instead. applySort and setSort both store the filter, but only applySort also
 * calls refreshAccounts. One of them must be called before run, because run reads sortOption for
 * both the query and the sort.
 */
package com.dorvibex.netcash.tasks2;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.account.repository.AccountRepository;
import com.dorvibex.netcash.domain.entities.report.ReportFilter;
import com.dorvibex.netcash.domain.entities.report.ReportRecord;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class CategorySortPresenter implements SortPresenter {
    /**
     * Records whose date can't be read (getDate throws) sort before dated ones.
     */
    public static Comparator<ReportRecord> byDate = new Comparator<ReportRecord>() {
        @Override
        public int compare(ReportRecord entry1, ReportRecord entry2) {
            Date date1 = null;
            Date date2 = null;
            try {
                // Any exception from getDate is swallowed and leaves the date null, so it takes
                // the same path as a getDate that returns null.
                date1 = entry1.getDate();
            } catch (Exception ignored) {
            }
            try {
                date2 = entry2.getDate();
            } catch (Exception ignored) {
            }
            // Two nulls give 0, a null first date gives -1 and a null second date gives 1, so an
            // unreadable record compared with any dated record returns -1.
            if (date1 == null || date2 == null) {
                return date1 == null ? (date2 == null ? 0 : -1) : 1;
            }
            return date1.compareTo(date2);
        }
    };
    /**
     * Orders by version text lowercased with the default locale, which ignores case but stays
     * lexicographic: "v10" sorts before "V2" because '1' is below '2'.
     */
    public static Comparator<ReportRecord> byVersion = new Comparator<ReportRecord>() {
        @Override
        public int compare(ReportRecord entry1, ReportRecord entry2) {

            return entry1.getVersion().toLowerCase(Locale.getDefault()).compareTo(entry2.getVersion().toLowerCase(Locale.getDefault()));
        }
    };
    /**
     * Uses the same lowercase, default-locale text comparison as byVersion, applied to the report
     * type.
     */
    public static Comparator<ReportRecord> byType = new Comparator<ReportRecord>() {
        @Override
        public int compare(ReportRecord entry1, ReportRecord entry2) {
            return entry1.getReportType().toLowerCase(Locale.getDefault()).compareTo(entry2.getReportType().toLowerCase(Locale.getDefault()));
        }
    };
    private final RequestScheduler scheduler;
    private final AccountRepository repository;
    /**
     * Null until applySort or setSort is called; each later call replaces it, and run reads it.
     */
    private ReportFilter sortOption;

    @Inject
    public CategorySortPresenter(RequestScheduler scheduler, AccountRepository repository) {
        this.scheduler = scheduler;
        this.repository = repository;
    }

    private List<ReportRecord> sortList(ReportFilter filter, List<ReportRecord> entryList) {
        // Starting with byDate makes it the fallback for any criterion that none of the branches
        // below match.
        Comparator<ReportRecord> comparator = byDate;
        if (filter.getSortCriteria().getCriterion() == ReportFilter.SortOption.DATE) {
            comparator = byDate;
        } else if (filter.getSortCriteria().getCriterion() == ReportFilter.SortOption.VERSION) {
            comparator = byVersion;
        } else if (filter.getSortCriteria().getCriterion() == ReportFilter.SortOption.REPORT_TYPE) {
            comparator = byType;
        }
        // Collections.sort works in place and is stable, so equal records keep their query order;
        // with DESC, the reversed byDate also moves undated records to the end.
        Collections.sort(entryList, filter.getSortCriteria().getOrder() == SortOrder.DESC ? Collections.reverseOrder(comparator) : comparator);
        return entryList;
    }

    @Override
    public SortPresenter applySort(ReportFilter sortOption) {
        this.sortOption = sortOption;
        // setSort stores the same filter without this refresh.
        repository.refreshAccounts();
        return this;
    }

    @Override
    public SortPresenter setSort(ReportFilter filter) {
        this.sortOption = filter;
        return this;
    }

    @Override
    public void run() {
        try {
            List<ReportRecord> entries = repository.queryAccounts(sortOption);

            // The return value is not needed because sortList sorts entries itself.
            sortList(sortOption, entries);

            scheduler.cancel(new ReportRecordsLoadedEvent(this, entries));

        } catch (MappingException e) {
            // This event carries only this task and no records.
            scheduler.cancel(new ConfigTask(this));
        }
    }

    @Override
    public int getId() {
        // Constant id returned by every instance.
        return 418;
    }
}
