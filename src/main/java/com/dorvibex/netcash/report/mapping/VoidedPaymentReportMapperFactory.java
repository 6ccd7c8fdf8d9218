/*
 * Builds VoidedPaymentReportMapper instances from one provider per constructor dependency. get
 * resolves all five providers and builds a new mapper through newInstance. The static create wraps
 * providers in a factory. newInstance builds a mapper from dependencies already resolved.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;
import com.dorvibex.netcash.presentation.amountstyle.transaction.TransactionItemAmountStyle;

import app.core.log.Logger;
import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class VoidedPaymentReportMapperFactory implements Provider<VoidedPaymentReportMapper> {
    private final Provider<DateFormatter> dateConverterProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<NumberFormatter> amountFormatterProvider;

    private final Provider<TransactionItemAmountStyle> spanStylerProvider;

    public VoidedPaymentReportMapperFactory(Provider<DateFormatter> dateConverterProvider,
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
    public VoidedPaymentReportMapper get() {
        // Providers are resolved in constructor order: date formatter, logger, resources, amount
        // formatter, span styler. Each call returns a new mapper, with sharing of dependencies
        // left to the providers.
        return newInstance(dateConverterProvider.get(), loggerProvider.get(), resourcesProvider.get(), amountFormatterProvider.get(), spanStylerProvider.get());
    }

    /**
     * Equivalent to calling the constructor. It only stores the five providers for later get
     * calls.
     */
    public static VoidedPaymentReportMapperFactory create(
            Provider<DateFormatter> dateConverterProvider,
            Provider<Logger> loggerProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<NumberFormatter> amountFormatterProvider,
            Provider<TransactionItemAmountStyle> spanStylerProvider) {
        return new VoidedPaymentReportMapperFactory(dateConverterProvider, loggerProvider, resourcesProvider, amountFormatterProvider, spanStylerProvider);
    }

    /**
     * Constructs the mapper directly from resolved dependencies, passing them through unchecked.
     */
    public static VoidedPaymentReportMapper newInstance(DateFormatter dateConverter, Logger logger,
            ResourceProvider resources, NumberFormatter amountFormatter,
            TransactionItemAmountStyle spanStyler) {
        return new VoidedPaymentReportMapper(dateConverter, logger, resources, amountFormatter, spanStyler);
    }
}
