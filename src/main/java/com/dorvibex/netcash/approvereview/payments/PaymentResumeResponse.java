/*
 * Task event carrying a payment resume list and a validity flag.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentResumeListResponse;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class PaymentResumeResponse extends TaskEvent
{
    private final PaymentResumeListResponse resume;
    /**
     * Boxed from the primitive constructor argument, so it is never null despite its Boolean type.
     */
    private final Boolean valid;

    public PaymentResumeResponse(Task task, PaymentResumeListResponse resume, boolean valid)
    {
        super(task);
        this.resume = resume;
        this.valid  = valid;
    }

    public PaymentResumeListResponse getResume() {
        return resume;
    }

    public Boolean getValid() {
        return valid;
    }
}
