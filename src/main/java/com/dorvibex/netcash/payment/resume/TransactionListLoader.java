/*
 * Loads transaction summaries from the AccountRepository, narrows them by a text filter when one
 * is set, and posts the list to the RequestScheduler. Callers configure the loader through setFlag
 * and setValue, which return this for chaining, and then call run. run may clear and initialise
 * the repository's summary cache, depending on two flags, before it loads. It copies the loaded
 * items, filters them when the filter text is non-empty, and wraps them in a
 * TransactionListCommand. A MappingException during loading is posted as a CloseCommand instead.
 */
package com.dorvibex.netcash.payment.resume;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dorvibex.netcash.domain.entities.transaction.ExtendedTransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.domain.entities.transaction.WireTransactionItem;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.common.data.support.exception.MappingException;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.paging.repository.AccountRepository;
import com.dorvibex.netcash.scheduling.RequestScheduler;

public class TransactionListLoader implements TransferRequestBuilder {

    private final RequestScheduler store;
    private final AccountRepository client;
    /**
     * When true, run clears the repository's summaries before loading; setValue resets it to
     * false.
     */
    private boolean dirty;
    private String filterText;
    /**
     * Defaults to false, which makes run call initSummaryCache before each load; setFlag(true)
     * skips that step.
     */
    private boolean reloadRequested;

    @Inject
    public TransactionListLoader(RequestScheduler store, AccountRepository client) {
        this.store = store;
        this.client = client;
        // Starts empty rather than null, so the isEmpty check in run treats a new loader as
        // unfiltered.
        filterText = "";
        this.reloadRequested = false;
        this.dirty = false;
    }

    /**
     * Keeps wire items whose name or ABA contains the text, and extended items whose
     * agency contains it (the two lines the item list shows). Items of any other type are always dropped. Input order is kept.
     * Both the item values and the filter text are lower-cased before matching.
     */
    private List<TransactionItem> filterByText(List<TransactionItem> transactions,
            String filterText) {
        // Lower-casing the filter once here lets every item comparison use plain contains. For
        // example, filter "AB" becomes "ab" and keeps an extended item whose agency is "Abc
        // Branch".
        filterText = filterText.toLowerCase();
        List<TransactionItem> filteredTransactions = new ArrayList<>();
        for (TransactionItem transaction : transactions) {
            if (transaction instanceof WireTransactionItem) {
                WireTransactionItem wire = (WireTransactionItem) transaction;
                if (wire.getName().toLowerCase().contains(filterText) || wire.getAba()
                        .toLowerCase()
                        .contains(filterText)) {
                    filteredTransactions.add(transaction);
                }

            } else if (transaction instanceof ExtendedTransactionItem && ExtendedTransactionItem.class
                    .cast(transaction)
                    .getAgency()
                    .toLowerCase()
                    .contains(filterText)) {
                filteredTransactions.add(transaction);
            }
        }
        return filteredTransactions;

    }

    @Override
    public TransferRequestBuilder setFlag(boolean flag) {
        reloadRequested = flag;
        return this;
    }

    @Override
    public TransferRequestBuilder setValue(String filterBy) {
        // filterBy must not be null, because run later calls isEmpty on it.
        this.filterText = filterBy;
        dirty = false;
        return this;
    }


    /**
     * Results are wrapped in a KeyedList inside a TransactionListCommand and handed to the
     * scheduler.
     */
    public void publishResults(List<TransactionItem> transactionList) {
        store.cancel(new TransactionListCommand(this, new KeyedList<>(transactionList)));
    }

    @Override
    public void run() {
        // The order is fixed: an optional clear, then an optional init, then the load.
        if (dirty) {
            client.clearSummaries();
        }
        if (!reloadRequested) {
            client.initSummaryCache();
        }
        try {
            DataHolder movements = client.loadSummaries();
            // Items are copied into a new list, so filtering and publishing work on that copy
            // rather than on the DataHolder's own collection.
            List<TransactionItem> transactions = new ArrayList<TransactionItem>(movements.getItems());
            // With an empty filter, every loaded item is published unchanged. Otherwise only the
            // matching wire and extended items pass.
            if (!filterText.isEmpty()) {
                publishResults(filterByText(transactions, filterText));
            } else {
                publishResults(transactions);
            }
        } catch (MappingException e) {
            // On a mapping failure, a CloseCommand is posted in place of any list.
            publishError();
        }
    }

    public void publishError() {
        store.cancel(new CloseCommand(this));
    }

    @Override
    public int getId() {
        // Fixed id shared by all loaders.
        return 89886445;
    }
}
