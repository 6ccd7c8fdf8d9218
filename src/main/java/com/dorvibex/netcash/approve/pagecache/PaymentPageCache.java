/*
 * Declares a page cache for payments kept in three separate lists, pending, approved and rejected,
 * each with its own get, add and clear method. Get methods take a PageRange and may throw
 * ValueFormatException. Add methods take a batch of payments plus an isEnd flag and return a
 * DataHolder.
 */
package com.dorvibex.netcash.approve.pagecache;

import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

import java.util.Collection;

public interface PaymentPageCache {
    DataHolder<PendingPayment> getApprovedPage(PageRange request) throws ValueFormatException;

    void clearPending();

    DataHolder<PendingPayment> getPendingPage(PageRange request) throws ValueFormatException;

    /**
     * Clears all three lists in one call.
     */
    void clearAll();

    DataHolder<PendingPayment> getRejectedPage(PageRange request) throws ValueFormatException;

    void clearRejected();

    DataHolder<PendingPayment> addPending(PageRange request, Collection<PendingPayment> paymentList,
            boolean isEnd);

    DataHolder<PendingPayment> addApproved(PageRange request, Collection<PendingPayment> paymentList,
            boolean isEnd);

    void clearApproved();

    DataHolder<PendingPayment> addRejected(PageRange request, Collection<PendingPayment> paymentList,
            boolean isEnd);
}
