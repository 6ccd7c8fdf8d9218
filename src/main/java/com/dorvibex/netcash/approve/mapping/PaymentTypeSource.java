/*
 * Plugs PaymentTypeMapper into the KeyedResultMapper base so that payment types become
 * PaymentTypeOption results keyed by id.
 */
package com.dorvibex.netcash.approve.mapping;

import com.dorvibex.netcash.approve.review.model.PaymentTypeOption;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentsType;
import com.dorvibex.netcash.infrastructure.collections.KeyedResultMapper;
import com.dorvibex.netcash.infrastructure.collections.Mapper;

import javax.inject.Inject;

public class PaymentTypeSource extends KeyedResultMapper<PaymentsType, PaymentTypeOption> {

    private final PaymentTypeMapper mapper;

    @Inject
    public PaymentTypeSource(PaymentTypeMapper mapper) {
        this.mapper = mapper;
    }


    @Override
    public Mapper<PaymentsType, PaymentTypeOption> createMapper() {
        return mapper;
    }

}
