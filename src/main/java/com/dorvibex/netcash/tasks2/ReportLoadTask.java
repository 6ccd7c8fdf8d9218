/*
 * Loads deposits for a DepositFilter and publishes them as a LoadedQuestionsEvent. run
 * dereferences the filter, so setRecord must be called first. run passes the filter's date bounds,
 * deposit indices and batch names to the check repository, then narrows the result by searchText.
 * applyReportFilters then filters by account, batch and name, merges duplicates and sorts. A
 * MappingException turns into a CompletedEvent, and cancel only invalidates the repository.
 */
package com.dorvibex.netcash.tasks2;

import android.util.Pair;

import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.data.repository.checks.lockbox.CheckRepository;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.report.Deposit;
import com.dorvibex.netcash.domain.entities.report.DepositFilter;
import com.dorvibex.netcash.domain.entities.report.IndexedName;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class ReportLoadTask implements ConfirmableTask {

    private final RequestScheduler dispatcher;
    private final CheckRepository repository;
    private DepositFilter report;
    private String searchText;

    @Inject
    public ReportLoadTask(RequestScheduler dispatcher, CheckRepository searchRepo) {
        this.dispatcher = dispatcher;
        this.repository = searchRepo;
        this.searchText = "";
    }

    /**
     * Keeps deposits whose lower-cased name, or else lower-cased description, contains nameSearch.
     * nameSearch is lower-cased too, so the match ignores case. An empty nameSearch matches every
     * deposit.
     */
    private KeyedList<Deposit> filterBySearch(List<Deposit> candidates, String nameSearch) {
        KeyedList<Deposit> deposits = new KeyedList<>();
        for (Deposit deposit: candidates) {
            if (deposit.getName().toLowerCase().contains(nameSearch.toLowerCase())) {
                deposits.add(deposit);
            } else if (deposit.getDescription().toLowerCase().contains(nameSearch.toLowerCase())) {
                deposits.add(deposit);
            }
        }

        return deposits;
    }

    /**
     * Account and batch filters combine as a union. Example: with a filter deposit of index 3 and
     * a filter batch named B, a deposit of index 3 in batch C passes by account, and one of index
     * 5 in batch B passes by batch.
     */
    private KeyedList<Deposit> applyReportFilters(DepositFilter myAmplifyReport, List<Deposit> rawDeposits) {
        KeyedList<Deposit> filteredDeposits = new KeyedList<>();
        boolean filterAccounts = myAmplifyReport.getDeposits().size() > 0;
        boolean filterBatches = myAmplifyReport.getBatches().size() > 0;
        boolean filterNames = myAmplifyReport.getName() != null && myAmplifyReport.getName().length() > 0;

        if (filterAccounts) {
            for (Deposit deposit: rawDeposits) {
                for(Deposit filterDeposit: myAmplifyReport.getDeposits()) {
                    if (deposit.getIndex() == filterDeposit.getIndex()) {
                        filteredDeposits.add(deposit);
                        break;
                    }
                }
            }
        }

        if (filterBatches) {
            for (Deposit deposit: rawDeposits) {
                for(IndexedName filterBatch: myAmplifyReport.getBatches()) {
                    // Deposits without a batch never match here, and the contains check skips
                    // deposits the list already holds, such as those added by the account pass.
                    if (deposit.getBatch() != null && Objects.equals(deposit.getBatch().getName(), filterBatch.getName())
                            && !filteredDeposits.contains(deposit)) {
                        filteredDeposits.add(deposit);
                        break;
                    }
                }
            }
        }

        // The name search narrows what the account and batch steps have collected, or every raw
        // deposit when neither of those steps is active.
        if (filterNames) {
            filteredDeposits = filterBySearch(filterAccounts || filterBatches ? filteredDeposits : rawDeposits,
                    myAmplifyReport.getName());
        }

        // With no filter active, every raw deposit passes through unchanged before merging and
        // sorting.
        if (!filterAccounts && !filterBatches && !filterNames) {
            filteredDeposits.addAll(rawDeposits);
        }

        // Merging runs after filtering, so only deposits that passed are summed together.
        filteredDeposits = mergeDuplicates(filteredDeposits);

        // byDate is also the fallback when the criterion is none of the four keys.
        Comparator<Deposit> sortBy = byDate;
        if (myAmplifyReport.getSort().getCriterion() == DepositFilter.DepositSortKey.DATE) {
            sortBy = byDate;
        } else if (myAmplifyReport.getSort().getCriterion() == DepositFilter.DepositSortKey.NAME) {
            sortBy = byName;
        } else if (myAmplifyReport.getSort().getCriterion() == DepositFilter.DepositSortKey.BATCH) {
            sortBy = byBatch;
        } else if (myAmplifyReport.getSort().getCriterion() == DepositFilter.DepositSortKey.AMOUNT) {
            sortBy = byAmount;
        }

        // DESC reverses the comparator. The stable sort keeps equal deposits in merged order, and
        // that order comes from a HashMap, so it is not defined.
        Collections.sort(filteredDeposits, myAmplifyReport.getSort().getOrder() == SortOrder.DESC ? Collections.reverseOrder(sortBy) : sortBy);

        return filteredDeposits;
    }

    // Merges entries with the same index and number into one entry holding their summed amount
    private KeyedList<Deposit> mergeDuplicates(KeyedList<Deposit> rawDeposits) {
        KeyedList<Deposit> mergedDeposits = new KeyedList<>();

        Map<Pair<Integer, Integer>, List<Deposit>> sorter = new HashMap<>();
        for (Deposit dep: rawDeposits) {
            // android.util.Pair bases equals and hashCode on both members, so deposits with equal
            // index and number share a key.
            Pair<Integer, Integer> key = new Pair<>(dep.getIndex(), dep.getNumber());
            if (!sorter.containsKey(key)) {
                List<Deposit> list = new ArrayList<>();
                list.add(dep);
                sorter.put(key, list);
            } else {
                List<Deposit> list = sorter.get(key);
                list.add(dep);
                sorter.put(key, list);
            }
        }

        for(Pair<Integer, Integer> key: sorter.keySet()) {
            List<Deposit> group = sorter.get(key);
            // The first deposit of each group supplies every field but the amount. Example: two
            // deposits with index 2 and number 7 holding 10.0 and 5.5 become one deposit of 15.5
            // with the first one's name, description, batch and date.
            Deposit representative = group.get(0);
            Double totalAmount = 0.0;
            for (Deposit dep: group) {
                totalAmount += dep.getBankAccount().getValue();
            }

            // The total is always built with currency code USD.
            Deposit entry = new Deposit(representative.getIndex(), representative.getNumber(), representative.getName(),
                    representative.getBatchId(), representative.getDescription(), new Money(totalAmount, "USD"),
                    representative.getBatch());
            // If reading the representative's date throws, the merged entry gets the current time
            // instead.
            try {
                entry.setDate(representative.getDate());
            } catch (Exception e) {
                entry.setDate(new Date());
            }
            mergedDeposits.add(entry);
        }

        return mergedDeposits;
    }

    public static Comparator<Deposit> byName = new Comparator<Deposit>() {
        @Override
        public int compare(Deposit lhs, Deposit rhs) {
            return lhs.getName().toLowerCase(Locale.getDefault()).compareTo(rhs.getName().toLowerCase(Locale.getDefault()));
        }
    };

    /**
     * Entries whose date can't be read (getDate throws) sort before dated ones.
     */
    public static Comparator<Deposit> byDate = new Comparator<Deposit>() {
        @Override
        public int compare(Deposit lhs, Deposit rhs) {
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = lhs.getDate();
            } catch (Exception ignored) {
            }
            try {
                date2 = rhs.getDate();
            } catch (Exception ignored) {
            }
            if (date1 == null || date2 == null) {
                // Example: an unreadable lhs against a dated rhs gives -1, both unreadable gives
                // 0, and a dated lhs against an unreadable rhs gives 1.
                return date1 == null ? (date2 == null ? 0 : -1) : 1;
            }
            return date1.compareTo(date2);
        }
    };

    public static Comparator<Deposit> byBatch = new Comparator<Deposit>() {
        @Override
        public int compare(Deposit lhs, Deposit rhs) {
            // Batch ids are parsed as ints, so 10 sorts after 9. A non-numeric or null id throws
            // NumberFormatException from the sort, which run does not catch.
            return Integer.valueOf(Integer.parseInt(lhs.getBatchId())).compareTo(Integer.valueOf(Integer.parseInt(rhs.getBatchId())));
        }
    };

    public static Comparator<Deposit> byAmount = new Comparator<Deposit>() {
        @Override
        public int compare(Deposit lhs, Deposit rhs) {
            return lhs.getBankAccount().getValue().compareTo(rhs.getBankAccount().getValue());
        }
    };

    @Override
    public ConfirmableTask setRecord(DepositFilter dataEntity) {
        // Keeps a reference, not a copy, so later changes to the filter affect the next run.
        this.report = dataEntity;
        return this;
    }

    @Override
    public void cancel() {
        // Touches only the repository; nothing here stops a run already in progress.
        repository.invalidate();
    }

    @Override
    public void run() {
        try {
            Date myStart = null;
            // A SilentException from either getter leaves that bound null, and it is passed to
            // searchTransactions as null.
            try { myStart = this.report.getStart(); } catch (SilentException e) { }
            Date myEnd = null;
            try { myEnd = this.report.getEnd(); } catch (SilentException e) { }
            List<Integer> accountIndices = new ArrayList<>();
            for (Deposit deposit: report.getDeposits()) {
                accountIndices.add(deposit.getIndex());
            }

            List<String> batchNumbers = new ArrayList<>();
            for (IndexedName name: report.getBatches()) {
                batchNumbers.add(name.getName());
            }

            KeyedList<Deposit> deposits = new KeyedList<>(repository.searchTransactions(myStart, myEnd, accountIndices, batchNumbers));

            if (!"".equalsIgnoreCase(this.searchText)) {
                deposits = filterBySearch(deposits, this.searchText);
            }

            // applyReportFilters repeats the account and batch filtering on what the repository
            // returned, then adds the name search, merging and sorting.
            KeyedList<Deposit> sortedDeposits =
                (this.report != null) ? applyReportFilters(this.report, deposits) : deposits;

            dispatcher.cancel(new LoadedQuestionsEvent(this, sortedDeposits));
        } catch (MappingException e) {
            dispatcher.cancel(new CompletedEvent(this));
        }
    }

    @Override
    public int getId() {
        return 400;
    }
}
