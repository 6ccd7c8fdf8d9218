/*
 * Task that receives an OTP string through setOtp, which returns the step for chaining.
 */
package com.dorvibex.netcash.accounts.tasks;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface OtpInputStep extends Task {

	OtpInputStep setOtp(String otp);
}
