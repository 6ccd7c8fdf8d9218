/*
 * Provider that builds a new PaymentResumeListParser on each get call from a JsonParserHelper and
 * a PaymentResumeParser drawn from two wrapped providers.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class PaymentResumeListParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonHelperProvider;
    private final Provider<PaymentResumeParser> resumeParserProvider;

    public PaymentResumeListParserFactory(Provider<JsonParserHelper> jsonHelperProvider,
            Provider<PaymentResumeParser> resumeParserProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
        this.resumeParserProvider = resumeParserProvider;
    }

    public static PaymentResumeListParserFactory create(Provider<JsonParserHelper> jsonHelperProvider,
            Provider<PaymentResumeParser> resumeParserProvider) {
        return new PaymentResumeListParserFactory(jsonHelperProvider, resumeParserProvider);
    }

    /**
     * Direct construction path used by get. The helper comes first and the resume parser second,
     * matching the parser constructor.
     */
    public static PaymentResumeListParser newInstance(JsonParserHelper jsonHelper,
            PaymentResumeParser resumeParser) {
        return new PaymentResumeListParser(jsonHelper, resumeParser);
    }

    @Override
    public PaymentResumeListParser get() {
        // Each call asks both providers again, so whether parsers share a helper or resume parser
        // depends on those providers.
        return newInstance(jsonHelperProvider.get(), resumeParserProvider.get());
    }
}
