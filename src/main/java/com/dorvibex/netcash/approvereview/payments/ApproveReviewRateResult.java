/*
 * Event tied to the Task that produced it, carrying one ApproveReviewRate that is set at
 * construction and read back unchanged through getRate.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ApproveReviewRateResult extends TaskEvent {

    private final ApproveReviewRate rate;

    public ApproveReviewRateResult(Task task, ApproveReviewRate rate) {
        super(task);
        this.rate = rate;
    }

    public ApproveReviewRate getRate() {
        return rate;
    }
}
