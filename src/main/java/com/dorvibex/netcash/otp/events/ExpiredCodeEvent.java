/*
 * Event carrying only its task, posted by OtpRequestTask when the server returns its invalid-code
 * result.
 */
package com.dorvibex.netcash.otp.events;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class ExpiredCodeEvent extends TaskEvent {
    public ExpiredCodeEvent(Task action) {
        super(action);
    }
}
