/*
 * An event tied to a task and carrying a parsed resume-list response plus a flag. StopCheckTask
 * sends it with true and a null response for a challenge, and with false and the parsed response
 * for a result.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PaymentResumeEvent extends TaskEvent {

    private final PaymentResumeListResponse response;

    /**
     * Boxed from the boolean constructor argument, so it is never null.
     */
    private final Boolean success;

    public PaymentResumeEvent(Task task, PaymentResumeListResponse response, boolean success) {
        super(task);

        this.response = response;
        this.success = success;
    }

    public PaymentResumeListResponse getResponse() {
        return response;
    }

    public Boolean getSuccess() {
        return success;
    }
}
