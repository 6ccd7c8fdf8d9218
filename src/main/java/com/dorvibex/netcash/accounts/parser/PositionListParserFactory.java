/*
 * Provider that builds a PositionListParser from a JsonParserHelper provider; get fetches the
 * helper on each call and returns a new parser, and the static create and newInstance build the
 * factory or the parser directly.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class PositionListParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonReaderProvider;

    public PositionListParserFactory(final Provider<JsonParserHelper> jsonReaderProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
    }

    public static PositionListParserFactory create(final Provider<JsonParserHelper> jsonReaderProvider) {
        return new PositionListParserFactory(jsonReaderProvider);
    }

    public static PositionListParser newInstance(final JsonParserHelper jsonReader) {
        return new PositionListParser(jsonReader);
    }

    @Override
    public PositionListParser get() {
        return newInstance(jsonReaderProvider.get());
    }
}
