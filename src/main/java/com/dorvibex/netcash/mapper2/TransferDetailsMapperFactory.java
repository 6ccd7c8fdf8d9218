/*
 * Builds TransferDetailsMapper instances from one Provider per constructor dependency. get asks
 * every provider for a value on each call, in constructor order, and passes the values to
 * newInstance. Each call therefore yields a new mapper whose collaborators are whatever the
 * providers return at that moment. create is a static shortcut for the constructor, and
 * newInstance builds a mapper from ready values without any provider.
 */
package com.dorvibex.netcash.mapper2;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.formatter.date.DateFormatter;
import com.dorvibex.netcash.formatter.number.NumberFormatter;

import app.core.resources.ResourceProvider;

import javax.inject.Provider;

public final class TransferDetailsMapperFactory implements Provider {

    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<NumberFormatter> amountFormatterProvider;
    private final Provider<com.dorvibex.netcash.format2.NumberFormatter> rateFormatterProvider;
    /**
     * Supplies the constructor's labelFormatter argument, the fifth and last.
     */
    private final Provider<JsonParserHelper> jsonParserHelperProvider;

    public TransferDetailsMapperFactory(Provider<ResourceProvider> resourcesProvider, Provider<DateFormatter> dateFormatterProvider, Provider<NumberFormatter> amountFormatterProvider, Provider<com.dorvibex.netcash.format2.NumberFormatter> rateFormatterProvider, Provider<JsonParserHelper> jsonParserHelperProvider) {
        this.resourcesProvider = resourcesProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.amountFormatterProvider = amountFormatterProvider;
        this.rateFormatterProvider = rateFormatterProvider;
        this.jsonParserHelperProvider = jsonParserHelperProvider;
    }

    public static TransferDetailsMapperFactory create(Provider<ResourceProvider> resourcesProvider, Provider<DateFormatter> dateFormatterProvider, Provider<NumberFormatter> amountFormatterProvider, Provider<com.dorvibex.netcash.format2.NumberFormatter> rateFormatterProvider, Provider<JsonParserHelper> jsonParserHelperProvider) {
        return new TransferDetailsMapperFactory(resourcesProvider, dateFormatterProvider, amountFormatterProvider, rateFormatterProvider, jsonParserHelperProvider);
    }

    public static TransferDetailsMapper newInstance(ResourceProvider resources, DateFormatter dateFormatter, NumberFormatter amountFormatter, com.dorvibex.netcash.format2.NumberFormatter rateFormatter, JsonParserHelper labelFormatter) {
        return new TransferDetailsMapper(resources, dateFormatter, amountFormatter, rateFormatter, labelFormatter);
    }

    @Override
    public TransferDetailsMapper get() {
        // Arguments follow the constructor's order: resources, dates, amounts, rates, JSON helper.
        // The two NumberFormatter types come from different packages, so swapping them fails to
        // compile rather than formatting with the wrong one.
        return newInstance(resourcesProvider.get(), dateFormatterProvider.get(), amountFormatterProvider.get(), rateFormatterProvider.get(), jsonParserHelperProvider.get());
    }
}
