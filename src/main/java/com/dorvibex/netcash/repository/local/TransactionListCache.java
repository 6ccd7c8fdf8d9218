/*
 * Holds transaction data in memory between remote fetches: four per-category card lists, plus two
 * paged item lists built up across calls. Each store method puts data in, and each matching read
 * method returns it only when the injected caching strategy's test accepts the list. Otherwise the
 * read throws ValueFormatException, so the caller is expected to fetch remotely and then call the
 * store method. Paged movement reads also require the same cursor key that was stored with the
 * last page.
 */
package com.dorvibex.netcash.repository.local;

import com.dorvibex.netcash.domain.entities.transaction.TransactionBase;
import com.dorvibex.netcash.domain.entities.transaction.TransactionItem;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class TransactionListCache implements CacheStore {

    private final ListCachingStrategy<TransactionBase> listStore;
    private final ListCachingStrategy<TransactionItem> entryStore;
    /**
     * Per-category card lists start as empty lists so storeCards can tell first storage from later
     * appends with isEmpty.
     */
    private List<TransactionBase> loanItems;
    private List<TransactionBase> transferItems;
    private List<TransactionBase> wireItems;

    private List<TransactionBase> achItems;
    /**
     * Movement items gathered across every stored page; it stays null until the first
     * storeMovements call.
     */
    private KeyedList<TransactionItem> currentTransfers;
    /* The last retrieved key during pagination of the transfer items
     */
    private String cursorKey;
    /**
     * The hasMore flag from the latest storeMovements call; it lets a read past the cached items
     * succeed when no more pages exist.
     */
    private boolean hasMoreCurrent;
    /**
     * Summary items gathered across pages, null until the first storeSummaries call, with
     * hasMorePending mirroring the latest canLoadMore.
     */
    private KeyedList<TransactionItem> pendingTransfers;
    private boolean hasMorePending;

    @Inject
    public TransactionListCache(
            ListCachingStrategy<TransactionBase> listStore,
            ListCachingStrategy<TransactionItem> entryStore) {
        this.listStore = listStore;
        this.entryStore = entryStore;
        transferItems = new ArrayList<>();
        loanItems = new ArrayList<>();
        wireItems = new ArrayList<>();
        achItems = new ArrayList<>();
        cursorKey = "";
    }

    @Override
    public List<TransactionBase> listCards(TransactionBase.TransactionCategory type) throws ValueFormatException {
        switch (type) {
            case TRANSFER:
                if (listStore.test(transferItems)) return transferItems;
                break;
            case LOAN:
                if (listStore.test(loanItems)) return loanItems;
                break;
            case WIRE:
                if (listStore.test(wireItems)) return wireItems;
                break;
            case ACH:
                if (listStore.test(achItems)) return achItems;
                break;
            default:
                break;
        }

        throw new ValueFormatException();
    }

    @Override
    public DataHolder<TransactionItem> loadMovementPage(PageRange range, String cursorKey) throws ValueFormatException {

        int from = range.getFirst();

        // A cursor that differs from the stored one drops the gathered movements and resets the
        // key before throwing, so stale pages are never mixed with a new cursor.
        if (!cursorKey.equals(this.cursorKey) || !entryStore.test(currentTransfers)) {
            evictDetails();
            throw new ValueFormatException();
        }

        // With 20 items cached and more available, a request starting at 20 is served, while one
        // starting at 21 throws. When hasMoreCurrent is false, any start index is served.
        if (from <= currentTransfers.size() || !hasMoreCurrent) {
            // The holder carries every gathered item, not just the requested slice, together with
            // the requested range.
            LinkedList<TransactionItem> list = new LinkedList<>(currentTransfers);
            DataHolder<TransactionItem> dataHolder = new DataHolder<>(list);
            dataHolder.setRange(range);
            dataHolder.setLoaded(hasMoreCurrent);
            return dataHolder;
        }

        throw new ValueFormatException();
    }

    @Override
    public void evictSummaries() {
        entryStore.clearList(pendingTransfers);
    }

    @Override
    public void evictMovements() {
        clearTransferItems();
        clearLoanItems();
        clearWireItems();
        clearAchItems();
        // Clears all four card lists, the summaries and the movements, and also resets the cursor
        // key through evictDetails.
        evictSummaries();
        evictDetails();
    }

    @Override
    public void evictDetails() {
        entryStore.clearList(currentTransfers);
        cursorKey = "";
    }

    @Override
    public DataHolder<TransactionItem> storeMovements(PageRange pageInfo,
                                                      Collection<TransactionItem> detailList,
                                                      String cursorKey,
                                                      boolean hasMore) {
        // Pages accumulate: the first call builds the list from this batch, and later calls append
        // to it.
        if (currentTransfers == null) {
            currentTransfers = new KeyedList<>(detailList);
        } else {
            currentTransfers.addAll(detailList);
        }

        this.hasMoreCurrent = hasMore;
        this.cursorKey = cursorKey;

        // Unlike loadMovementPage, the returned holder wraps only this batch.
        DataHolder<TransactionItem> dataHolder = new DataHolder<>(detailList);
        dataHolder.setRange(pageInfo);
        dataHolder.setLoaded(hasMoreCurrent);

        return dataHolder;
    }

    @Override
    public void storeCards(List<TransactionBase> items, TransactionBase.TransactionCategory type) {
        switch (type) {
            case TRANSFER:
                // Transfer cards are replaced on each call, while the other categories append to a
                // non-empty list or adopt the given list when the current one is empty.
                transferItems = items;
                break;
            case LOAN:
                if (!loanItems.isEmpty()) {
                    loanItems.addAll(items);
                } else {
                    loanItems = items;
                }
                break;
            case WIRE:
                if (!wireItems.isEmpty()) {
                    wireItems.addAll(items);
                } else {
                    wireItems = items;
                }
                break;
            case ACH:
                if (!achItems.isEmpty()) {
                    achItems.addAll(items);
                } else {
                    achItems = items;
                }
                break;
        }
    }

    @Override
    public DataHolder<TransactionItem> pageSummaries(PageRange request) throws ValueFormatException {
        int from = request.getFirst();

        if (!entryStore.test(pendingTransfers)) {
            throw new ValueFormatException();
        }

        // The check here is strict, so with 20 summaries cached and more pending, a start index of
        // 20 already throws.
        if (from < pendingTransfers.size() || !hasMorePending) {
            LinkedList<TransactionItem> list = new LinkedList<>(pendingTransfers);
            DataHolder<TransactionItem> dataHolder = new DataHolder<>(list);
            dataHolder.setRange(request);
            dataHolder.setLoaded(hasMorePending);
            return dataHolder;
        }

        throw new ValueFormatException();
    }

    @Override
    public DataHolder<TransactionItem> storeSummaries(PageRange range, Collection<TransactionItem> summaries, boolean canLoadMore) {
        if (pendingTransfers == null) {
            pendingTransfers = new KeyedList<>(summaries);
        } else {
            pendingTransfers.addAll(summaries);
        }

        this.hasMorePending = canLoadMore;

        DataHolder<TransactionItem> dataHolder = new DataHolder<>(summaries);
        dataHolder.setRange(range);
        dataHolder.setLoaded(canLoadMore);

        return dataHolder;
    }

    public void clearAchItems() {
        listStore.clearList(achItems);
    }

    public void clearLoanItems() {
        listStore.clearList(loanItems);
    }

    public void clearTransferItems() {
        listStore.clearList(transferItems);
    }

    public void clearWireItems() {
        listStore.clearList(wireItems);
    }
}
