/*
 * Flattens a CheckPayment into a StopPaymentDetailModel of display strings. The amount is
 * formatted through NumberFormatter, and the posting date uses the date pattern from the session's
 * filter settings.
 */
package com.dorvibex.netcash.mapping2;

import com.dorvibex.netcash.domain.entities.checks.CheckPayment;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.logging.SilentException;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.q.o.d.model.StopPaymentDetailModel;

import javax.inject.Inject;

public class TransactionMapper implements Mapper<CheckPayment, StopPaymentDetailModel> {

    private final DateFormatter dateFormatter;
    private final NumberFormatter numberFormatter;
    private final SessionManager sessionManager;

    @Inject
    public TransactionMapper(DateFormatter dateFormatter,
                             NumberFormatter numberFormatter,
                             SessionManager sessionManager) {
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.sessionManager = sessionManager;
    }

    @Override
    public StopPaymentDetailModel map(CheckPayment item) {
        // A non-numeric or null id throws NumberFormatException before any other field is read.
        int id = Integer.parseInt(item.getId());
        String confirmationNumber =item.getReferenceNumber();
        String checkNumber =  item.getCheckNumber();
        String payeeName = item.getDescription();
        String payee = item.getPayeeName();
        String fromAccount = item.getBankCode();
        String toAccount = item.getAccountNumber();
        String amount = numberFormatter.formatAmountWithLabel(item.getAmount());
        // Read on every call, so a pattern change in the session takes effect on the next mapping.
        String pattern = sessionManager.getFilterSettings().getDatePattern();

        // Only SilentException is absorbed, which leaves this empty; any other exception from
        // formatWithPattern reaches the caller.
        String postedDate = "";
        try {
            postedDate = dateFormatter.formatWithPattern(item.getDate(),pattern);
        } catch (SilentException ignored) {}
        String memo = item.getMemo();

        // The arguments are positional and mostly Strings, so swapping two of them would still
        // compile but would put values in the wrong fields.
        return new StopPaymentDetailModel(id,
                confirmationNumber,
                checkNumber,
                payeeName,
                payee,
                fromAccount,
                toAccount,
                amount,
                postedDate,
                memo);
    }
}
