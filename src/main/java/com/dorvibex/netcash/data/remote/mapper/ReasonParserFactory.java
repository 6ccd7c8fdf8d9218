/*
 * Provider of ReasonParser objects. get() takes a JsonParserHelper from its provider and passes it
 * to newInstance, which calls the ReasonParser constructor, so each call yields a new parser.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Factory for {@link ReasonParser}
 */
public final class ReasonParserFactory implements Provider<ReasonParser> {

    private final Provider<JsonParserHelper> readerProvider;

    public ReasonParserFactory(Provider<JsonParserHelper> readerProvider) {

        this.readerProvider = readerProvider;
    }

    @Override
    public ReasonParser get() {

        // The reader provider is queried on every call.
        return newInstance(this.readerProvider.get());
    }

    public static ReasonParserFactory create(Provider<JsonParserHelper> readerProvider) {

        return new ReasonParserFactory(readerProvider);
    }

    public static ReasonParser newInstance(JsonParserHelper reader) {

        return new ReasonParser(reader);
    }
}
