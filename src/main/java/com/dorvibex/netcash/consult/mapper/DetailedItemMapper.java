/*
 * Converts an Account into a DetailItem row. By default the row shows current and available
 * balances, formatted as labelled strings and styled with the two Pnl01 styles. When the Account
 * is an AccountDetailed with a usable reference, the row instead carries ledger and pending
 * balances in those slots, plus the hold balance as an extra span. In both paths the description
 * is passed raw and masked.
 */
package com.dorvibex.netcash.consult.mapper;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.accounts.AccountDetailed;
import com.dorvibex.netcash.domain.entities.accounts.Account;
import com.dorvibex.netcash.infrastructure.collections.Mapper;
import com.dorvibex.netcash.presentation.amountstyle.pnl.Pnl01Amount01Style;
import com.dorvibex.netcash.presentation.amountstyle.pnl.Pnl01Amount02Style;
import com.dorvibex.netcash.data.transactions.DetailItem;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import javax.inject.Inject;

import app.masking.Masker;

public class DetailedItemMapper implements Mapper<Account, DetailItem> {

    private final NumberFormatter amountFormatter;
    private final Pnl01Amount01Style primarySpans;
    private final Pnl01Amount02Style secondarySpans;

    private final Masker numberFormatter;

    @Inject
    public DetailedItemMapper(Masker numberFormatter,
                              NumberFormatter amountFormatter,
                              Pnl01Amount01Style primarySpans,
                              Pnl01Amount02Style secondarySpans) {
        this.numberFormatter = numberFormatter;
        this.amountFormatter = amountFormatter;
        this.primarySpans = primarySpans;
        this.secondarySpans = secondarySpans;
    }

    @Override
    public DetailItem map(Account transaction) {
        Double currentAmount = transaction.getCurrentBalance().getAmount();
        Double availableAmount = transaction.getAvailableBalance().getAmount();

        String amountLabel1 = amountFormatter.formatAmountWithLabel(transaction.getCurrentBalance());
        String amountLabel2 = amountFormatter.formatAmountWithLabel(transaction.getAvailableBalance());

        // These two spans are built on every call but end up in the item only on the fallback path
        // at the end.
        Spannable currentBalanceSpannable = primarySpans.formatAmount(amountLabel1, currentAmount);
        Spannable availableBalanceSpannable = secondarySpans.formatAmount(amountLabel2, availableAmount);

        // Detailed accounts with a reference show ledger, pending and hold balances instead.
        if (transaction instanceof AccountDetailed) {
            // A reference of "0" or an empty one leaves the default path; any other text, such as
            // "00", selects the detailed path, and a null reference would throw
            // NullPointerException from equals.
            final boolean isDetailedAccount = !((AccountDetailed) transaction).getReference().equals("") &&
                    !((AccountDetailed) transaction).getReference().equals("0");

            if (isDetailedAccount) {
                String ledgerAmountLabel = amountFormatter.formatAmountWithLabel(((AccountDetailed) transaction).getLedgerBalance());
                String pendingAmountLabel = amountFormatter.formatAmountWithLabel(((AccountDetailed) transaction).getPendingBalance());
                String holdAmountLabel = amountFormatter.formatAmountWithLabel(((AccountDetailed) transaction).getHoldBalance());

                // Ledger uses the primary style and both pending and hold use the secondary one,
                // matching how current and available are styled by default.
                Spannable ledgerSpannable = primarySpans.formatAmount(ledgerAmountLabel,  ((AccountDetailed)transaction).getLedgerBalance().getAmount());
                Spannable pendingSpannable = secondarySpans.formatAmount(pendingAmountLabel,  ((AccountDetailed)transaction).getPendingBalance().getAmount());
                Spannable holdSpannable = secondarySpans.formatAmount(holdAmountLabel,  ((AccountDetailed)transaction).getHoldBalance().getAmount());

                // The ledger and pending spans take the slots that current and available use in
                // the fallback, so consumers of DetailItem find them in the same positions.
                final DetailItem detailItem = new DetailItem(
                        transaction.getId(),
                        transaction.getName(),
                        transaction.getDescription(),
                        numberFormatter.mask(transaction.getDescription(), 4),
                        ledgerSpannable,
                        pendingSpannable, transaction.getCurrency(),
                        transaction.getType());

                // The hold balance has no constructor slot, so it is attached after construction;
                // the fallback item never gets one.
                detailItem.setExtraSpannable(holdSpannable);
                return detailItem;
            }
        }


        // Reached for a plain Account and for an AccountDetailed whose reference is empty or "0".
        return new DetailItem(
                transaction.getId(),
                transaction.getName(),
                transaction.getDescription(),
                numberFormatter.mask(transaction.getDescription(), 4),
                currentBalanceSpannable,
                availableBalanceSpannable,
                transaction.getCurrency(),
                transaction.getType());
    }

}
