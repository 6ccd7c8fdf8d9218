/*
 * Turns a DateRange into a RichText that reads as the localized from label with the start date,
 * then the to label with the end date. Each date is read and formatted separately. A date whose
 * getter or formatter throws SilentException shows as an ellipsis. The method throws only when
 * both dates fail.
 */
package com.dorvibex.netcash.presentation.base.formatter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.RichText;

import java.util.Date;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class DateRangeFormatter {

    private final ResourceProvider stringProvider;
    private final DateFormatter dateFormatter;

    @Inject
    public DateRangeFormatter(DateFormatter dateFormatter, ResourceProvider stringProvider) {
        this.dateFormatter = dateFormatter;
        this.stringProvider = stringProvider;
    }

    public RichText formatRange(DateRange dateRange) throws SilentException {
        boolean success = false;
        String startDate;
        String endDate;

        // The labels come from string resources and become the bold title and bold detail of the
        // built text.
        String from = stringProvider.getString(R.string.from);
        
        try {
            Date start = dateRange.getStart();
            startDate = dateFormatter.formatDate(start);
            success = true;
        }
        catch (SilentException ex) {
            startDate = "...";
        }

        String to = stringProvider.getString(R.string.to);

        try {
            Date end = dateRange.getEnd();
            endDate = dateFormatter.formatDate(end);
            success = true;
        }
        catch (SilentException ex) {
            endDate = "...";
        }

        // With neither date set, the caller gets SilentException instead of a text made of two
        // ellipses.
        if (!success) {
            throw new SilentException();
        }

        // No dash is added here, so build yields the bullet, the bold from label, the start date,
        // the bold to label, and the end date.
        RichText.Builder builder = new RichText.Builder(from, startDate);
        builder.withDetail(to, endDate);

        return builder.build();
    }
}
