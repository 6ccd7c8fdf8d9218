/*
 * Holds open, close, due and payment dates plus a list of dates and a list of Boolean flags, all
 * set once in the constructor. The fields are final, but the Date objects and lists are stored as
 * passed, so callers can still change their contents through the getters.
 */
package com.dorvibex.netcash.domain.entities.payment;

import java.util.Date;
import java.util.List;

public class ScheduleDates {
    private final Date openDate;
    private final Date closeDate;
    private final Date dueDate;
    private final Date paymentDate;
    private final List<Date> dates;
    private final List<Boolean> flags;

    public ScheduleDates(Date open_date, Date close_date, Date due_date, Date payment_date, List<Date> dates, List<Boolean> flags) {
        this.openDate = open_date;
        this.closeDate = close_date;
        this.dueDate = due_date;
        this.paymentDate = payment_date;
        this.dates = dates;
        this.flags = flags;
    }

    public List<Boolean> getFlags() {
        return this.flags;
    }

    public Date getDueDate() {
        return this.dueDate;
    }

    public List<Date> getDates() {
        return this.dates;
    }

    public Date getCloseDate() {
        return this.closeDate;
    }

    public Date getOpenDate() {
        return this.openDate;
    }

    public Date getPaymentDate() {
        return this.paymentDate;
    }
}
