/*
 * Builds the label/value rows of a payment summary from a PaymentDetails, with each row pairing a
 * string resource looked up through ResourceProvider with one field of the payment.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.statement.PaymentDetails;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.model.resume.AccountDetailRow;

import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentSummaryMapper implements Mapper<PaymentDetails, List<AccountDetailRow>> {

    private final ResourceProvider resources;

    @Inject
    public PaymentSummaryMapper(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Returns a new list of exactly five rows in a fixed order, and callers that show rows by
     * position depend on that order. The labels are fetched again on each call. A null recipient
     * throws NullPointerException at the third row, so no list is returned.
     */
    @Override
    public List<AccountDetailRow> map(PaymentDetails item) {
        List<AccountDetailRow> paymentDetailRows = new ArrayList<>();
        paymentDetailRows.add(new AccountDetailRow(resources.getString(R.string.from_serial_number), item.getCode()));
        paymentDetailRows.add(new AccountDetailRow(resources.getString(R.string.to_serial_number), item.getReference()));
        paymentDetailRows.add(new AccountDetailRow(resources.getString(R.string.reason), item.getRecipient().getLabel()));
        paymentDetailRows.add(new AccountDetailRow(resources.getString(R.string.payee), item.getStatus()));
        paymentDetailRows.add(new AccountDetailRow(resources.getString(R.string.memo), item.getNote()));
        return paymentDetailRows;
    }
}
