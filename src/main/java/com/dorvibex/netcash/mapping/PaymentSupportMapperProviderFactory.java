/*
 * Creates a new PaymentSupportMapper on each get() and asks the wrapped provider for a
 * JsonParserHelper at that moment, not at construction. newInstance lets callers that already hold
 * a helper skip the provider.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class PaymentSupportMapperProviderFactory implements Provider {

    private final Provider<JsonParserHelper> provider;

    public PaymentSupportMapperProviderFactory(Provider<JsonParserHelper> provider) {
        this.provider = provider;
    }

    @Override
    public PaymentSupportMapper get() {
        return newInstance(provider.get());
    }

    public static PaymentSupportMapperProviderFactory create(Provider<JsonParserHelper> provider) {
        return new PaymentSupportMapperProviderFactory(provider);
    }

    public static PaymentSupportMapper newInstance(JsonParserHelper api) {
        return new PaymentSupportMapper(api);
    }
}
