/*
 * Task contract for an approve view whose setters for confirmed, resubmit and payments each return
 * the view, so calls can be chained.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.Payment;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

public interface PaymentApproveView extends Task {

    PaymentApproveView setConfirmed(boolean confirmed);

    PaymentApproveView setResubmit(boolean resubmit);

    PaymentApproveView setPayments(List<? extends Payment> payments);
}
