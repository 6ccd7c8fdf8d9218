/*
 * Provider that builds a new CustomContentParser on every get call, taking a JsonParserHelper from
 * the wrapped provider each time.
 */
package com.dorvibex.netcash.approve.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class CustomContentParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonHelperProvider;

    public CustomContentParserFactory(Provider<JsonParserHelper> jsonHelperProvider) {
        this.jsonHelperProvider = jsonHelperProvider;
    }

    public static CustomContentParserFactory create(Provider<JsonParserHelper> jsonHelperProvider) {
        return new CustomContentParserFactory(jsonHelperProvider);
    }

    /**
     * Builds a parser directly from a ready helper, and get delegates here, so both paths
     * construct it the same way.
     */
    public static CustomContentParser newInstance(JsonParserHelper jsonHelper) {
        return new CustomContentParser(jsonHelper);
    }

    @Override
    public CustomContentParser get() {
        return newInstance(jsonHelperProvider.get());
    }
}
