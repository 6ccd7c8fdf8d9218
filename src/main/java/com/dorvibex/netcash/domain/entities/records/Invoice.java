/*
 * Holds an invoice's title, code, issue date, note and amount in cents, and toString turns them
 * into a short text summary. The identifier passed to Entity is fixed, but getId is overridden to
 * return invoiceId instead. invoiceId stays null until setInvoiceId is called, so getId returns
 * null for a freshly built invoice.
 */
package com.dorvibex.netcash.domain.entities.records;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Invoice extends Entity {
    protected final String title;
    protected final String code;
    protected final Date issueDate;
    protected final String note;
    protected final String amount;

    /**
     * The transient modifier marks this field to be skipped by serialization that honors it, so
     * after such a round trip invoiceId must be set again.
     */
    protected transient String invoiceId;

    public Invoice(String title, String code, Date issueDate, String note, String amount) {
        // getId never returns this "-1", because the override below reads invoiceId, and
        // DueInvoice does not override getId again.
        super("-1");

        this.title = title;
        this.code = code;
        this.issueDate = issueDate;
        this.note = note;
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    @Override
    public String getId() {
        return invoiceId;
    }

    public String getCode() {
        return code;
    }

    public String getNote() {
        return note;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Override
    public String toString() {
        // The amount is kept in cents.
        Double amount = Double.parseDouble(this.amount) / 100;

        // Fixing both the minimum and the maximum at two digits always prints exactly two
        // decimals: 1200 cents shows as 12.00, and 123456 cents shows as 1,234.56 under a US
        // default locale.
        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());

        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);

        final String niceAmount = "USD " + formatter.format(amount);

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());

        // With SHORT style, the default locale and the default time zone, the same issue date can
        // print as a different day on devices set to different zones.
        dateFormat.setTimeZone(TimeZone.getDefault());

        final String issueDate = dateFormat.format(this.issueDate);

        // Produces "title - code", then the amount line, then the date line, then an empty line,
        // so summaries joined one after another are separated by a blank line.
        return this.title + " - " + code + "\n" + niceAmount + "\n" + issueDate + "\n\n";
    }
}
