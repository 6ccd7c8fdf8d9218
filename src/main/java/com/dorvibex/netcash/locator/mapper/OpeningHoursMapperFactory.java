/*
 * Provider for OpeningHoursMapper that constructs a new mapper per get() call, using whatever
 * JsonParserHelper the given provider supplies at that moment.
 */
package com.dorvibex.netcash.locator.mapper;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class OpeningHoursMapperFactory implements Provider<OpeningHoursMapper> {
    private final Provider<JsonParserHelper> jsonProvider;

    public OpeningHoursMapperFactory(Provider<JsonParserHelper> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    @Override
    public OpeningHoursMapper get() {
        return newInstance(jsonProvider.get());
    }

    public static OpeningHoursMapperFactory create(Provider<JsonParserHelper> jsonProvider) {
        return new OpeningHoursMapperFactory(jsonProvider);
    }

    public static OpeningHoursMapper newInstance(JsonParserHelper json) {
        return new OpeningHoursMapper(json);
    }
}
