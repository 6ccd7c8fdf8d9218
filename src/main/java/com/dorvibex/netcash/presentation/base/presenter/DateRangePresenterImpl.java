/*
 * Holds a DateRange and a DateRangeView and keeps the view's from and to fields in step with the
 * range. bind reads each bound and treats a SilentException as an unset bound. It then asks
 * DateRangeFactory for a DefaultDateRange that fits the case and binds both view fields from it.
 * setStart and setEnd change the stored range in place and rebind it, so bind must run once before
 * either setter, and setView must run before any binding.
 */
package com.dorvibex.netcash.presentation.base.presenter;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.DefaultDateRange;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.business.interactors.helpers.DateRangeFactory;
import com.dorvibex.netcash.presentation.base.form.DateRangeView;

import java.util.Date;

import javax.inject.Inject;

import app.core.resources.ResourceProvider;

public class DateRangePresenterImpl implements DateRangePresenter {

    private final DateFormatter dateFormatter;
    private final DateRangeFactory dateRangeFactory;
    private final ResourceProvider stringProvider;
    private DateRange dateRange;
    private DateRangeView view;

    @Inject
    public DateRangePresenterImpl(DateFormatter dateFormatter, DateRangeFactory dateRangeFactory,
        ResourceProvider stringProvider) {
        this.dateFormatter = dateFormatter;
        this.dateRangeFactory = dateRangeFactory;
        this.stringProvider = stringProvider;
    }

    private DateRange getDateRange() {
        return dateRange;
    }

    @Override
    public void setStart(Date start) {
        // Changes the same range object that was passed to bind, then rebinds it so the view
        // reflects the new start.
        DateRange dateRange = getDateRange();
        dateRange.setStart(start);
        bind(dateRange);
    }

    @Override
    public void setEnd(Date selectedDate) {
        DateRange dateRange = getDateRange();
        dateRange.setEnd(selectedDate);
        bind(dateRange);
    }

    /**
     * Used when both bounds are set. Each field shows its formatted date and also receives two
     * extra dates from the DefaultDateRange.
     */
    public void showSummary(DefaultDateRange dateRange) {
        String startDateStr = dateFormatter.formatDate(dateRange.getStart());
        String endDateStr = dateFormatter.formatDate(dateRange.getEnd());
        view.bindFromDate(dateRange.getStart(), startDateStr, dateRange.getInitialDate(), dateRange.getDueDate());
        view.bindToDate(dateRange.getEnd(), endDateStr, dateRange.getCutoffDate(), dateRange.getFinalDate());
    }

    public void bind(DateRange dateRange) {
        this.dateRange = dateRange;

        Date start;
        // The bound counts as present until its getter throws. The new Date that follows only
        // gives the variable a value, because no branch reads a bound it has marked as missing.
        boolean hasStart = true;
        try {
            start = dateRange.getStart();
        }
        catch (SilentException e) {
            hasStart = false;
            start = new Date();
        }

        Date end;
        boolean hasEnd = true;
        try {
            end = dateRange.getEnd();
        }
        catch (SilentException e) {
            hasEnd = false;
            end = new Date();
        }

        // Neither bound is set, so today's range from the factory supplies the dates, and both
        // fields show only their from and to labels.
        if (!hasStart && !hasEnd) {
            DefaultDateRange dateRangeToday = dateRangeFactory.forToday();
            String startDateStr = stringProvider.getString(R.string.from);
            String endDateStr = stringProvider.getString(R.string.to);
            view.bindFromDate(dateRangeToday.getStart(), startDateStr, dateRangeToday.getInitialDate(), dateRangeToday.getDueDate());
            view.bindToDate(dateRangeToday.getEnd(), endDateStr, dateRangeToday.getCutoffDate(), dateRangeToday.getFinalDate());
        }

        else if (hasStart && !hasEnd) {
            // Only the start is set: forPastDate builds the range from it, the from field shows
            // the formatted start, and the to field keeps its label.
            DefaultDateRange dateRangeFrom = dateRangeFactory.forPastDate(start);
            String startDateStr = dateFormatter.formatDate(dateRangeFrom.getStart());
            String endDateStr = stringProvider.getString(R.string.to);
            view.bindFromDate(dateRangeFrom.getStart(), startDateStr, dateRangeFrom.getInitialDate(), dateRangeFrom.getDueDate());
            view.bindToDate(dateRangeFrom.getEnd(), endDateStr, dateRangeFrom.getCutoffDate(), dateRangeFrom.getFinalDate());
        }

        else if (!hasStart) {
            // Reached only with an end and no start, because the case with neither bound is
            // handled first. The to field shows the formatted end, and the from field keeps its
            // label.
            DefaultDateRange dateRangeTo = dateRangeFactory.forFutureDate(end);
            String startDateStr = stringProvider.getString(R.string.from);
            String endDateStr = dateFormatter.formatDate(dateRangeTo.getEnd());
            view.bindFromDate(dateRangeTo.getStart(), startDateStr, dateRangeTo.getInitialDate(), dateRangeTo.getDueDate());
            view.bindToDate(dateRangeTo.getEnd(), endDateStr, dateRangeTo.getCutoffDate(), dateRangeTo.getFinalDate());
        }

        else {
            // Both bounds are set, so forDateSpan builds the range and showSummary formats both of
            // its ends.
            DefaultDateRange dateRangeSummary = dateRangeFactory.forDateSpan(start, end);
            showSummary(dateRangeSummary);
        }
    }

    @Override
    public void setView(DateRangeView view) {
        this.view = view;
    }
}
