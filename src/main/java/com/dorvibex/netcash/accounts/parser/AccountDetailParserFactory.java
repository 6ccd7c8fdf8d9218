/*
 * Provider that builds an AccountDetailParser from a JsonParserHelper provider and a
 * SessionManager provider. get asks each provider for a value and passes both to newInstance, so
 * every call returns a new parser; create and newInstance are static shortcuts for building the
 * factory or the parser directly.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class AccountDetailParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonReaderProvider;

    private final Provider<SessionManager> settingsProvider;

    public AccountDetailParserFactory(final Provider<JsonParserHelper> jsonReaderProvider, final Provider<SessionManager> settingsProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
        this.settingsProvider = settingsProvider;
    }

    public static AccountDetailParserFactory create(final Provider<JsonParserHelper> jsonReaderProvider, final Provider<SessionManager> settingsProvider) {
        return new AccountDetailParserFactory(jsonReaderProvider, settingsProvider);
    }

    public static AccountDetailParser newInstance(final JsonParserHelper jsonReader, final SessionManager settings) {
        return new AccountDetailParser(jsonReader, settings);
    }

    @Override
    public AccountDetailParser get() {
        return newInstance(jsonReaderProvider.get(), settingsProvider.get());
    }
}
