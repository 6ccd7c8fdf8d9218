/*
 * Supplies ValueDateItemMapper objects built from four provided collaborators: date and amount
 * formatters, amount styling and a logger. The providers are stored at construction and resolved
 * only when get is called.
 */
package com.dorvibex.netcash.mapping2;

import app.core.log.Logger;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import javax.inject.Provider;

public final class StoppedCheckRecordFactory implements Provider<ValueDateItemMapper> {
    private final Provider<DateFormatter> dateFormatter;
    private final Provider<NumberFormatter> amountFormatter;
    private final Provider<TransactionItemAmountStyle> spanFormatter;
    private final Provider<Logger> logger;

    public StoppedCheckRecordFactory(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter,
                                     Provider<TransactionItemAmountStyle> spanFormatter, Provider<Logger> logger) {
        this.dateFormatter = dateFormatter;
        this.amountFormatter = amountFormatter;
        this.spanFormatter = spanFormatter;
        this.logger = logger;
    }

    public static StoppedCheckRecordFactory create(Provider<DateFormatter> dateFormatter, Provider<NumberFormatter> amountFormatter, Provider<TransactionItemAmountStyle> spanFormatter, Provider<Logger> logger) {
        // Stores the providers without resolving any of them.
        return new StoppedCheckRecordFactory(dateFormatter, amountFormatter, spanFormatter, logger);
    }

    public static ValueDateItemMapper createInstance(DateFormatter dateFormatter, NumberFormatter amountFormatter, TransactionItemAmountStyle spanFormatter, Logger logger) {
        // Arguments are positional, so their order must match the ValueDateItemMapper constructor:
        // date formatter, amount formatter, amount style, logger.
        return new ValueDateItemMapper(dateFormatter, amountFormatter, spanFormatter, logger);
    }

    @Override
    public ValueDateItemMapper get() {
        // Resolves all four providers on each call and returns a new mapper; this factory caches
        // nothing.
        return createInstance(dateFormatter.get(), amountFormatter.get(), spanFormatter.get(), logger.get());
    }
}
