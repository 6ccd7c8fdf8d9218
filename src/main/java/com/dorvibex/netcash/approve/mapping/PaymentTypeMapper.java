/*
 * Stateless mapper that copies a payment type's id and name into a new PaymentTypeOption, which
 * starts unselected; a null payment type throws.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsType;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class PaymentTypeMapper implements Mapper<PaymentsType, PaymentTypeOption> {

    @Inject
    public PaymentTypeMapper() {}

    @Override
    public PaymentTypeOption map(PaymentsType paymentType) {
        return new PaymentTypeOption(paymentType.getId(), paymentType.getName());
    }
}
