/*
 * Converts one AccountDetailed into an AmountItem row that shows three balances: ledger, pending
 * and hold. Each is formatted to a labelled string and then styled; the ledger balance uses
 * AvailableBalanceStyle, and the other two share TotalBalanceStyle.
 */
package com.dorvibex.netcash.consult.mapper;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle;
import com.dorvibex.netcash.data.transactions.AmountItem;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Inject;

import app.masking.Masker;

public class ChequeItemMapper implements Mapper<AccountDetailed, AmountItem> {

    private final NumberFormatter amountFormatter;
    private final AvailableBalanceStyle primarySpans;
    private final TotalBalanceStyle secondarySpans;

    /**
     * Masker used to mask the description shown on the row.
     */
    private final Masker numberFormatter;

    @Inject
    public ChequeItemMapper(
            Masker numberFormatter,
            NumberFormatter amountFormatter,
            AvailableBalanceStyle primarySpans,
            TotalBalanceStyle secondarySpans) {
        this.numberFormatter = numberFormatter;
        this.amountFormatter = amountFormatter;
        this.primarySpans = primarySpans;
        this.secondarySpans = secondarySpans;
    }

    @Override
    public AmountItem map(AccountDetailed cheque) {
        Double currentAmount = cheque.getCurrentBalance().getAmount();
        Double availableAmount = cheque.getAvailableBalance().getAmount();

        // Labels are built from the whole Money values so the formatter can include each currency;
        // the item shows only ledger, pending and hold.
        String amountLabel1 = amountFormatter.formatAmountWithLabel(cheque.getLedgerBalance());
        String amountLabel2 = amountFormatter.formatAmountWithLabel(cheque.getPendingBalance());
        String amountLabel3 = amountFormatter.formatAmountWithLabel(cheque.getHoldBalance());

        Spannable amountSpannable1 = primarySpans.formatAmount(amountLabel1, cheque.getLedgerBalance().getAmount());
        Spannable amountSpannable2 = secondarySpans.formatAmount(amountLabel2, cheque.getPendingBalance().getAmount());
        // Pending and hold go through the same secondary style instance, so both are styled by the
        // same rules.
        Spannable amountSpannable3 = secondarySpans.formatAmount(amountLabel3, cheque.getHoldBalance().getAmount());

        // The reference goes in raw while the description appears only masked, and the account
        // currency is passed last, after the three spans.
        return new AmountItem(
                cheque.getId(),
                cheque.getName(),
                cheque.getReference(),
                numberFormatter.mask(cheque.getDescription(), 4),
                amountSpannable1,
                amountSpannable2,
                amountSpannable3,
                cheque.getCurrency());

    }
}
