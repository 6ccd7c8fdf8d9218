/*
 * Loads due invoices from the statement source and sorts them by the criterion and order in the
 * session's current progress request. It hands the result as a ReportRowsResult to
 * scheduler.cancel, or an EntryListErrorEvent on a MappingException. The three public static
 * comparators order by issue date, amount or due date, and sortByPreference picks one of them for
 * each sort. findById searches the statement source's cached transactions, and reload clears that
 * cache.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class DueInvoiceListTask implements DecisioningRepository {

    /**
     * Comparators used to order the report list
     */
    public static Comparator<com.dorvibex.netcash.domain.entities.records.DueInvoice> dateComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.DueInvoice>() {

        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.DueInvoice arg1, com.dorvibex.netcash.domain.entities.records.DueInvoice arg2) {
            // Orders by issue date, earliest first; a null issue date throws NullPointerException.
            return arg1.getIssueDate().compareTo(arg2.getIssueDate());
        }
    };
    /**
     * Default comparator, used whenever the sort criterion is neither REPORT_DATE nor
     * REPORT_AMOUNT.
     */
    public static Comparator<com.dorvibex.netcash.domain.entities.records.DueInvoice> dueDateComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.DueInvoice>() {

        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.DueInvoice record1, com.dorvibex.netcash.domain.entities.records.DueInvoice record2) {
            // Orders by due date, so a null due date throws.
            return record1.getDueDate().compareTo(record2.getDueDate());
        }
    };
    /**
     * Compares amounts after Integer.valueOf and reduces the difference to -1, 0 or 1. For amounts
     * 250 and 100 the difference 150 gives 1, so 100 sorts first in ascending order.
     */
    public static Comparator<com.dorvibex.netcash.domain.entities.records.DueInvoice> amountComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.DueInvoice>() {

        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.DueInvoice arg1, com.dorvibex.netcash.domain.entities.records.DueInvoice arg2) {
            int result = Integer.valueOf(arg1.getAmount()) - Integer.valueOf(arg2.getAmount());
            if (result == 0) {
                return 0;
            }

            return result > 0 ? 1 : -1;
        }
    };
    private final com.dorvibex.netcash.scheduling.RequestScheduler scheduler;

    private final com.dorvibex.netcash.data.repository.reports.statement.StatementSource statementSource;
    /**
     * Read at each run and at each sort, so the request and sort settings current at that moment
     * are used.
     */
    private final com.dorvibex.netcash.domain.entities.session.SessionState sessionState;
    private boolean useCachedData = false;

    @Inject
    public DueInvoiceListTask(com.dorvibex.netcash.scheduling.RequestScheduler scheduler,
                                com.dorvibex.netcash.data.repository.reports.statement.StatementSource statementSource,
                                com.dorvibex.netcash.domain.entities.session.SessionState sessionState) {
        this.scheduler = scheduler;
        this.statementSource = statementSource;
        this.sessionState = sessionState;
    }

    private List<com.dorvibex.netcash.domain.entities.records.Entity> sortByPreference(List<com.dorvibex.netcash.domain.entities.records.DueInvoice> allEntries) {
        // Sorts a copy, so the list returned by the statement source keeps its own order.
        List<com.dorvibex.netcash.domain.entities.records.DueInvoice> toSort = new ArrayList<com.dorvibex.netcash.domain.entities.records.DueInvoice>(allEntries);
        Comparator<com.dorvibex.netcash.domain.entities.records.DueInvoice> comparator;
        com.dorvibex.netcash.domain.entities.report.ReportRequest state = sessionState.getProgress();

        if (state.getSort().getCriterion() == com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey.REPORT_DATE) {
            comparator = dateComparator;
        } else if (state.getSort().getCriterion() == com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey.REPORT_AMOUNT) {
            comparator = amountComparator;
        } else {
            comparator = dueDateComparator;
        }

        // Collections.sort is stable, and reverseOrder returns 0 for ties, so invoices that
        // compare equal keep their fetched order in both directions. Example: amounts 100 and 250
        // with DESC come out as 250, 100.
        Collections.sort(toSort, state.getSort().getOrder() == com.dorvibex.netcash.domain.entities.message.SortOrder.DESC ? Collections.reverseOrder(comparator) : comparator);

        // Copied into a list of Entity to match the return type; the elements are the same invoice
        // objects.
        return new ArrayList<com.dorvibex.netcash.domain.entities.records.Entity>(toSort);
    }

    /**
     * Let's find a document by its id.
     */
    @Override
    public com.dorvibex.netcash.domain.entities.records.Entity findById(String id) {
        // Stays null when no id matches, or when fetching the cache throws MappingException.
        com.dorvibex.netcash.domain.entities.records.DueInvoice reportDocument = null;

        try {
            List<com.dorvibex.netcash.domain.entities.records.DueInvoice> docs = statementSource.fetchCachedTransactions();
            // The loop does not stop at a match, so with duplicate ids the last one in the list is
            // returned. A null id matches nothing.
            for (com.dorvibex.netcash.domain.entities.records.DueInvoice doc : docs) {
                if (doc.getId().equals(id)) {
                    reportDocument = doc;
                }
            }
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            // Move right along...nothing to see here
        }

        return reportDocument;
    }


    /**
     * Clears the statement source's cache.
     */
    @Override
    public void reload() {
        statementSource.clearTransactionCache();
    }

    @Override
    /**
     * Run us and we will post a handy result to you
     */
    public void run() {
        try {
            List<com.dorvibex.netcash.domain.entities.records.DueInvoice> reportDocuments;
            if (useCachedData) {
                useCachedData = false;
                reportDocuments = statementSource.fetchCachedTransactions();
            } else {
                reportDocuments = statementSource.fetchTransactions(sessionState.getProgress());
            }

            // The fetched list is sorted before it is posted, so receivers get it in the session's
            // chosen order.
            scheduler.cancel(new ReportRowsResult(this, sortByPreference(reportDocuments)));
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            scheduler.cancel(new EntryListErrorEvent(this));
        }
    }

    @Override
    public int getId() {
        return 17685;
    }
}
