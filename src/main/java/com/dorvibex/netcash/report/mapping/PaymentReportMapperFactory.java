/*
 * Builds PaymentReportMapper instances from one provider per constructor dependency. get resolves
 * all five providers and builds a new mapper through newInstance. The static create builds the
 * factory from providers. newInstance skips providers and takes dependencies already resolved.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PaymentReportMapperFactory implements Provider<PaymentReportMapper> {
    private final Provider<DateFormatter> dateConverterProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<NumberFormatter> amountFormatterProvider;

    private final Provider<TransactionItemAmountStyle> spanStylerProvider;

    public PaymentReportMapperFactory(Provider<DateFormatter> dateConverterProvider,
            Provider<Logger> loggerProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<NumberFormatter> amountFormatterProvider,
            Provider<TransactionItemAmountStyle> spanStylerProvider) {
        this.dateConverterProvider = dateConverterProvider;
        this.loggerProvider = loggerProvider;
        this.resourcesProvider = resourcesProvider;
        this.amountFormatterProvider = amountFormatterProvider;
        this.spanStylerProvider = spanStylerProvider;
    }

    @Override
    public PaymentReportMapper get() {
        // Dependencies are resolved in constructor order: date formatter, logger, resources,
        // amount formatter, span styler. Each get asks every provider again, so sharing depends on
        // how those providers are scoped.
        return newInstance(dateConverterProvider.get(), loggerProvider.get(), resourcesProvider.get(), amountFormatterProvider.get(), spanStylerProvider.get());
    }

    /**
     * Gives the same result as calling the constructor; it only wraps the five providers.
     */
    public static PaymentReportMapperFactory create(Provider<DateFormatter> dateConverterProvider,
            Provider<Logger> loggerProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<NumberFormatter> amountFormatterProvider,
            Provider<TransactionItemAmountStyle> spanStylerProvider) {
        return new PaymentReportMapperFactory(dateConverterProvider, loggerProvider, resourcesProvider, amountFormatterProvider, spanStylerProvider);
    }

    /**
     * Builds a mapper directly, so callers that already hold the dependencies need no providers.
     * Arguments are passed through unchecked.
     */
    public static PaymentReportMapper newInstance(DateFormatter dateConverter, Logger logger,
            ResourceProvider resources, NumberFormatter amountFormatter,
            TransactionItemAmountStyle spanStyler) {
        return new PaymentReportMapper(dateConverter, logger, resources, amountFormatter, spanStyler);
    }
}
