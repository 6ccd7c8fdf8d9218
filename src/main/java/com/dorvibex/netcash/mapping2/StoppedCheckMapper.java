/*
 * Turns a check payment into a transaction list row, using the check number as title, payee and
 * bank code as subtitle and the status label as text, together with a formatted date, a styled
 * amount and an access flag. Problems while formatting the date are absorbed, either with a
 * placeholder or by logging; every other failure escapes map.
 */
package com.dorvibex.netcash.mapping2;

import android.text.Spannable;

import app.core.log.Logger;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;

import javax.inject.Inject;

public class StoppedCheckMapper implements Mapper<CheckPayment, TransactionListItem> {
    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final TransactionItemAmountStyle spanFormatter;
    private final StatusLabelMapper labelMapper;
    private final Logger logger;
    private final PermissionChecker featureToggle;

    @Inject
    public StoppedCheckMapper(DateFormatter dateFormatter, NumberFormatter amountFormatter
            , TransactionItemAmountStyle spanFormatter, StatusLabelMapper labelMapper, Logger logger, PermissionChecker featureToggle) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.spanFormatter = spanFormatter;
        this.labelMapper = labelMapper;
        this.logger = logger;
        this.featureToggle = featureToggle;
    }

    @Override
    public TransactionListItem map(CheckPayment data) {
        // An empty display date is the fallback that remains when an unexpected exception is
        // logged below.
        AccountDisplay date = new AccountDisplay();
        try {
            date = dateFormatter.formatDayMonthYear(data.getDate());
        } catch (SilentException e) {
            // placeholder date when the payment date can't be formatted
            date = new AccountDisplay("--", "---", "----");
        } catch (Exception e) {
            // Unexpected date errors are logged under a fixed tag and mapping continues with the
            // empty date, while SilentException gets the dash placeholder with no log.
            logger.logError("CheckInquiryStoppedMapper", e);
        }

        // A non-numeric id such as "A1" throws NumberFormatException, which nothing here catches.
        final int id = Integer.parseInt(data.getId());
        final AccountDisplay date1 = date;
        final Double amount = data.getAmount().getValue();
        final String amount1 = amountFormatter.formatAmountWithLabel(data.getAmount());
        // Both the labelled amount text and the raw value are passed to the span formatter.
        final Spannable spannable = spanFormatter.formatAmount(amount1, amount);
        final String title = data.getCheckNumber();
        final String text = labelMapper.map(data.getStatus());
        // For example, payee "ABC" and bank code "012" give "ABC - 012"; a null part is rendered
        // as "null".
        final String subtitle = data.getPayeeName() + " - " + data.getBankCode();
        // The same fixed code "6701" that the inquiry mapper uses decides whether this row is
        // actionable for its reference number.
        final boolean isActionable = featureToggle.hasAccessTo("6701", data.getReferenceNumber());
        return new TransactionListItem(id, date1, title, subtitle, text, spannable, isActionable);
    }
}
