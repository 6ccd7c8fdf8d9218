/*
 * An event that carries one PassthroughDetail for the task that raised it, returned unchanged to
 * whoever handles it.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.domain.entities.approve_review.PassthroughDetail;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Provides a {@link PassthroughDetail}.
 *
 */
public class PassthroughDetailEvent extends TaskEvent {
    /**
     * Fixed at construction and exposed read-only through getDetail.
     */
    private final PassthroughDetail detail;

    public PassthroughDetailEvent(Task task, PassthroughDetail detail) {
        super(task);

        this.detail = detail;
    }

    public PassthroughDetail getDetail() {
        return detail;
    }
}
