/*
 * Task event carrying a list of pending payments and a flag, both set once at construction.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PendingPayment;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

import java.util.List;

public class PendingPaymentsResponse extends TaskEvent
{
    private final List<PendingPayment> pendingPayments;
    private final boolean flagged;


    public PendingPaymentsResponse(Task task, List<PendingPayment> pendingPayments,  boolean flagged)
    {
        super(task);
        // The list is stored as passed, not copied, so changes the caller makes afterwards show
        // through getPendingPayments.
        this.pendingPayments = pendingPayments;
        this.flagged = flagged;
    }

    public List<PendingPayment> getPendingPayments() {
        return pendingPayments;
    }

    public boolean getFlagged() {
        return flagged;
    }


}
