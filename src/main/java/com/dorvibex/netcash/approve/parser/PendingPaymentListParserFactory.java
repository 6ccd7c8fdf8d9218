/*
 * Provider that builds a new PendingPaymentListParser on each get call from a JsonParserHelper and
 * a PendingPaymentParser obtained from two wrapped providers.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class PendingPaymentListParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<PendingPaymentParser> pendingParserProvider;

    public PendingPaymentListParserFactory(Provider<JsonParserHelper> jsonHelperProvider,
            Provider<PendingPaymentParser> pendingParserProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.pendingParserProvider = pendingParserProvider;
    }

    public static PendingPaymentListParserFactory create(Provider<JsonParserHelper> jsonHelperProvider,
            Provider<PendingPaymentParser> pendingParserProvider) {
        return new PendingPaymentListParserFactory(jsonHelperProvider, pendingParserProvider);
    }

    /**
     * Direct construction path shared with get. Arguments follow the parser constructor: helper
     * first, row parser second.
     */
    public static PendingPaymentListParser newInstance(JsonParserHelper jsonHelper,
            PendingPaymentParser pendingParser) {
        return new PendingPaymentListParser(jsonHelper, pendingParser);
    }

    @Override
    public PendingPaymentListParser get() {
        // Both providers are queried again on each call, so each parser gets whatever instances
        // they return at that moment.
        return newInstance(jsonHelperProvider.get(), pendingParserProvider.get());
    }
}
