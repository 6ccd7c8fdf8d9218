/*
 * Turns a CheckPayment into a TransactionListItem keyed by its numeric id. It shows the value date
 * rather than the posting date, styles the amount, and passes the raw status through as the item's
 * note.
 */
package com.dorvibex.netcash.mapping2;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.q.o.d.model.TransactionListItem;

import app.core.log.Logger;

import javax.inject.Inject;

public class ValueDateItemMapper implements Mapper<CheckPayment, TransactionListItem> {

    private final DateFormatter dateFormatter;
    private final NumberFormatter numberFormatter;
    private final TransactionItemAmountStyle amountStyle;
    private final Logger logger;

    @Inject
    public ValueDateItemMapper(DateFormatter dateFormatter,
                               NumberFormatter numberFormatter,
                               TransactionItemAmountStyle amountStyle,
                               Logger logger) {
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.amountStyle = amountStyle;
        this.logger = logger;
    }

    @Override
    public TransactionListItem map(CheckPayment item) {
        // This default is kept when formatting fails with an exception other than SilentException,
        // which is logged under the tag CheckInquiryPaidMapper.
        AccountDisplay icon = new AccountDisplay();
        try {
            icon = dateFormatter.formatDayMonthYear(item.getValueDate());
        } catch (SilentException e) {
            icon = new AccountDisplay("--", "---", "----");
        } catch (Exception e) {
            logger.logError("CheckInquiryPaidMapper", e);
        }
        // The id must parse as a decimal int: "17" gives 17, and anything else, including null,
        // throws NumberFormatException.
        int id = Integer.parseInt(item.getId());
        Double amount = item.getAmount().getValue();

        String label = numberFormatter.formatAmountWithLabel(item.getAmount());
        Spannable styledAmount = amountStyle.formatAmount(label,amount);
        String name = item.getCheckNumber();
        // Unlike TransactionItemMapper, this mapper neither translates the status nor picks an
        // icon for it.
        String status = item.getStatus();

        // For example, payee "Rent" and bank code "014" give "Rent - 014"; a null part prints as
        // "null".
        String description = String.format("%s - %s",item.getPayeeName(),item.getBankCode());
        return new TransactionListItem(id, icon, name,description, status,styledAmount, false);
    }
}
