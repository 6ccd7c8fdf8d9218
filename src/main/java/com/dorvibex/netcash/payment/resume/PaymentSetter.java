package com.dorvibex.netcash.payment.resume;

import com.dorvibex.netcash.domain.entities.payment.Beneficiary;
import com.dorvibex.netcash.infrastructure.common.util.task.Task;

/**
 * Task configured through one chainable setter that takes a Beneficiary and returns the
 * PaymentSetter type.
 */
public interface PaymentSetter extends Task {
    PaymentSetter setPayment(Beneficiary payment);
}
