/*
 * Loads the tracked list of check payments from a split paged data source, optionally sorts and
 * text-filters it, and posts the result as an event. withFilter and withSort store the filter
 * state, and withEnabled sets whether run skips the tracking reset. Run resets tracking unless
 * that flag is set, loads, and applies sortAndFilter when a state is present. It then posts a
 * FlaggedEntriesAction with the list and the holder's loaded flag. A MappingException during the
 * load becomes a GenericFailedEvent. The four public comparators order payments by date, amount,
 * status and numeric serial.
 */
package com.dorvibex.netcash.n.c.o.checks;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.domain.entities.checks.CheckFilterState;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.mapping2.TransactionItemMapper;
import com.dorvibex.netcash.scheduling.RequestScheduler;
import com.dorvibex.netcash.paging.repository.SplitPagedDataSource;

public class TransactionListLoader implements ActionBuilder {
    public static Comparator<CheckPayment> dateComparator = new Comparator<CheckPayment>() {

        @Override
        public int compare(CheckPayment checkpayment, CheckPayment checkpayment1) {
            // Payments whose date can't be read (getDate throws for a null or epoch date) sort
            // before dated ones.
            Date date1 = null;
            Date date2 = null;
            try {
                date1 = checkpayment.getDate();
            } catch (Exception ignored) {
            }
            try {
                date2 = checkpayment1.getDate();
            } catch (Exception ignored) {
            }
            // Missing dates sort first: with only date1 missing the result is -1, with only date2
            // missing it is 1, and with both missing it is 0.
            if (date1 == null || date2 == null) {
                return date1 == null ? (date2 == null ? 0 : -1) : 1;
            }
            return date1.compareTo(date2);
        }
    };
    /**
     * Compares the nested amount values with their own compareTo. Any exception, including a
     * missing amount, yields 0, so such entries keep their relative order under Collections.sort,
     * which is stable.
     */
    public static Comparator<CheckPayment> amountComparator = new Comparator<CheckPayment>() {

        @Override
        public int compare(CheckPayment checkpayment, CheckPayment checkpayment1) {
            int i = 0;
            try {
                i = checkpayment.getAmount().getAmount().compareTo(checkpayment1.getAmount().getAmount());
            } catch (Exception exception) {
                // entries that cannot be compared are treated as equal
            }
            return i;
        }
    };
    /**
     * Ignores case by lower-casing both statuses in the default locale, so that locale's rules
     * decide how letters are folded.
     */
    public static Comparator<CheckPayment> statusComparator = new Comparator<CheckPayment>() {

        @Override
        public int compare(CheckPayment checkpayment, CheckPayment checkpayment1) {
            return checkpayment.getStatus().toLowerCase(Locale.getDefault()).compareTo(checkpayment1.getStatus().toLowerCase(Locale.getDefault()));
        }
    };
    /**
     * Parses ids as ints, so "9" sorts before "10", unlike string order; an id that is not a
     * decimal int makes parseInt throw NumberFormatException.
     */
    public static Comparator<CheckPayment> serialComparator = new Comparator<CheckPayment>() {

        @Override
        public int compare(CheckPayment checkpayment, CheckPayment checkpayment1) {
            return Integer.valueOf(Integer.parseInt(checkpayment.getId())).compareTo(Integer.valueOf(Integer.parseInt(checkpayment1.getId())));
        }
    };
    /**
     * The sort and filter state; while it is null, run posts the loaded list as it is.
     */
    private CheckFilterState sortOptions;
    private final RequestScheduler executor;
    private final SplitPagedDataSource repository;
    /**
     * When false, run resets tracking before loading; withFilter clears the flag and withEnabled
     * sets it.
     */
    private boolean refresh;
    private final TransactionItemMapper mapper;

    @Inject
    public TransactionListLoader(RequestScheduler requestscheduler, SplitPagedDataSource splitpageddatasource, TransactionItemMapper transactionitemmapper) {
        executor = requestscheduler;
        repository = splitpageddatasource;
        refresh = false;
        mapper = transactionitemmapper;
    }

