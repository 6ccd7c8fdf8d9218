/*
 * Dependency-injection factory for ImageStatementParser that holds a JsonParserHelper provider.
 * get() resolves a helper and returns a new parser on each call. The static methods build either
 * the factory or the parser from plain arguments.
 */
package com.dorvibex.netcash.data.repository.reports.statementimage.source.parser;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class ImageStatementParserFactory implements Provider {
    private final Provider<JsonParserHelper> helperProvider;

    public ImageStatementParserFactory(Provider<JsonParserHelper> provider) {
        this.helperProvider = provider;
    }

    public static ImageStatementParserFactory create(Provider<JsonParserHelper> provider) {
        return new ImageStatementParserFactory(provider);
    }

    public static ImageStatementParser createInstance(JsonParserHelper helper) {
        return new ImageStatementParser(helper);
    }

    @Override
    public ImageStatementParser get() {
        return createInstance(this.helperProvider.get());
    }
}
