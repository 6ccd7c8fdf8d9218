/*
 * Creates ReturnReasonParser objects by pairing a JsonParserHelper with a ReturnReasonItemParser,
 * both drawn from injected providers; the item parser is what turns each array element into a
 * StringPair or null.
 */
package com.dorvibex.netcash.payment.json;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

/**
 * A factory for creating ReturnReasonParser objects.
 */
public final class ReturnReasonParserFactory implements Provider<ReturnReasonParser> {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<ReturnReasonItemParser> itemParserProvider;

    public ReturnReasonParserFactory(Provider<JsonParserHelper> jsonHelperProvider,
                                     Provider<ReturnReasonItemParser> itemParserProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.itemParserProvider = itemParserProvider;
    }

    @Override
    public ReturnReasonParser get() {
        // Both providers are called again on each get, so repeated calls build separate parsers.
        return newInstance (jsonHelperProvider.get (), itemParserProvider.get ());
    }

    public static ReturnReasonParserFactory create(Provider<JsonParserHelper> jsonHelperProvider,
                                                   Provider<ReturnReasonItemParser> itemParserProvider) {
        return new ReturnReasonParserFactory (jsonHelperProvider, itemParserProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold both dependencies.
     */
    public static ReturnReasonParser newInstance(JsonParserHelper jsonHelper,
                                                 ReturnReasonItemParser itemParser) {
        return new ReturnReasonParser (jsonHelper, itemParser);
    }
}
