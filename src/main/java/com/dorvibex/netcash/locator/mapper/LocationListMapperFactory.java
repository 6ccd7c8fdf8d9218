/*
 * Provider for LocationListMapper that builds a new mapper on each get() call, pulling a fresh
 * JsonParserHelper and LocationMapper from the supplied providers each time.
 */
package com.dorvibex.netcash.locator.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class LocationListMapperFactory implements Provider<LocationListMapper> {
    private final Provider<JsonParserHelper> jsonProvider;
    private final Provider<LocationMapper> locationMapperProvider;

    public LocationListMapperFactory(Provider<JsonParserHelper> jsonProvider, Provider<LocationMapper> locationMapperProvider) {
        this.jsonProvider = jsonProvider;
        this.locationMapperProvider = locationMapperProvider;
    }

    @Override
    public LocationListMapper get() {
        // Each call resolves both providers and constructs a new instance, so this factory itself
        // does no caching.
        return newInstance(jsonProvider.get(), locationMapperProvider.get());
    }

    public static LocationListMapperFactory create(Provider<JsonParserHelper> jsonProvider, Provider<LocationMapper> locationMapperProvider) {
        return new LocationListMapperFactory(jsonProvider, locationMapperProvider);
    }

    /**
     * Static constructor path used by get(); it can also build a mapper directly from ready
     * dependencies without going through providers.
     */
    public static LocationListMapper newInstance(JsonParserHelper json, LocationMapper locationMapper) {
        return new LocationListMapper(json, locationMapper);
    }
}
