/*
 * Creates InquiryListConverter objects, each wrapping an InquiryMapper fetched from the supplied
 * provider.
 */
package com.dorvibex.netcash.mapping2;

import javax.inject.Provider;

public final class InquiryConverterFactory implements Provider<InquiryListConverter> {
    private final Provider<InquiryMapper> mapperProvider;

    public InquiryConverterFactory(Provider<InquiryMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static InquiryConverterFactory create(Provider<InquiryMapper> mapperProvider) {
        return new InquiryConverterFactory(mapperProvider);
    }

    public static InquiryListConverter createInstance(InquiryMapper mapper) {
        return new InquiryListConverter(mapper);
    }

    @Override
    public InquiryListConverter get() {
        // Resolves the mapper at call time, so every get returns a new converter around whatever
        // mapper the provider yields then.
        return createInstance(mapperProvider.get());
    }
}
