/*
 * Task contract for one-time-code requests. configure stores the phone, code type and suffix, and
 * returns the task.
 */
package com.dorvibex.netcash.otp.validation;

import com.dorvibex.netcash.infrastructure.common.util.task.Task;
import com.dorvibex.netcash.domain.entities.AuthMethod;

public interface OtpRequestTask extends Task {

   OtpRequestTask configure(String phoneNumber, AuthMethod.AuthMethodType otpType, String pathSuffix);
}
