/*
 * Task contract for pending payments: setUseCache, setFilter and applyFilter return the view so
 * calls can be chained, while refresh returns nothing.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentsFilter;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface PendingPaymentsView extends Task {
    PendingPaymentsView setUseCache(boolean useCache);
    void refresh();
    PendingPaymentsView setFilter(PaymentsFilter filter);
    PendingPaymentsView applyFilter(PaymentsFilter filter);
}
