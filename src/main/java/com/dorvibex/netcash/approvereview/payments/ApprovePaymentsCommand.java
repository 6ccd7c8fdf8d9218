package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

/**
 * Requests to approve a list of {@link Payment}.
 *
 */
public interface ApprovePaymentsCommand extends Task {

    /**
     * True if the request is sent again with the 'resubmit' challenge state
     *
     * @param resubmit set to true for a 'Resubmit' request
     *
     * @return this instance for chaining property sets
     */
    ApprovePaymentsCommand setResubmit(boolean resubmit);

    /**
     * The list of payments to be sent
     *
     * @param payments list of {@link Payment} objects
     *
     * @return this instance for chaining property sets
     */
    ApprovePaymentsCommand setPayments(List<? extends Payment> payments);
}
