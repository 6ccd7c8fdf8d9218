/*
 * An Invoice that also carries a due date. toString builds the same three-line text as Invoice,
 * but prints the due date where Invoice prints the issue date.
 */
package com.dorvibex.netcash.domain.entities.records;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DueInvoice extends Invoice {
    private final Date dueDate;

    public DueInvoice(String title, String code, Date issueDate, String note, String amount, Date dueDate) {
        super(title, code, issueDate, note, amount);

        this.dueDate = dueDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    @Override
    public String toString() {
        // amount is read as whole cents, so "12345" becomes 123.45; a non-numeric amount makes
        // parseDouble throw NumberFormatException, and a null one throws NullPointerException.
        Double moneyAmount = Double.parseDouble(amount) / 100;

        NumberFormat formatter = NumberFormat.getInstance(Locale.getDefault());

        formatter.setMinimumFractionDigits(2);
        formatter.setMaximumFractionDigits(2);
        // The USD prefix is fixed whatever the default locale; only the grouping and decimal
        // separators follow the locale.
        final String niceAmount = "USD " + formatter.format(moneyAmount);

        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        final String dueDate = dateFormat.format(this.dueDate);

        return this.title + " - " + code + "\n" + niceAmount + "\n" + dueDate + "\n\n";
    }
}
