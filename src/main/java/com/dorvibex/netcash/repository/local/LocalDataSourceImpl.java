/*
 * Keeps BankAccount items and CheckPayment movements in memory, with one ListCachingStrategy per
 * list that decides whether the held list may be served and clears it. Movements accumulate across
 * storeMovements calls, and the latest hasMore flag decides whether a page request past them is a
 * miss.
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

public class LocalDataSourceImpl implements  LocalDataSource {

    private final ListCachingStrategy<BankAccount> itemStore;
    private final ListCachingStrategy<CheckPayment> movementStore;
    private List<BankAccount> cachedItems;
    private List<CheckPayment> cachedMovements;
    /**
     * Set only by storeMovements and overwritten by each call; false until the first store.
     */
    private boolean hasMore;

    @Inject
    public LocalDataSourceImpl(ListCachingStrategy<BankAccount>itemStore,ListCachingStrategy<CheckPayment>movementStore){this.itemStore=itemStore;this.movementStore=movementStore;}

    @Override
    public List<BankAccount> loadItems()
            throws ValueFormatException {
        // The strategy judges the held list, which stays null until replaceItems is called; a
        // rejection reaches the caller as ValueFormatException.
        if(!itemStore.test(cachedItems)){
            throw new ValueFormatException();
        }
        return cachedItems;
    }

    public void clearMovementStore(){
        // Public but not declared in LocalDataSource; clearAll calls it.
        movementStore.clearList(cachedMovements);
    }

    @Override
    public void clearAll(){
        itemStore.clearList(cachedItems);
        clearMovementStore();
    }

    @Override
    public void replaceItems(List<BankAccount> accounts){
        cachedItems = accounts;
    }

    @Override
    public DataHolder<CheckPayment> pageMovements(PageRange range)
            throws ValueFormatException {
        int page = range.getFirst();

        if(!movementStore.test(cachedMovements)){
            throw new ValueFormatException();
        }
        // The requested page lies beyond the cached movements while more are available.
        if(page >= cachedMovements.size() && hasMore){
            throw new ValueFormatException();
        }

        // Hands out a copy of all cached movements, not only the requested range, so changes to
        // the result do not reach the cache.
        List<CheckPayment> out = new LinkedList<>(cachedMovements);
        DataHolder<CheckPayment> container = new DataHolder<>(out);

        container.setRange(range);
        container.setLoaded(hasMore);

        return container;
    }

    @Override
    public DataHolder<CheckPayment> storeMovements(PageRange range,
                                                   Collection<CheckPayment> payments,
                                                   boolean hasMore){
        if(cachedMovements == null){
            cachedMovements = new KeyedList<>(payments);
        }else{
            cachedMovements.addAll(payments);
        }

        this.hasMore = hasMore;

        // The holder wraps only the payments just stored, not the accumulated list.
        DataHolder<CheckPayment> out = new DataHolder<>(payments);

        out.setRange(range);
        out.setLoaded(hasMore);

        return out;
    }
}
