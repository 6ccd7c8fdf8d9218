/*
 * Event that the resume-list submission posts back through the request scheduler. It carries the
 * parsed list response and a flag. The submit worker posts a null response with the flag set when
 * a signature is required, and the real response with the flag cleared on success.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PaymentResumeListAction extends TaskEvent {
    private final PaymentResumeListResponse response;
    private final Boolean enabled;

    public PaymentResumeListAction(Task task, PaymentResumeListResponse paymentresumelistresponse, boolean flag) {
        super(task);
        response = paymentresumelistresponse;
        enabled = Boolean.valueOf(flag);
    }

    public PaymentResumeListResponse getResponse() {
        return response;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
