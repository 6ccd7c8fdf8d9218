/*
 * Builds the PDF list row for a payment group. The description joins a selector label (transfers,
 * payments or employees) and a status label (pending for PENDING, completed for TRACKING) with a
 * space. The row ID is the unique ID, and the creation date becomes a date-then-time stamp.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.approve_review.PaymentSecureEntity;
import com.dorvibex.netcash.presentation.pdf.entities.UiPaymentSecurePdfListItem;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class PaymentSecureMapper implements Mapper<PaymentSecureEntity, UiPaymentSecurePdfListItem> {
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;

    @Inject
    public PaymentSecureMapper(ResourceProvider resources, DateFormatter dateFormatter) {
        this.resources = resources;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public UiPaymentSecurePdfListItem map(PaymentSecureEntity source) {
        String typeDescription;

        // Any selector type other than the three listed falls back to the unknown string, so
        // typeDescription is always assigned before the status is appended.
        switch (source.getSelectorType()) {
            case TRANSFERS:
                typeDescription = resources.getString(R.string.transfers);
                break;
            case PAYMENTS:
                typeDescription = resources.getString(R.string.payments);
                break;
            case EMPLOYEES:
                typeDescription = resources.getString(R.string.employees);
                break;
            default:
                typeDescription = resources.getString(R.string.unknown);
                break;
        }

        // The status is appended to the selector label, not swapped in for it. For example,
        // selector EMPLOYEES with payment type TRACKING gives the employees string, a space, then
        // the completed string. An unlisted payment type appends the unknown string.
        switch (source.getPaymentType()) {
            case PENDING:
                typeDescription += " " + resources.getString(R.string.pending);
                break;
            case TRACKING:
                typeDescription += " " + resources.getString(R.string.completed);
                break;
            default:
                typeDescription += " " + resources.getString(R.string.unknown);
                break;
        }

        String formattedDate= dateFormatter.formatDate(source.getCreationDate()) + " " +
                dateFormatter.formatTime(source.getCreationDate());
        return new UiPaymentSecurePdfListItem(source.getUniqueID(), typeDescription,
                                              formattedDate, true);
    }
}
