/*
 * Factory that creates ConfigParser instances for dependency injection; create stores a Provider
 * of JsonParserHelper, and every get call fetches a helper from it and hands it to newInstance, so
 * callers receive a new parser each time.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class ConfigParserProvider implements Provider {

    private final Provider<JsonParserHelper> connectorProvider;

    public ConfigParserProvider(Provider<JsonParserHelper> connectorProvider) {
        this.connectorProvider = connectorProvider;
    }

    public static ConfigParserProvider create(Provider<JsonParserHelper> connectorProvider) {
        return new ConfigParserProvider(connectorProvider);
    }

    public static ConfigParser newInstance(JsonParserHelper connector) {
        return new ConfigParser(connector);
    }

    @Override
    public ConfigParser get() {
        return newInstance(connectorProvider.get());
    }
}
