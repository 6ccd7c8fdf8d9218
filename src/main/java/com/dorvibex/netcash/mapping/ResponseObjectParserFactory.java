/*
 * Supplies ResponseObjectParser instances for dependency injection; create keeps a
 * JsonParserHelper provider, and each get call takes one helper from it and constructs a new
 * parser through newInstance, so no instance is reused.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class ResponseObjectParserFactory implements Provider {

    private final Provider<JsonParserHelper> jsonReaderProvider;

    public ResponseObjectParserFactory(Provider<JsonParserHelper> jsonReaderProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
    }

    public static ResponseObjectParserFactory create(Provider<JsonParserHelper> jsonReaderProvider) {

        return new ResponseObjectParserFactory(jsonReaderProvider);

    }

    public static ResponseObjectParser newInstance(JsonParserHelper jsonReader) {

        return new ResponseObjectParser(jsonReader);

    }

    @Override
    public ResponseObjectParser get() {
        return newInstance(
                jsonReaderProvider.get());
    }

}
