/*
 * Builds the list of payment amount choices that a PaymentSupport allows. It adds one Choice for
 * each enabled flag, pairing a fixed code with a localized label from the ResourceProvider.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.payment.Choice;
import com.dorvibex.netcash.domain.entities.payment.PaymentSupport;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

/**
 * Mapper used to generate a list of {@link Choice} objects from {@link PaymentSupport} objects.
 */
public class FeeListMapper implements Mapper<PaymentSupport, List<Object>> {

    private final ResourceProvider stringResources;

    @Inject
    public FeeListMapper(ResourceProvider stringResourceProvider) {
        this.stringResources = stringResourceProvider;
    }

    @Override
    public List<Object> map(PaymentSupport data) {
        // The order of the checks fixes the list order: standard, principal, interest, escrow,
        // then fee only. When no flag is set the result is an empty list, not null. For example,
        // with only standard and escrow set the list is STANDARD_AMOUNT then ESCROW_AMOUNT.
        List<Object> generated = new ArrayList<>();
        if(data.isStandardAmount()) {
            generated.add(new Choice("STANDARD_AMOUNT", stringResources.getString(R.string.default_amount)));
        }
        if(data.isPrincipalAmount()) {
            generated.add(new Choice("PRINCIPAL_AMOUNT", stringResources.getString(R.string.excess_payment_to_principal)));
        }
        if(data.isInterestAmount()) {
            generated.add(new Choice("INTEREST_AMOUNT", stringResources.getString(R.string.interest)));
        }
        if(data.isEscrowAmount()) {
            generated.add(new Choice("ESCROW_AMOUNT", stringResources.getString(R.string.escrow)));
        }
        // The fee-only flag produces the code OTHER_AMOUNT, so consumers must match on that
        // string.
        if(data.isFeeOnly()) {
            generated.add(new Choice("OTHER_AMOUNT", stringResources.getString(R.string.fee_only)));
        }
        return generated;
    }
}
