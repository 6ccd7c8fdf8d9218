/*
 * An event that carries one ApproveReviewRate object for the task that raised it, handed to
 * listeners alongside that task.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.ApproveReviewRate;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Provides an {@link ApproveReviewRate} object
 *
 */
public class ApproveReviewRateEvent extends TaskEvent {

    /**
     * Passed in at construction and returned unchanged by getRate; it can't be reassigned
     * afterwards.
     */
    private final ApproveReviewRate rate;

    public ApproveReviewRateEvent(Task task, ApproveReviewRate rate) {
        super(task);

        this.rate = rate;
    }

    public ApproveReviewRate getRate() {
        return rate;
    }
}
