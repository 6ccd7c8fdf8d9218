package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Requests to refresh the paginated list of pending payments, sorted by a {@link PaymentsFilter}.
 *
 */
public interface PendingPaymentsLoader extends Task {

    /**
     * Specifies whether to keep the loaded pages
     *
     * @param fetchingNew when false, the pager is reset before loading
     *
     * @return this instance for chaining property sets
     */
    PendingPaymentsLoader setRefresh(boolean fetchingNew);

    /**
     * Sets the filter without resetting the loaded pages
     *
     * @param filter set of parameters by which to filter the search
     *
     * @return this instance for chaining property sets
     */
    PendingPaymentsLoader setFilter(PaymentsFilter filter);

    /**
     * Sets the filter and resets the loaded pages
     *
     * @param filter set of parameters by which to filter the search
     *
     * @return this instance for chaining property sets
     */
    PendingPaymentsLoader applyFilter(PaymentsFilter filter);
}
