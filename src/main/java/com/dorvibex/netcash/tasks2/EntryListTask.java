/*
 * Loads the contracts that match the session's current report request, sorts them and publishes
 * them as a task event. run reads the request from SessionState and asks the transaction
 * repository for matching contracts. It orders them by the request's sort key and direction, then
 * hands a ReportRowsResult to the scheduler, or an EntryListErrorEvent when mapping fails.
 * findById and reload work on the repository's statement list, and reload also resets the
 * request's number.
 */
package com.dorvibex.netcash.tasks2;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.report.ReportRequest.ReportRequestSortKey;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EntryListTask implements DecisioningRepository {

    private final TransactionRepository entryRepository;
    private final SessionState settings;
    private final RequestScheduler dispatcher;

    @Inject
    public EntryListTask(RequestScheduler dispatcher, TransactionRepository repo, SessionState settings) {
        this.dispatcher = dispatcher;
        this.entryRepository = repo;
        this.settings = settings;
    }

    @Override
    public int getId() {
        return 419;
    }

    /**
     * Works on a copy, so the repository's list keeps its order; any criterion other than
     * REPORT_DATE or REPORT_AMOUNT falls back to the tax-id comparator.
     */
    private List<Entity> sortEntries(List<Contract> entries) {
        // The raw type lets the sorted contracts be returned as an Entity list. No element is
        // converted.
        final ArrayList reports = new ArrayList<>(entries);
        final ReportRequest request = settings.getProgress();
        Comparator<Contract> sortBy;
        if (request.getSort().getCriterion() == ReportRequestSortKey.REPORT_DATE) {
            sortBy = byReportDate;
        } else if (request.getSort().getCriterion() == ReportRequestSortKey.REPORT_AMOUNT) {
            sortBy = byReportAmount;
        } else {
            sortBy = byName;
        }

        // The sort is stable, so contracts that compare equal keep repository order in both
        // directions.
        Collections.sort(reports, request.getSort().getOrder() == SortOrder.DESC ? Collections.reverseOrder(sortBy) : sortBy);

        return new ArrayList<>(reports);
    }

    public static Comparator<Contract> byReportDate = new Comparator<Contract>() {
        @Override
        public int compare(Contract lhs, Contract rhs) {
            return lhs.getOpeningDate().compareTo(rhs.getOpeningDate());
        }
    };

    public static Comparator<Contract> byName = new Comparator<Contract>() {
        @Override
        public int compare(Contract lhs, Contract rhs) {
            // Lower-cases both tax ids in the default locale, so the ordering ignores case.
            return lhs.getOwnerTaxId().toLowerCase(Locale.getDefault()).compareTo(rhs.getOwnerTaxId().toLowerCase(Locale.getDefault()));
        }
    };

    public static Comparator<Contract> byReportAmount = new Comparator<Contract>() {
        @Override
        public int compare(Contract lhs, Contract rhs) {
            // Contract numbers are parsed as ints, so 12 sorts after 9 (12 - 9 = 3 gives 1). A
            // non-numeric number throws NumberFormatException out of the sort and out of run,
            // which only catches MappingException.
            int l = Integer.valueOf(lhs.getContractNumber());
            int r = Integer.valueOf(rhs.getContractNumber());
            int diff = l - r;
            if (diff == 0) {
                return 0;
            } else if (diff > 0) {
                return 1;
            } else {
                return -1;
            }
        }
    };

    @Override
    public Contract findById(String id) {
        Contract entry = null;
        // Scans every statement. If several share the id, the last one wins. No match returns
        // null.
        for (Contract e : entryRepository.getStatements()) {
            if (e.getId().equals(id)) {
                entry = e;
            }
        }

        return entry;
    }

    @Override
    public void reload() {
        // Empties the statement list that findById scans and blanks the number on the shared
        // progress request.
        entryRepository.clearStatements();
        settings.getProgress().setNumber("");
    }

    @Override
    public void run() {
        try {
            // The request is read from settings on each run, so sort changes made between runs
            // take effect.
            List<Contract> reports =
                    entryRepository.getFilteredTransactions(settings.getProgress());
            dispatcher.cancel(new ReportRowsResult(this, sortEntries(reports)));
        } catch(MappingException e) {
            dispatcher.cancel(new EntryListErrorEvent(this));
        }
    }
}
