/*
 * Describes a runnable task that takes a list of checks and a check type through withChecks before
 * it runs.
 */
package com.dorvibex.netcash.n.c.o.checks;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.operate.risk_management.operative.CheckInquiryOperativeData;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

import java.util.List;

public interface CheckInquiryMessageBuilder extends Task {
    CheckInquiryMessageBuilder withChecks(List<CheckPayment> checkPayments, CheckInquiryOperativeData.CheckType type);
}
