/*
 * Builds PositivePayRowMapper instances from three dependency providers. get resolves each
 * provider and delegates to newInstance. The static create wraps providers in a factory, and
 * newInstance builds the mapper from dependencies already resolved.
 */
package com.dorvibex.netcash.report.mapping;

import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class PositivePayRowMapperFactory implements Provider<PositivePayRowMapper> {
    private final Provider<DateFormatter> dateConverterProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<NumberFormatter> amountFormatterProvider;

    public PositivePayRowMapperFactory(Provider<DateFormatter> dateConverterProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<NumberFormatter> amountFormatterProvider) {
        this.dateConverterProvider = dateConverterProvider;
        this.resourcesProvider = resourcesProvider;
        this.amountFormatterProvider = amountFormatterProvider;
    }

    @Override
    public PositivePayRowMapper get() {
        // Providers are resolved in constructor order: date formatter, resources, amount
        // formatter. A new mapper is returned on each call.
        return newInstance(dateConverterProvider.get(), resourcesProvider.get(), amountFormatterProvider.get());
    }

    public static PositivePayRowMapperFactory create(Provider<DateFormatter> dateConverterProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<NumberFormatter> amountFormatterProvider) {
        return new PositivePayRowMapperFactory(dateConverterProvider, resourcesProvider, amountFormatterProvider);
    }

    /**
     * Passes its arguments straight to the PositivePayRowMapper constructor without checking them.
     */
    public static PositivePayRowMapper newInstance(DateFormatter dateFormatter,
            ResourceProvider resources, NumberFormatter amountFormatter) {
        return new PositivePayRowMapper(dateFormatter, resources, amountFormatter);
    }
}
