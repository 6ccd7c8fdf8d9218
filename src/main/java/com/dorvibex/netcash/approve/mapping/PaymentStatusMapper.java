/*
 * Copies a PaymentStatusType's id and name into a new PaymentOption with no other change. The
 * mapper holds no state, so one instance can serve any number of calls.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentStatusType;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.approve.review.model.PaymentOption;

import javax.inject.Inject;

public class PaymentStatusMapper implements Mapper<PaymentStatusType, PaymentOption> {

    @Inject
    public PaymentStatusMapper() {

    }

    @Override
    public PaymentOption map(PaymentStatusType value) {
        return new PaymentOption(value.getId(),value.getName());
    }
}
