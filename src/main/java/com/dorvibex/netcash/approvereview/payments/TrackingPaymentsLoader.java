package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Requests to refresh the paginated list of tracked pending payments
 *
 */
public interface TrackingPaymentsLoader extends Task {

    /**
     * Sets whether the loaded pages are kept
     *
     * @param cached when false, the pager is reset before loading
     */
    TrackingPaymentsLoader setCached(boolean cached);

    /**
     * Resets the secondary pages and reloads them, leaving the filter and cached flag as they are.
     */
    void clearTracking();

    /**
     * Sets the filter without resetting the loaded pages. A null filter leaves the list unsorted
     * and unsearched.
     */
    TrackingPaymentsLoader setFilter(PaymentsFilter filter);

    /**
     * Sets the filter and resets the loaded pages
     *
     * @param filter set of parameters by which to sort and search
     *
     * @return this instance for chaining property sets
     */
    TrackingPaymentsLoader applyFilter(PaymentsFilter filter);
}
