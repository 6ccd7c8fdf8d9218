/*
 * Builds AccountParser instances for dependency injection: create wraps a JsonParserHelper
 * provider, and each get call pulls a helper from it and constructs a new parser through
 * newInstance, so no parser is cached here.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;

import javax.inject.Provider;

public final class AccountParserProvider implements Provider {

    private final Provider<JsonParserHelper> jsonReaderProvider;

    public AccountParserProvider(Provider<JsonParserHelper> jsonReaderProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
    }

    public static AccountParserProvider create(Provider<JsonParserHelper> jsonReaderProvider) {

        return new AccountParserProvider(jsonReaderProvider);

    }

    public static AccountParser newInstance(JsonParserHelper jsonReader) {

        return new AccountParser(jsonReader);

    }

    @Override
    public AccountParser get() {
        return newInstance(
                jsonReaderProvider.get());
    }

}
