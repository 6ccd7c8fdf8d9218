/*
 * Loads contracts from TransactionRepository, orders them by the sort held in the session's report
 * request, and posts the sorted list as a ReportRowsResult through the scheduler. run first clears
 * the repository when the request asks for all entries and resets that flag. It then either reuses
 * the repository's transactions when refreshPending is set, or searches statements by the
 * request's accounts and number. sortByPreference reads the same session request for criterion and
 * order, so both steps share one SessionState. A MappingException from the repository becomes an
 * EntryListErrorEvent instead of a result.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DecisionSortTask implements DecisioningRepository {

    private final com.dorvibex.netcash.scheduling.RequestScheduler bus;

    private final com.dorvibex.netcash.transactions.repository.TransactionRepository repository;

    private final com.dorvibex.netcash.domain.entities.session.SessionState settings;

    /**
     * Only run reads and clears this flag; while it is true, the next run takes
     * repository.getTransactions() instead of running a new search.
     */
    private boolean refreshPending = false;

    @Inject
    public DecisionSortTask(com.dorvibex.netcash.scheduling.RequestScheduler bus,
                            com.dorvibex.netcash.transactions.repository.TransactionRepository repository,
                            com.dorvibex.netcash.domain.entities.session.SessionState settings){
        this.bus = bus;
        this.repository = repository;
        this.settings = settings;
    }

    public static Comparator<com.dorvibex.netcash.domain.entities.records.Contract> dateComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.Contract>() {
        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.Contract a, com.dorvibex.netcash.domain.entities.records.Contract b) {
            return a.getOpeningDate().compareTo(b.getOpeningDate());
        }
    };

    public static Comparator<com.dorvibex.netcash.domain.entities.records.Contract> nameComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.Contract>() {
        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.Contract a, com.dorvibex.netcash.domain.entities.records.Contract b) {
            // Owner tax ids are lowercased in the default locale before comparing, so "AB12" and
            // "ab12" compare equal and keep their input order under the stable sort.
            return a.getOwnerTaxId().toLowerCase(Locale.getDefault())
                    .compareTo(b.getOwnerTaxId().toLowerCase(Locale.getDefault()));
        }
    };

    public static Comparator<com.dorvibex.netcash.domain.entities.records.Contract> amountComparator = new Comparator<com.dorvibex.netcash.domain.entities.records.Contract>() {
        @Override
        public int compare(com.dorvibex.netcash.domain.entities.records.Contract a, com.dorvibex.netcash.domain.entities.records.Contract b) {
            // Compares contract numbers by their difference, clamped to -1, 0 or 1; for example
            // 150 against 90 gives 60, which is returned as 1.
            int subResult = (int) Integer.valueOf(a.getContractNumber()) - (int) Integer.valueOf(b.getContractNumber());
            return subResult ==0 ? 0 : subResult>0?1:-1;
        }
    };

    private List<com.dorvibex.netcash.domain.entities.records.Entity> sortByPreference(List<com.dorvibex.netcash.domain.entities.records.Contract> items) {

        // The copy keeps the caller's list from being reordered in place.
        List<com.dorvibex.netcash.domain.entities.records.Contract> actualList = new ArrayList<>(items);
        final com.dorvibex.netcash.domain.entities.report.ReportRequest sort = settings.getProgress();

        Comparator<com.dorvibex.netcash.domain.entities.records.Contract> preferedComparator;

        // REPORT_DATE picks dateComparator and REPORT_AMOUNT picks the contract-number comparator;
        // every other criterion falls back to nameComparator.
        if (sort.getSort().getCriterion() == com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey.REPORT_DATE) {
            preferedComparator = dateComparator;
        } else if (sort.getSort().getCriterion() == com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey.REPORT_AMOUNT) {
            preferedComparator = amountComparator;
        } else {
            preferedComparator = nameComparator;
        }
        // DESC wraps the chosen comparator in reverseOrder, and any other order sorts ascending;
        // Collections.sort is stable, so equal keys keep repository order.
        Collections.sort(actualList, sort.getSort().getOrder() == com.dorvibex.netcash.domain.entities.message.SortOrder.DESC ? Collections.reverseOrder(preferedComparator) : preferedComparator);
        // Copying into a new list yields a List of Entity, which a List of Contract cannot be
        // assigned to directly because generic lists are invariant.
        return new ArrayList<>(actualList);
    }

    @Override
    public com.dorvibex.netcash.domain.entities.records.Entity findById(String id) {
        // The loop does not stop at a match, so the last contract with this id is returned, and
        // null is returned when none match.
        com.dorvibex.netcash.domain.entities.records.Entity subject = null;
        List<com.dorvibex.netcash.domain.entities.records.Contract> items = repository.getTransactions();
        for (com.dorvibex.netcash.domain.entities.records.Contract d : items) {
            if (d.getId().equals(id))
                subject = d;
        }
        return subject;
    }

    @Override
    public void reload() {
        repository.clearTransactions();
    }

    @Override
    public void run() {
        try {
            com.dorvibex.netcash.domain.entities.report.ReportRequest sort = settings.getProgress();
            // The clear happens before the fetch below, and resetting the flag keeps later runs
            // from clearing the repository again.
            if (sort.isIncludeAll()) {
                reload();
                sort.setIncludeAll(false);
            }
            List<com.dorvibex.netcash.domain.entities.records.Contract> items;
            if (refreshPending) {
                refreshPending = false;
                items = repository.getTransactions();
            } else {
                List<com.dorvibex.netcash.domain.entities.report.ReportAccount> accounts = sort.getAccounts();
                String id = sort.getNumber();
                items = repository.searchStatements(accounts, id, "A");
            }
            bus.cancel(new ReportRowsResult(this, sortByPreference(items)));
        } catch (com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException e) {
            bus.cancel(new EntryListErrorEvent(this));
        }
    }

    @Override
    public int getId() {
        return 58367;
    }
}
