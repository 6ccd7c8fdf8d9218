/*
 * Keeps a date range and an amount range, using the epoch date and NaN as unset markers. Each
 * getter throws SilentException instead of returning an unset bound. The setters store values
 * unchecked, and reset restores the unset state.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.domain.entities.AmountRange;
import com.dorvibex.netcash.domain.entities.DateRange;
import com.dorvibex.netcash.domain.entities.message.SortOrder;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;

public class DateAmountRange implements DateRange, AmountRange {
    private Date start, end;
    private Double startAmount, endAmount;

    public DateAmountRange() {
        initialize();
    }

    private void initialize() {
        start = new Date(0);
        end = new Date(0);
        startAmount = endAmount = Double.NaN;

        ReportSortType sortType = ReportSortType.REPORT_NAME;
        SortOrder sortOrder = SortOrder.ASC;
    }

    public void reset() {
        initialize();
    }

    public enum ReportSortType {
        REPORT_NAME, REPORT_GROUP_SUBGROUP,
    }

    @Override
    public Date getEnd() throws SilentException {
        // A date equal to the epoch counts as unset, including one passed in explicitly. Example:
        // after setEnd(new Date(0)), getEnd throws.
        if (end.getTime() == 0) {
            throw new SilentException();
        }
        return end;
    }

    @Override
    public Double getEndAmount() throws SilentException {
        // Double.equals compares bit patterns, so NaN equals NaN here, unlike ==. A null amount is
        // also treated as unset.
        if (endAmount == null || endAmount.equals(Double.NaN)) {
            throw new SilentException();
        }
        return endAmount;
    }

    @Override
    public Date getStart() throws SilentException {
        if (start.getTime() == 0) {
            throw new SilentException();
        }
        return start;
    }

    @Override
    public Double getStartAmount() throws SilentException {
        if (startAmount == null || startAmount.equals(Double.NaN)) {
            throw new SilentException();
        }
        return startAmount;
    }

    @Override
    public void setEnd(Date value) {
        end = value;
    }

    @Override
    public void setEndAmount(Double endAmount) {
        this.endAmount = endAmount;
    }

    @Override
    public void setStart(Date value) {
        start = value;
    }

    @Override
    public void setStartAmount(Double startAmount) {
        this.startAmount = startAmount;
    }
}
