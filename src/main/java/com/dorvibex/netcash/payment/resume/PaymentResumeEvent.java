/*
 * Task event that carries one PaymentResumeListResponse with its source task. The reference is
 * fixed at construction and returned unchanged by getResponse, so every listener reads the same
 * response object.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PaymentResumeEvent extends TaskEvent {

    private final PaymentResumeListResponse response;

    public PaymentResumeEvent(Task source, PaymentResumeListResponse response) {
        super(source);
        this.response = response;
    }

    public PaymentResumeListResponse getResponse() {
        return response;
    }
}
