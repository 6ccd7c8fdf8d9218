/*
 * Supplies StatementParser instances for dependency injection from a JsonParserHelper provider and
 * a SessionManager provider. create only stores both providers, and each get call asks them for
 * current values and builds a new parser through newInstance.
 */
package com.dorvibex.netcash.mapping;

import com.dorvibex.netcash.data.json.support.JsonParserHelper;
import com.dorvibex.netcash.domain.entities.locale.SessionManager;

import javax.inject.Provider;

public final class StatementParserFactory implements Provider {

    private final Provider<JsonParserHelper> jsonReaderProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public StatementParserFactory(Provider<JsonParserHelper> jsonReaderProvider,
                                  Provider<SessionManager> sessionManagerProvider) {

        this.jsonReaderProvider = jsonReaderProvider;
        this.sessionManagerProvider = sessionManagerProvider;

    }

    public static StatementParserFactory create(Provider<JsonParserHelper> jsonReaderProvider,
                                                Provider<SessionManager> sessionManagerProvider) {

        return new StatementParserFactory(jsonReaderProvider, sessionManagerProvider);

    }

    public static StatementParser newInstance(JsonParserHelper jsonReader, SessionManager configSource) {

        return new StatementParser(jsonReader, configSource);

    }

    @Override
    public StatementParser get() {
        // Because a parser reads the date pattern from its SessionManager at parse time, the
        // session instance returned here decides which date format that parser uses.
        return newInstance(
                jsonReaderProvider.get(),
                sessionManagerProvider.get());
    }

}
