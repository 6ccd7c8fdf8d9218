/*
 * Payload-free TaskEvent; SendOtpTask raises it once its OTP request returns status "0".
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class DeleteSuccessEvent extends TaskEvent {
    public DeleteSuccessEvent(Task task) {
        super(task);
    }
}
