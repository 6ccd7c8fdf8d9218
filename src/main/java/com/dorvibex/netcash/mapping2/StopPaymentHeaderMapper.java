/*
 * Builds the header item of a stop-payment view from a PaymentDetails: the payee label, the
 * payment date split into an AccountDisplay, and the amount as styled text. Date formatting is
 * guarded, so a bad date still yields a header, but failures in the amount steps reach the caller.
 */
package com.dorvibex.netcash.mapping2;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.statement.PaymentDetails;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.base.text.AccountDisplay;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.operate.model.RichDetailItem;

import app.core.log.Logger;

import java.util.Date;

import javax.inject.Inject;

public class StopPaymentHeaderMapper implements Mapper<PaymentDetails,RichDetailItem> {

    private final DateFormatter dateFormatter;
    private final NumberFormatter numberFormatter;
    private final TransactionItemAmountStyle amountStyle;
    private final Logger logger;

    @Inject
    public StopPaymentHeaderMapper(DateFormatter dateFormatter,
                                   NumberFormatter numberFormatter,
                                   TransactionItemAmountStyle amountStyle,
                                   Logger logger) {
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.amountStyle = amountStyle;
        this.logger = logger;
    }

    @Override
    public RichDetailItem map(PaymentDetails item) {
        String payeeName = item.getLabel();
        // Starts as an empty AccountDisplay, so a header can still be built when date formatting
        // fails.
        AccountDisplay icon = new AccountDisplay();
        // Any exception here is logged and the default icon is kept. This includes
        // NullPointerException from a null date, because getTime runs inside the try.
        try {
            // An unset date (the epoch) goes out as today's (StopCheckTask), so today is shown.
            Date date = item.getDate().getTime() == 0 ? new Date() : item.getDate();
            icon = dateFormatter.formatDayMonthYear(date);
        } catch (Exception e) {
            logger.logError("StopPaymentConfirmationHeaderMapper", e);
        }
        // This runs outside the try, so a null amount throws. The raw value and the formatted
        // label are both handed to amountStyle.
        Double amount = item.getAmount().getValue();

        String label = numberFormatter.formatAmountWithLabel(item.getAmount());
        Spannable styledAmount = amountStyle.formatAmount(label,amount);
        return new RichDetailItem("", icon, payeeName, styledAmount);
    }
}
