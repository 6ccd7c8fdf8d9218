/*
 * Task event that carries a PaymentResumeListResponse for listeners. The field is package-private
 * and not final, so code in this package may replace it after construction.
 */
package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ResumeListEvent extends TaskEvent {
    PaymentResumeListResponse resumeList;

    public ResumeListEvent(Task task, PaymentResumeListResponse resumeList) {
        super(task);
        this.resumeList = resumeList;
    }

    public PaymentResumeListResponse getResumeList() {
        return resumeList;
    }

}
