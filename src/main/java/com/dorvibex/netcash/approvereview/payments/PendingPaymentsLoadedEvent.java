/*
 * Carries one loaded page of pending payments and a boolean flag. PendingPaymentsLoaderImpl fills
 * the list with its sorted result and the flag with the DataHolder's isLoaded() value.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

/**
 * Provides a successful load result with a paginated list of {@link PendingPayment}s
 *
 */
public class PendingPaymentsLoadedEvent extends TaskEvent {

    /**
     * The list is stored by reference, so a caller who changes it afterwards changes what
     * getPayments returns.
     */
    private final List<PendingPayment> payments;
    /**
     * Receives response.isLoaded() from PendingPaymentsLoaderImpl.run; read through isHasMore.
     */
    private final boolean hasMore;

    public PendingPaymentsLoadedEvent(Task task, List<PendingPayment> payments, boolean hasMore) {
        super(task);

        this.payments = payments;
        this.hasMore = hasMore;
    }

    public List<PendingPayment> getPayments() {
        return payments;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
