/*
 * Provider that builds a SessionConfigParser from a JsonParserHelper provider; get fetches the
 * helper on each call and returns a new parser, and the static create and newInstance build the
 * factory or the parser directly.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class SessionConfigParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonReaderProvider;

    public SessionConfigParserFactory(final Provider<JsonParserHelper> jsonReaderProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
    }

    public static SessionConfigParserFactory create(final Provider<JsonParserHelper> jsonReaderProvider) {
        return new SessionConfigParserFactory(jsonReaderProvider);
    }

    public static SessionConfigParser newInstance(final JsonParserHelper jsonReader) {
        return new SessionConfigParser(jsonReader);
    }

    @Override
    public SessionConfigParser get() {
        return newInstance(jsonReaderProvider.get());
    }
}
