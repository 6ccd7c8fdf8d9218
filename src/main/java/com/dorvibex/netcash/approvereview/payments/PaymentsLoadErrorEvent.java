package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Provides a result when loading the tracked payments failed.
 *
 */
public class PaymentsLoadErrorEvent extends TaskEvent {

    /**
     * Carries only the task; TrackingPaymentsLoaderImpl posts it when mapping a loaded page fails.
     */
    public PaymentsLoadErrorEvent(Task task) {
        super(task);
    }
}
