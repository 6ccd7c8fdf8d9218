/*
 * Supplies FileContentParser instances for dependency injection: create stores a JsonParserHelper
 * provider, and every get call takes a helper from it and builds a new parser through newInstance,
 * which callers holding a helper can also use directly.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class FileContentParserFactory implements Provider {

    private final Provider<JsonParserHelper> jsonReaderProvider;

    public FileContentParserFactory(Provider<JsonParserHelper> jsonReaderProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
    }

    public static FileContentParserFactory create(Provider<JsonParserHelper> jsonReaderProvider) {

        return new FileContentParserFactory(jsonReaderProvider);

    }

    public static FileContentParser newInstance(JsonParserHelper jsonReader) {

        return new FileContentParser(jsonReader);

    }

    @Override
    public FileContentParser get() {
        return newInstance(
                jsonReaderProvider.get());
    }

}
