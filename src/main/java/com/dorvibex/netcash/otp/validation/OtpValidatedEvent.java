/*
 * Task-bound event that the OTP validation task posts when the server answers 200.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.infrastructure.common.util.task.TaskEvent;

public class OtpValidatedEvent extends TaskEvent {
    public OtpValidatedEvent(Task task) {
        super(task);
    }
}
