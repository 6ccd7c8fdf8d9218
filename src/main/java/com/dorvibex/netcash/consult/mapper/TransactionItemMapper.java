package com.dorvibex.netcash.consult.mapper;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;

import javax.inject.Inject;

/**
 * File that converts a Transaction domain entity into a GroupItem view model object to be used
 * in the presentation layer.
 */
public class TransactionItemMapper
        implements com.dorvibex.netcash.infrastructure.collections.Mapper<Transaction, com.dorvibex.netcash.data.transactions.GroupItem> {

    /**
     * App details maker in charge of this conversion.
     */
    private final TransactionDetailsMapper detailsMapper;

    /**
     * App amount formatter in charge of this conversion.
     */
    private final com.dorvibex.netcash.formatter.number.NumberFormatter amountFormatter;

    /**
     * App colorizer in charge of this conversion.
     */
    private final com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle colorizer;

    /**
     * Object constructor
     *
     * @param detailsMapper              App details maker in charge of this conversion.
     * @param amountFormatter            App amount formatter in charge of this conversion.
     * @param transactionDetailAmountStyle App colorizer in charge of this conversion.
     */
    @Inject
    public TransactionItemMapper(TransactionDetailsMapper detailsMapper, com.dorvibex.netcash.formatter.number.NumberFormatter amountFormatter,
                                 com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionDetailAmountStyle transactionDetailAmountStyle) {
        this.detailsMapper = detailsMapper;
        this.amountFormatter = amountFormatter;
        this.colorizer = transactionDetailAmountStyle;
    }


    /**
     * Converts a transaction in the domain layer to a transaction item for the view
     * @param transaction Transaction in the domain layer
     * @return Transaction converted to a transaction item
     */
    @Override
    public com.dorvibex.netcash.data.transactions.GroupItem map(Transaction transaction) {
        Double amount = transaction.getAmount().getAmount();
        String currencyCode = transaction.getAmount().getCurrency();

        // A secondary name of "DR", in any letter case, marks a debit and flips the sign, so 25.50
        // becomes -25.50. getSecondaryName() must not be null, or this call throws
        // NullPointerException.
        if (transaction.getSecondaryName().equalsIgnoreCase("DR")) {
            amount = amount * -1.00;
        }

        Money money = new Money(amount, currencyCode);

        // The signed amount feeds both the formatted text and the colorizer, so a debit shows its
        // minus sign and its debit style together.
        String formattedAmount = amountFormatter.formatAmountWithLabel(money);

        Spannable spannable = colorizer.formatAmount(formattedAmount, amount);

        // The details list comes from detailsMapper, so each item carries its own five detail rows
        // built from the same transaction.
        return new com.dorvibex.netcash.data.transactions.GroupItem(
                spannable,
                transaction.getSequenceNumber(),
                transaction.getDate(),
                transaction.getCurrencyCode(),
                transaction.getStatus(),
                this.detailsMapper.map(transaction),
                transaction.getNotes(),
                transaction.isPending()
        );
    }
}
