/*
 * Builds PositivePayItemParser objects, each wired to a JsonParserHelper taken from the injected
 * provider at the moment get is called.
 */
package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * A factory for creating PositivePayItemParser objects.
 */
public final class PositivePayItemParserFactory implements Provider<PositivePayItemParser> {
    private final Provider<JsonParserHelper> jsonHelperProvider;

    public PositivePayItemParserFactory(Provider<JsonParserHelper> jsonHelperProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
    }

    @Override
    public PositivePayItemParser get() {
        // The provider is consulted on every call, so no helper is kept in this factory.
        return newInstance(jsonHelperProvider.get());
    }

    public static PositivePayItemParserFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
        return new PositivePayItemParserFactory(jsonHelperProvider);
    }

    /**
     * Lets callers that already hold a helper skip the provider.
     */
    public static PositivePayItemParser newInstance(JsonParserHelper jsonHelper) {
        return new PositivePayItemParser(jsonHelper);
    }
}
