/*
 * Creates a new EailResponseParser on every get() and fetches the MfaElementConverter from the
 * wrapped provider at call time. newInstance lets callers that already hold a converter skip the
 * provider.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

public final class EailResponseParserFactory implements Provider {

    private final Provider<MfaElementConverter> provider;

    public EailResponseParserFactory(Provider<MfaElementConverter> provider) {
        this.provider = provider;
    }

    @Override
    public EailResponseParser get() {
        return newInstance(provider.get());
    }

    public static EailResponseParserFactory create(Provider<MfaElementConverter> reader) {
        return new EailResponseParserFactory(reader);
    }

    public static EailResponseParser newInstance(MfaElementConverter mapper) {
        return new EailResponseParser(mapper);
    }

}
