/*
 * Provider that builds a TransactionParser2 from a JsonParserHelper provider and a SessionManager
 * provider. get takes a value from each provider on every call and returns a new parser through
 * the static newInstance, while the static create builds the factory itself from the two
 * providers.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class TransactionParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonReaderProvider;

    private final Provider<SessionManager> settingsProvider;

    public TransactionParserFactory(final Provider<JsonParserHelper> jsonReaderProvider, final Provider<SessionManager> settingsProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
        this.settingsProvider = settingsProvider;
    }

    public static TransactionParserFactory create(final Provider<JsonParserHelper> jsonReaderProvider, final Provider<SessionManager> settingsProvider) {
        return new TransactionParserFactory(jsonReaderProvider, settingsProvider);
    }

    public static TransactionParser2 newInstance(final JsonParserHelper jsonReader, final SessionManager settings) {
        return new TransactionParser2(jsonReader, settings);
    }

    @Override
    public TransactionParser2 get() {
        return newInstance(jsonReaderProvider.get(), settingsProvider.get());
    }
}
