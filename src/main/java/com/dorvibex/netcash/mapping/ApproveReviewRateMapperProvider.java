/*
 * Builds a new ApproveReviewRateMapper on each get() and asks the wrapped provider for a
 * JsonParserHelper at that moment, not at construction, so each mapper gets whatever the provider
 * returns for that call. newInstance lets callers that already hold a helper skip the provider.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class ApproveReviewRateMapperProvider implements Provider {

    private final Provider<JsonParserHelper> provider;

    public ApproveReviewRateMapperProvider(Provider<JsonParserHelper> provider) {
        this.provider = provider;
    }

    @Override
    public ApproveReviewRateMapper get() {
        return newInstance(provider.get());
    }

    public static ApproveReviewRateMapperProvider create(Provider<JsonParserHelper> provider) {
        return new ApproveReviewRateMapperProvider(provider);
    }

    public static ApproveReviewRateMapper newInstance(JsonParserHelper api) {
        return new ApproveReviewRateMapper(api);
    }
}
