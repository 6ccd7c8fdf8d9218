/*
 * Factory that builds AppVersionParser instances for dependency injection: create wraps a Provider
 * of JsonParserHelper, and each get call asks that provider for a helper and passes it to
 * newInstance, so every call yields a new parser.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class AppVersionParserProvider implements Provider {
    private final Provider<JsonParserHelper> connector;

    public AppVersionParserProvider(Provider<JsonParserHelper> connector) {
        this.connector = connector;
    }

    public static AppVersionParserProvider create(Provider<JsonParserHelper> connector) {
        return new AppVersionParserProvider(connector);
    }

    public static AppVersionParser newInstance(JsonParserHelper connector) {
        return new AppVersionParser(connector);
    }

    @Override
    public AppVersionParser get() {
        return newInstance(connector.get());
    }
}
