/*
 * Event carrying only its task, posted by OtpRequestTask when an error response has no cached
 * items.
 */
package com.dorvibex.netcash.otp.events;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class EmptyResultEvent extends TaskEvent {
    public EmptyResultEvent(Task action) {
        super(action);
    }
}
