/*
 * Supplies EntryClient instances: each get call draws a JsonParserHelper and a SummaryClient from
 * the stored providers and builds a new client through createInstance. The static create method
 * wraps two providers in a factory, and createInstance builds a client from objects already at
 * hand, without going through providers.
 */
package com.dorvibex.netcash.cashflow.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class EntryClientFactory implements Provider {
    private final Provider<JsonParserHelper> apiClientProvider;

    private final Provider<SummaryClient> summaryClientProvider;

    public EntryClientFactory(Provider<JsonParserHelper> apiClientProvider, Provider<SummaryClient> summaryClientProvider) {
        this.apiClientProvider = apiClientProvider;
        this.summaryClientProvider = summaryClientProvider;
    }

    public static EntryClientFactory create(Provider<JsonParserHelper> apiClientProvider, Provider<SummaryClient> summaryClientProvider) {
        return new EntryClientFactory(apiClientProvider, summaryClientProvider);
    }

    public static EntryClient createInstance(JsonParserHelper apiClient, SummaryClient summaryClient) {
        return new EntryClient(apiClient, summaryClient);
    }

    @Override
    public EntryClient get() {
        return createInstance(apiClientProvider.get(), summaryClientProvider.get());
    }
}
