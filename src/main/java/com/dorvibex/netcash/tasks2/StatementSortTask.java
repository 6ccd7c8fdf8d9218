/*
 * Loads invoices from StatementSource, orders them by the sort in the session's report request,
 * and posts them as a ReportRowsResult through the scheduler. run either reuses the source's
 * cached accounts when refreshPending is set or fetches fresh ones for the current request, and
 * sortByPreference reads the same request for criterion and order. findById searches only the
 * cached accounts, and reload clears that cache. A MappingException in run becomes an
 * EntryListErrorEvent.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class StatementSortTask implements DecisioningRepository {

    private final com.dorvibex.netcash.scheduling.RequestScheduler bus;

    private final com.dorvibex.netcash.data.repository.reports.statement.StatementSource repository;

    private final com.dorvibex.netcash.domain.entities.session.SessionState settings;

    /**
     * Only run reads and clears this flag; when it is true, the next run sorts the cached accounts
     * instead of fetching.
     */
    private boolean refreshPending = false;

    @Inject
    public StatementSortTask(com.dorvibex.netcash.scheduling.RequestScheduler bus,
                             com.dorvibex.netcash.data.repository.reports.statement.StatementSource repository,
                             com.dorvibex.netcash.domain.entities.session.SessionState settings) {
        this.bus = bus;
        this.repository = repository;
        this.settings = settings;
    }

    public static Comparator<com.dorvibex.netcash.domain.entities.records.Invoice> dateComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.Invoice>() {
        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.Invoice a, com.dorvibex.netcash.domain.entities.records.Invoice b) {
            return a.getIssueDate().compareTo(b.getIssueDate());
        }
    };

    public static Comparator<com.dorvibex.netcash.domain.entities.records.Invoice> nameComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.Invoice>() {
        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.Invoice a, com.dorvibex.netcash.domain.entities.records.Invoice b) {
            // Notes are lowercased in the default locale before comparing, so "Rent" sorts
            // together with "rent" and before "Salary".
            return a.getNote().toLowerCase(Locale.getDefault())
                    .compareTo(b.getNote().toLowerCase(Locale.getDefault()));
        }
    };

    public static Comparator<com.dorvibex.netcash.domain.entities.records.Invoice> amountComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.Invoice>() {
        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.Invoice a, com.dorvibex.netcash.domain.entities.records.Invoice b) {
            // Amounts are compared by their difference, clamped to -1, 0 or 1; amounts 40 and 250
            // give -210, which is returned as -1.
            int subResult = (int) Integer.valueOf(a.getAmount()) - (int) Integer.valueOf(b.getAmount());
            return subResult ==0 ? 0 : subResult>0?1:-1;
        }
    };

    private List<com.dorvibex.netcash.domain.entities.records.Entity> sortByPreference(List<com.dorvibex.netcash.domain.entities.records.Invoice> items) {
        // The copy keeps the caller's list in its original order.
        List<com.dorvibex.netcash.domain.entities.records.Invoice> actualList = new ArrayList<>(items);

        final com.dorvibex.netcash.domain.entities.report.ReportRequest sort = settings.getProgress();

        Comparator<com.dorvibex.netcash.domain.entities.records.Invoice> preferedComparator;

        // Only REPORT_DATE and REPORT_AMOUNT have their own comparators; any other criterion sorts
        // by note.
        if (sort.getSort().getCriterion() == com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey.REPORT_DATE) {
            preferedComparator = dateComparator;
        } else if (sort.getSort().getCriterion() == com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey.REPORT_AMOUNT) {
            preferedComparator = amountComparator;
        } else {
            preferedComparator = nameComparator;
        }
        // DESC wraps the comparator in reverseOrder; because the sort is stable, equal keys keep
        // the source's order in either direction.
        Collections.sort(actualList, sort.getSort().getOrder() == com.dorvibex.netcash.domain.entities.message.SortOrder.DESC ? Collections.reverseOrder(preferedComparator) : preferedComparator);
        // The fresh list is typed as Entity, which a List of Invoice cannot be assigned to
        // directly.
        return new ArrayList<>(actualList);
    }

    @Override
    public com.dorvibex.netcash.domain.entities.records.Entity findById(String id) {
        // Stays null when nothing matches, or when reading the cache throws MappingException,
        // which is swallowed here.
        com.dorvibex.netcash.domain.entities.records.Entity subject = null;
        try {
            List<com.dorvibex.netcash.domain.entities.records.Invoice> items = repository.fetchCachedAccounts();
            for (com.dorvibex.netcash.domain.entities.records.Invoice d : items) {
                // Without a break, the last invoice with this id is the one returned.
                if (d.getId().equals(id))
                    subject = d;
            }
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException ignored) {
        }
        return subject;
    }

    @Override
    public void reload() {
        repository.clearAccountCache();
    }

    @Override
    public void run() {
        try {
            List<com.dorvibex.netcash.domain.entities.records.Invoice> items;
            if (refreshPending) {
                refreshPending = false;
                items = repository.fetchCachedAccounts();
            } else {
                // fetchAccounts receives the whole session request, while the cached path above
                // ignores it.
                items = repository.fetchAccounts(settings.getProgress());
            }
            bus.cancel(new ReportRowsResult(this, sortByPreference(items)));
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            bus.cancel(new EntryListErrorEvent(this));
        }
    }

    @Override
    public int getId() {
        return 47264;
    }
}
