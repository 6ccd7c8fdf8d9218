/*
 * Builds the PDF list row for a stop payment schedule. The description starts with the stop
 * payments string and adds a status label taken from the schedule's operation. The schedule ID and
 * a date-then-time stamp fill the other fields.
 */
package com.dorvibex.netcash.pdf.mapper;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.domain.entities.payment.Schedule;
import com.dorvibex.netcash.presentation.pdf.entities.UiStopPaymentSecurePdfListItem;
import com.dorvibex.netcash.formatter.date.DateFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Inject;

public class StopPaymentMapper implements Mapper<Schedule, UiStopPaymentSecurePdfListItem> {
    private final ResourceProvider resources;
    private final DateFormatter dateFormatter;

    @Inject
    public StopPaymentMapper(ResourceProvider resources, DateFormatter dateFormatter) {
        this.resources= resources;
        this.dateFormatter= dateFormatter;
    }

    @Override
    public UiStopPaymentSecurePdfListItem map(Schedule source) {
        String description= resources.getString(R.string.stop_payments);

        // PENDING appends the pending string and TRACKING the completed string, each after a
        // space. Any other operation appends the unknown string, so the description always has two
        // parts.
        switch (source.getOperation()) {
            case PENDING:
                description= description + " " + resources.getString(R.string.pending);
                break;
            case TRACKING:
                description= description + " " + resources.getString(R.string.completed);
                break;
            default:
                description= description + " " + resources.getString(R.string.unknown);
                break;
        }

        String formattedDate= dateFormatter.formatDate(source.getDate()) + " " +
                dateFormatter.formatTime(source.getDate());
        // Rows start printable, and the presenter later compares this ID with the pending and
        // completed schedules' IDs.
        return new UiStopPaymentSecurePdfListItem(source.getId(), description,
                                                  formattedDate, true);
    }
}
