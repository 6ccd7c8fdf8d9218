/*
 * Converts one AccountRecord into a SummaryItem row. Its current and available balances are each
 * formatted to a labelled string by NumberFormatter and then styled, current with
 * AvailableBalanceStyle and available with TotalBalanceStyle, while the description is passed both
 * raw and through Masker.
 */
package com.dorvibex.netcash.consult.mapper;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.accounts.AccountRecord;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.AvailableBalanceStyle;
import com.dorvibex.netcash.presentation.amountstyle.TotalBalanceStyle;
import com.dorvibex.netcash.data.transactions.SummaryItem;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Inject;

import app.masking.Masker;

public class AccountViewMapper implements Mapper<AccountRecord, SummaryItem> {

    /**
     * Used only to mask the description.
     */
    private final Masker formatter;
    private final NumberFormatter amountFormatter;
    private final AvailableBalanceStyle primarySpans;
    private final TotalBalanceStyle secondarySpans;

    @Inject
    public AccountViewMapper(
            Masker formatter,
            NumberFormatter amountFormatter,
            AvailableBalanceStyle primarySpans,
            TotalBalanceStyle secondarySpans) {
        this.formatter = formatter;
        this.amountFormatter = amountFormatter;
        this.primarySpans = primarySpans;
        this.secondarySpans = secondarySpans;
    }

    @Override
    public SummaryItem map(AccountRecord transaction) {
        Double currentAmount = transaction.getCurrentBalance().getAmount();
        Double availableAmount = transaction.getAvailableBalance().getAmount();

        // The whole Money is passed so the label can use its currency; the bare amounts read above
        // go to the styles alongside each label.
        String amountLabel1 = amountFormatter.formatAmountWithLabel(transaction.getCurrentBalance());
        String amountLabel2 = amountFormatter.formatAmountWithLabel(transaction.getAvailableBalance());

        Spannable amountSpannable1 = primarySpans.formatAmount(amountLabel1, currentAmount);
        Spannable amountSpannable2 = secondarySpans.formatAmount(amountLabel2, availableAmount);

        // Argument order matters: id, name, raw description, masked description, selection flag,
        // then the current and available balance spans.
        return new SummaryItem(
                transaction.getId(),
                transaction.getName(),
                transaction.getDescription(),
                formatter.mask(transaction.getDescription(), 4),
                transaction.isSelected(),
                amountSpannable1,
                amountSpannable2);

    }

}
