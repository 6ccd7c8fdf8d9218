package com.dorvibex.netcash.approve.repository;

import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDetail;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.cache.page.DataHolder;
import com.dorvibex.netcash.infrastructure.cache.error.UnsupportedTypeException;
import com.dorvibex.netcash.infrastructure.cache.request.PageRange;

/**
 * Source of payment data for approval and review. Page methods take a PageRange range, and every
 * method may throw UnsupportedTypeException.
 */
public interface PaymentsRepository {
    DataHolder<PendingPayment> getPendingPayments( PageRange range ) throws UnsupportedTypeException;
    DataHolder<PendingPayment> getFilteredPayments( PaymentsFilter filter, PageRange range ) throws UnsupportedTypeException;
    DataHolder<PendingPayment> getPaymentsPage( PageRange range ) throws UnsupportedTypeException;
    /**
     * Looks up the passthrough detail by its reference string.
     */
    PassthroughDetail getPassthroughDetail( String reference ) throws UnsupportedTypeException;
}
