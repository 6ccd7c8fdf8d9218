/*
 * Fills a StopPaymentDetailModel from a CheckPayment in the same way as TransactionMapper, except
 * that its date slot carries the value date. That date is formatted with the pattern from the
 * session's filter settings.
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

public class ValueDateTransactionMapper implements Mapper<CheckPayment, StopPaymentDetailModel> {

    private final DateFormatter dateFormatter;
    private final NumberFormatter numberFormatter;
    private final SessionManager sessionManager;

    @Inject
    public ValueDateTransactionMapper(DateFormatter dateFormatter,
                                      NumberFormatter numberFormatter,
                                      SessionManager session) {
        this.dateFormatter = dateFormatter;
        this.numberFormatter = numberFormatter;
        this.sessionManager = session;
    }

    @Override
    public StopPaymentDetailModel map(CheckPayment item) {
        // A non-numeric or null id throws NumberFormatException, so nothing after it runs.
        int id = Integer.parseInt(item.getId());
        String confirmationNumber = item.getReferenceNumber();
        String checkNumber =  item.getCheckNumber();
        String payeeName = item.getDescription();
        String payee = item.getPayeeName();
        String fromAccount = item.getBankCode();
        String toAccount = item.getAccountNumber();
        String amount = numberFormatter.formatAmountWithLabel(item.getAmount());
        // Fetched through the session manager on each call, so the current filter setting is used.
        String pattern = sessionManager.getFilterSettings().getDatePattern();

        // Stays empty if formatting throws SilentException; other exceptions reach the caller.
        String valueDate = "";
        try {
            valueDate = dateFormatter.formatWithPattern(item.getValueDate(),pattern);
        } catch (SilentException ignored) {}
        String memo = item.getMemo();

        // The arguments are positional Strings, so their order must match the model constructor,
        // or values land in the wrong fields with no compile error.
        return new StopPaymentDetailModel(id,
                confirmationNumber,
                checkNumber,
                payeeName,
                payee,
                fromAccount,
                toAccount,
                amount,
                valueDate,
                memo);
    }
}
