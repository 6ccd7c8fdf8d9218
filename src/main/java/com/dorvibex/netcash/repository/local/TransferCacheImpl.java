/*
 * Holds BankAccount items and two accumulating CheckPayment lists, movements and pending, in
 * memory. One ListCachingStrategy judges and clears both payment lists, another the items. Each
 * payment list has its own hasMore flag set by its store method. A page call throws
 * ValueFormatException when the strategy rejects the list, or when the range starts at or past the
 * list size while more are flagged; otherwise it returns a copy of the whole list.
 */
package com.dorvibex.netcash.repository.local;

import com.dorvibex.netcash.domain.entities.checks.BankAccount;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class TransferCacheImpl implements TransferCache {

    /**
     * Shared by movementCache and pendingCache for both the validity check and clearing.
     */
    private final ListCachingStrategy<CheckPayment> movementStore;
    private final ListCachingStrategy<BankAccount> itemStore;
    private KeyedList<CheckPayment> movementCache;
    private KeyedList<CheckPayment> pendingCache;
    private List<BankAccount> items;
    /**
     * Both flags start false, and each is overwritten only by the store call for its own list.
     */
    private boolean hasMoreMovements;
    private boolean hasMorePending;

    @Inject
    public TransferCacheImpl(ListCachingStrategy<CheckPayment>movementStore,ListCachingStrategy<BankAccount>itemStore){this.movementStore=movementStore;this.itemStore=itemStore;}

    @Override
    public List<BankAccount> loadItems() throws ValueFormatException {
        if(!itemStore.test(items)){
            throw new ValueFormatException();
        }
        return items;
    }

    @Override
    public void clearMovements() {
        movementStore.clearList(movementCache);
    }

    @Override
    public void clearPending() {
        movementStore.clearList(pendingCache);
    }

    @Override
    public void clearAll() {
        clearMovements();
        clearPending();
        itemStore.clearList(items);
    }

    @Override
    public void replaceItems(List<BankAccount> accounts) {
        items = accounts;
    }

    @Override
    public DataHolder<CheckPayment> pageMovements(PageRange range) throws ValueFormatException {
        int page = range.getFirst();

        if(!movementStore.test(movementCache)){
            throw new ValueFormatException();
        }
        // The requested page lies beyond the cached movements while more are available.
        if(page >= movementCache.size() && hasMoreMovements){
            throw new ValueFormatException();
        }

        List<CheckPayment> out = new LinkedList<>(movementCache);
        DataHolder<CheckPayment> container = new DataHolder<>(out);

        container.setRange(range);
        container.setLoaded(hasMoreMovements);

        return container;
    }

    @Override
    public DataHolder<CheckPayment> pagePending(PageRange range) throws ValueFormatException {
        int page = range.getFirst();

        if(!movementStore.test(pendingCache)){
            throw new ValueFormatException();
        }
        // The requested page lies beyond the cached pending items while more are available.
        if(page >= pendingCache.size() && hasMorePending){
            throw new ValueFormatException();
        }

        // Like pageMovements, returns a copy of the whole pending list rather than a slice for the
        // range.
        List<CheckPayment> out = new LinkedList<>(pendingCache);
        DataHolder<CheckPayment> container = new DataHolder<>(out);

        container.setRange(range);
        container.setLoaded(hasMorePending);

        return container;
    }

    @Override
    public DataHolder<CheckPayment> storeMovements(PageRange range,
                                             Collection<CheckPayment> payments,
                                             boolean hasMore) {
        // The first store builds the KeyedList from the payments; later stores append to it, so
        // repeated pages pile up in one list.
        if(movementCache == null){
            movementCache = new KeyedList<>(payments);
        }else{
            movementCache.addAll(payments);
        }

        hasMoreMovements = hasMore;

        DataHolder<CheckPayment> out = new DataHolder<>(payments);

        out.setRange(range);
        // The returned holder covers only the payments just stored, tagged with the range the
        // caller passed.
        out.setLoaded(hasMoreMovements);

        return out;
    }

    @Override
    public DataHolder<CheckPayment> storePending(PageRange range,
                                           Collection<CheckPayment> payments,
                                           boolean hasMore) {
        // Pending items accumulate the same way, independently of movements.
        if(pendingCache == null){
            pendingCache = new KeyedList<>(payments);
        }else{
            pendingCache.addAll(payments);
        }

        hasMorePending = hasMore;

        DataHolder<CheckPayment> out = new DataHolder<>(payments);

        out.setRange(range);
        out.setLoaded(hasMorePending);

        return out;
    }
}
