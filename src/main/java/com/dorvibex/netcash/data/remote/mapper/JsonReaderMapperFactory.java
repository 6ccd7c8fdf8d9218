package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Factory for {@link ReasonParser}
 */
public final class JsonReaderMapperFactory implements Provider<ReasonParser> {

    private final Provider<JsonParserHelper> readerProvider;

    public JsonReaderMapperFactory(Provider<JsonParserHelper> readerProvider) {

        this.readerProvider = readerProvider;
    }

    @Override
    public ReasonParser get() {

        return newInstance(this.readerProvider.get());
    }

    public static JsonReaderMapperFactory create(Provider<JsonParserHelper> readerProvider) {

        return new JsonReaderMapperFactory(readerProvider);
    }

    /**
     * Builds a ReasonParser directly from a resolved reader, without a provider.
     */
    public static ReasonParser newInstance(JsonParserHelper reader) {

        return new ReasonParser(reader);
    }
}
