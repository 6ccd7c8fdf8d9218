/*
 * Maps a due invoice to a report row in the same way PaymentReportMapper maps an invoice. The
 * differences are the input type and a fourth detail line for the void or cancel date, taken from
 * the due date. Only the day-month-year label is guarded, logging failures. Parsing, note and
 * other date errors reach the caller.
 */
package com.dorvibex.netcash.report.mapping;

import android.text.Spannable;

import com.dorvibex.netcash.R;
import com.dorvibex.netcash.data.transactions.DescriptorItem;
import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.records.DueInvoice;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.feature.report.model.row.ReportRow;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This class is responsible for transforming {@link DueInvoice} into {@link ReportRow}
 */
public class VoidedPaymentReportMapper implements Mapper<DueInvoice, ReportRow> {

    private final DateFormatter dateConverter;
    private final Logger logger;
    private final ResourceProvider resources;
    private final NumberFormatter amountFormatter;
    private final TransactionItemAmountStyle spanStyler;

    @Inject
    public VoidedPaymentReportMapper(DateFormatter dateConverter, Logger logger, ResourceProvider resources,
                                     NumberFormatter amountFormatter, TransactionItemAmountStyle spanStyler) {
        this.dateConverter = dateConverter;
        this.logger = logger;
        this.resources = resources;
        this.amountFormatter = amountFormatter;
        this.spanStyler = spanStyler;
    }

    @Override
    public ReportRow map(DueInvoice dueInvoice) {

        String transactionId = dueInvoice.getId();
        String transactionDefaultName = dueInvoice.getTitle();
        String transactionCustomName =  dueInvoice.getCode();

        // This empty default is kept when formatting the issue date throws.
        AccountDisplay dateLabel = new AccountDisplay();
        try {
            dateLabel = dateConverter.formatDayMonthYear(dueInvoice.getIssueDate());
        } catch (Exception ex) {
            logger.logError("ReportMapper", ex);
        }
        String descriptionText = dueInvoice.getNote();
        String descriptionTextReadable;
        // A null note throws NullPointerException here. Matching is case-sensitive, and unlisted
        // codes give an empty status.
        switch(descriptionText) {
            case "I":
                descriptionTextReadable = resources.getString(R.string.outstanding);
                break;
            case "W":
                descriptionTextReadable = resources.getString(R.string.wire_account);
                break;
            case "A":
                descriptionTextReadable = resources.getString(R.string.ach);
                break;
            case "D":
                descriptionTextReadable = resources.getString(R.string.debit);
                break;
            case "C":
                descriptionTextReadable = resources.getString(R.string.check_id);
                break;
            case "V":
                descriptionTextReadable = resources.getString(R.string.void_commons);
                break;
            default:
                descriptionTextReadable = "";
        }

        // The amount is read as cents: "9900" gives 99.0. A null or non-numeric value throws and
        // is not caught.
        double amount = Double.parseDouble(dueInvoice.getAmount()) / 100;
        // The currency is always USD.
        Money amountField = new Money(amount, "USD");
        String amountText =  amountFormatter.formatAmountWithLabel(amountField);
        Spannable amountSpannable = spanStyler.formatAmount(amountText, amountField.getAmount());

        List<DescriptorItem> lineItems = new ArrayList<>();

        // The payee line shows the invoice code, which is also the row's custom name.
        DescriptorItem itemLine1 = new DescriptorItem(resources.getString(R.string.payee_name),dueInvoice.getCode());
        // Neither this formatDate call nor the due-date one is guarded, so a date failure here
        // reaches the caller.
        DescriptorItem itemLine2 = new DescriptorItem(resources.getString(R.string.issue_date),dateConverter.formatDate(dueInvoice.getIssueDate()));
        // The void or cancel date comes from getDueDate.
        DescriptorItem itemLine3 = new DescriptorItem(resources.getString(R.string.void_cancel_date),dateConverter.formatDate(dueInvoice.getDueDate()));
        DescriptorItem itemLine4 = new DescriptorItem(resources.getString(R.string.payment_status),descriptionTextReadable);

        // Lines are shown in this order: payee, issue date, void or cancel date, status.
        lineItems.add(itemLine1);
        lineItems.add(itemLine2);
        lineItems.add(itemLine3);
        lineItems.add(itemLine4);

        // The status text doubles as the row description. The internal label is empty and all
        // three flags are false.
        return new ReportRow(transactionId, transactionDefaultName, transactionCustomName,
                descriptionTextReadable,dateLabel, amountSpannable,
                "", false, false, false,lineItems);
    }

}
