/*
 * Loads statements from the transaction repository using the report request held in session state,
 * and sorts them by that request's sort criteria. It then posts them as a ReportRowsResult. run
 * reads the request, clears the cached transactions first when includeAll is set, then searches
 * with the request's accounts and number before sorting. A MappingException posts
 * EntryListErrorEvent. reload and findById work directly on the repository's transaction list.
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
import com.dorvibex.netcash.domain.entities.records.Contract;
import com.dorvibex.netcash.domain.entities.records.Entity;
import com.dorvibex.netcash.domain.entities.session.SessionState;
import com.dorvibex.netcash.domain.entities.message.SortCriteria;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;

public class DecisioningRepositoryImpl implements DecisioningRepository {

    private final RequestScheduler executor;
    private final TransactionRepository repository;
    private final SessionState filterStore;

    @Inject
    public DecisioningRepositoryImpl(RequestScheduler executor,
                                     TransactionRepository repository,
                                     SessionState filterStore) {
        this.executor = executor;
        this.repository = repository;
        this.filterStore = filterStore;
    }

    /**
     * Sorts a copy, so the caller's list is untouched. With no sort criteria set, entries keep the
     * repository's order. Any criterion other than date or amount falls back to byName, and DESC
     * reverses whichever comparator was chosen.
     */
    private List<Entity> sortReport(List<Contract> entries) {
        List<Contract> sortedEntries = new ArrayList<>(entries);

        if(currentSort() != null) {
            Comparator<Contract> cmp;
            if (currentSort().getCriterion() == ReportRequest.ReportRequestSortKey.REPORT_DATE) {
                cmp = byDate;
            } else if(currentSort().getCriterion() == ReportRequest.ReportRequestSortKey.REPORT_AMOUNT) {
                cmp = byAmount;
            } else {
                cmp = byName;
            }
            cmp = currentSort().getOrder() == SortOrder.DESC ? Collections.reverseOrder(cmp) : cmp;
            Collections.sort(sortedEntries, cmp);
        }

        // The extra copy gives the result the List<Entity> type that ReportRowsResult takes.
        return new ArrayList<>(sortedEntries);
    }

    private SortCriteria<ReportRequest.ReportRequestSortKey> currentSort() {
        return filterStore.getProgress().getSort();
    }

    private static Comparator<Contract> byName = new Comparator<Contract>() {
        @Override
        public int compare(Contract lhs, Contract rhs) {
            // Compares owner tax ids using the default locale's lowercasing, so "ab12" and "AB12"
            // tie.
            return lhs.getOwnerTaxId().toLowerCase(Locale.getDefault()).compareTo(rhs.getOwnerTaxId().toLowerCase(Locale.getDefault()));
        }
    };

    private static Comparator<Contract> byDate = new Comparator<Contract>() {
        @Override
        public int compare(Contract lhs, Contract rhs) {
            return lhs.getOpeningDate().compareTo(rhs.getOpeningDate());
        }
    };

    private static Comparator<Contract> byAmount = new Comparator<Contract>() {
        @Override
        public int compare(Contract lhs, Contract rhs) {
            // Contract numbers are compared as integers, so "12" sorts after "7", where a string
            // comparison would put it first. The difference is then reduced to -1, 0 or 1. A
            // number that isn't an integer string throws NumberFormatException during the sort.
            int diff = Integer.valueOf(lhs.getContractNumber()) - Integer.valueOf(rhs.getContractNumber());
            int ret = 0;
            if( diff == 0 ) {
                ret = 0;
            } else if (diff > 0) {
                ret = 1;
            } else {
                ret = -1;
            }
            return ret;
        }
    };

    @Override
    public void reload() {
        // reload only clears the repository's transactions; it loads nothing itself.
        repository.clearTransactions();
    }

    @Override
    public Contract findById(String id) {
        // Scans the whole list and returns null when no id matches.
        List<Contract> list = repository.getTransactions();
        Contract result = null;

        // the last entry with a matching id wins
        for(Contract entity : list) {
            if(entity.getId().equals(id)){
                result = entity;
            }
        }

        return result;
    }

    @Override
    public void run() {
        try {
            ReportRequest report = filterStore.getProgress();
            // includeAll acts once: it clears the transactions and is then reset, so following
            // runs don't clear again until it is set.
            if(report.isIncludeAll()) {
                reload();
                report.setIncludeAll(false);
            }

            List<ReportAccount> accounts = report.getAccounts();
            String number = report.getNumber();

            // Only MappingException is caught. Other exceptions from the search or the sort leave
            // run without posting any event.
            List<Contract> entries = repository.searchStatements(accounts, number, "O");
            executor.cancel(new ReportRowsResult(this, sortReport(entries)));
        } catch (MappingException e) {
            executor.cancel(new EntryListErrorEvent(this));
        }
    }

    @Override
    public int getId() {
        // Constant id returned by every instance of this task.
        return 96851443;
    }
}
