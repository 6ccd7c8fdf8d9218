/*
 * Event tied to its Task that carries a PaymentResumeListResponse and a resumable flag, both fixed
 * at construction.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PaymentResumeListResult extends TaskEvent {

    private final PaymentResumeListResponse response;
    /**
     * Boxed from the primitive constructor argument, so getResumable never returns null.
     */
    private final Boolean resumable;

    public PaymentResumeListResult(Task task, PaymentResumeListResponse response, boolean resumable) {
        super(task);
        this.response = response;
        this.resumable = resumable;
    }

    public PaymentResumeListResponse getResponse() {
        return response;
    }

    public Boolean getResumable() {
        return resumable;
    }
}
