/*
 * Holds six dates around a period, of which only start and end can change, through the DateRange
 * setters; the other four are fixed at construction. Its getters declare no SilentException, so
 * callers using this type directly need not catch it.
 */
package com.dorvibex.netcash.domain.entities;

import java.util.Date;

public class DefaultDateRange implements DateRange {

    private final Date initialDate;
    private Date start;
    private final Date dueDate;
    private final Date cutoffDate;
    private Date end;
    private final Date finalDate;

    /**
     * All six arguments are Date and follow the field order, so a swapped pair still compiles.
     */
    public DefaultDateRange(Date initialDate, Date start, Date dueDate, Date cutoffDate, Date end, Date finalDate) {
        this.initialDate = initialDate;
        this.start = start;
        this.dueDate = dueDate;
        this.cutoffDate = cutoffDate;
        this.end = end;
        this.finalDate = finalDate;
    }

    public Date getFinalDate() {
        return finalDate;
    }

    public Date getCutoffDate() {
        return cutoffDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public Date getInitialDate() {
        return initialDate;
    }

    @Override
    public Date getEnd() {
        return end;
    }

    @Override
    public Date getStart() {
        return start;
    }

    @Override
    public void setEnd(Date end) {
        this.end = end;
    }

    @Override
    public void setStart(Date start) {
        this.start = start;
    }
}
