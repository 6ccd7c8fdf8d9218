/*
 * Keeps three in-memory payment lists, pending, approved and rejected, that grow batch by batch
 * and are served back as DataHolder pages. The add methods create a list from the first batch,
 * append later ones, and record whether the latest batch ended the list. The get methods ask the
 * injected ListCachingStrategy whether a list is usable, refuse a start index past a finished
 * list, and otherwise return a holder over a copy of the list. Clearing is also handed to the
 * strategy.
 */
package com.dorvibex.netcash.approve.pagecache;

import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.collections.KeyedList;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.store.ListCachingStrategy;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class PaymentPageCacheImpl implements PaymentPageCache {
    /**
     * Decides through test whether a cached list may be served, and empties lists through
     * clearList, so both the get and the clear paths depend on it.
     */
    private final ListCachingStrategy<PendingPayment> store;
    /**
     * Each list stays null until its first add call, and afterwards is a KeyedList built from that
     * first batch.
     */
    private List<PendingPayment> pendingPayments;
    private List<PendingPayment> approvedPayments;
    private List<PendingPayment> rejectedPayments;

    /**
     * Each flag holds the complete value passed to the most recent add call for its list, and is
     * false until then.
     */
    private boolean pendingComplete;
    private boolean approvedComplete;
    private boolean rejectedComplete;

    public PaymentPageCacheImpl(ListCachingStrategy<PendingPayment> store) {
        this.store = store;
    }

    @Override
    public DataHolder<PendingPayment> getApprovedPage(PageRange range) throws ValueFormatException {
        // Only the start of the range is checked. With 30 approved items and approvedComplete
        // true, a range starting at 30 throws and one starting at 20 returns all 30 items. With
        // approvedComplete false, a start of 30 still returns the 30 items, marked not loaded.
        int index = range.getFirst();
        // Nothing usable is cached, or the page lies past a fully loaded list
        if (!store.test(approvedPayments))
            throw new ValueFormatException();
        else if (index >= approvedPayments.size() && approvedComplete)
            throw new ValueFormatException();
        else {
            // The holder gets a copy of the whole list, not just the requested page, so later add
            // calls do not change a page already handed out.
            LinkedList<PendingPayment> list = new LinkedList<PendingPayment>(approvedPayments);
            DataHolder<PendingPayment> container = new DataHolder<PendingPayment>(
                    list);
            container.setRange(range);
            container.setLoaded(approvedComplete);
            return container;
        }
    }

    @Override
    public void clearPending() {
        // The field keeps its reference and pendingComplete keeps its value. What happens to the
        // list, including a null one before any add, is up to the store.
        store.clearList(pendingPayments);
    }

    @Override
    public DataHolder<PendingPayment> getPendingPage(PageRange range) throws ValueFormatException {
        int index = range.getFirst();
        // Nothing usable is cached, or the page lies past a fully loaded list
        if (!store.test(pendingPayments))
            throw new ValueFormatException();
        else if (index >= pendingPayments.size() && pendingComplete)
            throw new ValueFormatException();
        else {
            LinkedList<PendingPayment> list = new LinkedList<PendingPayment>(pendingPayments);
            DataHolder<PendingPayment> container = new DataHolder<PendingPayment>(
                    list);
            container.setRange(range);
            container.setLoaded(pendingComplete);
            return container;
        }
    }

    @Override
    public void clearAll() {
        // Runs the three clears in the order pending, approved, rejected. An exception from one of
        // them skips the ones after it.
        clearPending();
        clearApproved();
        clearRejected();
    }

    @Override
    public DataHolder<PendingPayment> getRejectedPage(PageRange range) throws ValueFormatException {
        int index = range.getFirst();
        // Nothing usable is cached, or the page lies past a fully loaded list
        if (!store.test(rejectedPayments))
            throw new ValueFormatException();
        else if (index >= rejectedPayments.size() && rejectedComplete)
            throw new ValueFormatException();
        else {
            LinkedList<PendingPayment> list = new LinkedList<PendingPayment>(rejectedPayments);
            DataHolder<PendingPayment> container = new DataHolder<PendingPayment>(
                    list);
            container.setRange(range);
            container.setLoaded(rejectedComplete);
            return container;
        }
    }

    @Override
    public void clearRejected() {
        store.clearList(rejectedPayments);
    }

    /**
     * Synchronized so that two batches for the same instance cannot interleave between the null
     * check and the append.
     */
    @Override
    public synchronized DataHolder<PendingPayment> addPending(PageRange range,
            Collection<PendingPayment> pendingPayments,
            boolean complete) {
        // The parameter shadows the field, so this. selects the cached list. The first batch
        // creates it and later batches append to it.
        if (this.pendingPayments == null) {
            this.pendingPayments = new KeyedList<PendingPayment>(pendingPayments);
        } else {
            this.pendingPayments.addAll(pendingPayments);
        }

        // The latest flag wins, so a later call with false marks a finished list as open again.
        this.pendingComplete = complete;
        // Passes the cached list itself, not a copy as the get methods do.
        DataHolder<PendingPayment> container = new DataHolder<PendingPayment>(
                this.pendingPayments);
        container.setRange(range);
        container.setLoaded(complete);
        return container;
    }

    @Override
    public synchronized DataHolder<PendingPayment> addApproved(PageRange range,
            Collection<PendingPayment> pendingPayments,
            boolean complete) {
        if ( approvedPayments == null )
            this.approvedPayments = new KeyedList<PendingPayment>(pendingPayments);
        else {
            approvedPayments.addAll(pendingPayments);
        }

        this.approvedComplete = complete;
        DataHolder<PendingPayment> container = new DataHolder<PendingPayment>(
                this.approvedPayments);
        container.setRange(range);
        container.setLoaded(complete);
        return container;
    }

    @Override
    public void clearApproved() {
        store.clearList(approvedPayments);
    }

    @Override
    public synchronized DataHolder<PendingPayment> addRejected(PageRange range,
            Collection<PendingPayment> pendingPayments,
            boolean complete) {
        if ( rejectedPayments == null )
            this.rejectedPayments = new KeyedList<PendingPayment>(pendingPayments);
        else {
            rejectedPayments.addAll(pendingPayments);
        }

        this.rejectedComplete = complete;
        DataHolder<PendingPayment> container = new DataHolder<PendingPayment>(
                this.rejectedPayments);
        container.setRange(range);
        container.setLoaded(complete);
        return container;
    }
}
