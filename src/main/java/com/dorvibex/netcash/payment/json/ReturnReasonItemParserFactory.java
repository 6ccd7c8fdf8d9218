/*
 * Produces ReturnReasonItemParser objects, each given a JsonParserHelper drawn from the injected
 * provider when get runs.
 */
package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * A factory for creating ReturnReasonItemParser objects.
 */
public final class ReturnReasonItemParserFactory implements Provider<ReturnReasonItemParser> {
    private final Provider<JsonParserHelper> jsonHelperProvider;

    public ReturnReasonItemParserFactory(Provider<JsonParserHelper> jsonHelperProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
    }

    @Override
    public ReturnReasonItemParser get() {
        // No instance is cached: each call yields a new parser with whatever helper the provider
        // returns.
        return newInstance(jsonHelperProvider.get());
    }

    /**
     * Static wrapper so callers can build the factory without calling new.
     */
    public static ReturnReasonItemParserFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
        return new ReturnReasonItemParserFactory(jsonHelperProvider);
    }

    public static ReturnReasonItemParser newInstance(JsonParserHelper jsonHelper) {
        return new ReturnReasonItemParser (jsonHelper);
    }
}
