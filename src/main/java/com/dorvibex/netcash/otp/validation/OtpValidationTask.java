/*
 * Task contract for OTP validation whose parameters are set through setOtpParams, which returns
 * the task itself so the call can be chained before running.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.domain.entities.AuthMethod;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

public interface OtpValidationTask extends Task {
    OtpValidationTask setOtpParams(
            String baseUrl,
            AuthMethod.AuthMethodType otpType,
            String otpCode,
            String serialNumber
    );
}
