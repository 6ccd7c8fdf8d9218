/*
 * Task that accepts the OTP value through setOtp before it is run.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface OtpValidationStep extends Task {
	OtpValidationStep setOtp(String otp);
}
