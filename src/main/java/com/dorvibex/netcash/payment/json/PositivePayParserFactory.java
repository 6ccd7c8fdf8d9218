/*
 * Creates PositivePayParser objects from two providers: a JSON helper and a PositivePayItemParser
 * that turns each positivePayAll element into a Contract.
 */
package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * A factory for creating PositivePayParser objects.
 */
public final class PositivePayParserFactory implements Provider<PositivePayParser> {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<PositivePayItemParser> itemParserProvider;

    public PositivePayParserFactory(Provider<JsonParserHelper> jsonHelperProvider,
                                    Provider<PositivePayItemParser> itemParserProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.itemParserProvider = itemParserProvider;
    }

    @Override
    public PositivePayParser get() {
        // Nothing is cached, so each call pulls fresh values from both providers, and two parsers
        // share dependencies only if those providers hand out the same objects.
        return newInstance(jsonHelperProvider.get(), itemParserProvider.get());
    }

    public static PositivePayParserFactory create(Provider<JsonParserHelper> jsonHelperProvider,
                                                  Provider<PositivePayItemParser> itemParserProvider) {
        return new PositivePayParserFactory(jsonHelperProvider, itemParserProvider);
    }

    /**
     * Direct construction path for callers already holding both dependencies.
     */
    public static PositivePayParser newInstance(JsonParserHelper jsonHelper, PositivePayItemParser itemParser) {
        return new PositivePayParser(jsonHelper, itemParser);
    }
}