    /**
     * Keeps payments whose check number, bank code, account number or mapped text contains s.
     * s and the fields are lower-cased, so the match ignores case.
     */
    private KeyedList<CheckPayment> filterByText(List<CheckPayment> list, String s) {
        KeyedList<CheckPayment> keyedlist = new KeyedList<CheckPayment>();
        // The search text is lowered once here, so each comparison only lowers the field side.
        s = s.toLowerCase();
        for (CheckPayment checkpayment : list) {
            // Every payment is mapped, even when an earlier field already matches, because the
            // mapped text is computed before the test.
            SelectableItem selectableitem = mapper.map(checkpayment);
            if (checkpayment.getCheckNumber().toLowerCase().contains(s) || checkpayment.getBankCode().toLowerCase().contains(s) || checkpayment.getAccountNumber().toLowerCase().contains(s)
                    || selectableitem.getText().toString().toLowerCase().contains(s))
                keyedlist.add(checkpayment);
        }

        return keyedlist;
    }

    /**
     * Copies the input into a new list so the caller's list is not reordered. It picks a
     * comparator from the secondary sort field, using date when none of the four fields match,
     * sorts, and filters only for non-empty text. Example: AMOUNT with DESC turns amounts 5, 20,
     * 10 into 20, 10, 5, and the text "ab" then keeps only entries containing it.
     */
    private KeyedList<CheckPayment> sortAndFilter(CheckFilterState checkfilterstate, List<CheckPayment> list) {
        KeyedList<CheckPayment> keyedlist = new KeyedList<CheckPayment>();
        keyedlist.addAll(list);
        Comparator<CheckPayment> comparator = dateComparator;
        if (checkfilterstate.getSecondarySort().getField() == CheckFilterState.FilterSortField.DATE) {
            comparator = dateComparator;
        } else if (checkfilterstate.getSecondarySort().getField() == CheckFilterState.FilterSortField.AMOUNT) {
            comparator = amountComparator;
        } else if (checkfilterstate.getSecondarySort().getField() == CheckFilterState.FilterSortField.STATUS) {
            comparator = statusComparator;
        } else if (checkfilterstate.getSecondarySort().getField() == CheckFilterState.FilterSortField.SERIALNUM) {
            comparator = serialComparator;
        }
        // DESC reverses the chosen comparator, which for date sorting also moves undated entries
        // to the end.
        if (checkfilterstate.getSecondarySort().getOrder() == SortOrder.DESC) {
            Collections.sort(keyedlist, Collections.reverseOrder(comparator));
        } else {
            Collections.sort(keyedlist, comparator);
        }
        KeyedList<CheckPayment> result = keyedlist;
        if (checkfilterstate.getFilterText() != null) {
            if (checkfilterstate.getFilterText().length() > 0)
                result = filterByText(keyedlist, checkfilterstate.getFilterText());
        }
        return result;
    }

    private void reportFailure() {
        executor.cancel(new GenericFailedEvent(this));
    }

    /**
     * Besides storing the state, this clears the repository cache and the refresh flag, so the
     * next run calls resetTracking on a cleared cache.
     */
    @Override
    public ActionBuilder withFilter(CheckFilterState checkfilterstate) {
        sortOptions = checkfilterstate;
        repository.clearCache();
        refresh = false;
        return this;
    }

    /**
     * True makes run skip resetTracking; withFilter sets the flag back to false.
     */
    @Override
    public ActionBuilder withEnabled(boolean flag) {
        refresh = flag;
        return this;
    }

    @Override
    public void run() {
        KeyedList<CheckPayment> keyedlist;
        try {
            DataHolder dataholder;
            // Skipped when refresh is set, so loadTracking works from the existing tracking state.
            if (!refresh)
                repository.resetTracking();
            dataholder = repository.loadTracking();
            keyedlist = new KeyedList<CheckPayment>(dataholder.getItems());
            KeyedList<CheckPayment> keyedlist1 = keyedlist;
            CheckFilterState checkfilterstate = sortOptions;
            if (checkfilterstate != null)
                keyedlist1 = sortAndFilter(checkfilterstate, keyedlist);
            // Posts the sorted and filtered list when a state is set, otherwise the list as
            // loaded, together with the holder's loaded flag.
            executor.cancel(new FlaggedEntriesAction(this, keyedlist1, dataholder.isLoaded()));
        } catch (MappingException mappingexception) {
            reportFailure();
        }
    }

    /**
     * Unlike withFilter, only stores the state; the cache and the refresh flag stay as they are.
     */
    @Override
    public ActionBuilder withSort(CheckFilterState checkfilterstate) {
        sortOptions = checkfilterstate;
        return this;
    }

    @Override
    public int getId() {
        // Fixed id returned by every instance of this task.
        return 311205;
    }

}
