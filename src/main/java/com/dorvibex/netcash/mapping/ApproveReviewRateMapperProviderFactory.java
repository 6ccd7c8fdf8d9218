/*
 * Builds a new WalkthroughParser on each get() and asks the wrapped provider for a
 * JsonParserHelper at that moment, not at construction, so each parser gets whatever the provider
 * returns for that call. newInstance lets callers that already hold a helper skip the provider.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class ApproveReviewRateMapperProviderFactory implements Provider {

    private final Provider<JsonParserHelper> provider;

    public ApproveReviewRateMapperProviderFactory(Provider<JsonParserHelper> provider) {
        this.provider = provider;
    }

    @Override
    public WalkthroughParser get() {
        return newInstance(provider.get());
    }

    public static ApproveReviewRateMapperProviderFactory create(Provider<JsonParserHelper> provider) {
        return new ApproveReviewRateMapperProviderFactory(provider);
    }

    public static WalkthroughParser newInstance(JsonParserHelper api) {
        return new WalkthroughParser(api);
    }
}
