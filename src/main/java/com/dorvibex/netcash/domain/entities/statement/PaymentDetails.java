/*
 * Holds one payment's amount, date, code, label, reference, status, note and recipient, with a
 * getter and a setter for each. The constructor gives every field a non-null default, so reads
 * made before any set return empty values rather than null.
 */
package com.dorvibex.netcash.domain.entities.statement;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.checks.LabeledValue;

import java.util.Date;

public class PaymentDetails {
    private Money amount;
    private Date date;
    private String code;
    private String label;
    private String reference;
    private String status;
    private String note;
    private LabeledValue recipient;

    public PaymentDetails() {
        reset();
    }

    private void reset() {
        // Amount defaults to NaN in USD and the date to Date(0), the Unix epoch; there is no
        // public clear, so these defaults apply only at construction.
        amount = new Money(Double.NaN, "USD");
        date = new Date(0);
        label = "";
        code = "";
        reference = "";
        // The recipient starts as a new empty LabeledValue, so getRecipient returns an object
        // until setRecipient is given null.
        recipient = new LabeledValue();
        status = "";
        note = "";
    }

    public String getLabel() {
        return label;
    }

    public Money getAmount() {
        return amount;
    }

    public Date getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getStatus() {
        return status;
    }

    public LabeledValue getRecipient() {
        return recipient;
    }

    public String getCode() {
        return code;
    }

    public String getReference() {
        return reference;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setAmount(final Money amount) {
        this.amount = amount;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setRecipient(final LabeledValue recipient) {
        this.recipient = recipient;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    // Intentionally a no-op: the value is not stored.
    public void ignore(String ignore) {}
}
