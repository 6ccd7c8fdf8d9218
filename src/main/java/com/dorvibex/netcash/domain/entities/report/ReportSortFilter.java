/*
 * Holds only a date range for report sorting, with the epoch as the unset marker for both bounds.
 * getStart and getEnd throw SilentException while a bound is unset, and reset puts both bounds
 * back to the epoch.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class ReportSortFilter implements DateRange {
    private Date start, end;

    public ReportSortFilter() {
        initialize();
    }

    private void initialize() {
        start = new Date(0);
        end = new Date(0);

        SortField sortField = SortField.NAME;
        SortOrder sortOrder = SortOrder.ASC;
    }

    public void reset() {
        initialize();
    }

    public enum SortField {
        NAME, DATE
    }

    // Date range
    @Override
    public Date getEnd() throws SilentException {
        // A bound set to new Date(0) also counts as unset, so the epoch itself cannot be used as a
        // real date.
        if (end.getTime() == 0) {
            throw new SilentException();
        }
        return end;
    }

    @Override
    public Date getStart() throws SilentException {
        if (start.getTime() == 0) {
            throw new SilentException();
        }
        return start;
    }

    @Override
    public void setEnd(Date value) {
        end = value;
    }

    @Override
    public void setStart(Date value) {
        start = value;
    }
}
