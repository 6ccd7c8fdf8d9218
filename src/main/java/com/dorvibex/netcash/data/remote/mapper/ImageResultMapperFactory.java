/*
 * Provider of ImageResultMapper objects. get() takes a JsonParserHelper from its provider and
 * hands it to newInstance, so each call returns a new mapper. create() wraps the provider, and
 * newInstance() builds from a helper that is already at hand.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Factory for {@link ImageResultMapper}
 */
public final class ImageResultMapperFactory implements Provider<ImageResultMapper> {

    private final Provider<JsonParserHelper> readerProvider;

    public ImageResultMapperFactory(Provider<JsonParserHelper> readerProvider) {

        this.readerProvider = readerProvider;
    }

    @Override
    public ImageResultMapper get() {

        // The reader provider is consulted on each call.
        return newInstance(this.readerProvider.get());
    }

    public static ImageResultMapperFactory create(Provider<JsonParserHelper> readerProvider) {

        return new ImageResultMapperFactory(readerProvider);
    }

    public static ImageResultMapper newInstance(JsonParserHelper reader) {

        return new ImageResultMapper(reader);
    }
}
