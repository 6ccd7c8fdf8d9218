/*
 * Turns a CheckPayment into a SelectableItem for a selectable list. It formats the date into a
 * day/month/year AccountDisplay, parses the numeric id and styles the amount. It derives both a
 * status label and a status drawable from the same raw status, and the row always starts
 * unselected.
 */
package com.dorvibex.netcash.mapping2;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.approve.mapping.StatusLabelMapper;
import com.dorvibex.netcash.approve.review.model.SelectableItem;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Inject;

public class TransactionItemMapper implements Mapper<CheckPayment, SelectableItem> {
    private final DateFormatter dateFormatter;
    private final NumberFormatter numberFormatter;
    private final TransactionItemAmountStyle amountStyle;
    private final StatusIconMapper statusIconMapper;
    private final StatusLabelMapper typeMapper;

    @Inject
    public TransactionItemMapper(DateFormatter dateFormatter,
                                 NumberFormatter numberFormatter,
                                 TransactionItemAmountStyle amountStyle,
                                 StatusIconMapper statusIconMapper,
                                 StatusLabelMapper typeMapper) {
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.amountStyle = amountStyle;
        this.statusIconMapper = statusIconMapper;
        this.typeMapper = typeMapper;
    }

    @Override
    public SelectableItem map(CheckPayment item) {
        // This default is kept when formatting throws an exception other than SilentException;
        // that exception is not logged.
        AccountDisplay icon = new AccountDisplay();
        try {
            icon = dateFormatter.formatDayMonthYear(item.getDate());
        } catch (SilentException e) {
            icon = new AccountDisplay("--", "---", "----");
        } catch (Exception ignored) {}
        // The id must be a decimal integer string: "0042" gives 42, while "A42" or null throws
        // NumberFormatException and no item is built.
        int id = Integer.parseInt(item.getId());
        Double amount = item.getAmount().getValue();

        String label = numberFormatter.formatAmountWithLabel(item.getAmount());
        Spannable styledAmount = amountStyle.formatAmount(label,amount);
        String name = item.getCheckNumber();
        // Both lookups take the raw status: StatusLabelMapper gives the text and StatusIconMapper
        // the drawable, so "Needs Rate" gets circle_om0.
        String status = typeMapper.map(item.getStatus());
        int statusIconId = statusIconMapper.map(item.getStatus());

        // For example, payee "Rent" and bank code "014" give "Rent - 014"; a null part prints as
        // "null".
        String description = String.format("%s - %s",item.getPayeeName(),item.getBankCode());
        return new SelectableItem(id, icon, name, description, statusIconId,status, styledAmount, false);
    }
}
