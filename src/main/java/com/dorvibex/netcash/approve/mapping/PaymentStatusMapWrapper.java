/*
 * Adapts PaymentStatusMapper to the KeyedResultMapper base class by overriding createMapper. That
 * lets the base class turn PaymentStatusType values into PaymentOption id/name pairs.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.domain.entities.approve_review.PaymentStatusType;
import com.dorvibex.netcash.infrastructure.collections.KeyedResultMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.approve.review.model.PaymentOption;

import javax.inject.Inject;

public class PaymentStatusMapWrapper extends KeyedResultMapper<PaymentStatusType, PaymentOption> {
    private final PaymentStatusMapper statusMapper;

    @Inject
    public PaymentStatusMapWrapper(PaymentStatusMapper statusMapper) {
        this.statusMapper = statusMapper;
    }

    @Override
    public Mapper<PaymentStatusType, PaymentOption> createMapper() {
        // Every call returns the same injected instance rather than a new mapper.
        return statusMapper;
    }
}
