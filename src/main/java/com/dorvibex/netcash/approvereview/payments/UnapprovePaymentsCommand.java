package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

/**
 * Task that accepts a list of any Payment subtype, so it can be chained.
 */
public interface UnapprovePaymentsCommand extends Task {
    UnapprovePaymentsCommand withPayments(List<? extends Payment> payments);

    /**
     * Set by the sign step after the second factor, so the request carries the challenge-state
     * header.
     */
    UnapprovePaymentsCommand setResubmit(boolean resubmit);
}
