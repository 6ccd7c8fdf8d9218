/*
 * Builds DescriptionParser instances for dependency injection: create wraps a Provider of
 * JsonParserHelper, and each get call obtains a helper from it and passes it to newInstance,
 * returning a new parser every time.
 */
package com.dorvibex.netcash.mapping;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

public final class DescriptionParserProvider implements Provider {
    private final Provider<JsonParserHelper> connectorProvider;

    public DescriptionParserProvider(Provider<JsonParserHelper> connectorProvider) {
        this.connectorProvider = connectorProvider;
    }

    public static DescriptionParserProvider create(Provider<JsonParserHelper> connectorProvider) {
        return new DescriptionParserProvider(connectorProvider);
    }

    public static DescriptionParser newInstance(JsonParserHelper connector) {
        return new DescriptionParser(connector);
    }

    @Override
    public DescriptionParser get() {
        return newInstance(connectorProvider.get());
    }
}
