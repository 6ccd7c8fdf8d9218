/*
 * Read-only report record whose key is a process-wide sequence number assigned at construction.
 * Its string and date fields are exposed under several names: getVersion, getReportType,
 * getSectionCode, getContent, getFilename and getType each return one stored field. The date
 * getters throw SilentException while a date is the epoch. The no-argument constructor gives empty
 * strings and epoch dates.
 */
package com.dorvibex.netcash.domain.entities.report;

import com.dorvibex.netcash.infrastructure.collections.Keyed;
import com.dorvibex.netcash.logging.SilentException;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class ReportRecord implements Keyed {
    /**
     * Shared by all instances; incrementAndGet is atomic, so records built on different threads
     * still get distinct keys. Example: the first three records created get keys 1, 2 and 3.
     */
    static AtomicInteger counter = new AtomicInteger();

    /**
     * Assigned by the field initializer before either constructor body runs, so both constructors
     * draw a key.
     */
    private final int key = counter.incrementAndGet();
    private final String label, code, reference, mode, name;
    private final Date startDate, endDate, date;
    private final String note;

    public ReportRecord() {
        label = code = reference = mode = name = "";
        startDate = new Date(0);
        endDate = new Date(0);
        date = new Date(0);
        note = "";
    }


    public String getName() {
        return name;
    }

    public Date getDate() throws SilentException {
        if (date.getTime() == 0) {
            throw new SilentException();
        }
        return date;
    }

    public String getLabel() {
        return label;
    }


    @Override
    public Object getKey() {
        return key;
    }

    public Date getStartDate() throws SilentException {
        if (startDate.getTime() == 0) {
            throw new SilentException();
        }
        return startDate;
    }

    /**
     * Returns the sequence key, the same value as getKey and getReportId.
     */
    public int getIndex() {
        return key;
    }

    public String getReference() {
        return reference;
    }

    public String getMode() {
        return mode;
    }

    public Date getEndDate() throws SilentException {
        if (endDate.getTime() == 0) {
            throw new SilentException();
        }
        return endDate;
    }

    public String getCode() {
        return code;
    }

    public String getNote() {
        return note;
    }

    /**
     * Parameters land in differently named fields: index goes to label, summary to code, name to
     * reference, fileType to name and parentCompany to note. Dates are stored as passed, so an
     * epoch date still reads as unset.
     */
    public ReportRecord(String index, String summary, String name, String mode, String fileType, Date paymentStart, Date paymentEnd, Date date, String parentCompany) {
        this.label = index;
        this.code = summary;
        this.reference = name;
        this.mode = mode;
        this.name = fileType;
        this.startDate = paymentStart;
        this.endDate = paymentEnd;
        this.date = date;
        this.note = parentCompany;
    }

    /** Same as getIndex. */
    public int getReportId() {
        return key;
    }

    public String getVersion() {
        return code;
    }

    public String getReportType() {
        return reference;
    }

    public String getSectionCode() {
        return mode;
    }

    /**
     * The report's file name, under which its content is saved.
     */
    public String getContent() {
        return label;
    }

    public String getFilename() {
        return label;
    }

    /**
     * The report type's resolved name.
     */
    public String getType() {
        return note;
    }

    /**
     * Delegates to getStartDate, so it throws the same SilentException for an epoch start.
     */
    public Date getFromDate() throws SilentException {
        return getStartDate();
    }

    public Date getToDate() throws SilentException {
        return getEndDate();
    }
}
