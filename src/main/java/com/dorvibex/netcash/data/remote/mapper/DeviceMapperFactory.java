/*
 * Provider of DeviceMapper objects. get() takes a JsonParserHelper from its provider and passes it
 * to newInstance, so every call yields a new mapper. create() wraps the provider, and
 * newInstance() builds directly from a helper.
 */
package com.dorvibex.netcash.data.remote.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

/**
 * Factory for {@link DeviceMapper}
 */
public final class DeviceMapperFactory implements Provider<DeviceMapper> {

    private final Provider<JsonParserHelper> readerProvider;

    public DeviceMapperFactory(Provider<JsonParserHelper> readerProvider) {

        this.readerProvider = readerProvider;
    }

    @Override
    public DeviceMapper get() {

        // The helper provider is asked on every call.
        return newInstance(this.readerProvider.get());
    }

    public static DeviceMapperFactory create(Provider<JsonParserHelper> readerProvider) {

        return new DeviceMapperFactory(readerProvider);
    }

    public static DeviceMapper newInstance(JsonParserHelper reader) {

        return new DeviceMapper(reader);
    }
}
