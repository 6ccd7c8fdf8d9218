/*
 * Holds one transaction's fields, fixed at construction, and stamps each instance with a serial
 * from a shared counter. That serial is its key in keyed lists. An epoch date marks the
 * transaction as undated, and getDate then throws SilentException.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class Transaction implements Keyed
{
    /**
     * Shared by every instance; incrementAndGet keeps serials distinct even across threads,
     * starting at 1.
     */
    static AtomicInteger counter = new AtomicInteger();

    private final String title;
    private final String code;
    private final Date date;
    private final boolean cleared;
    private final String description;
    private final String reference;
    private final String payee;
    private final String memo;
    /**
     * Runs as part of both constructors, so every instance, the blank one included, takes the next
     * serial.
     */
    private final int serial = counter.incrementAndGet();

    public Transaction()
    {
        title = "";
        code = "";
        date = new Date(0);
        cleared = false;
        description = "";
        reference = "";
        payee = "";
        memo = "";
    }

    public Transaction(String type,
                       String code,
                       Date date,
                       boolean cleared,
                       String description,
                       String reference,
                       String payee,
                       String memo,
                       String mainAccount)
    {
        // The type argument is kept as the title.
        this.title = type;
        this.code = code;
        this.date = date;
        this.cleared = cleared;
        this.description = description;
        this.reference = reference;
        this.payee = payee;
        this.memo = memo;
    }

    public String getDescription()
    {
        return description;
    }

    public String getCode()
    {
        return code;
    }

    public String getMemo()
    {
        return memo;
    }

    @Override
    public Object getKey()
    {
        // Keyed by serial, not by content, so two transactions with equal fields stay distinct in
        // a keyed list.
        return serial;
    }

    public Date getDate() throws SilentException
    {
        // An unset date is stored as the epoch
        if (date.getTime() == 0)
        {
            // The no-argument constructor's date, or any given new Date(0), ends here.
            throw new SilentException();
        }

        return date;
    }

    public String getTitle()
    {
        return title;
    }

    public int getSerial()
    {
        return serial;
    }

    public String getPayee()
    {
        return payee;
    }

    public String getReference()
    {
        return reference;
    }

    public boolean isCleared()
    {
        return cleared;
    }
}
