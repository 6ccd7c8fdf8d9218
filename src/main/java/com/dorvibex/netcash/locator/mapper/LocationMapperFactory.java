/*
 * Provider for LocationMapper that builds a new mapper on every get() call, taking the
 * JsonParserHelper from the injected provider each time.
 */
package com.dorvibex.netcash.locator.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class LocationMapperFactory implements Provider<LocationMapper> {
    private final Provider<JsonParserHelper> jsonProvider;

    public LocationMapperFactory(Provider<JsonParserHelper> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    @Override
    public LocationMapper get() {
        return newInstance(jsonProvider.get());
    }

    public static LocationMapperFactory create(Provider<JsonParserHelper> jsonProvider) {
        return new LocationMapperFactory(jsonProvider);
    }

    public static LocationMapper newInstance(JsonParserHelper json) {
        return new LocationMapper(json);
    }
}
