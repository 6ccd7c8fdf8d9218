package com.dorvibex.netcash.approve.pagecache;

import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.ValueFormatException;
import com.dorvibex.netcash.infrastructure.cache.request.Pair2;

import java.util.Collection;

/**
 * Page cache kept per payment status: pending, approved and rejected. Getters throw
 * ValueFormatException when the requested page can't be served from the cache; add methods append
 * a fetched page.
 */
public interface PaymentPageCache {
    DataHolder<PendingPayment> getApprovedPage(Pair2 request) throws ValueFormatException;

    void clearPending();

    DataHolder<PendingPayment> getPendingPage(Pair2 request) throws ValueFormatException;

    void clearAll();

    DataHolder<PendingPayment> getRejectedPage(Pair2 request) throws ValueFormatException;

    void clearRejected();

    /**
     * isEnd tells the cache whether the source has no more pages for this list.
     */
    DataHolder<PendingPayment> addPending(Pair2 request, Collection<PendingPayment> paymentList,
            boolean isEnd);

    DataHolder<PendingPayment> addApproved(Pair2 request, Collection<PendingPayment> paymentList,
            boolean isEnd);

    void clearApproved();

    DataHolder<PendingPayment> addRejected(Pair2 request, Collection<PendingPayment> paymentList,
            boolean isEnd);
}
