/*
 * Searches contracts for the accounts and number in the session's current ReportRequest, sorts a
 * copy by that request's sort criteria, and passes a ReportRowsResult to the RequestScheduler held
 * in the repository field. A MappingException sends an EntryListErrorEvent instead. When the
 * request's includeAll flag is set, run first clears the reader's stored transactions and turns
 * the flag off, so the clear happens once per time the flag is set. findById looks only through
 * the reader's stored transactions and runs no search.
 */
package com.dorvibex.netcash.tasks2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.transactions.repository.TransactionRepository;
import com.dorvibex.netcash.domain.entities.report.ReportAccount;
import com.dorvibex.netcash.domain.entities.report.ReportRequest;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class TransactionListPresenter implements DecisioningRepository {
    private static Comparator<Contract> byDate = new Comparator<Contract>() {
        @Override
        public int compare(Contract e, Contract e2) {
            // Compares opening dates with Date.compareTo, earliest first.
            return e.getOpeningDate().compareTo(e2.getOpeningDate());
        }
    };
    private static Comparator<Contract> byName = new Comparator<Contract>() {
        @Override
        public int compare(Contract e, Contract e2) {
            // Compares owner tax ids lowercased with the default locale, so "ab1" and "AB1"
            // compare equal.
            return e.getOwnerTaxId().toLowerCase(Locale.getDefault()).compareTo(e2.getOwnerTaxId().toLowerCase(Locale.getDefault()));
        }
    };
    private static Comparator<Contract> byAmount = new Comparator<Contract>() {
        @Override
        public int compare(Contract e, Contract e2) {
            // Integer.valueOf parses the contract number as a decimal int; text that is not a
            // valid int throws NumberFormatException out of the sort.
            int integerLeft = Integer.valueOf(e.getContractNumber());
            int integerRight = Integer.valueOf(e2.getContractNumber());
            // Orders numerically rather than as text: "12" against "9" gives 12 - 9 = 3, which is
            // above 0, so the result is 1, whereas a text comparison would put "12" first.
            return integerLeft - integerRight == 0 ? 0 : integerLeft - integerRight > 0 ? 1 : -1;
        }
    };
    private final RequestScheduler repository;
    private final TransactionRepository reader;
    private final SessionState options;

    @Inject
    public TransactionListPresenter(RequestScheduler repository,
                                    TransactionRepository reader,
                                    SessionState options) {
        this.repository = repository;
        this.reader = reader;
        this.options = options;
    }

    /**
     * Sorts a new ArrayList copy, so the reader's list is not reordered; if the session holds no
     * sort criteria, the copy keeps search order.
     */
    private List<Entity> sortItems(List<Contract> items) {
        ArrayList<Contract> toBeSorted = new ArrayList<Contract>(items);
        if (getSortOption() != null) {
            Comparator<Contract> comparator;
            // REPORT_DATE selects byDate and REPORT_AMOUNT selects byAmount; every other
            // criterion, including null, falls through to byName.
            if (getSortOption().getCriterion() == ReportRequest.ReportRequestSortKey.REPORT_DATE) {
                comparator = byDate;
            } else if (getSortOption().getCriterion() == ReportRequest.ReportRequestSortKey.REPORT_AMOUNT) {
                comparator = byAmount;
            } else {
                comparator = byName;
            }
            // Only DESC reverses the order; any other value sorts ascending. The sort is stable,
            // so ties keep search order.
            Collections.sort(toBeSorted, getSortOption().getOrder() == SortOrder.DESC ? Collections.reverseOrder(comparator) : comparator);
        }
        // Returns a new list typed as Entity that holds the same sorted statements.
        return new ArrayList<Entity>(toBeSorted);
    }

    /**
     * Reads options.getProgress() on every call, so sortItems sees the current request's sort each
     * time it asks.
     */
    private SortCriteria<ReportRequest.ReportRequestSortKey> getSortOption() {
        return options.getProgress().getSort();
    }

    @Override
    public void reload() {
        // Clears the reader's stored transactions, which findById reads from.
        reader.clearTransactions();
    }

    @Override
    public Contract findById(String id) {
        Contract result = null;
        for (Contract item : reader.getTransactions()) {
            // The loop does not stop at a match, so if several contracts share the id, the last
            // one wins; no match returns null.
            if (item.getId().equals(id)) {
                result = item;
            }
        }
        return result;
    }

    @Override
    public void run() {
        try {
            ReportRequest request = options.getProgress();
            // Clearing first and then turning the flag off means a second run with the same
            // request searches without clearing again.
            if (request.isIncludeAll()) {
                reload();
                request.setIncludeAll(false);
            }
            List<ReportAccount> accounts = request.getAccounts();
            String number = request.getNumber();
            // The search uses the request's accounts and number together with a fixed "P"
            // argument.
            List<Contract> items = reader.searchStatements(accounts, number, "P");
            repository.cancel(new ReportRowsResult(this, sortItems(items)));
        } catch (MappingException e) {
            repository.cancel(new EntryListErrorEvent(this));
        }
    }

    @Override
    public int getId() {
        // Constant id returned by every instance.
        return 968514;
    }
}
