package com.dorvibex.netcash.consult.mapper;

import android.text.Spannable;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.accounts.Transaction;

import javax.inject.Inject;

/**
 * File that defines TransactionViewMapper, a class that converts a domain Transaction to a view IndexedItem
 * for the presentation layer.
 */
public class TransactionViewMapper implements com.dorvibex.netcash.infrastructure.collections.Mapper<Transaction, com.dorvibex.netcash.data.transactions.IndexedItem> {

    /**
     * Formatter that handles formatting of dates for the transaction mapper
     */
    private final com.dorvibex.netcash.formatter.date.DateFormatter dateFormatter;

    /**
     * Formatter that handles formatting of amounts for the transaction mapper
     */
    private final com.dorvibex.netcash.formatter.number.NumberFormatter amountFormatter;

    /**
     * App colorizer in charge of this conversion.
     */
    private final com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle colorizer;

    /**
     * App logger in charge of this conversion.
     */
    private final app.core.log.Logger logger;

    /**
     * Object constructor
     *
     * @param dateFormatter   App date formatter in charge of this conversion.
     * @param amountFormatter App amount formatter in charge of this conversion.
     * @param colorizer       App colorizer in charge of this conversion.
     * @param logger          App logger in charge of this conversion.
     */
    @Inject
    public TransactionViewMapper(com.dorvibex.netcash.formatter.date.DateFormatter dateFormatter, com.dorvibex.netcash.formatter.number.NumberFormatter amountFormatter,
                                 com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle colorizer, app.core.log.Logger logger) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.colorizer = colorizer;
        this.logger = logger;
    }


    /**
     * Converts a domain transaction to a view IndexedItem
     *
     * @param transaction Domain transaction.
     * @return View transaction
     */
    @Override
    public com.dorvibex.netcash.data.transactions.IndexedItem map(Transaction transaction) {
        // Starts as an empty AccountDisplay, so an item can still be built if date formatting
        // fails.
        com.dorvibex.netcash.presentation.base.text.AccountDisplay accountDisplay = new com.dorvibex.netcash.presentation.base.text.AccountDisplay();
        Spannable spannable;

        // Only date formatting is guarded here. Any exception is logged under "TransactionMapper"
        // and the empty display is kept, while the amount steps below are not guarded.
        try {
            accountDisplay = dateFormatter.formatDayMonthYear(transaction.getDate());
        } catch (Exception e) {
            logger.logError("TransactionMapper", e);
        }

        Double amount = transaction.getAmount().getAmount();
        String currencyCode = transaction.getAmount().getCurrency();

        // Same debit rule as TransactionItemMapper: "DR" in any case makes the amount negative, so
        // 40.00 becomes -40.00. getSecondaryName() must not be null.
        if (transaction.getSecondaryName().equalsIgnoreCase("DR")) {
            amount = amount * -1.00;
        }

        Money money = new Money(amount, currencyCode);

        String formattedAmount = amountFormatter.formatAmountWithLabel(money);

        spannable = colorizer.formatAmount(formattedAmount, amount);

        // The row shows the formatted date display and the colored signed amount. Transaction
        // details are not built here.
        return new com.dorvibex.netcash.data.transactions.IndexedItem(
                transaction.getSequenceNumber(),
                accountDisplay,
                transaction.getCurrencyCode(),
                transaction.getDescription(),
                spannable,
                transaction.isPending()
        );
    }
}
