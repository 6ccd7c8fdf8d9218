/*
 * An event that pairs the raising task with a plain text message.
 */
package com.dorvibex.netcash.approvereview.payments;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

/**
 * Provides a message
 *
 */
public class NoRateEvent extends TaskEvent {

    /**
     * Not final and package-visible, so other code in this package can replace it after
     * construction.
     */
    String message;

    public NoRateEvent(Task task, String m) {
        super(task);
        message = m;
    }

    public String getMessage() {
        return message;
    }

}
