/*
 * Builds one selectable row for a check payment from a formatted date, a styled amount, a status
 * label and icon code, a payee line and an access flag. A failure while formatting the date never
 * stops the mapping, but exceptions from every later step escape to the caller.
 */
package com.dorvibex.netcash.mapping2;

import android.text.Spannable;

import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.infrastructure.services.permissions.PermissionChecker;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;

import javax.inject.Inject;

public class InquiryMapper implements Mapper<CheckPayment, SelectableItem> {
    private final DateFormatter dateFormatter;
    private final NumberFormatter amountFormatter;
    private final TransactionItemAmountStyle spanFormatter;
    private final StatusIconMapper codeMapper;
    private final StatusLabelMapper labelMapper;
    private final PermissionChecker featureToggle;

    @Inject
    public InquiryMapper(DateFormatter dateFormatter, NumberFormatter amountFormatter
            , TransactionItemAmountStyle spanFormatter, StatusIconMapper codeMapper, StatusLabelMapper labelMapper, PermissionChecker featureToggle) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.spanFormatter = spanFormatter;
        this.codeMapper = codeMapper;
        this.labelMapper = labelMapper;
        this.featureToggle = featureToggle;
    }

    @Override
    public SelectableItem map(CheckPayment data) {
        // Starts from an empty display date, which stays in place if formatting throws anything
        // other than SilentException; such exceptions are swallowed without logging.
        AccountDisplay date = new AccountDisplay();
        try {
            date = dateFormatter.formatDayMonthYear(data.getDate());
        } catch (SilentException e) {
            // placeholder date when the payment date can't be formatted
            date = new AccountDisplay("--", "---", "----");
        } catch (Exception ignored) { }

        // The id must be a decimal integer string such as "42"; anything else throws
        // NumberFormatException out of map.
        final int id = Integer.parseInt(data.getId());
        final AccountDisplay date1 = date;
        final Double amount = data.getAmount().getValue();
        final String amount1 = amountFormatter.formatAmountWithLabel(data.getAmount());
        // The amount is used twice: its labelled text and its raw numeric value both go to the
        // span formatter.
        final Spannable spannable = spanFormatter.formatAmount(amount1, amount);
        final String text = data.getCheckNumber();
        // The label and the icon code come from the same payment status, through two separate
        // mappers.
        final String status = labelMapper.map(data.getStatus());
        final int statusCode = codeMapper.map(data.getStatus());
        // Joins payee name and bank code with a dash, so "ABC" and "012" give "ABC - 012"; a null
        // part shows as "null".
        final String payee = data.getPayeeName() + " - " + data.getBankCode();
        // Access is checked against the fixed code "6701" for this payment's reference number.
        final boolean hasAccess = featureToggle.hasAccessTo("6701", data.getReferenceNumber());
        return new SelectableItem(id, date1, text, payee, statusCode, status, spannable, hasAccess);
    }
}
