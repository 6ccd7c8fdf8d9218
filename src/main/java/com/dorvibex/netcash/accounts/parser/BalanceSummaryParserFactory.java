/*
 * Provider that builds a BalanceSummaryParser from a JsonParserHelper provider and a
 * SessionManager provider. get takes a value from each provider and passes them to newInstance, so
 * every call returns a new parser; the static create builds the factory itself.
 */
package com.dorvibex.netcash.accounts.parser;

import javax.inject.Provider;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

public final class BalanceSummaryParserFactory implements Provider {
    private final Provider<JsonParserHelper> jsonReaderProvider;

    private final Provider<SessionManager> settingsProvider;

    public BalanceSummaryParserFactory(final Provider<JsonParserHelper> jsonReaderProvider, final Provider<SessionManager> settingsProvider) {
        this.jsonReaderProvider = jsonReaderProvider;
        this.settingsProvider = settingsProvider;
    }

    public static BalanceSummaryParserFactory create(final Provider<JsonParserHelper> jsonReaderProvider, final Provider<SessionManager> settingsProvider) {
        return new BalanceSummaryParserFactory(jsonReaderProvider, settingsProvider);
    }

    public static BalanceSummaryParser newInstance(final JsonParserHelper jsonReader, final SessionManager settings) {
        return new BalanceSummaryParser(jsonReader, settings);
    }

    @Override
    public BalanceSummaryParser get() {
        return newInstance(jsonReaderProvider.get(), settingsProvider.get());
    }
}
